/*
 * Shows one emission test: an object header with its name, cycle duration, class, cycle,
 * environment and result, above a tab bar with Test Steps, Requirements, Attachments and People
 * tabs. The Test Steps tab embeds a TestStepHomeView built on its own TestStepHomeModel. The
 * constructor creates that model and view before initComponents, because the tab item needs the
 * step view's panel. The Requirements and Attachments tabs show fixed lists, and People shows
 * placeholder text. Each setData call builds a new header and refills the step model, and until
 * the first call the header view has no header.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.app.gui.icon.sap.SAPIcon;
import com.jgoodies.common.internal.List9;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.design.basics.ObjectItem;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabBar;
import com.jgoodies.design.basics.tabs.IconTabFrame;
import com.jgoodies.design.basics.tabs.IconTabItem;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.facets.FormFacet;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.content.object_header.ObjectHeaderView;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Provides the details of an emission test, such as the context data and
 * the test steps.
 */
final class TestCaseDetailsView {

  private ObjectHeaderView headerView;

  private IconTabItem testStepsItem;
  private IconTabItem requirementsItem;
  private IconTabItem attachmentsItem;
  private IconTabItem peopleItem;
  private IconTabModel tabBar;
  private IconTabBar  tabBarView;
  private IconTabFrame tabBarFrame;

  /**
   * The step model is kept so that setData can refill it each time a different test is shown.
   */
  private final TestStepHomeModel testStepsModel;
  private final TestStepHomeView testStepsView;


  TestCaseDetailsView() {
    testStepsModel = new TestStepHomeModel();
    testStepsView = new TestStepHomeView(testStepsModel);
    initComponents();
  }


  /**
   * Initializes all UI components.
   */
  private void initComponents() {
    // No header exists yet; setData builds and installs the first one.
    headerView = new ObjectHeaderView(null);
    testStepsItem = new IconTabItem.Builder()
        .icon(SAPIcon.STEP)
        .text("Test _Steps")
        .content(testStepsView.buildPanel())
        .build();
    // The badges 3, 4 and 7 are literals; only the Test Steps badge is replaced from data, in
    // setData.
    requirementsItem = new IconTabItem.Builder()
        .icon(SAPIcon.NOTES)
        .badge(3)
        .text("_Requirements")
        .content(buildAnforderungenTab())
        .build();
    attachmentsItem = new IconTabItem.Builder()
        .icon(SAPIcon.ATTACHMENTS)
        .badge(4)
        .text("_Attachments ")
        .content(buildDokumenteTab())
        .build();
    peopleItem = new IconTabItem.Builder()
        .icon(SAPIcon.PEOPLE)
        .badge(7)
        .text("_People")
        .content("People go here \u2026")
        .build();

    tabBar = new IconTabModel.Builder()
        .add(testStepsItem, requirementsItem, attachmentsItem, peopleItem)
        .select(2)
        .build();
    // The bar and the frame are built on the same IconTabModel, so both follow its tab selection.
    tabBarView = new IconTabBar(tabBar);
    tabBarFrame = new IconTabFrame(tabBar);
    tabBarFrame.setBottomSeparatorVisible(false);
  }


  /**
   * Expects a non-null test whose cycle and result are non-null, since getCycle() is dereferenced
   * and a switch on a null enum throws NullPointerException. For example, a test named E1 whose
   * cycle lasts 4 hours gets the title "E1: 4 Hours".
   */
  void setData(EmissionTest test) {
    ObjectHeader objectHeader = new ObjectHeader.Builder()
        .title("%s: %s Hours", test.getName(), test.getCycle().getDurationHours())
        .subtitle(test.getKlasse())
        .beginHeaderContent()
        .beginFormFacet()
        .beginItem().label("_Cycle")
        .text(test.getCycle())
        .endItem()
        .beginItem().label("En_v.")
        .text(test.getEnvironment())
        .endItem()
        .endFormFacet()
        .beginFormFacet()
        .beginItem()
        .text(test.getResult())
        .state(toState(test.getResult()))
        .endItem()
        .endFormFacet()
        .endHeaderContent()
        .build();
    headerView.setHeader(objectHeader);

    testStepsModel.setItems(test.getSteps());
    // The badge is the step count as text; for example, a test with 5 steps shows "5".
    testStepsItem.setBadge(String.valueOf(test.getSteps().size()));
  }


  /**
   * Maps the result to the value state that colors the result item in the header. A Result
   * constant without a case here reaches the default branch and throws, so each new constant needs
   * a case.
   */
  private static ValueState toState(EmissionTest.Result testResult) {
    switch(testResult) {
    case PENDING: return ValueState.NONE;
    case PASSED:  return ValueState.SUCCESS;
    case WARNINGS: return ValueState.WARNING;
    case FAILED: return ValueState.ERROR;
    default:
      throw new IllegalStateException("Unkonwn result type");
    }
  }



  /**
   * Builds and returns the panel.
   */
  JComponent buildPanel() {
    // Columns are a 21dlu left margin, a content column that grows, and a 14dlu right margin. The
    // header and the tab bar share the middle column, separated by a 21dlu row. The frame spans
    // all three columns in the last row, which grows.
    return new FormBuilder()
        .columns("21dlu, fill:default:grow, 14dlu")
        .rows("p, 21dlu, p, f:p:g")
        .add(headerView)
        .xy(2, 1)
        .add(tabBarView)
        .xy(2, 3)
        .add(tabBarFrame)
        .xyw(1, 4, 3)
        .build();
  }



  /**
   * Builds the Requirements tab from three fixed entries plus an Assign button.
   */
  private static JComponent buildAnforderungenTab() {
    List<String> afos = List9.of(
        "101 - Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa.",
        "233 - Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
        "109 - Donec quam felis, ultricies nec, pellentesque eu, pretium quis, sem"
        );

    JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    JList<String> list = componentFactory.createList();
    // A fixed cell width of 400 gives every cell the same width, so long entries do not make the
    // list as wide as their full text.
    list.setFixedCellWidth(400);
    list.setModel(new ArrayListModel<>(afos));

    JButton editButton  = componentFactory.createButton("_Assign\u2026");

    ListViewBuilder builder = new ListViewBuilder();
    return builder
        .padding("14dlu, 21dlu, 28px, 21dlu")
        .labelText("_Requirements:")
        .listView(list)
        .listBar(editButton)
        .build();
  }


  /**
   * Builds the Attachments tab with the same padding and layout as the Requirements tab, listing
   * four fixed file names with an Edit button.
   */
  private static JComponent buildDokumenteTab() {
    List<String> docs = List9.of(
        "Powertrain General Setup.docx",
        "Northwind Test Guidelines 2014-3.pdf",
        "Northwind Emission Tests FAQ.pdf",
        "SNic Pmd32.jpg"
        );

    JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    JList<String> list = componentFactory.createList();
    list.setModel(new ArrayListModel<>(docs));
    JButton editButton  = componentFactory.createButton("_Edit\u2026");

    ListViewBuilder builder = new ListViewBuilder();
    return builder
        .padding("14dlu, 21dlu, 28px, 21dlu")
        .labelText("A_ttachments:")
        .listView(list)
        .listBar(editButton)
        .build();
  }

}
