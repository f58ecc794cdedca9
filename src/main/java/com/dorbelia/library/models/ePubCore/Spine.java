/*
 * Pairs a spine resource with an optional spread string. pageSpread turns that string into a
 * PageSpread side and recomputes the result on every call.
 */
package com.dorbelia.library.models.ePubCore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Spine {
    private final EPubResource resource;
    private final String spread;

    // Substitutes the default for each argument whose bit is set in mask.
    public Spine(EPubResource resource, String spread, boolean linear, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces spread with null and bit 4 replaces linear with true. resource is always
        // taken as given.
        this(resource, (mask & 2) != 0 ? null : spread, (mask & 4) != 0 ? true : linear);
    }

    public Spine(EPubResource resource, String spread, boolean linear) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        this.spread = spread;
    }

    public final EPubResource getResource() {
        return this.resource;
    }

    public final String getSpread() {
        return this.spread;
    }

    public final PageSpread pageSpread() {
        String spread = this.spread;
        if (spread == null) {
            return null;
        }
        if (spread != null) {
            int hashCode = spread.hashCode();
            // The hash comparison only narrows the candidates and equals decides. A string returns
            // a side only when it is exactly page-spread-Left or page-spread-Right in that letter
            // case, and any other value returns null.
            if (hashCode != -1916188157) {
                if (hashCode == 733370272 && spread.equals("page-spread-Right")) {
                    return PageSpread.Right;
                }
            } else if (spread.equals("page-spread-Left")) {
                return PageSpread.Left;
            }
        }
        return null;
    }
}
