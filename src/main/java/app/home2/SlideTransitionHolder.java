package app.home2;

import L0.a_2;

public abstract class SlideTransitionHolder {
    public static final a_2 transition;

    static {
        // Built once when the class loads and then shared by every use.
        transition = new a_2(-1246036286, HomeListItems.loadingItem, false);
    }
}
