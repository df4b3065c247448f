/*
 * Builds one row of toggle buttons, one per pivot, on the theme's background. A ButtonGroup keeps
 * at most one button selected, and a listener on the model's "selectedView" property keeps each
 * button in step with the model's selection.
 */
package com.jgoodies.uwp.pivots;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.uwp.internal.AbstractToolPanel;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * A bar of toggle buttons, one per pivot of a {@code PivotModel}.
 */
public final class PivotBar extends AbstractToolPanel {

  private final PivotModel tabSet;


  public PivotBar(PivotModel tabSet) {
    super(WindowsThemes.LIGHT_AND_BLUE_SECOND_LEVEL);
    this.tabSet = Preconditions.checkNotNull(tabSet, "The %s must not be null.", "tab set");
  }


  public JComponent build() {
    ButtonGroup group = new ButtonGroup();
    List<Pivot> views = tabSet.getPivots();

    // Column 1 is a fixed 6epx gap, followed by one pref column per pivot plus one more; the row
    // fills at least 48epx.
    FormBuilder builder = new FormBuilder()
        .columns("6epx, %s*(pref)", views.size() + 1)
        .rows   ("f:[48epx, p]")
        .background(getTheme().getBackground());

    // Starts at column 2 to skip the gap, so 3 pivots land in columns 2, 3 and 4.
    int x = 2;
    for (Pivot item : views) {
      JToggleButton tabButton = createSecondaryTabButton(tabSet, item);

      // Keeps the button's selection in sync with the model's selected view
      tabSet.addPropertyChangeListener("selectedView",
          e -> tabButton.setSelected(item == e.getNewValue()));

      builder.add(tabButton).xy(x++, 1);
      group.add(tabButton);
    }

    return builder.build();
  }

}
