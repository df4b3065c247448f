/*
 * Checks the typographic formatters of two AppFormats classes, this package's and the one in
 * com.jgoodies.app.gui.format, under German and English default locales. Each test sets the
 * JVM-wide default locale, and an after-each hook puts the saved one back.
 */
package com.jgoodies.app.gui.basics.format;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AppFormatsTest {

  /**
   * Captured when the test instance is created, before any test changes the default.
   */
  private final Locale defaultLocale = Locale.getDefault();

  @AfterEach
  void restoreLocale() {
    Locale.setDefault(defaultLocale);
  }

  @Test
  void datesFollowTheGermanOrEnglishTypography() {
    LocalDate date = LocalDate.of(2014, 5, 20);
    Locale.setDefault(Locale.GERMANY);
    // German dates use narrow no-break spaces and no leading zero on the month.
    assertEquals("20.\u202F5.\u202F2014", AppFormats.formatTypoDate(date));
    // formatBorn prefixes the date with an asterisk.
    assertEquals("*\u202F20.\u202F5.\u202F2014", AppFormats.formatBorn(date));
    assertEquals("20.\u202F5.", com.jgoodies.app.gui.format.AppFormats.formatTypoDateAbbreviated(date));
    Locale.setDefault(Locale.ENGLISH);
    assertEquals("May 20,\u202F2014", AppFormats.formatTypoDate(date));
    // An explicit locale wins over the English default.
    assertEquals("*\u202F20.\u202F5.\u202F2014", AppFormats.formatBorn(date, Locale.GERMANY));
    assertEquals(null, AppFormats.formatTypoDate(null));
  }

  @Test
  void ageCountsCompletedYears() {
    Locale.setDefault(Locale.ENGLISH);
    LocalDate today = LocalDate.now();
    assertEquals("30 years", AppFormats.formatAge(today.minusYears(30)));
    // One day short of the thirtieth birthday still counts as 29 completed years.
    assertEquals("29 years", AppFormats.formatAge(today.minusYears(30).plusDays(1)));
  }

  @Test
  void dateShortcutsNameYesterdayTodayAndTomorrow() {
    Locale.setDefault(Locale.GERMANY);
    LocalDate today = LocalDate.now();
    assertEquals("Gestern", com.jgoodies.app.gui.format.AppFormats.formatDate(today.minusDays(1), true));
    assertEquals("Heute", com.jgoodies.app.gui.format.AppFormats.formatDate(today, true));
    assertEquals("Morgen", com.jgoodies.app.gui.format.AppFormats.formatDate(today.plusDays(1), true));
    // Other dates fall back to a numeric form with leading zeros and a two-digit year.
    assertEquals("20.05.14", com.jgoodies.app.gui.format.AppFormats.formatDate(LocalDate.of(2014, 5, 20), true));
  }

  @Test
  void joinsRangesRolesAndParts() {
    // Short time ranges join with an unspaced en dash, while formatFromTo spaces it.
    assertEquals("23.00\u201323.15", AppFormats.formatTypoTimeFromToShort("23.00", "23.15"));
    assertEquals("YBGT \u2013 YSWD", com.jgoodies.app.gui.format.AppFormats.formatFromTo("YBGT", "YSWD"));
    assertEquals("a \u00B7 b", com.jgoodies.app.gui.format.AppFormats.concatWithDots("a", "b"));
    UserAccount account = new UserAccount("jdoe");
    account.setRollen(List.of(new UserRole("Admin", null), new UserRole("Editor", null)));
    assertEquals("Admin, Editor", AppFormats.formatUserRoles(account));
  }

}
