package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A "home" or "start" container that holds a list of tile sections,
 * laid out horizontally or vertically by a {@link HubView}.
 */
public final class Hub {

    /**
     * The layout orientation of the hub sections.
     */
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final List<HubSection> sections = new ArrayList<>();
    /**
     * Horizontal unless the builder calls vertical().
     */
    private Orientation orientation = Orientation.HORIZONTAL;


    /**
     * Only the Builder creates hubs.
     */
    private Hub() {
    }


    public Orientation getOrientation() {
        return orientation;
    }


    public List<HubSection> getSections() {
        // A read-only view; the sections cannot be changed through it.
        return Collections.unmodifiableList(sections);
    }


    // Builder ****************************************************************

    public static final class Builder {

        private final Hub target = new Hub();

        public Builder vertical() {
            target.orientation = Orientation.VERTICAL;
            return this;
        }

        public HubSection.Adder<Builder> beginSection() {
            // The adder gets add as its callback, so its section goes through the null check and
            // is appended in order.
            return new HubSection.Adder<>(this::add);
        }

        public Builder add(HubSection section) {
            Preconditions.checkNotNull(section, "The %s must not be null.", "section");
            target.sections.add(section);
            return this;
        }

        public Hub build() {
            // Returns the hub being built, not a copy.
            return target;
        }
    }

}
