/*
 * Fills the injectable fields of five screens. It picks the screen from the variant fixed at
 * construction and casts the incoming object to that screen's type. InjectorFactory builds each
 * instance with the variant it wants. injectMembers then gives the screen a child injector from
 * AppComponent.buildInjector and a view-model factory from the component's
 * fragmentInjectorFactories provider. Both fields are final, so one instance serves one screen
 * type for its whole life, and an object of another type ends in a ClassCastException.
 */
package app.di;

import app.search.ConnectivityMonitor;

import androidx.lifecycle.ViewModelProvider;

import com.dorbelia.library.about_book.ElriDexFragment;
import com.dorbelia.library.avatar_builder.AvatarBuilderFragment;
import com.dorbelia.library.help.HelpFragment;
import com.dorbelia.library.login.LoginFragment;
import com.dorbelia.library.search.SearchFragment;

import inject.MemberInjector;

/**
 * Serves InjectorFactory variants 0, 4, 8, 12 and 16 as variants 0 to 4: ElriDex, AvatarBuilder,
 * Help, Login, and Search as the default.
 */
public final class FragmentMembersInjector
implements MemberInjector {
    /**
     * Selects the branch in injectMembers. Any value outside 0 to 3, negatives included and not
     * only 4, lands in the Search branch.
     */
    public final int variant;
    /**
     * Component that every branch reads its providers and injectors from.
     */
    public final AppComponent component;

    public FragmentMembersInjector(AppComponent appComponent, int n) {
        this.variant = n;
        this.component = appComponent;
    }

    @Override
    public final void injectMembers(Object object) {
        // The default is written first, but a switch still tries every numbered case before it.
        // For example, variant 2 goes to Help and variant 7 goes to Search.
        switch (this.variant) {
            default: {
                // The cast comes before any assignment, so an object of the wrong type throws
                // before any field is set.
                SearchFragment searchFragment = (SearchFragment)object;
                searchFragment.childFragmentInjector = this.component.buildInjector();
                searchFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 3: {
                LoginFragment loginFragment = (LoginFragment)object;
                loginFragment.childFragmentInjector = this.component.buildInjector();
                loginFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 2: {
                HelpFragment helpFragment = (HelpFragment)object;
                helpFragment.childFragmentInjector = this.component.buildInjector();
                // The object parameter now holds the component, so the two reads below go to the
                // same AppComponent as this.component. The screen is reached only through
                // helpFragment from here on.
                object = this.component;
                // Help is the only screen in this class given a third field: factory takes
                // whatever the sessionStore provider yields, cast to ConnectivityMonitor.
                helpFragment.factory = (ConnectivityMonitor)((AppComponent)object).sessionStore.get();
                helpFragment.viewModelFactory = (ViewModelProvider.Factory)((AppComponent)object).fragmentInjectorFactories.get();
                break;
            }
            case 1: {
                AvatarBuilderFragment avatarBuilderFragment = (AvatarBuilderFragment)object;
                // Reached from InjectorFactory variant 4, which InjectorProvider id 15 selects.
                avatarBuilderFragment.childFragmentInjector = this.component.buildInjector();
                // Filled from the same provider as the other screens' viewModelFactory.
                avatarBuilderFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 0: {
                // Reached from InjectorFactory variant 0, which InjectorProvider id 3 selects.
                ElriDexFragment elriDexFragment = (ElriDexFragment)object;
                elriDexFragment.childFragmentInjector = this.component.buildInjector();
                elriDexFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
        }
    }
}
