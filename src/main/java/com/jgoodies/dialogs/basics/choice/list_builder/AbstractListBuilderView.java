package com.jgoodies.dialogs.basics.choice.list_builder;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Lays out a list builder: the labeled options view and built list view,
 * the add and remove buttons between them, optional move buttons, and an
 * optional filter view and summary views. Subclasses create or set the views.
 *
 * @param <E>  the type of the items
 * @param <M>  the type of the model
 * @param <OV> the type of the options view
 * @param <BV> the type of the built list view
 */
public abstract class AbstractListBuilderView<E, M extends AbstractListBuilderModel<E, ?, ?>,
                                              OV extends JComponent, BV extends JComponent> {

  protected final M model;

  private OV optionsView;
  private BV builtListView;
  private JComponent optionsFilterView;
  private JComponent optionsSummaryView;
  private JComponent builtListSummaryView;
  private final JLabel optionsLabel = new JLabel();
  private final JLabel builtListLabel = new JLabel();
  private String listViewColumn = "fill:[100dlu,pref]:grow";
  private String listViewRow = "fill:[120dlu,pref]:grow";
  private boolean addAllRemoveAllVisible;
  private boolean moveUpMoveDownVisible;


  protected AbstractListBuilderView(M model) {
    this.model = model;
    // Reacts only to the "selectedOptions" property.
    model.addPropertyChangeListener(evt -> {
      if ("selectedOptions".equals(evt.getPropertyName())) {
        handleOptionsSelectionChanged();
      }
    });
    // Setting or moving items clears and refills the list, so this hook may run several times per
    // operation.
    model.getBuiltListDataModel().addListDataListener(new ListDataListener() {
      @Override public void intervalAdded(ListDataEvent e) { handleBuiltListDataChanged(); }
      @Override public void intervalRemoved(ListDataEvent e) { handleBuiltListDataChanged(); }
      @Override public void contentsChanged(ListDataEvent e) { handleBuiltListDataChanged(); }
    });
  }


  // Views ******************************************************************

  public OV getOptionsView() {
    return optionsView;
  }

  public void setOptionsView(OV view) {
    optionsView = view;
  }

  public BV getBuiltListView() {
    return builtListView;
  }

  public void setBuiltListView(BV view) {
    builtListView = view;
  }

  /**
   * @param view shown above the options, for example a search field
   */
  public void setOptionsFilterView(JComponent view) {
    optionsFilterView = view;
  }

  /**
   * @param view shown below the options
   */
  public void setOptionsSummaryView(JComponent view) {
    optionsSummaryView = view;
  }

  /**
   * @param view shown below the built list
   */
  public void setBuiltListSummaryView(JComponent view) {
    builtListSummaryView = view;
  }


  // Texts and Layout *******************************************************

  /**
   * @param markedText labels the options; an underscore marks the mnemonic;
   *     a format if arguments are given
   */
  public void setOptionsLabelText(String markedText, Object... args) {
    MnemonicUtils.configure(optionsLabel, format(markedText, args));
  }

  public void setBuiltListLabelText(String markedText, Object... args) {
    MnemonicUtils.configure(builtListLabel, format(markedText, args));
  }

  /**
   * @param encodedColumnSpec the FormLayout column spec of the two list views
   */
  public void setListViewColumn(String encodedColumnSpec) {
    listViewColumn = encodedColumnSpec;
  }

  /**
   * @param encodedRowSpec the FormLayout row spec of the two list views
   */
  public void setListViewRow(String encodedRowSpec) {
    listViewRow = encodedRowSpec;
  }

  public void setAddAllRemoveAllVisible(boolean b) {
    addAllRemoveAllVisible = b;
  }

  public void setMoveUpMoveDownVisible(boolean b) {
    moveUpMoveDownVisible = b;
  }


  // Hooks ******************************************************************

  /**
   * Called when the options selection has changed.
   */
  protected void handleOptionsSelectionChanged() {
    // Nothing to do by default.
  }

  /**
   * Called when the built list's items have changed.
   */
  protected void handleBuiltListDataChanged() {
    // Nothing to do by default.
  }


  // Building ***************************************************************

  public JComponent buildPanel() {
    // The views are wrapped when the panel is built; views set afterwards don't appear in a panel
    // already built.
    JComponent optionsScroll = new JScrollPane(optionsView);
    JComponent builtListScroll = new JScrollPane(builtListView);
    optionsLabel.setLabelFor(optionsView);
    builtListLabel.setLabelFor(builtListView);

    // With a filter view the rows are label 1, filter 3, lists 5, summaries 7; without it lists
    // move to row 3 and summaries to row 5.
    int listRow = optionsFilterView != null ? 5 : 3;
    String rows = optionsFilterView != null
        ? "p, 3dlu, p, 3dlu, " + listViewRow + ", 3dlu, p"
        : "p, 3dlu, " + listViewRow + ", 3dlu, p";
    // Columns: options 1, add/remove bar 3, built list 5, and move buttons 7 only if visible; 2, 4
    // and 6 are gaps.
    String columns = listViewColumn + ", 6dlu, pref, 6dlu, " + listViewColumn
        + (moveUpMoveDownVisible ? ", 6dlu, pref" : "");
    // Column group 1 and 5 gives both list views the same width.
    FormBuilder builder = new FormBuilder()
        .columns(columns)
        .rows(rows)
        .columnGroup(1, 5)
        .opaque(false)
        .add(optionsLabel).xy(1, 1)
        .add(builtListLabel).xy(5, 1)
        .add(optionsScroll).xy(1, listRow)
        .add(buildAddRemoveBar()).xy(3, listRow, "center, center")
        .add(builtListScroll).xy(5, listRow);
    if (optionsFilterView != null) {
      builder.add(optionsFilterView).xy(1, 3);
    }
    if (optionsSummaryView != null) {
      builder.add(optionsSummaryView).xy(1, listRow + 2);
    }
    if (builtListSummaryView != null) {
      builder.add(builtListSummaryView).xy(5, listRow + 2);
    }
    if (moveUpMoveDownVisible) {
      // Column 7 exists only when the move buttons are visible; the buttons align to the top of
      // the list row.
      builder.add(buttonStack(model.getMoveUpAction(), model.getMoveDownAction())).xy(7, listRow, "center, top");
    }
    return builder.build();
  }


  private JComponent buildAddRemoveBar() {
    return addAllRemoveAllVisible
        ? buttonStack(model.getAddAction(), model.getAddAllAction(), model.getRemoveAction(), model.getRemoveAllAction())
        : buttonStack(model.getAddAction(), model.getRemoveAction());
  }


  private static JComponent buttonStack(Action... actions) {
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < actions.length; i++) {
      // Rows alternate "p" and "3dlu", so button i lands in row 2i+1: four actions use rows 1, 3,
      // 5 and 7.
      rows.append(i == 0 ? "p" : ", 3dlu, p");
    }
    FormBuilder builder = new FormBuilder()
        .columns("fill:pref")
        .rows(rows.toString())
        .opaque(false);
    for (int i = 0; i < actions.length; i++) {
      builder.add(new JButton(actions[i])).xy(1, 2 * i + 1);
    }
    return builder.build();
  }


  private static String format(String text, Object... args) {
    // Without arguments the text is used as is, so '%' needs no escaping; with arguments the text
    // must not be null, as String.format rejects a null format.
    return args.length == 0 ? text : String.format(text, args);
  }

}
