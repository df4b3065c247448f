package com.jgoodies.app.gui.format;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * The formats of the former package: all formats of
 * {@link com.jgoodies.app.gui.basics.format.AppFormats}, and formats
 * that only the former pages and samples use.
 */
public class AppFormats extends com.jgoodies.app.gui.basics.format.AppFormats {

  protected AppFormats() {
    // Holds only static members; subclasses add more.
  }


  /**
   * Formats a date in the short style of the default locale, for example "20.05.14".
   * With shortcuts, yesterday, today and tomorrow are named:
   * "Gestern", "Heute", "Morgen" in German, "Yesterday", "Today", "Tomorrow" otherwise.
   */
  public static String formatDate(LocalDate date, boolean shortcuts) {
    if (shortcuts) {
      boolean german = isGerman(Locale.getDefault());
      // Whole days between the date and today, counted in epoch days so month and year ends count
      // right: 2020-03-01 minus 2020-02-29 gives 1.
      long days = date.toEpochDay() - LocalDate.now().toEpochDay();
      if (days == -1) {
        return german ? "Gestern" : "Yesterday";
      } else if (days == 0) {
        return german ? "Heute" : "Today";
      } else if (days == 1) {
        return german ? "Morgen" : "Tomorrow";
      }
    }
    // Dates further away than one day, and all dates without shortcuts, use the localized short
    // format.
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(Locale.getDefault()).format(date);
  }


  /**
   * Formats the time of day in the short style of the default locale, for example "14:30".
   */
  public static String formatTime(LocalDateTime dateTime) {
    return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).format(dateTime);
  }


  /**
   * Formats a month with its year, for example "March 2019".
   */
  public static String formatMonth(YearMonth month) {
    return DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(month);
  }


  /**
   * Formats a date without the year: "20. 5." in German, "May 20" in English.
   */
  public static String formatTypoDateAbbreviated(LocalDate date) {
    Locale locale = Locale.getDefault();
    // German puts the day before the month, both with dots; other locales use the abbreviated
    // month name first.
    String pattern = isGerman(locale) ? "d." + NNBSP + "M." : "MMM d";
    return DateTimeFormatter.ofPattern(pattern, locale).format(date);
  }


  /**
   * Formats a range, for example "Hamburg – Berlin".
   */
  public static String formatFromTo(String from, String to) {
    // An en dash with a space on each side.
    return from + " \u2013 " + to;
  }


  /**
   * Joins the texts with middle dots, for example "BZ Berlin 7 · Jetzt".
   */
  public static String concatWithDots(String... texts) {
    // A single text comes back unchanged; no texts give the empty string.
    return String.join(" \u00B7 ", texts);
  }

}
