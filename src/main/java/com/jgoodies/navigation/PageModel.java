package com.jgoodies.navigation;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.navigation.internal.BackStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

/**
 * Holds the current page and the back stack of the pages shown before.
 * Navigating to another page first asks the current page whether it may be left
 * ({@link Page#onNavigatingFrom(NavigationEventArgs)}); a {@code false} answer
 * keeps the current page. A {@link PageFrame} shows the current page.
 * <p>
 * Fires property changes for "currentPage" and "canGoBack".
 */
public final class PageModel extends Bean implements BackStack {

  private static final String PROPERTY_CURRENT_PAGE = "currentPage";
  private static final String PROPERTY_CAN_GO_BACK  = "canGoBack";

  /**
   * Oldest page first; the last element is the previous page.
   */
  private final List<Page> backStack = new ArrayList<>();
  private Page currentPage;


  // Accessing the Pages ****************************************************

  @Override
  public final Page getCurrentPage() {
    return currentPage;
  }

  @Override
  public final Page getPreviousPage() {
    // Null when there is no page to go back to.
    return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
  }

  /**
   * @return the pages of the back stack, oldest first, followed by the current page
   */
  public final List<Page> getPages() {
    List<Page> pages = new ArrayList<>(backStack);
    if (currentPage != null) {
      pages.add(currentPage);
    }
    return Collections.unmodifiableList(pages);
  }

  @Override
  public final boolean canGoBack() {
    return !backStack.isEmpty();
  }


  // Navigation *************************************************************

  /**
   * Shows the given page without asking the current page and clears the back stack.
   *
   * @param page the first page to show
   */
  public final void initialPage(Page page) {
    initialPage(page, null);
  }

  /**
   * Shows the given page with the given parameter without asking the current page
   * and clears the back stack.
   *
   * @param page    the first page to show
   * @param params  the navigation parameter, may be {@code null}
   */
  public final void initialPage(Page page, Object params) {
    // Read before clearing, so the event reports whether going back was possible until now.
    boolean oldCanGoBack = canGoBack();
    backStack.clear();
    // The current page is neither asked nor told that it is being left. On the first call it is
    // null, and that null becomes the source page.
    show(new NavigationEventArgs(null, currentPage, page, NavigationMode.NEW, params));
    firePropertyChange(PROPERTY_CAN_GO_BACK, oldCanGoBack, false);
  }

  public final Promise<Boolean> navigate(Page page) {
    return navigate(null, page, null);
  }

  public final Promise<Boolean> navigate(Object source, Page page) {
    return navigate(source, page, null);
  }

  /**
   * Navigates to the given page, unless the current page refuses to be left.
   * The current page moves to the back stack. If the given page is the current
   * page, it is just told about the navigation with the new parameter.
   *
   * @param source  the event or component that triggers the navigation, may be {@code null}
   * @param page    the page to show
   * @param params  the navigation parameter, may be {@code null}
   * @return a promise of whether the navigation has happened
   */
  public final Promise<Boolean> navigate(Object source, Page page, Object params) {
    // With no current page there is nobody to ask, so the first navigation becomes the initial
    // page.
    if (currentPage == null) {
      initialPage(page, params);
      return Promise.of(true);
    }
    // This is an identity check, not equalsPage. The same instance is only refreshed; it is not
    // asked to be left and is not pushed onto the back stack.
    if (page == currentPage) {
      currentPage.onNavigatedTo(new NavigationEventArgs(source, page, page, NavigationMode.REFRESH, params));
      return Promise.of(true);
    }
    NavigationEventArgs args = new NavigationEventArgs(source, currentPage, page, NavigationMode.NEW, params);
    // The page change happens when the promise completes, which may be after this method has
    // returned.
    return leave(args).thenApply(leaving -> {
      if (leaving) {
        // Pushed before show replaces currentPage.
        backStack.add(currentPage);
        show(args);
        // After the push, a size above 1 means the stack was already non-empty. For example, a
        // size of 1 gives an old value of false and a new value of true.
        firePropertyChange(PROPERTY_CAN_GO_BACK, backStack.size() > 1, true);
      }
      return leaving;
    });
  }

  /**
   * Goes back to the previous page, unless the current page refuses to be left.
   */
  @Override
  public final Promise<Boolean> goBack(EventObject evt) {
    if (!canGoBack()) {
      return Promise.of(false);
    }
    // The target is taken now, while the previous page is still the top of the stack.
    NavigationEventArgs args = new NavigationEventArgs(evt, currentPage, getPreviousPage(), NavigationMode.BACK);
    return leave(args).thenApply(leaving -> {
      if (leaving) {
        // Pops the page that has just become the target of args.
        backStack.remove(backStack.size() - 1);
        show(args);
        // The old value is true because canGoBack was checked on entry.
        firePropertyChange(PROPERTY_CAN_GO_BACK, true, canGoBack());
      }
      return leaving;
    });
  }

  /**
   * Tells the current page that it is shown again.
   */
  public final void refreshCurrentPage() {
    refreshCurrentPage(null);
  }

  /**
   * Tells the current page that it is shown again, with the given parameter.
   *
   * @param params  the navigation parameter, may be {@code null}
   */
  public final void refreshCurrentPage(Object params) {
    if (currentPage != null) {
      currentPage.onNavigatedTo(new NavigationEventArgs(null, currentPage, currentPage, NavigationMode.REFRESH, params));
    }
  }


  // Helper Code ************************************************************

  private Promise<Boolean> leave(NavigationEventArgs args) {
    // onNavigatedFrom runs only after the page has agreed to be left.
    return currentPage.onNavigatingFrom(args).thenApply(leaving -> {
      if (leaving) {
        currentPage.onNavigatedFrom(args);
      }
      return leaving;
    });
  }

  private void show(NavigationEventArgs args) {
    Page oldPage = currentPage;
    Page newPage = args.getTargetPage();
    // The model is set before listeners and onNavigatedTo run, so the page can already navigate
    // from there.
    if (newPage instanceof Page.AbstractPage) {
      ((Page.AbstractPage) newPage).setPageModel(this);
    }
    currentPage = newPage;
    // Fired before onNavigatedTo, so a PageFrame has already added the page's panel when the page
    // is told.
    firePropertyChange(PROPERTY_CURRENT_PAGE, oldPage, newPage);
    // A null target throws here, after currentPage has already been set and the change fired.
    newPage.onNavigatedTo(args);
  }


  @Override
  public String toString() {
    return getClass().getSimpleName() + "[currentPage=" + currentPage + ", backStack=" + backStack.size() + ']';
  }

}
