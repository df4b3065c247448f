/*
 * Builds a demo page that shows a navigation view beside an options panel, whose check boxes and
 * display-mode radio choice reconfigure the view. The constructor creates four pages that share
 * one page model and sets page 1 as the initial page. It then creates the option components and
 * registers the same listener on all five. Each option change calls buildSamplePanel, which
 * empties the one long-lived samplePanel and fills it with a newly built NavigationView. The page
 * model and pages are created once, while the view itself is rebuilt from the current option
 * states.
 */
package com.jgoodies.demo.basics.components.fluent;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Choice;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.BlockRenderer;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.fluent.navigation.NavigationView;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.framework.completion.Suggest;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.showcase.gui.pages.SamplePage;
import com.jgoodies.showcase.gui.pages.SampleSupport;
import com.jgoodies.showcase.gui.shared.ShowcaseContent;

import java.awt.Color;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

@Sample.Example (
    name = "NavigationView",
    description = "Demonstrates NavigationView Features",
    instruction = "Resize the app window to see the dynamic layout in display mode AUTO.",
    sources = NavigationViewDemo.class)
public final class NavigationViewDemo extends SamplePage {

	// Instance Fields *******************************************************************

	private final JGComponentFactory factory;

	// Created once with no layout and handed to FormBuilder on every rebuild, so the outer form
	// keeps the same child while its contents change.
	private final JPanel samplePanel;
	
	// Passed to every rebuilt NavigationView, so what the model holds, such as the initial page,
	// is not lost when the view is recreated.
	private final PageModel pageModel;
	// The pages are built once and reused by every rebuilt view, rather than being recreated per
	// rebuild.
	private final Page page1;
	private final Page page2;
	private final Page page3;
	private final Page page4;
	
	// Not final because they are assigned in initOptions and not directly in the constructor.
	private Choice<NavigationView.NavigationViewDisplayMode> displayModeChoice;
	private JCheckBox backButtonVisible;
	private JCheckBox menuButtonVisible;
	private JCheckBox searchVisible;
	private JCheckBox settingsVisible;

	// Instantiation *********************************************************************

	public NavigationViewDemo() {
		this.factory = JGComponentFactory.getCurrent();
		this.samplePanel = new JPanel(null);
		this.pageModel = new PageModel();
		this.page1 = buildPage1();
		this.page2 = buildPage2();
		this.page3 = buildPage3();
		this.page4 = buildPage4();
		
		// Set before any view is built, because each view is built from this model.
		this.pageModel.initialPage(page1);
		
		setHeaderContent(createHeaderContent());
		// buildContent reads the option fields through buildSamplePanel and buildOptionsPanel, so
		// it must not run before initOptions below has assigned them.
		setContent(this::buildContent);

		// initOptions must come first, because initEventHandling attaches listeners to the
		// components that it creates.
		initOptions();
		initEventHandling();
	}


	// Build UI **************************************************************************

	private JComponent buildContent() {
		// Fills samplePanel before the form places it in the growing first column, with the
		// options panel at its preferred width on the right.
		buildSamplePanel();
		//@formatter:off
		return new FormBuilder()
				.columns("fill:default:grow, pref")
				.rows("fill:0:grow")
				.add(samplePanel).xy(1, 1)
				.add(buildOptionsPanel()).xy(2, 1)	
				.build();
		//@formatter:on
	}

	
	/**
	 * Replaces the sample panel's content with a navigation view
	 * built from the current option settings.
	 */
	private void buildSamplePanel() {
		// Drops the previous view's panel; without this, each rebuild would add another panel
		// beside the old one.
		samplePanel.removeAll();
		//@formatter:off
		new FormBuilder()
			.columns("fill:default:grow")
			.rows("f:d:g")
			.panel(samplePanel)
			.background(Color.WHITE)
			.border(new CompoundBorder(Paddings.EPX48, new LineBorder(Color.GRAY)))
			.add(buildNavigationView().getPanel()).xy(1, 1)
			.build();
		//@formatter:on
	}

	private NavigationView buildNavigationView() {
		// The selected mode drives the builder and also decides below whether header navigation is
		// switched on.
		NavigationView.NavigationViewDisplayMode displayMode = displayModeChoice.getSelectedItem();
		// The compact and expanded widths of 400 and 800 feed the width-dependent choice of layout
		// that the header text describes for AUTO mode.
		NavigationView.Builder builder = new NavigationView.Builder()
				.pageModel(pageModel)
				.displayMode(displayMode)
				.backButtonVisible(backButtonVisible.isSelected())
				.menuButtonVisible(menuButtonVisible.isSelected())
				.paneTitle("Pane Title")
				.compactModeThresholdWidth(400)
				.expandedModeThresholdWidth(800);
			//@formatter:on
		
			if (searchVisible.isSelected())
				builder.search(createSearchField());
			
			// The item header sits between items 2 and 3, so it heads the group made of items 3
			// and 4.
			builder
				.item(WindowsIcon.PAGE, "Navigation item 1", page1)
				.item(WindowsIcon.PAGE, "Navigation item 2", page2)
				.itemHeader("Navigation Header")
				.item(WindowsIcon.PAGE, "Navigation item 3", page3)
				.item(WindowsIcon.PAGE, "Navigation item 4", page4);
			
			// The settings page is built anew on each rebuild, unlike the four content pages.
			if (settingsVisible.isSelected())
				builder.settings(buildSettingsPage());
			
			// Switch to header navigation
			if (displayMode != NavigationView.NavigationViewDisplayMode.TOP) 
				builder.headerNavigation();
			
		// Returns a fresh view on every call; the caller keeps only its panel.
		return builder.build();
	}

	private JGSearchField createSearchField() {
		// A new search field is created on each rebuild that shows search, with a prompt, a width
		// of 10 columns and suggestions installed under a fixed key.
		JGSearchField searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search");
		searchField.setColumns(10);
		Suggest.install(searchField, "NavigationViewDemo.suggest");
		return searchField;
	}

	// The four page builders differ only in display string and content text.
	private static Page buildPage1() {
		return new DefaultPage.Builder()
				.displayString("Page 1")
				.content(ShowcaseContent.createContent("CONTENT 1"))
				.build();
	}


	private static Page buildPage2() {
		return new DefaultPage.Builder()
				.displayString("Page 2")
				.content(ShowcaseContent.createContent("CONTENT 2"))
				.build();
	}


	private static Page buildPage3() {
		return new DefaultPage.Builder()
				.displayString("Page 3")
				.content(ShowcaseContent.createContent("CONTENT 3"))
				.build();
	}


	private static Page buildPage4() {
		return new DefaultPage.Builder()
				.displayString("Page 4")
				.content(ShowcaseContent.createContent("CONTENT 4"))
				.build();
	}


	private static Page buildSettingsPage() {
		return new DefaultPage.Builder()
				.displayString("Settings")
				.content(ShowcaseContent.createContent("SETTINGS CONTENT"))
				.build();
	}


	private static JComponent createHeaderContent() {
		String description = """
					<html>Displays an App menu in different layouts and with optional back button, menu button, search field, and settings. \
					The display mode AUTO is mapped to the LEFT* modes depending on the window width. \
					<p>The menu itself consists of navigation items that activate pages, \
					and item headers that describe groups of items.</html>""";			
		// The header is built once in the constructor and is not rebuilt when options change.
		return SampleSupport.buildDescription(description, 550);
	}


	// Option Panel **********************************************************************

	private void initOptions() {
		// The radio labels are listed in the same order as the enum constants whose names they
		// spell, with mnemonic markers mixed in.
		displayModeChoice = RadioChoice.of(factory,
				"_Display modes",
				NavigationView.NavigationViewDisplayMode.values(),
				"_AUTO", "_LEFT", "L_EFT__COMPACT", "LE_FT__MINIMAL", "_TOP");
	
		// All four check boxes start selected, so the first view shows the back button, menu
		// button, search field and settings.
		backButtonVisible = factory.createCheckBox("_Back button visible");
		backButtonVisible.setSelected(true);
		
		menuButtonVisible = factory.createCheckBox("_Menu button visible");
		menuButtonVisible.setSelected(true);

		searchVisible = factory.createCheckBox("_Search visible");
		searchVisible.setSelected(true);

		settingsVisible = factory.createCheckBox("Setti_ngs visible");
		settingsVisible.setSelected(true);
	}

	// All five controls share one handler, so any change leads to the same full rebuild.
	private void initEventHandling() {
		displayModeChoice.addItemListener(this::onItemChanged);
		backButtonVisible.addItemListener(this::onItemChanged);
		menuButtonVisible.addItemListener(this::onItemChanged);
		searchVisible.addItemListener(this::onItemChanged);
		settingsVisible.addItemListener(this::onItemChanged);
	}

	// Ignores the event's details and rebuilds the whole view from the current option states,
	// rather than patching the existing view.
	private void onItemChanged(ItemEvent evt) {
		buildSamplePanel();
   }

	// Options Panel Building ************************************************************

	/**
	 * Builds and answers the options panel.
	 */
	private JComponent buildOptionsPanel() {
		// Renders the option controls created in initOptions, so the same check boxes both drive
		// the view and appear in this panel.
		return createOptionsRenderer().render(buildOptions());
	}

	/**
	 * Builds and answers the Block for the navigation view options.
	 */
	private Block buildOptions() {
		//@formatter:off 
		return new Block.Builder()
			.beginGroup().title("Options")
				.item(backButtonVisible)
				.item(menuButtonVisible)
				.item(searchVisible)
				.item(settingsVisible)
				.item(displayModeChoice)
			.endGroup()
		.build();		
		//@formatter:on 
	}


	/**
	 * Provides the renderer for the option panel.
	 */
	private static BlockRenderer createOptionsRenderer() {
		// The light gray background sets the options column apart from the white sample panel.
		return new DefaultBlockRenderer.Builder()
				.columns("0", "112dlu", "0", "0", "0")
				.padding("10dlu, 14dlu, 0, 14dlu")
				.background(new Color(248, 248, 248))
				.labelPosition(BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE)
				.build();
	}

}
