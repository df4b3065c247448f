package com.jgoodies.demo.patterns.visual.forms.internal;

/**
 * Common interface for locale-dependent classes.
 */
public interface Localizable {
    
    /**
     * Returns the localized text of this item.
     */
    String localized();
    
    
    /**
     * Returns the same fixed text for every locale; a null text is returned as is.
     */
    static final class DefaultLocalizable implements Localizable {
        
        private final String localization;
        
        
        public DefaultLocalizable(String localization) {
            this.localization = localization;
        }
        
        
        @Override
        public String localized() {
            return localization;
        }
    
    }

    
}
