/*
 * Base for top-level library screens that can navigate back to a shelf, host one MenuFragment and
 * empty a view cache when the view goes away. popToShelf empties the child back stack and then
 * tries a fixed list of navigation destinations, logging which one was reached. showMenu and close
 * share the menuFragment field: showMenu swaps in a fresh menu, and close, the delegate callback,
 * removes the current one. getMainActivity gives typed access to the host activity.
 */
package com.dorbelia.library.common;

import androidx.fragment.app.FragmentActivity;

import com.dorbelia.core.BaseFragment;
import com.dorbelia.library.MainActivity;
import com.dorbelia.library.R;
import com.dorbelia.library.menu.MenuFragment;

import app.dorbelia.prefs.AppLogger;

import java.util.HashMap;

public abstract class LibraryFragment extends BaseFragment implements MenuFragment.Delegate {

    public final void popToShelf() {
        // When the fragment is not added, only a log line is written and no back stack is touched.
        if (!isAdded()) {
            AppLogger.INSTANCE.log(getLogTag(), "popToShelf isAdded=false");
            return;
        }
        popWholeChildBackStack();
        // Destinations are tried in the order bookShelf, offlineBookShelf, welcome. A false result
        // from popBackStack, meaning nothing was popped, moves on to the next one, and the last
        // result is only logged.
        if (!getNavController().popBackStack(R.id.bookShelfFragment, false)) {
            if (!getNavController().popBackStack(R.id.offlineBookShelfFragment, false)) {
                boolean popped = getNavController().popBackStack(R.id.welcomeFragment, false);
                AppLogger.INSTANCE.log(getLogTag(), "navigate popToShelf: popped to bookShelfFragment -> " + popped);
            } else {
                AppLogger.INSTANCE.log(getLogTag(), "navigate popToShelf: popped to offlineBookShelfFragment");
            }
        } else {
            AppLogger.INSTANCE.log(getLogTag(), "navigate popToShelf: popped to bookShelfFragment");
        }
    }

    /**
     * Holds the most recent menu created by showMenu. close removes that menu but leaves this
     * reference set, and the isAdded check in showMenu covers that case.
     */
    public MenuFragment menuFragment;

    public final void showMenu(int containerId) {
        MenuFragment current = this.menuFragment;
        // A previous menu is removed first, but only when isAdded() is true, so one menu is added per
        // call.
        if (current != null && current.isAdded()) {
            removeFragment(current);
        }
        menuFragment = null;
        MenuFragment fragment = new MenuFragment();
        menuFragment = fragment;
        if (menuFragment != null) {
            addFragment(containerId, menuFragment, true, false);
        }
    }

    @Override
    public void close() {
        // With no menu ever shown the field is null and nothing happens.
        MenuFragment current = this.menuFragment;
        if (current != null) {
            removeFragment(current);
        }
    }

    /** The menu's front-page item: navigates to [destinationId]. */
    public final void openFragment(int destinationId) {
        navigate(destinationId, null);
    }

    public final MainActivity getMainActivity() {
        FragmentActivity activity = getActivity();
        // Returns null whenever getActivity() gives anything other than a MainActivity, null included.
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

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

    /**
     * Never assigned in this class, so it stays null until something else sets it; clearViewCache
     * tolerates null.
     */
    public HashMap cachedViews;
}
