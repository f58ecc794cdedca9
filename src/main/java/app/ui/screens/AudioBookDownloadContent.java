/*
 * Wraps one of two screen calls so it can be invoked later with a D0.o value and an Integer. Each
 * constructor fills the same eleven fields with arguments of different types and fixes kind. On
 * invoke, kind selects the call, and the Object fields are cast back to the types that constructor
 * stored. Kind 0 calls ComposeScreens.CountrySearchContent and kind 1 calls
 * UiHelpersKt.BookActionsMenu, each ending with the stored $$changed and $$default values.
 */
package app.ui.screens;

import app.ui.compose.UiHelpersKt;
import com.dorbelia.ui.ComposeScreens;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.Country;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AudioBookDownloadContent implements Function2 {

    /**
     * Only two values are set by the constructors: 0 by the one taking a Country and two lists, 1
     * by the one taking an AudioBookDownloadStatus. invoke sends every value other than 0 down the
     * BookActionsMenu branch.
     */
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final boolean $actions;
    /**
     * The Object fields change meaning with kind. For example, $selected holds a Country for kind
     * 0 but a Function0 for kind 1, and $info holds a List for kind 0 but a Function0 for kind 1.
     */
    public final Object $info;
    public final Function $onBack;
    public final Function0 onPlay;
    public final Object $onRetry;
    public final Object $selected;
    public final Object content;
    public final Function1 onRetry;

    /**
     * Kind 1 constructor. content gets the download status, onRetry the Function1, and onPlay
     * through $info the five Function0 values in order.
     */
    public AudioBookDownloadContent(AudioBookDownloadStatus audioBookDownloadStatus, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, boolean z, int i, int i2) {
        this.kind = 1;
        this.content = audioBookDownloadStatus;
        this.onRetry = function1;
        this.onPlay = function0;
        this.$onBack = function02;
        this.$selected = function03;
        this.$onRetry = function04;
        this.$info = function05;
        this.$actions = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    D0.o composer = (D0.o) obj;
                    ((Integer) obj2).getClass();
                    // Setting the lowest bit means $$changed 4 becomes 5 before the call to c0,
                    // while 5 stays 5. The $$default value is passed on unchanged.
                    int changedBits = D0.d_2.c0(this.$$changed | 1);
                    Function0 onPlayCallback = this.onPlay;
                    int flagsValue = this.$$default;
                    // The casts assume the kind 0 layout: content and $onBack hold Function1
                    // values, and $onRetry and $info hold lists. onPlay goes last, after the
                    // boolean, unlike in the kind 1 call.
                    ComposeScreens.CountrySearchContent(this.onRetry, (Function1) this.content, (Function1) this.$onBack, (Country) this.$selected, (List) this.$onRetry, (List) this.$info, this.$actions, onPlayCallback, composer, changedBits, flagsValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    D0.o composer = (D0.o) obj;
                    ((Integer) obj2).getClass();
                    int changedBits = D0.d_2.c0(this.$$changed | 1);
                    boolean enabled = this.$actions;
                    int flagsValue = this.$$default;
                    // Here content is an AudioBookDownloadStatus and the four Object fields are
                    // Function0 values. A mismatched field would throw ClassCastException, but
                    // only the kind 1 constructor leads here.
                    UiHelpersKt.BookActionsMenu((AudioBookDownloadStatus) this.content, this.onRetry, this.onPlay, (Function0) this.$onBack, (Function0) this.$selected, (Function0) this.$onRetry, (Function0) this.$info, enabled, composer, changedBits, flagsValue);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 constructor. Its Function0 is the last callback and is stored in onPlay, while the
     * second Function1 goes into content.
     */
    public AudioBookDownloadContent(Function1 function1, Function1 function12, Function1 function13, Country country, List list, List list2, boolean z, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.onRetry = function1;
        this.content = function12;
        this.$onBack = function13;
        this.$selected = country;
        this.$onRetry = list;
        this.$info = list2;
        this.$actions = z;
        this.onPlay = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

}
