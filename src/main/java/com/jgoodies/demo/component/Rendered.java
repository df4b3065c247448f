package com.jgoodies.demo.component;

import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * This interface is used to set the renderer that generates the view.
 */
public interface Rendered {
	void setRenderer(SimpleFormRenderer renderer);

	/**
	 * Builds the renderer first, so the builder must not be null; every later call goes through
	 * setRenderer.
	 */
	default void setRendererBuilder(SimpleFormRenderer.Builder rendererBuilder) { setRenderer(rendererBuilder.build()); }
}
