package app.ui.screens;

import java.util.Comparator;

// Orders pairs by their second component, compared as strings.
public final class LabelComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be kotlin.Pair pairs whose second component is a String or null. Anything
        // else throws ClassCastException.
        return com.bumptech.glide.c.s((String) ((kotlin.Pair) a).getSecond(), (String) ((kotlin.Pair) b).getSecond());
    }
}
