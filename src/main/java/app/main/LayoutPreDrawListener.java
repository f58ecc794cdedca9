/*
 * Holds back drawing of the given view: onPreDraw returns false, which cancels the pass, until the
 * activity's view model reports isRefreshing true. On that pass the listener removes itself and
 * returns true.
 */
package app.main;

import com.dorbelia.library.MainActivity;

public final class LayoutPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

    public final MainActivity activity;
    public final android.view.View view;

    public LayoutPreDrawListener(MainActivity view, android.view.View view2) {
        this.activity = view;
        this.view = view2;
    }

    @Override
    public final boolean onPreDraw() {
        boolean isRefreshing = this.activity.getViewModel().isRefreshing;
        if (isRefreshing) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return isRefreshing;
    }
}
