/*
 * Fills the child injector and view-model factory fields of four fragment types from one
 * AppComponent, with an int fixed at construction choosing the type.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.injector.MemberInjector;

import com.dorbelia.library.audio_book.AudioPlayerFragment;
import com.dorbelia.library.group_overview.GroupOverviewFragment;
import com.dorbelia.library.library.LibraryFragment;
import com.dorbelia.library.profile.ProfileFragment;

public final class FragmentMembersInjector2 implements MemberInjector {
    /**
     * 0 selects AudioPlayerFragment, 1 GroupOverviewFragment and 2 LibraryFragment; any other
     * value, negative ones included, falls to the default and selects ProfileFragment.
     */
    public final int index;
    public final AppComponent component;

    public FragmentMembersInjector2(AppComponent appCom, int value) {
        this.index = value;
        this.component = appCom;
    }

    @Override
    public final void injectMembers(Object delegateObj) {

        // The argument must be of the type index selects, otherwise its cast throws
        // ClassCastException before either field is set.
        switch (index) {
            case 0:
                AudioPlayerFragment audioFragment = (AudioPlayerFragment) delegateObj;
                // Each case gets a new injector from buildInjector, so no two fragments share one,
                // plus the object fragmentInjectorFactories returns, cast to
                // ViewModelProvider.Factory.
                audioFragment.childFragmentInjector = component.buildInjector();
                audioFragment.viewModelFactory = (ViewModelProvider.Factory) component.fragmentInjectorFactories.get();
                return;
            case 1:
                GroupOverviewFragment groupFragment = (GroupOverviewFragment) delegateObj;
                groupFragment.childFragmentInjector = component.buildInjector();
                groupFragment.viewModelFactory = (ViewModelProvider.Factory) component.fragmentInjectorFactories.get();
                return;
            case 2:
                LibraryFragment libraryFragment = (LibraryFragment) delegateObj;
                libraryFragment.childFragmentInjector = component.buildInjector();
                libraryFragment.viewModelFactory = (ViewModelProvider.Factory) component.fragmentInjectorFactories.get();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) delegateObj;
                profileFragment.childFragmentInjector = component.buildInjector();
                profileFragment.viewModelFactory = (ViewModelProvider.Factory) component.fragmentInjectorFactories.get();
                return;
        }
    }
}
