/*
 * Fills the child injector and view-model factory of five fragments. It picks the fragment from
 * the fixed variant and casts the incoming object to that type. Branches differ only in the target
 * type. Each reads the same two sources on the component: buildInjector and the
 * fragmentInjectorFactories provider. A wrongly typed object throws ClassCastException before
 * either field is set.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment;
import com.dorbelia.library.community.CommunityFragment;
import com.dorbelia.library.join_codes.GarraRioFragment;
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment;
import com.dorbelia.library.terms.TermsFragment;

import inject.MemberInjector;

/**
 * Serves InjectorFactory variants 2, 6, 10, 14 and 18 as variants 0 to 4: AddEvmeRia, Community,
 * GarraRio, EvmeRiaReader, and Terms as the default.
 */
public final class PaperFragmentInjector
implements MemberInjector {
    /**
     * Values outside 0 to 3, not only 4, select the TermsFragment branch. InjectorFactory passes 4
     * here for variant 18 and for every value it does not list.
     */
    public final int variant;
    /**
     * Source of both injected values in every branch.
     */
    public final AppComponent component;

    public PaperFragmentInjector(AppComponent appComponent, int n) {
        this.variant = n;
        this.component = appComponent;
    }

    @Override
    public final void injectMembers(Object object) {
        // Numbered cases are tried before the default even though the default is written first.
        switch (this.variant) {
            default: {
                TermsFragment termsFragment = (TermsFragment)object;
                // Every case sets childFragmentInjector first and then the view-model factory. Nothing else is
                // injected for these screens.
                termsFragment.childFragmentInjector = this.component.buildInjector();
                termsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 3: {
                // Reached from InjectorFactory variant 14, which InjectorProvider id 16 selects.
                EvmeRiaReaderFragment evmeRiaReaderFragment = (EvmeRiaReaderFragment)object;
                evmeRiaReaderFragment.childFragmentInjector = this.component.buildInjector();
                evmeRiaReaderFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 2: {
                // Reached from InjectorFactory variant 10, which InjectorProvider id 13 selects.
                GarraRioFragment garraRioFragment = (GarraRioFragment)object;
                garraRioFragment.childFragmentInjector = this.component.buildInjector();
                garraRioFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 1: {
                // Reached from InjectorFactory variant 6, which InjectorProvider id 0 selects.
                CommunityFragment communityFragment = (CommunityFragment)object;
                communityFragment.childFragmentInjector = this.component.buildInjector();
                communityFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 0: {
                // Reached from InjectorFactory variant 2, which InjectorProvider gives for every
                // id outside 0 to 17.
                AddEvmeRiaFragment addEvmeRiaFragment = (AddEvmeRiaFragment)object;
                addEvmeRiaFragment.childFragmentInjector = this.component.buildInjector();
                // AddEvmeRiaFragment's field is viewModelStore, filled from the same provider as
                // the other screens' viewModelFactory.
                addEvmeRiaFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
        }
    }
}
