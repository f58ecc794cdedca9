/*
 * Serves two different calls through one class: variant 1 calls ProfileScreenKt.ProfileDetails for
 * a BaseProfile and variant 0 calls k0_2.j for GroupStats. The generic Object and kotlin.Function
 * fields are reused, so a field such as $state holds a B0.f0_2 in one variant and a
 * FirebaseProject in the other. Each constructor fixes variant and stores the types that its
 * branch in invoke later casts back, which keeps every cast matched to its constructor.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import app.firebase.FirebaseProject;
import app.profile.ProfileScreenKt;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.GroupStats;

import java.util.List;
import java.util.Map;

public final class ProfileContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 composes the group stats section, 1 the profile details
    public final int variant;
    /**
     * $source is a BaseProfile in variant 1 and a GroupStats in variant 0; invoke casts it
     * accordingly.
     */
    public final Object $source;
    public final boolean $enabled;
    /**
     * Holds a kotlin.jvm.functions.Function0 for variant 1 and a Map for variant 0.
     */
    public final Object $colors;
    public final kotlin.jvm.functions.Function2 $header;
    public final Object $onSubmit;
    /**
     * $label carries a String in variant 1, which invoke casts back before passing it on.
     */
    public final Object $label;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.Function $trailing;
    public final boolean $expanded;
    public final kotlin.Function $leading;
    public final Object $state;
    public final List $items;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Sets variant 1. The parameter order equals the ProfileDetails argument order, so each value
     * reaches the same position it was given in.
     */
    public ProfileContent(BaseProfile baseProfile, boolean z6, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function3 function3, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function22, boolean z7, kotlin.jvm.functions.Function2 function23, B0.f0_2 sheetState, List list, int i6, int i7) {
        this.variant = 1;
        this.$source = baseProfile;
        this.$enabled = z6;
        this.$colors = function0;
        this.$header = function2;
        this.$onSubmit = function3;
        this.$label = str;
        this.$onChange = function1;
        this.$trailing = function22;
        this.$expanded = z7;
        this.$leading = function23;
        this.$state = sheetState;
        this.$items = list;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        switch (this.variant) {
            // In variant 0 the argument order also matches its constructor, from $source through
            // $expanded, with composer and the two flag words after.
            case 0: {
                ((Integer) obj2).intValue();
                // $$changed gets bit 0 set, for example 4 becomes 5, while $$changed1 is passed to
                // D0.d_2.c0 unchanged; the default branch does the same.
                int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
                int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
                k0_2.j((GroupStats) this.$source, (Map) this.$colors, this.$onChange, this.$items, (kotlin.jvm.functions.Function1) this.$label, this.$enabled, (kotlin.jvm.functions.Function1) this.$trailing, (Map) this.$onSubmit, (kotlin.jvm.functions.Function1) this.$leading, this.$header, (FirebaseProject) this.$state, this.$expanded, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for variant 1, the only other value the constructors set; the casts to
            // BaseProfile, Function0, Function3, String, Function2 and B0.f0_2 rely on that
            // constructor having filled the fields.
            default: {
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = D0.d_2.c0(this.$$changed | 1);
                int iUpdateChangedFlags4 = D0.d_2.c0(this.$$changed1);
                B0.f0_2 sheetState = (B0.f0_2) this.$state;
                List list = this.$items;
                ProfileScreenKt.ProfileDetails((BaseProfile) this.$source, this.$enabled, (kotlin.jvm.functions.Function0) this.$colors, this.$header, (kotlin.jvm.functions.Function3) this.$onSubmit, (String) this.$label, this.$onChange, (kotlin.jvm.functions.Function2) this.$trailing, this.$expanded, (kotlin.jvm.functions.Function2) this.$leading, sheetState, list, composer, iUpdateChangedFlags3, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 0. Here $label, $trailing and $leading take kotlin.jvm.functions.Function1 callbacks, $onSubmit a Map
     * and $state a FirebaseProject.
     */
    public ProfileContent(GroupStats groupStats, Map map, kotlin.jvm.functions.Function1 function1, List list, kotlin.jvm.functions.Function1 function12, boolean z6, kotlin.jvm.functions.Function1 function13, Map map2, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function2 function2, FirebaseProject communityUiState, boolean z7, int i6, int i7) {
        this.variant = 0;
        this.$source = groupStats;
        this.$colors = map;
        this.$onChange = function1;
        this.$items = list;
        this.$label = function12;
        this.$enabled = z6;
        this.$trailing = function13;
        this.$onSubmit = map2;
        this.$leading = function14;
        this.$header = function2;
        this.$state = communityUiState;
        this.$expanded = z7;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }
}
