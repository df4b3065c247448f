/*
 * Turns a list of contact entries into a form facet, using at most the first four entries. Email
 * and web entries show no label and get a click handler that passes the value to the desktop
 * helper's mail or web action. All other entries show label and value with no handler.
 */
package com.jgoodies.app.gui.content;

import com.jgoodies.app.domain.contact.ContactData;
import com.jgoodies.app.gui.basics.util.DesktopUtils;
import com.jgoodies.design.content.facets.FormFacet;
import com.jgoodies.design.content.facets.ObjectItem;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;

/**
 * The central façade to build content facets that consist
 * of form-based items.
 *
 */
public class AppFacets {

  private AppFacets() {
    // Prevent instantiation
  }

  // Form Facet *********************************************************

  public static FormFacet buildContactFacet(List<ContactData> allContactData) {
    var builder = new FormFacet.Builder();
    // limit(4) drops every entry after the fourth, so a list of six yields four items; an empty
    // list yields an empty facet.
    allContactData.stream().limit(4).forEach(
        contactData -> {
          String label = contactData.isEmail() || contactData.isWeb()
              ? null
              : contactData.getLabel();
          
          builder.beginItem()
              .label(label)
              .text(contactData.getValue())
              .onAction(onAction(contactData))
              .endItem();
        }
    );
    return builder.build();
  }
  
  private static Consumer<ActionEvent> onAction(ContactData data) {
    if (data.isEmail()) {
      return evt -> DesktopUtils.onMailPerformed(evt, data.getValue());
    }
    if (data.isWeb()) {
      return evt -> DesktopUtils.onWebPerformed(evt, data.getValue());
    }
    // Non-email, non-web entries get a null action, so their items show text only.
    return null;
  }
}
