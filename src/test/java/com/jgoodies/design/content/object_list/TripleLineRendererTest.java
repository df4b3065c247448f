/*
 * Checks TripleLineRenderer, a list cell renderer whose subclass fills in its texts in setValue,
 * against a design whose resources answer only toColor. One cell is rendered unselected and then
 * selected. The checks cover the status color, the joined number and unit, and that only the texts
 * set in setValue are visible.
 */
package com.jgoodies.design.content.object_list;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Optional;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TripleLineRendererTest {

  @BeforeAll
  static void installResources() {
    // A design that colors only the value states: ERROR is red, all others are green.
    DesignResources.setInstance((IDesignResources) Proxy.newProxyInstance(
        IDesignResources.class.getClassLoader(),
        new Class<?>[] {IDesignResources.class},
        (proxy, method, args) -> "toColor".equals(method.getName())
            ? (args[0] == ValueState.ERROR ? Color.RED : Color.GREEN)
            : null));
  }


  @Test
  void statusIsPaintedInTheStateColorUnlessSelected() {
    JList<String> list = new JList<>(new String[] {"a"});
    list.setSelectionForeground(Color.WHITE);
    // The anonymous subclass sets the texts in setValue, the hook called for each rendered value.
    TripleLineRenderer<String> renderer = new TripleLineRenderer<>() {
      @Override
      protected void setValue(String value) {
        // The primary text takes a format pattern, so the value a yields Product a.
        setPrimaryText("Product %s", value);
        setNumber("12.50");
        setNumberUnit("EUR");
        setStatus(ValueState.ERROR, "Discontinued");
      }
    };

    // Unselected and without focus, the status label takes the design's ERROR color, red.
    Container cell = (Container) renderer.getListCellRendererComponent(list, "a", 0, false, false);
    assertEquals(Color.RED, label(cell, "Discontinued").getForeground());
    assertTrue(label(cell, "Product a").isVisible());
    // Number and unit share one label, joined by a narrow no-break space, U+202F.
    assertTrue(label(cell, "12.50\u202FEUR").isVisible(), "The unit follows the number");
    // Counts labels that are both visible and have text; the cast expects every child of the cell
    // to be a JLabel.
    long visibleTexts = Arrays.stream(cell.getComponents())
        .filter(c -> c.isVisible() && !((JLabel) c).getText().isEmpty())
        .count();
    assertEquals(3, visibleTexts, "Only primary text, number and status are shown");

    // When selected, the status takes the list's selection foreground instead of the state color.
    cell = (Container) renderer.getListCellRendererComponent(list, "a", 0, true, false);
    assertEquals(Color.WHITE, label(cell, "Discontinued").getForeground());
  }

  private static JLabel label(Container cell, String text) {
    Optional<Component> label = Arrays.stream(cell.getComponents())
        .filter(c -> c instanceof JLabel && text.equals(((JLabel) c).getText()))
        .findFirst();
    // A missing label fails with its text in the message.
    return (JLabel) label.orElseThrow(() -> new AssertionError("No label \"" + text + "\""));
  }

}
