/*
 * Shows a master page and a details page side by side as one page: the master's panel sits on the
 * left, and the details page is shown inside a page frame on the right. Both setMaster and
 * setDetails must be called before the content is built and before any navigation callback,
 * because those paths dereference both pages. Arrival and departure events go to both pages, but
 * whether leaving is allowed is decided by the details page alone.
 */
package com.jgoodies.design.pages;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.NavigationEventArgs;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageFrame;

import javax.swing.JComponent;

/**
 * Root page that aggregates a left master and an embedded right details page.
 */
public
class MasterDetailsPage extends Page.AbstractPage {


  // Instance Fields ****************************************************************************************

    private final PageFrame detailsFrame = new PageFrame();
    private       Page      masterPage;

    private Page detailsPage;


    /** Creates an instance with lazy initialization; master and details have to be filled.  */
    public MasterDetailsPage() {
      // The method reference defers building until the content is requested, so master and details
      // can be set after construction.
      setContent(this::buildContent);
    }

    // Property Accessors ******************************************************************************************


    public final void setMaster(Page master) {
      masterPage = Preconditions.checkNotNull(master, "The %s must not be null.", "master page");
      // The display string is copied once here, so later changes to the master's display string
      // are not reflected.
      setDisplayString(master.getDisplayString());
    }


    public final void setDetails(Page details) {
      detailsPage = Preconditions.checkNotNull(details, "The %s must not be null.", "details page");
      // Makes the details page the frame model's initial page, so the right side shows it.
      detailsFrame.getModel().initialPage(detailsPage);
    }


    // Page overrides ******************************************************************************************



    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
      masterPage.onNavigatedTo(args);
      detailsPage.onNavigatedTo(args);
    }


    // Passes on the request to the details page
    @Override
    public Promise<Boolean> onNavigatingFrom(NavigationEventArgs args) {
      // The master page is not asked, so only the details page can hold up navigation.
      return detailsPage.onNavigatingFrom(args);
    }


    @Override
    public void onNavigatedFrom(NavigationEventArgs args) {
      masterPage.onNavigatedFrom(args);
      detailsPage.onNavigatedFrom(args);
    }

    // Factory *****************************************************************************************

    private

    JComponent buildContent() {
      // The master column keeps its default width, and the details column takes all the remaining
      // width.
      return new FormBuilder()
          .columns("fill:default, fill:default:grow")
          .rows("fill:0:grow")
          .add(masterPage.getPanel()) .xy(1,1)
          .add(detailsFrame)          .xy(2,1)
          .build();
    }
}
