package com.jgoodies.common.internal;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * Converts between {@link Date} and the java.time types
 * in the system default time zone.
 */
public final class DateUtils {

  private DateUtils() {
    // Holds static methods only.
  }


  public static Date toDate(LocalDate date) {
    // Yields the start of the day in the system zone. If midnight falls in a daylight saving gap,
    // the time is the end of the gap. All converters map null to null.
    return date == null ? null : Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
  }


  public static LocalDate toLocalDate(Date date) {
    return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
  }


  public static LocalDateTime toLocalDateTime(Date date) {
    return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
  }


  /**
   * @return true if {@code date} is the current date in the system default time zone
   */
  public static boolean isToday(LocalDate date) {
    // Returns false for null, since equals(null) is false.
    return LocalDate.now().equals(date);
  }

}
