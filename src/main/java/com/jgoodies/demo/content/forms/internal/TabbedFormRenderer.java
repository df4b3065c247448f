package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.design.basics.TitleTags;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.rendering.BlockRenderer;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotBar;
import com.jgoodies.fluent.pivots.PivotFrame;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.List;

import javax.swing.JComponent;

/**
 * Renders an array of forms as tabbed forms using pivots.
 */
public final class TabbedFormRenderer {

  /**
   * Shared by all pivots, so every block is rendered with the same settings.
   */
  private final BlockRenderer renderer;

  /**
   * Instantiate a pivot panel builder for the given renderer. The renderer will be used for all
   * passed-in blocks.
   * 
   * @param renderer the renderer to use for all blocks
   */
  public TabbedFormRenderer(BlockRenderer renderer) {
    this.renderer = renderer;
  }


  /**
   * Creates, configures and answers a panel with a {@link PivotBar} above a {@link PivotFrame}
   * that share one pivot per form.
   *
   * @param sections one or more forms.
   *    It is assumed that each form has only one block.
   * @return the panel with pivot bar and pivot frame
   */
  public JComponent buildPanel(Form... sections) {
    // Passing no forms gives an empty pivot model.
    PivotModel pivots = buildPivots(sections);

    // The pivot bar keeps its preferred height; the frame below fills and grows.
    return new FormBuilder().columns("pref:grow").rows("p, f:p:g")
        .add(new PivotBar(pivots)).xy(1, 1)
        .add(new PivotFrame(pivots)).xy(1, 2)
        .build();

  }

  
  /**
   * Creates, configures and answers a model with one pivot per form,
   * each showing the form's first block rendered.
   *
   * @param sections the forms that shall be tabbed
   * @return the pivot model
   */
  private PivotModel buildPivots(Form... sections) {
    PivotModel pivots = new PivotModel();
    for (Form section : sections) {
      // Only the first block is shown and further blocks are ignored. A form without blocks
      // throws.
      Block soleBlock = section.getBlocks().get(0);

      List<Group> groups = soleBlock.getGroups();

      // Mutates the passed-in forms. A sole group's title is hidden because the tab can show it;
      // with several groups, the form title is hidden instead.
      if (groups.size() == 1) {
        groups.get(0).addTags(TitleTags.HIDE_TITLE); 
      } else {
        section.addTags(TitleTags.HIDE_TITLE);
      }
      pivots.addPivot(new Pivot.Builder()
          .text(getTitle(section))
          .content(renderer.render(soleBlock))
          .build());
    }
    return pivots;
  }

  /**
   * Given a Form that may or may not have a title, this method either picks 
   * the form's title or, if absent, the first group's title. 
   *  
   * @param form the form to answer the title for
   * @return the title for the form
   */
  private static String getTitle(Form form) {
    // Without a form title, the first group's title is used. If the first block has no groups,
    // this throws.
    return form.getTitle() != null
        ? form.getTitle() 
        : form.getBlocks().get(0).getGroups().get(0).getTitle();
  }

}
