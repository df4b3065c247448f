/*
 * Demonstrates a list builder whose options side is a tree of musicians grouped under genre nodes,
 * starting with two musicians already in the built list. The constructor creates one model first,
 * then a view over it and a task link, and finally binds the "Show in dialog" action to that link.
 * Each dialog opening builds another view over that same model instance rather than a separate
 * model. The model fills a leaf-node list, an option list and an option-to-node map together while
 * building the tree, and uses them to translate between tree selection paths and option values.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.choice.list_builder.AbstractTreeListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultTreeListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Presents a {@link DefaultTreeListBuilderView}, which uses a tree
 * as options side.
 */
@Example(name = "Tree Options")
public final class ListBuilderTree extends ActionObject implements ISamplePanel {

  /**
   * Action key that initEventHandling binds to the task link.
   */
  private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";

  /**
   * One model shared by the embedded view and every view built for the dialog.
   */
  private final ObjectExampleTreeListBuilderModel listBuilderModel;
  private TreeListBuilderView listBuilderView;
  private JGHyperlink showInDialogLink;

  // Instance Creation ****************************************************

  /**
   * Constructs an instance of this demo.
   */
  public ListBuilderTree() {
    // Must run before initComponents, which builds the view from this model.
    listBuilderModel = createListBuilderModel();
    initComponents();
    // Runs last because it attaches the action to showInDialogLink, which is still null before
    // initComponents.
    initEventHandling();
  }


  // Initializing *********************************************************

  private void initComponents() {
    var factory = JGComponentFactory.getCurrent();
    listBuilderView = createListBuilderView(listBuilderModel);
    showInDialogLink = factory.createTaskLink();
  }

  private void initEventHandling() {
    // Handler over this ActionObject, so the action key is resolved against this instance.
    ActionObjectHandler viewHandler = Handlers.handlerFor(this);
    viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
  }


  // Building ***************************************************************

  @Override
  public JComponent buildPanel() {
    // One filling column: the list builder panel in row 1, a 21dlu gap, then the link in row 3,
    // left-aligned and vertically centred.
    return new FormBuilder()
        .columns("fill:default")
        .rows("f:default, 21dlu, p")
        .padding(Paddings.DIALOG)
        .add(listBuilderView.buildPanel()).xy(1, 1)
        .add(showInDialogLink).xy(1, 3, "left, center")
        .build();
  }


  // Event Handling *******************************************************

  @Action(text = "Show in dialog")
  public void onShowInDialogPerformed(ActionEvent evt) {
    // A new view rather than the embedded one, but bound to the same model, so the dialog starts
    // from the current built list.
    var view = createListBuilderView(listBuilderModel);
    // The result of showDialog is ignored, so as far as this method goes OK and Cancel end the
    // same way.
    new TaskPaneBuilder()
        .owner(evt)
        .title("Configure Album")
        .mainInstructionText("Select musicians for your album")
        .content(view.buildPanel())
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .showDialog();
  }


  // Helper Code ************************************************************

  private static ObjectExampleTreeListBuilderModel createListBuilderModel() {
    var model = new ObjectExampleTreeListBuilderModel();
    // Both names also exist as leaves in the tree, so they can be matched to option nodes.
    model.setBuiltListItems("John Coltrane", "Wolfgang Amadeus Mozart");
    return model;
  }

  private static TreeListBuilderView createListBuilderView(
      ObjectExampleTreeListBuilderModel model) {
    return new TreeListBuilderView(model);
  }

  /**
   * View subclass that only sets the label texts and how the options tree is displayed.
   */
  private static final class TreeListBuilderView extends DefaultTreeListBuilderView<Object> {

    TreeListBuilderView(ObjectExampleTreeListBuilderModel model) {
      super(model);
      setup();
    }

    private void setup() {
      var objectType = "musicians";
      // The %s is filled with objectType, giving "A_vailable musicians:".
      setOptionsLabelText("A_vailable %s:", objectType);
      // The root is an unlabelled container, so it is hidden and the genres appear as top-level
      // nodes with expand handles.
      getOptionsView().setRootVisible(false);
      getOptionsView().setShowsRootHandles(true);

      setBuiltListLabelText("_Selected %s:", objectType);
    }

  }


  /**
   * Tree model with a fixed root, three genre nodes and three leaf options under each.
   */
  public static final class ObjectExampleTreeListBuilderModel
      extends AbstractTreeListBuilderModel<Object> {

    /**
     * Unlabelled root whose children are the genre nodes; null until initializeOptions runs.
     */
    private DefaultMutableTreeNode root;
    private List<DefaultMutableTreeNode> optionNodes;
    /**
     * Option values in insertion order, kept in step with optionNodes.
     */
    private List<Object> options;
    /**
     * Lookup from option value to its leaf node, used to select built-list items in the tree.
     */
    private Map<Object, DefaultMutableTreeNode> optionToNodes;


    /**
     * initializeOptions must come first because root is null until it runs.
     */
    ObjectExampleTreeListBuilderModel() {
      initializeOptions();
      setOptionsDataModel(new DefaultTreeModel(root));
      setOptionsSelectionModel(new DefaultTreeSelectionModel());
    }

    private void initializeOptions() {
      optionNodes = new ArrayList<>();
      options = new ArrayList<>();
      optionToNodes = new HashMap<>();

      root = new DefaultMutableTreeNode();

      var category = new DefaultMutableTreeNode("Classical");
      root.add(category);
      add(category, "Johann Sebastian Bach");
      add(category, "Wolfgang Amadeus Mozart");
      add(category, "Ludwig van Beethoven");

      category = new DefaultMutableTreeNode("Jazz");
      root.add(category);
      add(category, "Carla Bley");
      add(category, "John Coltrane");
      add(category, "Archie Shepp");

      category = new DefaultMutableTreeNode("Pop");
      root.add(category);
      add(category, "Madonna");
      add(category, "Michael Jackson");
      add(category, "Holger Szukay");
    }

    /**
     * Keeps the three structures in step; if an option value were added twice, both lists would
     * hold it twice while the map kept only the later node.
     */
    private void add(DefaultMutableTreeNode parent, Object option) {
      var child = new DefaultMutableTreeNode(option);
      parent.add(child);

      optionNodes.add(child);
      options.add(option);
      optionToNodes.put(option, child);
    }

    @Override
    protected boolean getOptionsHasSelection() {
      // True only if at least one selected path ends in a leaf, so selecting only a genre node
      // counts as no selection.
      return !getSelectedOptions().isEmpty();
    }

    @Override
    protected boolean getOptionsNotEmpty() {
      // Always true because the tree is built with a fixed set of nine options.
      return true;
    }

    @Override
    public List<Object> getAllOptions() {
      // Returns the internal list itself, ordered from "Johann Sebastian Bach" to "Holger Szukay".
      return options;
    }

    @Override
    public List<Object> getSelectedOptions() {
      // Returns null when nothing is selected, which is mapped to an empty list. Otherwise genre
      // paths are dropped, so selecting "Jazz" and "Madonna" yields just ["Madonna"].
      TreePath[] selectedPaths = getOptionsSelectionModel().getSelectionPaths();
      if (selectedPaths == null) {
        return Collections.emptyList();
      } else {
        return Arrays.stream(selectedPaths)
            .filter(path -> isOptionNodeType(path.getLastPathComponent()))
            .map(path -> getOption(path.getLastPathComponent()))
            .collect(Collectors.toList());
      }
    }

    /**
     * Selects all options that correspond to the given built list items.
     */
    @Override
    protected void selectOptions(List<Object> items) {
      // Cleared first so the tree selection ends up matching exactly the given items; items with
      // no node in the map are skipped.
      getOptionsSelectionModel().clearSelection();
      for (var object : items) {
        var node = optionToNodes.get(object);
        if (node != null) {
          // getPath gives the nodes from root to leaf, for example [root, Jazz, John Coltrane].
          TreePath path = new TreePath(node.getPath());
          getOptionsSelectionModel().addSelectionPath(path);
        }
      }
    }

    /**
     * Leaves are treated as options; this holds because every genre node here has children, so no
     * genre node is a leaf.
     */
    private static boolean isOptionNodeType(Object pathComponent) {
      var node = (DefaultMutableTreeNode) pathComponent;
      return node.isLeaf();
    }

    /**
     * The user object is the value passed to add, here the musician's name.
     */
    private static Object getOption(Object pathComponent) {
      var node = (DefaultMutableTreeNode) pathComponent;
      return node.getUserObject();
    }

  }

}
