/*
 * Turns a variant number into the member injector for one screen or for MainActivity. It casts the
 * target object to the expected type first, so a mismatch fails at create time. For variants 0 to
 * 18, variant v goes to one of four injector classes in turn, chosen by v mod 4:
 * FragmentMembersInjector, MixedFragmentInjector, PaperFragmentInjector, then
 * FragmentMembersInjector2. That class gets inner variant v / 4. InjectorProvider chooses the
 * variant, and the returned injector's injectMembers does the field assignment.
 */
package app.di;

import com.dorbelia.library.MainActivity;
import com.dorbelia.library.about_book.ElriDexFragment;
import com.dorbelia.library.about_series.BridaNoFragment;
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment;
import com.dorbelia.library.audio_book.AudioPlayerFragment;
import com.dorbelia.library.avatar_builder.AvatarBuilderFragment;
import com.dorbelia.library.colibrio.ColibrioFragment;
import com.dorbelia.library.community.CommunityFragment;
import com.dorbelia.library.group_overview.GroupOverviewFragment;
import com.dorbelia.library.help.HelpFragment;
import com.dorbelia.library.home.HomeFragment;
import com.dorbelia.library.join_codes.GarraRioFragment;
import com.dorbelia.library.library.LibraryFragment;
import com.dorbelia.library.login.LoginFragment;
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment;
import com.dorbelia.library.profile.ProfileFragment;
import com.dorbelia.library.profile.settings.SettingsFragment;
import com.dorbelia.library.search.SearchFragment;
import com.dorbelia.library.terms.TermsFragment;

import inject.MemberInjector;

/**
 * Implements the Dagger AndroidInjector.Factory contract with Object as the target type, so each
 * case does its own cast.
 */
public final class InjectorFactory implements dagger.android.AndroidInjector.Factory<Object> {
    /**
     * Selects the target in create. Values 0 to 17 each name one screen, and any other value, such
     * as 18 or a negative, picks TermsFragment.
     */
    public final int variant;
    /**
     * Passed unchanged to every injector this factory builds.
     */
    public final AppComponent component;

    public InjectorFactory(AppComponent component, int n) {
        this.variant = n;
        this.component = component;
    }

    /**
     * Builds a new injector on every call. The object is only cast, never stored or passed to the
     * injector.
     */
    public final MemberInjector create(Object object) {
        switch (this.variant) {
            case 0: {
                // The cast's result is never read. Its effect is that a target of the wrong type
                // throws ClassCastException here, before any injector is built. A null target
                // passes the cast.
                ElriDexFragment elriDexFragment = (ElriDexFragment) object;
                return new FragmentMembersInjector(this.component, 0);
            }
            case 1: {
                BridaNoFragment bridaNoFragment = (BridaNoFragment) object;
                return new MixedFragmentInjector(this.component, 0);
            }
            case 2: {
                AddEvmeRiaFragment addEvmeRiaFragment = (AddEvmeRiaFragment) object;
                return new PaperFragmentInjector(this.component, 0);
            }
            case 3: {
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) object;
                // Worked example of the spread: 3 mod 4 is 3, which picks
                // FragmentMembersInjector2, and 3 / 4 is 0, its inner variant.
                return new FragmentMembersInjector2(this.component, 0);
            }
            case 4: {
                AvatarBuilderFragment avatarBuilderFragment = (AvatarBuilderFragment) object;
                return new FragmentMembersInjector(this.component, 1);
            }
            case 5: {
                ColibrioFragment colibrioFragment = (ColibrioFragment) object;
                return new MixedFragmentInjector(this.component, 1);
            }
            case 6: {
                CommunityFragment communityFragment = (CommunityFragment) object;
                return new PaperFragmentInjector(this.component, 1);
            }
            case 7: {
                GroupOverviewFragment groupOverviewFragment = (GroupOverviewFragment) object;
                return new FragmentMembersInjector2(this.component, 1);
            }
            case 8: {
                HelpFragment helpFragment = (HelpFragment) object;
                // 8 mod 4 is 0 and 8 / 4 is 2, so Help is FragmentMembersInjector's inner variant
                // 2.
                return new FragmentMembersInjector(this.component, 2);
            }
            case 9: {
                HomeFragment homeFragment = (HomeFragment) object;
                return new MixedFragmentInjector(this.component, 2);
            }
            case 10: {
                GarraRioFragment garraRioFragment = (GarraRioFragment) object;
                return new PaperFragmentInjector(this.component, 2);
            }
            case 11: {
                LibraryFragment libraryFragment = (LibraryFragment) object;
                return new FragmentMembersInjector2(this.component, 2);
            }
            case 12: {
                LoginFragment loginFragment = (LoginFragment) object;
                return new FragmentMembersInjector(this.component, 3);
            }
            case 13: {
                // MainActivity is the only target here that is not a fragment. It shares
                // MixedFragmentInjector with four fragments as that class's variant 3.
                MainActivity mainActivity = (MainActivity) object;
                return new MixedFragmentInjector(this.component, 3);
            }
            case 14: {
                EvmeRiaReaderFragment evmeRiaReaderFragment = (EvmeRiaReaderFragment) object;
                return new PaperFragmentInjector(this.component, 3);
            }
            case 15: {
                ProfileFragment profileFragment = (ProfileFragment) object;
                return new FragmentMembersInjector2(this.component, 3);
            }
            case 16: {
                SearchFragment searchFragment = (SearchFragment) object;
                // 16 / 4 is 4, which FragmentMembersInjector handles in its default branch.
                return new FragmentMembersInjector(this.component, 4);
            }
            case 17: {
                SettingsFragment settingsFragment = (SettingsFragment) object;
                return new MixedFragmentInjector(this.component, 4);
            }
            // Covers variant 18 and every other value outside 0 to 17. All of them get
            // PaperFragmentInjector variant 4, which casts to TermsFragment.
            default: {
                TermsFragment termsFragment = (TermsFragment) object;
                return new PaperFragmentInjector(this.component, 4);
            }
        }
    }
}
