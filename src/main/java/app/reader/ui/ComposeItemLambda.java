/*
 * Builds a two-argument function that, when invoked with a composer and an integer, forwards its
 * captured values to AppUtils.bookmarkList. The constructor stores the suggestion list, the search
 * callback, the enabled flag, the state holder, the label, the content function, a flags integer
 * and a kind selector. invoke casts the first argument to D0.o, checks the second is an Integer
 * and calls bookmarkList with the captured values, the composer and a computed flags value. Every
 * kind value leads to the same call.
 */
package app.reader.ui;

import app.camera.facing.AppUtils;

import java.util.List;

public final class ComposeItemLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $kind;
    public final int $changed;
    public final D0.a0_2 $expanded$delegate;
    public final String $label;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function1 $onSearch;
    public final boolean $enabled;
    public final List $suggestions;

    /**
     * Fields are filled by parameter position; the last int is the kind and the one before it is
     * the flags value.
     */
    public ComposeItemLambda(List list, kotlin.jvm.functions.Function1 function1, boolean z, D0.a0_2 mutableState, String str, kotlin.jvm.functions.Function2 function2, int i, int i2) {
        this.$kind = i2;
        this.$suggestions = list;
        this.$onSearch = function1;
        this.$enabled = z;
        this.$expanded$delegate = mutableState;
        this.$label = str;
        this.$content = function2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored $changed is forced on before it goes through D0.d_2.c0, so a
                // $changed of 4 goes in as 5.
                int c0 = D0.d_2.c0(this.$changed | 1);
                AppUtils.bookmarkList(this.$suggestions, this.$onSearch, this.$enabled, this.$expanded$delegate, this.$label, this.$content, composer, c0);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int c02 = D0.d_2.c0(this.$changed | 1);
                AppUtils.bookmarkList(this.$suggestions, this.$onSearch, this.$enabled, this.$expanded$delegate, this.$label, this.$content, composer2, c02);
                return kotlin.Unit.INSTANCE;
        }
    }
}
