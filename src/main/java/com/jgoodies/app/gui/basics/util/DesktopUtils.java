package com.jgoodies.app.gui.basics.util;

import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.EventObject;

/**
 * Hands email and web addresses to the desktop's mail program and browser.
 * If that fails, an error message is shown.
 */
public final class DesktopUtils {

  private DesktopUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Opens the mail program with a new mail to the given address.
   *
   * @param evt      the event that triggered the request, locates the error message
   * @param address  an email address, for example "info@example.com"
   */
  public static void onMailPerformed(EventObject evt, String address) {
    // The address is not encoded. If "mailto:" plus the address isn't a valid URI, for example
    // because it contains a space, the error message is shown.
    open(evt, Desktop.Action.MAIL, "mailto:" + address);
  }


  /**
   * Opens the browser with the given web address; an address that starts
   * with "www." is opened with https.
   *
   * @param evt      the event that triggered the request, locates the error message
   * @param address  a web address, for example "https://www.example.com"
   */
  public static void onWebPerformed(EventObject evt, String address) {
    open(evt, Desktop.Action.BROWSE, address.startsWith("www.") ? "https://" + address : address);
  }


  private static void open(EventObject evt, Desktop.Action action, String uri) {
    try {
      if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(action)) {
        // Thrown so that an unsupported desktop leads to the same error message as a failing call.
        throw new IOException("The desktop does not support this.");
      }
      if (action == Desktop.Action.MAIL) {
        Desktop.getDesktop().mail(new URI(uri));
      } else {
        Desktop.getDesktop().browse(new URI(uri));
      }
    } catch (IOException | URISyntaxException | RuntimeException e) {
      // RuntimeExceptions are caught too, so failures of the desktop calls end in this message
      // instead of reaching the event handler.
      new MessagePaneBuilder()
          .owner(evt)
          .mainInstructionText("Could not open %s", uri)
          .supplementalInstructionText(e.getLocalizedMessage())
          .showError();
    }
  }

}
