package com.jgoodies.demo;

import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

/**
 * An interface for demos that use a renderer.
 *
 */
public interface Rendered {

  void setRenderer(DefaultBlockRenderer renderer);

  default void setRendererBuilder(DefaultBlockRenderer.Builder rendererBuilder) {
    // Builds the renderer immediately; later changes to the builder have no effect.
    setRenderer(rendererBuilder.build());
  }

}
