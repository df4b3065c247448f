package com.jgoodies.demo;

import com.jgoodies.app.gui.basics.AppThemes;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.views.FocusTracker;
import com.jgoodies.showcase.gui.application.ShowcaseApplicationModel;
import com.jgoodies.showcase.gui.pages.SamplePage;

import jakarta.enterprise.inject.spi.CDI;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Icon;

import org.jboss.weld.exceptions.UnsatisfiedResolutionException;

/**
 * This interface defines how a sample can be invoked. Its most common
 * implementation is the annotation-based {@link DefaultSample DefaultSample}
 * implementation, which combines the interface behavior with an annotation. A
 * sample is simply a command that performs some application-specific behavior
 * that navigates to a page (most likely the sample's special page) or opens a
 * dialog. The default implementation also registers itself as the current
 * sample in the {@link Environment}.
 *
 */
public interface Sample extends Item {

  /**
   * @return the sample's graphic, represented by an icon, or {@code null}
   */
  default Icon getGraphic() {
    return null;
  }

  String getDescription();

  default String getInstruction() {
    return null;
  }

  List<Class<?>> getSourceClasses();

  List<Class<?>> getReferencedClasses();

  List<Sample> getRelatedSamples();

  URL getDetails();

  /**
   * @return the Page or DialogSample instance for the sample
   */
  Object getInstance();

  boolean isDialog();

  /**
   * @return the theme in which the sample page shall be rendered.
   */
  Theme getTheme();

  /**
   * Display the sample. This is the entry point when a sample has been selected in the
   * demo navigation model.
   *
   * @param evt          the event that triggered the selection
   * @param currentPage  the page to navigate from
   */
  void onSelect(EventObject evt, Page currentPage);

  // Implementation *********************************************************************

  final class DefaultSample implements Sample {

    private final Class<?> annotatedClass;
    private List<Class<?>> sourceClasses;
    private List<Class<?>> referencedClasses;
    private List<Sample> relatedSamples;
    private Object instance;

    // Instance Creation ****************************************************************

    protected DefaultSample(Class<?> annotatedClass) {
      this.annotatedClass = annotatedClass;
    }


    // Interface Sample *****************************************************************

    @Override
    public String getName() {
      return getAnnotation().name();
    }

    @Override
    public String getDescription() {
      return getAnnotation().description();
    }

    @Override
    public String getInstruction() {
      // Returns an empty string, not null, when the annotation gives no instruction.
      return getAnnotation().instruction();
    }

    @Override
    public List<Class<?>> getSourceClasses() {
      if (sourceClasses == null) {
        sourceClasses = Arrays.asList(getAnnotation().sources());
      }
      // The backing list is cached, but a new unmodifiable view is returned on each call.
      return Collections.unmodifiableList(sourceClasses);
    }

    @Override
    public List<Class<?>> getReferencedClasses() {
      if (referencedClasses == null) {
        referencedClasses = Arrays.asList(getAnnotation().see());
      }
      return Collections.unmodifiableList(referencedClasses);
    }

    @Override
    public List<Sample> getRelatedSamples() {
      if (relatedSamples == null) {
        // Each call to buildRelatedSamples creates new DefaultSample objects, so related samples
        // never share an instance with this sample.
        relatedSamples = buildRelatedSamples();
      }
      return Collections.unmodifiableList(relatedSamples);
    }

    @Override
    public URL getDetails() {
      String className = annotatedClass.getName();
      // For a class a.b.C this looks for a/b/C.html on the class loader.
      String path = className.replace('.', '/') + ".html";
      // getClassLoader returns null for classes loaded by the bootstrap loader, in which case this
      // line throws a NullPointerException.
      URL url = annotatedClass.getClassLoader().getResource(path);
      if (url == null) {
        System.out.println("Can't find resource for: " + path);
      }
      return url;
    }

    @Override
    public boolean isDialog() {
      return getAnnotation().dialog();
    }

    @Override
    public Theme getTheme() {
      final String themeName = getAnnotation().theme();
      // Only "medium" and "dark" are recognized; any other value, including the empty default,
      // gives the light theme.
      if ("medium".equals(themeName)) {
        return AppThemes.MEDIUM_DARK;
      }
      if ("dark".equals(themeName)) {
        return WindowsThemes.dark();
      }
      return WindowsThemes.light();
    }

    @Override
    public void onSelect(EventObject    evt,
                         Page           currentPage) {
      final Environment environment = Environment.getInstance();
      // Must run before showing the sample, because Environment's show-sources action reads the
      // current sample.
      environment.setCurrentSample(this);
      Object pageIsDialog = getInstance();
      if (pageIsDialog instanceof DialogSample) {
        // A click near the right edge shows the sources instead of the dialog.
        if (evt instanceof MouseEvent) {
          Component originator = ((MouseEvent)evt).getComponent();
          MouseEvent mEvt = (MouseEvent)evt;
          // For example, with a width of 400 and a toPhysical(48) of 48, clicks at an x greater
          // than 352 show the sources.
          if (mEvt.getX() > originator.getWidth() - ScreenScaling.toPhysical(48)) {
            ShowcaseApplicationModel.onShowSourcesPerformed(evt, this);
            return;
          }
        }
        ((DialogSample)pageIsDialog).showDialog(evt);
      } else {
        // Page setup happens before navigation so the page is configured when it is displayed.
        if (pageIsDialog instanceof SamplePage) {
          ((SamplePage)pageIsDialog).setSample(this);
        }
        if (pageIsDialog instanceof Rendered) {
          ((Rendered)pageIsDialog).setRendererBuilder(getDefaultRendererBuilder());
        }
        if (pageIsDialog instanceof Page) {
          currentPage.navigate(evt, (Page)pageIsDialog);
          if (pageIsDialog instanceof FocusTracker) {
            ((FocusTracker)pageIsDialog).requestInitialFocus();
          }
        } else {
          // Also reached when instantiation failed and getInstance returned null.
          throw new IllegalStateException("The sample instance is neither a dialog nor a page:" + getName());
        }
      }
    }


    // Helper Code **********************************************************************

    private List<Sample> buildRelatedSamples() {
      return Stream.of(getAnnotation().related())
        .map(DefaultSample::new)
        .collect(Collectors.toList());
    }

    @Override
    public Object getInstance() {
      // A null result from instantiation is not cached, so each call retries instantiation.
      if (instance == null) {
        instance = instantiateSample(annotatedClass);
      }
      return instance;
    }

    private static Object instantiateSample(Class<?> clazz) {
      try {
        // Asks CDI first; the no-argument constructor is used only when CDI cannot resolve the
        // class.
        return CDI.current().select(clazz).get();
      } catch (UnsatisfiedResolutionException ex) {
        System.out.println("Can't resolve " + clazz.getName());
        try {
          // Requires an accessible no-argument constructor; any other failure returns null after
          // the stack trace is printed.
          return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException ex1) {
          ex1.printStackTrace();
          return null;
        }
      }
    }


    private Sample.Example getAnnotation() {
      Sample.Example annotation = annotatedClass.getAnnotation(Sample.Example.class);
      Preconditions.checkState(annotation != null, "Missing @Example annotation in " + annotatedClass);
      return annotation;
    }

    private static DefaultBlockRenderer.Builder getDefaultRendererBuilder() {
      // The background is always taken from the light theme, even when the sample uses another
      // theme.
      return new DefaultBlockRenderer.Builder()
        .columns("pref", "170dlu", "0", "0", "0")
        .background(WindowsThemes.light().background())
        .padding("10dlu, 14dlu, 0, 14dlu")
        .labelPosition(BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE);
    }

  }


  // Annotation Type Example ***********************************************************

  /**
   * Use this annotation to mark a page or demo as an example. Examples are samples
   * that can be demonstrated.
   *
   * @see Sample
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @Inherited
  @interface Example {

    String name();

    String description();

    String instruction() default "";

    boolean dialog() default false;
    
    /**
     * Recognized values are "medium" and "dark"; anything else gives the light theme.
     */
    String theme() default "";

    Class<?>[] sources() default {};

    Class<?>[] see() default {};

    Class<?>[] related() default {};
  }

}
