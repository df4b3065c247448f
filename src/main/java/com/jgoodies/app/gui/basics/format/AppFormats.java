package com.jgoodies.app.gui.basics.format;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Formats values for display in the application's typographic style:
 * date parts and numbers with their units are separated by a narrow
 * no-break space (U+202F), ranges use an en dash.
 * German texts follow the German conventions, all others the English ones.
 * Subclasses add formats for special domains.
 */
public class AppFormats {

  /**
   * The narrow no-break space between the parts of dates and numbers.
   */
  protected static final char NNBSP = '\u202F';


  protected AppFormats() {
    // Holds only static members; subclasses add more.
  }


  // Dates ******************************************************************

  /**
   * Formats a date for texts: "20. 5. 2014" in German, "May 20, 2014" in English,
   * with narrow no-break spaces.
   *
   * @return the formatted date, {@code null} for {@code null}
   */
  public static String formatTypoDate(LocalDate date) {
    // Uses the default locale at the time of the call.
    return formatTypoDate(date, Locale.getDefault());
  }


  /**
   * Formats a date of birth: "* 19. 4. 1968" in German, "born Apr 19, 1968" in English.
   *
   * @return the formatted date, {@code null} for {@code null}
   */
  public static String formatBorn(LocalDate date) {
    return formatBorn(date, Locale.getDefault());
  }


  public static String formatBorn(LocalDate date, Locale locale) {
    if (date == null) {
      return null;
    }
    // In German the mark is "*" plus a narrow space; in English it is "born " with a normal space.
    return (isGerman(locale) ? "*" + NNBSP : "born ") + formatTypoDate(date, locale);
  }


  /**
   * Formats the age in full years of a person born at the given date,
   * for example "60 Jahre" in German or "60 years" in English.
   *
   * @return the formatted age, {@code null} for {@code null}
   */
  public static String formatAge(LocalDate dateOfBirth) {
    if (dateOfBirth == null) {
      return null;
    }
    // Counts full years only. For someone born 1968-04-19, the age is 59 on 2028-04-18 and 60 on
    // 2028-04-19. A birth date a year or more in the future gives a negative number.
    int years = Period.between(dateOfBirth, LocalDate.now()).getYears();
    return years + (isGerman(Locale.getDefault()) ? " Jahre" : " years");
  }


  // Times ******************************************************************

  /**
   * Formats a time range without spaces: "23.00" and "23.15" become "23.00–23.15".
   */
  public static String formatTypoTimeFromToShort(String from, String to) {
    // The en dash (U+2013) joins the parts directly, with no spaces; the parts are used as given.
    return from + '\u2013' + to;
  }


  // Domain Objects *********************************************************

  /**
   * @return the names of the account's roles, separated by commas
   */
  public static String formatUserRoles(UserAccount account) {
    // Lists the roles in their assigned order; an account without roles gives an empty string.
    return account.getRollen().stream()
        .map(UserRole::getDisplayString)
        .collect(Collectors.joining(", "));
  }


  // Helper Code ************************************************************

  protected static String formatTypoDate(LocalDate date, Locale locale) {
    if (date == null) {
      return null;
    }
    // German "d. M. yyyy" has no leading zeros ("20. 5. 2014"). In English, only the space before
    // the year is narrow ("May 20, 2014"), and the month name comes from the locale.
    String pattern = isGerman(locale)
        ? "d." + NNBSP + "M." + NNBSP + "yyyy"
        : "MMM d," + NNBSP + "yyyy";
    return DateTimeFormatter.ofPattern(pattern, locale).format(date);
  }


  protected static boolean isGerman(Locale locale) {
    // Compares only the language, so de_DE, de_AT and de_CH all count as German.
    return Locale.GERMAN.getLanguage().equals(locale.getLanguage());
  }

}
