package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.TitleTags;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.LabelProvider;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Superclass for responsive form pages that render the first block of one of
 * our test {@link Form Forms}. You can resize your window to see its responsive
 * behavior. Responsive pages don't provide options to vary form rendering. <p>
 *
 * Use {@link FormPage} for forms that require display options to switch 
 * between different fixed layouts.
 *
 * @see FormPage
 */
public abstract class ResponsivePage extends SamplePage {

  // Instance Fields ************************************************************

  private final JGComponentFactory factory;

  private JScrollPane scrollPane;

  private JPanel content;

  // Abstract Methods and Documentation *****************************************
    
  /**
   * Creates, configures and answers the Form to render, represent and edit.
   * 
   * @return the form object
   */
  protected abstract Form createForm();
  
  /**
   * Calls createForm each time, so every call builds a new form. A form without blocks throws
   * IndexOutOfBoundsException.
   */
  protected Block firstBlock(){
    return createForm().getBlocks().get(0);
  }
  
  // Instance Creation **********************************************************

  /**
   * Constructs a ResponsivePage.
   * 
   * @param factory component factory used to create UI components
   */
  protected ResponsivePage(JGComponentFactory factory) {
    // createForm is reached from here through buildContent and firstBlock, before subclass fields
    // are assigned, so it must not depend on them.
    this.factory = factory;
    initComponents();
    setContent(buildContent());
  }

  @Override
  public void setSample(Sample sample) {
    // Same title check as in FormPage: a separate form is built only to read its title and tags.
    super.setSample(sample);
    
    // If the form wants to render with a different title, lets find out. 
    Form form = createForm();
    if (form != null && !form.isTagged(TitleTags.HIDE_TITLE)) {
      if (sample.getName().equals(form.getTitle())) {
        // The form title equals the sample name; append " Form" to the page's display string.
        setDisplayString(sample.getName() + " Form");
      }
    }
  }
  
  protected void initComponents() {
    // The block panel is the scroll pane's view; the scroll pane itself becomes the page content.
    content = new BlockPanel();
    content.setOpaque(false); // transparent, no own background
    scrollPane = factory.createStrippedScrollPane(content);
    scrollPane.setOpaque(false);
    scrollPane.getViewport().setOpaque(false);
  }

  private JComponent buildContent() {
    // The layout is built once from a single form. Nothing re-renders later, so resizing is
    // handled by the layout alone.
    var l = new BlockLayout(
        firstBlock(), 
        new LabelProvider.DefaultLabelProvider(true, LabelProvider.MarkerStyle.MARK_REQUIRED, "optional"), 
        200, 
        400);
    content.setLayout(l);
    content.setBorder(Paddings.EPX16);
    return scrollPane;
  }

}
