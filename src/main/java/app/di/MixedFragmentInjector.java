/*
 * Fills injectable fields for four fragments and for MainActivity, chosen by the fixed variant and
 * reached by casting the incoming object. Every fragment branch sets childFragmentInjector from
 * AppComponent.buildInjector and viewModelFactory from fragmentInjectorFactories. Colibrio also
 * gets sharedSettings. MainActivity, at variant 3, gets four fields: its own injector, a
 * view-model factory, sharedSettings and projects. It also makes one provider read whose value is
 * dropped.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.dorbelia.library.MainActivity;
import com.dorbelia.library.about_series.BridaNoFragment;
import com.dorbelia.library.colibrio.ColibrioFragment;
import com.dorbelia.library.home.HomeFragment;
import com.dorbelia.library.profile.settings.SettingsFragment;

import app.barcode.CoverUrlBuilder;

import app.firebase.FirebaseProjects;

import common.SharedSettings;

import inject.MemberInjector;

/**
 * Serves InjectorFactory variants 1, 5, 9, 13 and 17 as variants 0 to 4: BridaNo, Colibrio,
 * Home, MainActivity, and Settings as the default.
 */
public final class MixedFragmentInjector
implements MemberInjector {
    /**
     * Values outside 0 to 3, not only 4, select the Settings branch.
     */
    public final int variant;
    public final AppComponent component;

    public MixedFragmentInjector(AppComponent appComponent, int n) {
        this.variant = n;
        this.component = appComponent;
    }

    @Override
    public final void injectMembers(Object object) {
        // Numbered cases match before the default, whatever their order in source.
        switch (this.variant) {
            default: {
                SettingsFragment settingsFragment = (SettingsFragment)object;
                settingsFragment.childFragmentInjector = this.component.buildInjector();
                settingsFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity)object;
                // The activity's field is androidInjector, not childFragmentInjector, but it is
                // filled by the same buildInjector call.
                mainActivity.androidInjector = this.component.buildInjector();
                // The object parameter now holds the component. The activity is reached only
                // through mainActivity below.
                object = this.component;
                // viewModelFactory is filled from the same provider that gives the other screens
                // their viewModelFactory.
                mainActivity.viewModelFactory = (ViewModelProvider.Factory)((AppComponent)object).fragmentInjectorFactories.get();
                // Requested from its provider but not stored.
                CoverUrlBuilder coverUrlBuilder = (CoverUrlBuilder)((AppComponent)object).tokenStore.get();
                // MainActivity and ColibrioFragment both take their sharedSettings from
                // cameraViewModel_Factory. MainActivity also gets projects from applicationContext.
                mainActivity.sharedSettings = (SharedSettings)this.component.cameraViewModel_Factory.get();
                // projects is the only field in this class taken from the applicationContext
                // provider.
                mainActivity.projects = (FirebaseProjects)this.component.applicationContext.get();
                break;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment)object;
                homeFragment.childFragmentInjector = this.component.buildInjector();
                // Home is reached from InjectorFactory variant 9, which InjectorProvider id 12
                // selects.
                homeFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 1: {
                ColibrioFragment colibrioFragment = (ColibrioFragment)object;
                colibrioFragment.childFragmentInjector = this.component.buildInjector();
                // Colibrio is the only fragment in this class given sharedSettings besides its two
                // usual fields.
                colibrioFragment.sharedSettings = (SharedSettings)this.component.cameraViewModel_Factory.get();
                colibrioFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
            case 0: {
                BridaNoFragment bridaNoFragment = (BridaNoFragment)object;
                bridaNoFragment.childFragmentInjector = this.component.buildInjector();
                // BridaNo is reached from InjectorFactory variant 1, which InjectorProvider id 9
                // selects.
                bridaNoFragment.viewModelFactory = (ViewModelProvider.Factory)this.component.fragmentInjectorFactories.get();
                break;
            }
        }
    }
}
