/*
 * Base for child fragments that empties the cachedViews map, when one has been assigned, each time
 * the fragment's view is destroyed.
 */
package com.dorbelia.library.common;

import com.dorbelia.core.BaseChildFragment;

import java.util.HashMap;

public abstract class LibraryChildFragment extends BaseChildFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public HashMap cachedViews;
}
