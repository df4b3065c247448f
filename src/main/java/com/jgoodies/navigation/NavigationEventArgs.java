package com.jgoodies.navigation;

/**
 * Describes a navigation from one page to another; handed to the pages'
 * {@code onNavigatingFrom}, {@code onNavigatedFrom} and {@code onNavigatedTo}.
 */
public final class NavigationEventArgs {

  private final Object source;
  private final Page sourcePage;
  private final Page targetPage;
  private final NavigationMode navigationMode;
  /**
   * Null unless the package-private constructor passed a parameter.
   */
  private final Object parameter;


  /**
   * @param source          the event or component that has triggered the navigation, may be {@code null}
   * @param sourcePage      the page to leave, may be {@code null}
   * @param targetPage      the page to show, may be {@code null}
   * @param navigationMode  how the target page is reached
   */
  public NavigationEventArgs(Object source, Page sourcePage, Page targetPage, NavigationMode navigationMode) {
    // Public callers cannot attach a parameter; it stays null.
    this(source, sourcePage, targetPage, navigationMode, null);
  }


  /**
   * Package-private, so only code in this package, such as PageModel, passes navigation
   * parameters.
   */
  NavigationEventArgs(Object source, Page sourcePage, Page targetPage, NavigationMode navigationMode, Object parameter) {
    this.source = source;
    this.sourcePage = sourcePage;
    this.targetPage = targetPage;
    this.navigationMode = navigationMode;
    this.parameter = parameter;
  }


  public Object getSource() {
    return source;
  }

  public Page getSourcePage() {
    return sourcePage;
  }

  public Page getTargetPage() {
    return targetPage;
  }

  public NavigationMode getNavigationMode() {
    return navigationMode;
  }

  /**
   * @return the parameter given to the navigation, or {@code null}
   */
  public Object getParameter() {
    return parameter;
  }

}
