/*
 * Declares a demo folder named "Architectural Patterns" that groups the presentation-model and
 * passive-view samples. The annotation carries the folder's name and members, and the constructor
 * hands this class to the superclass.
 */
package com.jgoodies.demo.patterns.architectural;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.patterns.architectural.mvp.passive_view.PassiveViewSample;
import com.jgoodies.demo.patterns.architectural.pm.PresentationModelSample;

/**
 * Displays a set of samples for common Desktop UI programming patterns.
 */
@ExampleFolder(
                name ="Architectural Patterns",
                samples ={PresentationModelSample.class, PassiveViewSample.class})
public final class DesktopPatternsCatalog extends ClassFolder
{
    public DesktopPatternsCatalog()
    {
        super(DesktopPatternsCatalog.class);
    }
}
