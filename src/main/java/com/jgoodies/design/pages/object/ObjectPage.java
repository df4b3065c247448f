package com.jgoodies.design.pages.object;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.basics.internal.DesignFormats;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.facets.FacetBarView;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.uwp.AppBar;
import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.UWPResources;
import com.jgoodies.uwp.pivots.PivotBar;
import com.jgoodies.uwp.pivots.PivotFrame;
import com.jgoodies.uwp.pivots.PivotModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * An <strong>Object Page</strong> displays a single domain object or aggregate.
 * <p>
 * Its object header at the top contains 
 * <ul>
 * <li><strong>Overline</strong> above the title, e.g. breadcrumbs
 * <li><strong>Title</strong>: <em>Object name and/or business key</em>
 * <li><strong>Subtitle</strong>: <em>Object type</em>
 * </ul>
 * The object header may hold additional header content at its bottom edge
 * that can be collapsed and expanded. Below the header follow the page content
 * and an optional bottom app bar.
 * 
 * <h3>Implementation</h3>
 * This class is mutable and not thread safe. Create a new instance per page and
 * access it from the AWT event thread only.
 */
public interface ObjectPage extends Page
{
	/**
	 * Returns the page's overline or null.
	 * 
	 * @see #setOverline
	 */
	String getOverline();
	

	/**
	 * Sets the overline text of this page's header. 
	 * Typically, it shows the path of domain objects that lead to this page's primary object,
	 * each one separated by a slash.
	 * <p>
	 * As in any other title, it's best practice to use sentence and title case and
	 * avoid writing snippets entirely in capital letters. To gain more control over 
	 * capitalizations, please consult our 
	 * {@link DesignFormats title case concatenating utilities}.
	 * However, the header's overline shows all letters in uppercase.
	 * If the overline is blank, it gets hidden.
	 * 
	 * @param format the format of the overline
	 * @param args   the format arguments to create a single line overline 
	 *               with the overline font. May be empty.
	 */	
	void setOverline(String format, Object... args);
	
	/**
	 * A convenience method that concatenates the given path nodes 
	 * with a breadcrumb separator, i.e. a slash. If null, an empty string or a
	 * blank string is passed in, the overline gets hidden.
	 */
	default void setBreadcrumbs(Object... pathNodes) {
		setOverline(DesignFormats.concatWith(" / ", pathNodes));
	}
	
	/**
	 * Returns the page's title or null. The title 
	 * identifies this page's primary object in the object header.
	 * 
	 * @see #setTitle
	 */
	String getTitle();

	/**
	 * Sets the title of this page's header. It identifies the
	 * page on the screen and provide additional hints to users to make clear
	 * what entity the current page represents.
	 * <p>
	 * As in any other title, it's best practice to use sentence and title case and
	 * avoid writing snippets entirely in capital letters. To gain more control over 
	 * capitalizations, please consult our 
	 * {@link DesignFormats title case concatenating utilities}.
	 * 
	 * @param format the format of the title
	 * @param args   the format arguments to create a single line title 
	 *               with the title font. May be empty.
	 */
	void setTitle(String format, Object... args);

	/**
	 * A convenience method that concatenates the given snippets 
	 * with dots and sets the result as title.
	 */
	default void setTitleSnippets(Object... snippets) {
		setTitle(DesignFormats.concatWithDots(snippets));
	}
	
	/**
	 * Returns the page's subtitle or null. The subtitle 
	 * provides information of this page's primary object in the object header.
	 * It typically shows the domain object type.
	 * 
	 * @see #setSubtitle
	 */
	String getSubtitle();

	/**
	 * Sets the subtitle of this page's header. It identifies the
	 * page on the screen and provide additional hints to users.
	 * For example "Cost Center" or "Client".
	 * <p>
	 * As in any other title, it's best practice to use sentence and title case and
	 * avoid writing snippets entirely in capital letters. To gain more control over 
	 * capitalizations, please consult our 
	 * {@link DesignFormats title case concatenating utilities}.
	 * 
	 * @param format the format of the subtitle
	 * @param args   the format arguments to create a single line subtitle 
	 *               with the subtitle font. May be empty.
	 */
	void setSubtitle(String format, Object... args);

	/**
	 * A convenience method that concatenates the given snippets 
	 * with dots and sets the result as subtitle.
	 */
	default void setSubtitleSnippets(Object... snippets) {
		setSubtitle(DesignFormats.concatWithDots(snippets));
	}
	
	/**
	 * Returns the page's header content which is shown below the title
	 * and subtitle, for example a FacetBar view, but any other content would do.
	 */
	JComponent getHeaderContent();
	
	
	final class Builder
	{
		final DefaultObjectPage target;

		public Builder() {
			this.target = new DefaultObjectPage();
		}

		public ObjectPage.Builder icon(Icon value) {
			target.setIcon(value);
			return this;
		}
		
		public ObjectPage.Builder title(String format, Object... args) {
			target.setTitle(format, args);
			return this;
		}

		public ObjectPage.Builder subtitle(String format, Object... args) {
			target.setSubtitle(format, args);
			return this;
		}

		public ObjectPage.Builder headerAppBar(IAppBar value) {
			target.setHeaderAppBar(value);
			return this;
		}

		public ObjectPage.Builder headerAppBar(Supplier<IAppBar> value) {
			target.setHeaderAppBar(value);
			return this;
		}

		
		/**
		 * Takes the title, subtitle and header content from the given object header.
		 * 
		 * @param header provides the title, subtitle and header content
		 */
		public ObjectPage.Builder header(ObjectHeader header) {
			title(header.getTitle());
			subtitle(header.getSubtitle());
			headerContent(header.getHeaderContent());
			return this;
		}

		/**
		 * Sets the header content to be shown for the page. 
		 * The header content appears below the page title area.
		 *
		 * @param value the header content, for example a FacetBar view, but any
		 *        component would do
		 */
		public ObjectPage.Builder headerContent(JComponent value) {
			// Stores the component directly; getHeaderContent returns it as is.
			target.setHeaderContent(value);
			return this;
		}

		public ObjectPage.Builder headerContent(FacetBar value) {
			target.setHeaderContent(value);
			return this;
		}

		public ObjectPage.Builder headerContent(Supplier<FacetBar> value) {
			target.setHeaderContent(value);
			return this;
		}

		/**
		 * Returns an Adder that can help to add facets to a FacetBar
		 * that is then set as header content.
		 * 
		 * @return a new facets adder in charge of adding items to the model of an underlying FacetBar
		 */
		public FacetBar.Adder<ObjectPage.Builder> beginHeaderContent() {
			// The adder calls headerContent(FacetBar) with the finished bar and returns this
			// builder.
			return new FacetBar.Adder<>(this::headerContent);
		}

		
		/**
		 * Sets the content for the object page. 
		 *
		 * @param value the page content
		 * @return this builder for further processing
		 */
		public ObjectPage.Builder content(JComponent value) {
			target.setContent(value);
			return this;
		}
		/**
		 * Sets a supplier for the content of the object page. 
		 *
		 * @param value provides the page content
		 * @return this builder for further processing
		 */
		public ObjectPage.Builder content(Supplier<JComponent> value) {
			target.setContent(value);
			return this;
		}

		/**
		 * Sets the app bar shown at the bottom of the page.
		 */
		public ObjectPage.Builder bottomAppBar(IAppBar value) {
			target.setBottomAppBar(value);
			return this;
		}

		public ObjectPage.Builder bottomAppBar(Supplier<IAppBar> value) {
			target.setBottomAppBar(value);
			return this;
		}

		
		public ObjectPage.Builder initialFocusRequested(boolean value) {
			target.setInitialFocusRequested(value);
			return this;
		}
		
		
		public DefaultObjectPage build() {
			return target;
		}

		
	}	
	
	
	public class DefaultObjectPage extends Page.AbstractPage implements ObjectPage {

		private final ObjectPageResources resources;
		private final IUWPResources uwpResources;
		private final JGComponentFactory factory;

		private String overline;
		private String title;
		private String subtitle;
		private final LazyValue<JComponent> headerContentHolder = new LazyValue<>();

		private JTextField overlineField;
		private JTextField titleField;
		private JTextField subtitleField;
		private JButton expandCollapseButton;
		private JPanel titleBar;
		private JPanel titleAndHeader;
		private JPanel header;
		
		public DefaultObjectPage() {
			this(DesignResources.getInstance());
		}
		
		public DefaultObjectPage(ObjectPageResources resources) {
			this.resources = resources;
			this.uwpResources = UWPResources.getInstance();
			this.factory = JGComponentFactory.getCurrent();
			// Components must exist before event handling is wired to them.
			initComponents();
			initEventHandling();
		}

		private void initComponents() {
			this.titleBar = new JPanel(null);
			this.header = new JPanel(null);
			this.titleAndHeader = new JPanel(null);
			this.overlineField = factory.createReadOnlyTextField();
			// Hidden until setOverline receives a non-blank text.
			this.overlineField.setVisible(false);
			this.titleField  = factory.createReadOnlyTextField();
			this.subtitleField = factory.createReadOnlyTextField();
			overlineField .setFont(resources.getOverlineFont());
			titleField.setFont(resources.getTitleFont());
			subtitleField.setFont(resources.getSubtitleFont());
			expandCollapseButton = new JButton(getExpandCollapseIcon(isHeaderCollapsed()));
			expandCollapseButton.setHideActionText(true);
			expandCollapseButton.setContentAreaFilled(false);
			expandCollapseButton.setRolloverEnabled(true);
			expandCollapseButton.setMargin(ScreenScaling.physicalInsets(2, 4, 2, 4));
			expandCollapseButton.setBorderPainted(false);
			// Reachable by keyboard only when screen reader optimization is on; otherwise a mouse
			// click on the header or button toggles it.
			expandCollapseButton.setFocusable(JSDLCommonSetup.isOptimizedForScreenReader());
		}
		
		
		private void initEventHandling() {
			MouseListener collapseExpandListener = Listeners.mouseClicked(this::onHeaderClicked);
			titleAndHeader.addMouseListener(collapseExpandListener);
			expandCollapseButton.addActionListener(this::onExpandCollapsePressed);
		}
		
		
		// ***********************************************************
		//  Implementation of the ObjectPage interface
		// ***********************************************************
		
		@Override
		public final void setIcon(Icon newValue) {
			super.setIcon(newValue);
		}

		@Override
		public final String getOverline() {
			return overline;
		}
		
		@Override
		public final void setOverline(String format, Object... args) {
			this.overline = Strings.get(format, args);
			// Stores the text unchanged but displays it in uppercase; null stays null so
			// toUpperCase is never called on null.
			overlineField.setText(this.overline == null ? null : overline.toUpperCase());
			overlineField.setVisible(Strings.isNotBlank(overline));
		}
		
		@Override
		public final String getTitle() {
			return title;
		}
		
		@Override
		public final void setTitle(String format, Object... args) {
			this.title = Strings.get(format, args);
			titleField.setText(getTitle());
		}
		
		@Override
		public final String getSubtitle() {
			return subtitle;
		}
		
		@Override
		public final void setSubtitle(String format, Object... args) {
			this.subtitle = Strings.get(format, args);
			subtitleField.setText(subtitle);
		}

		public final void setHeaderAppBar(IAppBar appBar) {
			super.setTopAppBar(appBar);
		}
		
		public final void setHeaderAppBar(Supplier<IAppBar> appBarSupplier) {
			super.setTopAppBar(appBarSupplier);
		}
		
		public final void setHeader(ObjectHeader header) {
			setTitle(header.getTitle());
			setSubtitle(header.getSubtitle());
			setHeaderContent(header.getHeaderContent());
		}
		
		
		@Override
		public final JComponent/*?*/ getHeaderContent() {
			return headerContentHolder.get();
		}
		
		public final void setHeaderContent(JComponent/*?*/ headerContent) {
			headerContentHolder.set(headerContent);
		}

		public final void setHeaderContent(FacetBar facetBar) {
			// Delegates to the supplier variant so both FacetBar setters wrap the bar in a
			// FacetBarView lazily.
			setHeaderContent((Supplier<FacetBar>) () -> facetBar);
		}
		
		public final void setHeaderContent(Supplier<FacetBar> facetBarSupplier) {
			// The supplier and the FacetBarView constructor run only when the header content is
			// first requested.
			headerContentHolder.set(() -> new FacetBarView(facetBarSupplier.get()));
		}
		
		public final boolean isHeaderCollapsed() {
			// Collapsed state is not stored separately; it is derived from the header panel's
			// visibility.
			return !header.isVisible();
		}
				
		public final void setHeaderCollapsed(boolean collapsed) {
			// Does not update the chevron icon or revalidate, unlike the click and button
			// handlers.
			header.setVisible(!collapsed);
		}
		
		@Override
		public final void setContent(JComponent content) {
			super.setContent(content);
		}
		
		@Override
		public final void setContent(Supplier<JComponent> contentSupplier) {
			super.setContent(contentSupplier);
		}
		
		public final void setContent(PivotModel tabs) {
			PivotBar pivotBar = new PivotBar(tabs);
			
			JScrollPane scrollPane = new JScrollPane(pivotBar.build());
			// Pivot tabs scroll only horizontally; the horizontal bar is 13 physical pixels high
			// with an unbounded preferred width.
			scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );
			scrollPane.setBorder(null);
			scrollPane.getHorizontalScrollBar().setPreferredSize(
					new Dimension(Integer.MAX_VALUE, ScreenScaling.toPhysical(13)));
			
			JComponent content
			= new FormBuilder()
			.columns("fill:0:grow")
			.rows("p, f:0:g")
			.add(scrollPane).xy(1, 1)
			.add(new PivotFrame(tabs)).xy(1, 2)
			.build()
			;

			setContent(content);
		}
		
		public final void setScrolledContent(JComponent plainContent) {
			setScrolledContent(() -> plainContent);
		}
		
		public final void setScrolledContent(Supplier<JComponent> contentSupplier) {
			// The scroll pane is created lazily, together with the supplied content.
			super.setContent(() -> createScrollPane(contentSupplier.get()));
		}
		
		@Override
		public final void setBottomAppBar(IAppBar appBar) {
			super.setBottomAppBar(appBar);
		}
		
		@Override
		public final void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
			super.setBottomAppBar(appBarSupplier);
		}
		
		
		// ***********************************************************
		//  You can override these methods
		// ***********************************************************
		
		
		
		@Override
		protected void buildInto(JPanel panel) {
			JPanel separator = new JPanel(null);
			separator.setBackground(new Color(232, 232, 232));
			// Builds a fresh panel from the bottom app bar on every layout pass; null leaves the
			// bottom row empty.
			JComponent bottomAppBar = getBottomAppBar() == null ? null : getBottomAppBar().buildPanel();
			new FormBuilder()
			.columns("fill:0:grow")
			.rows("p, f:0:g, p")
			.panel(panel)
			.add(buildTitleAndHeader())   .xy(1, 1)
			.add(getContent())            .xy(1, 2)
			.add(bottomAppBar)            .xy(1, 3)
			;
		}
		
		/**
		 * Builds and returns a panel that contains the title and header.
		 * 
		 * @return the panel that holds the title and header
		 */
		protected JComponent buildTitleAndHeader() {
			// titleAndHeader is reused across builds, so its old children must be removed first.
			titleAndHeader.removeAll();
			JPanel separator = new JPanel(null);
			separator.setBackground(new Color(232, 232, 232));
			
			return new FormBuilder()
			.columns("fill:0:grow")
			.rows("p, p")
			.panel(titleAndHeader)
			.add(buildTitleBar())   .xy(1, 1)
			.build();
		}
		
		protected JComponent buildTitleBar() {
			titleBar.removeAll();
			
			AppBar bar = new AppBar();
			JComponent backButton = bar.createBackButton(getPageModel());
			
			JComponent headerAppBar = getTopAppBar() == null ? null : getTopAppBar().buildPanel();
			
			// Column 1 holds the back button, column 2 the texts, and column 4 the 48epx chevron
			// column; the last row holds the collapsible header content across columns 2 to 4.
			return new FormBuilder()
			.columns("[16epx, pref], pref, fill:0:grow, 48epx")
			.rows("12epx, p, 24epx, 12epx, 16epx, p")
			.panel(titleBar)
			.background(uwpResources.getTheme().getBackground())
			.add(backButton)         .xywh (1, 1, 1, 4, "center, bottom")
			.add(overlineField)      .xy(2, 2, "left, center")
			.add(titleField)         .xy(2, 3, "left, center")
			.add(subtitleField)      .xywh(2, 4, 1, 2, "left, top")
			.add(headerAppBar)       .xywh(3, 1, 2, 4, "fill, top")
			.add(expandCollapseButton)    .xywh(4, 5, 1, 2, "center, bottom")
			.add(buildHeaderContent())       .xyw(2, 6, 3)
			.build();
		}
		
		protected JComponent buildHeaderContent() {
			// header is reused across builds and its visibility carries the collapsed state, so
			// only its children are replaced.
			header.removeAll();
			return new FormBuilder()
			.columns("fill:pref:grow")
			.rows("0epx, p, 10epx")
			.panel(header)
			.add(getHeaderContent()) .xy(1, 2)
			.build();
		}
		
		
		// ***********************************************************
		//  Helper Code
		// ***********************************************************
		
		protected JScrollPane createScrollPane(JComponent c) {
			JScrollPane scrollPane = new JScrollPane(c);
			scrollPane.setBorder(null);
			// Non-opaque scroll pane and viewport let the page background show through.
			scrollPane.setOpaque(false);
			scrollPane.getViewport().setOpaque(false);
			return scrollPane;
		}
		
		
		// ***********************************************************
		//  Event Handling
		// ***********************************************************
		
		
		private void onExpandCollapsePressed(ActionEvent evt) {
			expandCollapseHeader();
		}

		private void onHeaderClicked(MouseEvent evt) {
			expandCollapseHeader();
		}
		
		private void expandCollapseHeader() {
			// Toggles: a collapsed header becomes visible and vice versa; the icon then reflects
			// the new state.
			header.setVisible(isHeaderCollapsed());
			expandCollapseButton.setIcon(getExpandCollapseIcon(isHeaderCollapsed()));
			// Relayout is needed for the parent because the header's height changes; this requires
			// the header to have a parent, which the page build provides.
			header.getParent().revalidate();
			header.getParent().repaint();
		}
		
		private Icon getExpandCollapseIcon(boolean collapsed) {
			// Collapsed shows a downward chevron, expanded an upward one.
			return collapsed
					? resources.getChevronDownIcon()
					: resources.getChevronUpIcon()
					;
		}
	}
	
}
