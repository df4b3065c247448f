/*
 * Checks that FrameTabModel records the tab selected at opening time as a new tab's opener and,
 * when that tab closes, selects the opener instead of a neighbour.
 */
package com.jgoodies.uwp.tabs;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.jgoodies.navigation.Page;

import org.junit.jupiter.api.Test;

class FrameTabModelTest {

  @Test
  void newTabsRememberTheSelectedTabAsOpenerAndReturnToItOnClose() {
    Page newTabPage = new Page.BasicPage();
    FrameTabModel<Tab.DefaultFrameTab> model =
        new FrameTabModel<>(Tab.DefaultFrameTab::new, () -> newTabPage, page -> page == newTabPage);
    model.initialPage(new Page.BasicPage());
    Tab.DefaultFrameTab first = model.getSelectedTab();

    Tab.DefaultFrameTab second = model.open(new Page.BasicPage());
    assertSame(first.getId(), second.getOpenerTabId());

    model.setSelectedTab(first);
    Tab.DefaultFrameTab third = model.openInNewTab(new Page.BasicPage());
    model.setSelectedTab(third);
    // The tabs here are first, second and third, so second is the neighbour of the closed third
    // tab, yet first is expected because it was selected when third was opened.
    model.closeSelectedTab(null);
    assertSame(first, model.getSelectedTab(), "the opener, not the neighbour");
  }

}
