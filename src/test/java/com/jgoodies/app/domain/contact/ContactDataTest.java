/*
 * Checks which contact values ContactData classifies as e-mail or web addresses, including a null
 * label.
 */
package com.jgoodies.app.domain.contact;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ContactDataTest {

  @Test
  void recognizesEmailAndWebAddresses() {
    assertTrue(new ContactData("Work", "l.brenner@company.example").isEmail());
    assertFalse(new ContactData("Mobile", "0660 12 34 56").isEmail());
    // An at sign with nothing before it doesn't make an e-mail address.
    assertFalse(new ContactData("Note", "@home").isEmail());
    assertTrue(new ContactData(null, "www.example.com").isWeb());
    assertTrue(new ContactData(null, "https://example.com").isWeb());
    assertFalse(new ContactData(null, "info@example.com").isWeb());
  }

}
