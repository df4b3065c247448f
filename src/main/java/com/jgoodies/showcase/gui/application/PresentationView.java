/*
 * Builds a sample's page, with the sample content on the left and a fixed-width HTML details pane
 * on the right. The details pane's visibility follows the model's "detailsVisible" property. The
 * listener is registered once in the constructor, while buildContentAndDetails replaces
 * detailsView on each call, so the listener toggles the most recently built pane. The details text
 * is styled with CSS built from current UI fonts, and activated hyperlinks go to
 * ShowcaseApplicationModel::onHyperlinkActivated.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.common.jsdl.util.HTMLUtils;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.style.StyleManager;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.inject.Inject;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public final class PresentationView {
	
	private final ShowcaseApplicationModel model;
	private final JGComponentFactory factory;
	
	private JComponent detailsView;
	
	@Inject
	PresentationView(ShowcaseApplicationModel model, JGComponentFactory factory) {
		this.model = model;
		this.factory = factory;
		
		initEventHandling();
	}


	// Initializing ***********************************************************
	
	private void initEventHandling() {
		model.addPropertyChangeListener("detailsVisible", this::onDetailsVisibleChanged);
	}


	private void onDetailsVisibleChanged(PropertyChangeEvent evt) {
		// Reads the current value from the model rather than from the event.
		detailsView.setVisible(model.isDetailsVisible());
	}
	
	
	public JComponent buildContentAndDetails(Sample sample) {
		detailsView = buildDetails(sample);
		// Sets the initial visibility here because the listener fires only on later changes.
		detailsView.setVisible(model.isDetailsVisible());
		
		// The content column has a minimum width of 0 and takes all extra width. The details
		// column keeps its preferred width, and the single row fills the full height.
		return new FormBuilder()
	    	.columns("fill:0:grow, pref")
	    	.rows("f:0:g")
	    	.add(sample.buildContent()).xy(1, 1)
			.add(detailsView).xy(2, 1)
	    	.build();
	}
	
	
	private JComponent buildDetails(Sample sample) {
		// Only activated hyperlink events are passed on, to the static handler of the application
		// model.
		JEditorPane detailsPane = factory.createStaticText(
				sample.getDetails(), 
				Listeners.hyperlinkActivated(ShowcaseApplicationModel::onHyperlinkActivated));

		// Adds the CSS built by createDetailsStyle to the pane's HTML document, so the headings
		// and lists in the details text use it.
		HTMLUtils.addStyleSheetRule(detailsPane, createDetailsStyle());
        detailsPane.setOpaque(false);

		// The pane, the scroll pane and its viewport are all made non-opaque, so the light gray
		// panel background shows through.
		JScrollPane scrollPane = new JScrollPane(detailsPane);
		scrollPane.setBorder(null);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		
	    // Fixed at 160dlu wide, with a 10epx gap on the left that separates the details from the
	    // sample content.
	    return new FormBuilder()
		    .columns("160dlu")
		    .rows("fill:0:grow")
		    .padding("0, 10epx, 0, 0")
		    .background(new Color(242, 242, 242))
		    .add(scrollPane).xy(1, 1)
		    .build();
	}
	
	
	/**
	 * Builds one CSS string. h1 uses the TaskPane main-instruction font at normal weight in black.
	 * h2 and h3 use the default text font in bold, and h2 is gray. Links are undecorated and lists
	 * use square bullets with small margins. Sizes are taken from the fonts and written in points,
	 * so a 12-point default text font yields "font-size: 12pt" for h2 and h3.
	 */
	private static String createDetailsStyle() {
	   	StyleManager.getStyle();
	   	
        Font h1Font = UIManager.getFont("TaskPane.mainInstruction.font");
        Font h2Font = HTMLUtils.getDefaultTextFont();
        
        String rule =  new StringBuilder()
            .append("h1 {")
            .append(" font-family: ")
            .append(h1Font.getName())
            .append(";")

            .append("   font-size: ")
            .append(h1Font.getSize())
            .append("pt;")
            .append(" font-weight:   normal;")
            .append(" color:         ")
            .append("#000000")
            .append(";")
            .append("  margin-top:    2px;")
            .append(" margin-bottom: 2px;")
            .append("                     ")
            .append("}")

            // Match H2 font to the plain page text
            .append("h2 {")
            .append(" font-family: ")
            .append(h2Font.getName())
            .append(";")

            .append("   font-size: ")
            .append(h2Font.getSize())
            .append("pt;")
            .append(" font-weight:   bold;")
            .append("    color:         ")
            .append("#404040")
            .append(";")
            .append(" margin-bottom: 0px;")
            .append(" ")
            .append("}")

            .append("h3 {")
            .append(" font-family: ")
            .append(h2Font.getName())
            .append(";")

            .append("   font-size: ")
            .append(h2Font.getSize())
            .append("pt;")
            .append(" font-weight: bold;")
            .append(" margin-bottom: 0px;")
            .append(" ")
            .append("}")

            .append("a  { text-decoration:none;      }")
            .append("ul { list-style-type: square;")
            .append("     margin-top:   2px;")
            .append("          margin-bottom: 2px;")
            .append("         margin-left: 20px;")
            .append("        }")

            .toString();

        // The result is a single line of rules with no separators between blocks, which CSS allows
        // after each closing brace.
        return rule;
    }

}
