package com.jgoodies.showcase.gui.application;

import com.jgoodies.common.base.Strings;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import jakarta.inject.Inject;
import jakarta.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * A search processor that finds navigation nodes whose names
 * start with the search text.
 */
@NavigationSearchProcessor.Navigation
final class NavigationSearchProcessor
		implements FieldSearchProcessor<NavigationNode> {


	private final ShowcaseNavigationModel model;


	/**
	 * Constructs a {@code NavigationSearchProcessor} instance.
	 *
	 * @param model the navigation model to work on
	 */
	@Inject
	NavigationSearchProcessor(ShowcaseNavigationModel model) {
		this.model = model;
	}


	/**
	 * Checks whether the search processor should activate automatically
	 * when the user starts typing in a prompt field.
	 *
	 * @param content the current content of the field
	 * @param caretPosition the current position of the caret
	 * @return true when the search popup should be opened
	 */
	@Override
	public boolean isAutoActivatable(String content, int caretPosition) {
		// An empty field never opens the popup, even though every name matches an empty prefix.
		if (content.length() == 0) {
			return false;
		}
		// Runs the full tree search only to learn whether at least one node matches.
		List<NavigationNode> matches = matches(content);
		int count = matches.size();
		return count > 0;
	}


	/**
	 * Publishes a value completion for every navigation node
	 * whose name starts with the given content.
	 *
	 * @param content the text to complete
	 * @param caretPosition the current position of the caret
	 * @param publisher used to publish completions
	 * @param state contains information about whether some previous processors
	 *     have already published completions.
	 * @return always {@code true}
	 */
	@Override
	public boolean search(String content, int caretPosition,
	                      CompletionPublisher publisher, CompletionState state) {

		List<NavigationNode> matches = matches(content);
		for (NavigationNode node : matches) {
			// Each match is published with its plain name, while getDisplayString shows the full
			// path once a value is chosen.
			new ValueCompletion.Builder<NavigationNode>()
					.displayString(node.getName())
					.replacementText(node.getName())
					.value(node)
					.publish(publisher);
		}
		// Returns true even when nothing matched.
		return true;
	}


	/**
	 * Returns the string that shall be displayed for the given value.
	 *
	 * @param value the value for which to create a display string
	 * @return the navigation path of the value
	 */
	@Override
	public String getDisplayString(NavigationNode value) {
		return value.getPath();
	}


	/**
	 * Obtains the value for the given completion.
	 *
	 * @param completion the selected completion
	 * @return the navigation node of the completion
	 */
	@Override
	public NavigationNode valueFor(Completion completion) {
		// The cast holds for completions published by search, which are all value completions over
		// navigation nodes.
		return ((ValueCompletion<NavigationNode>) completion).getValue();
	}


	/**
	 * Verifies whether the given text represents the value imported by
	 * {@link #valueFor(Completion)}.
	 *
	 * @param text some text that has been assigned to the search engine by
	 *     an action external to the search field
	 * @param value the import value that has been set to the search engine
	 * @return {@code true} when the trimmed text equals the value's path
	 */
	@Override
	public boolean represents(String text, NavigationNode value) {
		// The field shows the path from getDisplayString, so the trimmed text is compared with
		// that path.
		return text.trim().equals(value.getPath());
	}


	/**
	 * Looks up no value for the given text.
	 *
	 * @return {@code null}
	 */
	@Override
	public NavigationNode searchValue(String text) {
		// Typed text is never resolved to a node; only chosen completions give a value.
		return null;
	}


	// Helper Code **************************************************************

	private List<NavigationNode> matches(String phrase) {
		List<NavigationNode> result = new ArrayList<>();
		// The cast holds because the tree model is built with a NavigationNode root.
		var root = (NavigationNode) model.getDataModel().getRoot();
		addMatches(phrase, root, result);
		return result;
	}


	private void addMatches(String phrase, NavigationNode parent, List<NavigationNode> toAppendTo) {
		Enumeration<TreeNode> enumeration = parent.children();
		while (enumeration.hasMoreElements()) {
			NavigationNode child = (NavigationNode) enumeration.nextElement();
			// Sections are searched only by their children and are never matches themselves; any
			// other node is matched by name prefix, ignoring case.
			if (child.isSection()) {
				// Only sections are descended into; subsections match by name but their children
				// are not searched.
				addMatches(phrase, child, toAppendTo);
			} else if (Strings.startsWithIgnoreCase(child.getName(), phrase)) {
				toAppendTo.add(child);
			}
		}
	}


	/**
	 * A CDI qualifier to inject the navigation search processor.
	 */
	@Qualifier
	@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Navigation {
	}


}
