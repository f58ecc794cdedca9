/*
 * Lists the two page-spread sides, each carrying a display string equal to its constant's name.
 */
package com.dorbelia.library.models.ePubCore;

public enum PageSpread {
    Left("Left"),
    Right("Right");

    private final String spread;

    PageSpread(String spread) {
        this.spread = spread;
    }

    public final String getSpread() {
        return this.spread;
    }
}
