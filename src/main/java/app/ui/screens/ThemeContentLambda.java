/*
 * Stores one value and a bit set. When invoked with a Composer and an Integer, it renders one of
 * six targets chosen by id, passing the value, the Composer, and the stored bits with 1 ORed in
 * and run through D0.d_2.c0.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.account.ui.AccountLinkScreens;
import app.attrs.SignUpTermsContent;
import app.community.CommunityScreensKt;
import app.player.ui.BookUiUtils;
import app.ui.state.ErrorState;
import app.ui.bookshelf.BookshelfHeaderKt;

import com.dorbelia.core.models.TermsConfig;
import com.dorbelia.core.models.ThemeBookshelf;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final int id;
    /**
     * Cast to the type its branch expects only inside invoke: a TermsConfig for the default
     * branch, a ThemeBookshelf for id 4, and so on. A mismatch therefore shows up as
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object value;
    public final int changed;

    public ThemeContentLambda(Object value, int changed, int id) {
        this.id = id;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        // Only unboxed or passed to getClass() as a null check; its value never reaches any
        // target.
        Integer num = (Integer) obj2;
        switch (id) {
            // Written first but, as in any Java switch, taken only when ids 0 to 4 do not match.
            // Ids of 5 and above and negative ids all go to SignUpTermsContent.TermsUrlView.
            default: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                SignUpTermsContent.TermsUrlView((TermsConfig) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                BookshelfHeaderKt.BookshelfHeader((ThemeBookshelf) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                CommunityScreensKt.showHelpTexts((Q0.p_2) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                CommunityScreensKt.showInfoBanner((L0.a_2) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                BookUiUtils.ErrorMessageHandler((D0.a0_2) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                rd.a_2.b((ErrorState) this.value, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
