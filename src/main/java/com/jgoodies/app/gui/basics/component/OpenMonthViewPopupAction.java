package com.jgoodies.app.gui.basics.component;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * Opens a popup below a date field that shows a month of days.
 * A click on a day sets that date as the field's value and closes the popup.
 * The popup starts with the month of the field's date, or with the current month.
 * The field's values are {@link Date}s.
 */
public class OpenMonthViewPopupAction extends AbstractAction {

  private final JFormattedTextField field;


  public OpenMonthViewPopupAction(JFormattedTextField field) {
    this.field = field;
    putValue(SMALL_ICON, WindowsIcon.CALENDAR.toIcon());
  }


  @Override
  public void actionPerformed(ActionEvent evt) {
    Object value = field.getValue();
    // Null and non-Date values open the current month with no selection. The system zone is used
    // here and when writing back, so the chosen day round-trips.
    LocalDate date = value instanceof Date
        ? ((Date) value).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        : null;
    JPopupMenu popup = new JPopupMenu();
    popup.add(new MonthView(date, chosen -> {
      // Hides the popup before the value changes, then gives the focus back to the field.
      popup.setVisible(false);
      // Stores the start of the chosen day in the system zone.
      field.setValue(Date.from(chosen.atStartOfDay(ZoneId.systemDefault()).toInstant()));
      field.requestFocusInWindow();
    }));
    // Left-aligned, directly below the field.
    popup.show(field, 0, field.getHeight());
  }


  // Helper Class ***********************************************************

  /**
   * Shows the days of a month in weeks, and buttons to go to the previous
   * and next month. Today is bold, the selected date is filled.
   */
  private static final class MonthView extends JPanel {

    private final LocalDate selection;
    private final Consumer<LocalDate> chooser;
    private final JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
    /**
     * Zero rows lets GridLayout add rows as needed for seven columns. The first row holds the
     * weekday names.
     */
    private final JPanel days = new JPanel(new GridLayout(0, 7));
    private YearMonth month;

    MonthView(LocalDate selection, Consumer<LocalDate> chooser) {
      super(new BorderLayout());
      this.selection = selection;
      this.chooser = chooser;
      this.month = YearMonth.from(selection != null ? selection : LocalDate.now());
      JPanel header = new JPanel(new BorderLayout());
      header.add(navigationButton("\u2039", -1), BorderLayout.WEST);
      header.add(monthLabel, BorderLayout.CENTER);
      header.add(navigationButton("\u203A", 1), BorderLayout.EAST);
      add(header, BorderLayout.NORTH);
      add(days, BorderLayout.CENTER);
      setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
      showMonth();
    }

    private JButton navigationButton(String text, int monthDelta) {
      JButton button = flatButton(text);
      button.addActionListener(e -> {
        // YearMonth handles year changes: December plus one month is January of the next year.
        month = month.plusMonths(monthDelta);
        showMonth();
      });
      return button;
    }

    private void showMonth() {
      Locale locale = Locale.getDefault();
      monthLabel.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", locale)));
      // The whole grid is rebuilt on every month change.
      days.removeAll();
      // The first weekday follows the default locale, for example Monday for Germany and Sunday
      // for the US.
      DayOfWeek firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
      for (int i = 0; i < 7; i++) {
        String name = firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, locale);
        days.add(new JLabel(name, SwingConstants.CENTER));
      }
      // Example: May 2014 starts on a Thursday (4). With Monday first (1) this gives (4 - 1 + 7) %
      // 7 = 3 blanks; with Sunday first (7) it gives 4. The +7 keeps the dividend non-negative.
      int leadingBlanks = (month.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
      for (int i = 0; i < leadingBlanks; i++) {
        days.add(new JLabel());
      }
      for (int day = 1; day <= month.lengthOfMonth(); day++) {
        LocalDate date = month.atDay(day);
        JButton button = flatButton(String.valueOf(day));
        if (date.equals(LocalDate.now())) {
          button.setFont(button.getFont().deriveFont(Font.BOLD));
        }
        // The selection stays fixed for the life of the view, so at most one day is filled.
        button.setContentAreaFilled(date.equals(selection));
        // date is a new local variable per day, so each button passes its own date.
        button.addActionListener(e -> chooser.accept(date));
        days.add(button);
      }
      // Always 6 weeks, so the popup keeps its size when the month changes.
      for (int i = leadingBlanks + month.lengthOfMonth(); i < 6 * 7; i++) {
        // 42 cells always suffice, because at most 6 blanks plus 31 days is 37.
        days.add(new JLabel());
      }
      // Needed because the children were replaced after the panel was shown.
      revalidate();
      repaint();
    }

    private static JButton flatButton(String text) {
      JButton button = new JButton(text);
      // Not focusable, so a click doesn't move the keyboard focus into the popup.
      button.setFocusable(false);
      button.setContentAreaFilled(false);
      button.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
      return button;
    }

  }

}
