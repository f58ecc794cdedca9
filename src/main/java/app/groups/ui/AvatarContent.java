/*
 * Captures the fourteen arguments of one k0_2.u call and, each time it is invoked with a D0.o
 * composer and an Integer, calls k0_2.u again with the same values. Every field is final and set
 * once in the constructor, so repeated invokes differ only in the composer passed.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import com.dorbelia.core.models.Avatar;

public final class AvatarContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $name;
    public final String $label;
    public final String $caption;
    public final int $width;
    public final int $height;
    public final int $paddingTop;
    public final Avatar $avatar;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onUnlock;
    public final boolean $isAdmin;
    public final kotlin.jvm.functions.Function1 $onAdmin;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameters are positional and several share a type: three Strings, three ints before the
     * Avatar, two booleans and two Function1 callbacks, so swapping two of a kind still compiles.
     */
    public AvatarContent(String str, String str2, String str3, int i6, int i7, int i8, Avatar avatar, boolean z6, kotlin.jvm.functions.Function1 function1, boolean z7, kotlin.jvm.functions.Function1 function12, int i9, int i10, int i11) {
        this.$name = str;
        this.$label = str2;
        this.$caption = str3;
        this.$width = i6;
        this.$height = i7;
        this.$paddingTop = i8;
        this.$avatar = avatar;
        this.$enabled = z6;
        this.$onUnlock = function1;
        this.$isAdmin = z7;
        this.$onAdmin = function12;
        this.$$changed = i9;
        this.$$changed1 = i10;
        this.$$default = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Only $$changed gets bit 0 set before D0.d_2.c0, so 4 becomes 5; $$changed1 goes in as
        // stored and $$default is passed straight through.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
        k0_2.u(this.$name, this.$label, this.$caption, this.$width, this.$height, this.$paddingTop, this.$avatar, this.$enabled, this.$onUnlock, this.$isAdmin, this.$onAdmin, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
