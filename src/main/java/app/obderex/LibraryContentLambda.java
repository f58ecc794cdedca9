/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer, choosing the target by kind. The targets are UiUtils.EmptyStateSection,
 * ClipModifiers.clip, com.bumptech.glide.d_2.r with a Stat and StatIntervalOption, and
 * SettingsScreensKt.SettingsItem. The two specialised constructors fix kind at 0 and 3, while the
 * general one takes kind as its last argument. Each branch casts content and action back to the
 * types its target expects. It passes D0.d_2.c0 of changedFlags with bit 0 set, plus extraFlags
 * unchanged.
 */
package app.obderex;

import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;

import app.profile.SearchNavGraph;
import app.profile.SettingsScreensKt;
import app.ui.components.ClipModifiers;
import app.ui.support.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LibraryContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Q0.p_2, Function1, Stat or SearchNavGraph depending on kind. A mismatched type fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object content;
    public final Object action;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    public LibraryContentLambda(SearchNavGraph onlineStatus, boolean z, Function0 function0, int i, int i2) {
        this.kind = 3;
        this.content = onlineStatus;
        this.enabled = z;
        this.action = function0;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    public LibraryContentLambda(boolean z, Q0.p_2 modifier, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.enabled = z;
        this.content = modifier;
        this.action = function3;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    /**
     * Kind comes last here: 1 routes to ClipModifiers.clip, 2 to d_2.r, and 0 or 3 reuse the casts
     * of the other constructors.
     */
    public LibraryContentLambda(Object content, Object action, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.content = content;
        this.action = action;
        this.enabled = z;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before c0, so changedFlags 4 becomes 5, while 5 stays 5.
                int updateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
                Function3 function3 = (Function3) this.action;
                int i = this.extraFlags;
                UiUtils.EmptyStateSection(this.enabled, (Q0.p_2) this.content, function3, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = D0.d_2.c0(this.changedFlags | 1);
                boolean z = this.enabled;
                int i2 = this.extraFlags;
                ClipModifiers.clip((Function1) this.content, (Function0) this.action, z, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = D0.d_2.c0(this.changedFlags | 1);
                boolean z2 = this.enabled;
                int i3 = this.extraFlags;
                com.bumptech.glide.d_2.r((Stat) this.content, (StatIntervalOption) this.action, z2, composer3, updateChangedFlags3, i3);
                return Unit.INSTANCE;
            default:
                D0.o composer4 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = D0.d_2.c0(this.changedFlags | 1);
                Function0 function0 = (Function0) this.action;
                int i4 = this.extraFlags;
                SettingsScreensKt.SettingsItem((SearchNavGraph) this.content, this.enabled, function0, composer4, updateChangedFlags4, i4);
                return Unit.INSTANCE;
        }
    }
}
