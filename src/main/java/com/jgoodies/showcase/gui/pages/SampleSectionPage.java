/*
 * Builds an object page for a sample section with a prominent header whose title shows the
 * section's name and whose subtitle shows its description. The name also serves as the display
 * string, and SampleSupport.HUB_BACK is passed to the superclass. Content is not built here but
 * handed over as a method reference to buildContent.
 */
package com.jgoodies.showcase.gui.pages;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A page that shows the name and description of a sample section.
 */
public final class SampleSectionPage extends ObjectPage.DefaultObjectPage {

    public SampleSectionPage(SampleSection section) {
        super(SampleSupport.HUB_BACK);
        
        setHeaderStyle(ObjectHeader.HeaderStyle.PROMINENT);
        setTitleFont(UIManager.getFont("jgoodies-design.ObjectHeader.prominent.title.light.font"));
        setDisplayString(section.getName());
        
        setTitle(section.getName());
        setSubtitle(section.getDescription());
        
        setContent(this::buildContent);
    }
    
    // Initialization *************************************************
    
    private void initComponents() {
    }
    
    private JComponent buildContent() {
        initComponents();
        // The grid has a fixed 48epx column, a preferred-width column and a growing one, plus a
        // 48epx row, two preferred rows and a filling row; no components are added, so only the
        // theme's hub background shows.
        JPanel content = new FormBuilder()
                .columns("f:48epx, pref, 0:grow")
                .rows("f:48epx, p, p, f:p:g")
                .background(WindowsThemes.DARK_AND_BLUE.getHubBackground())
                .build();
        
        return content;
    }

}
