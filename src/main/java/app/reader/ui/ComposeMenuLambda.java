/*
 * Builds a two-argument function that calls AppUtils.ReadingListSection again with values captured
 * at construction, plus the composer passed as the first argument. The fields are filled by
 * constructor position. The first boolean goes to $onClick, the list to $onCloseOptions, the map
 * to $onColored and the one-argument function to $onPlay. The loader goes to $bookProgress, the
 * second boolean to $onSelected, the state holder to $mode$delegate, the string to $titleOptions
 * and the first int to $pauseDisable$delegate. The last constructor int picks the switch branch,
 * and every branch makes the same call.
 */
package app.reader.ui;

import app.camera.facing.AppUtils;

import java.util.List;
import java.util.Map;

public final class ComposeMenuLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $kind;
    public final BookSearchLoader $bookProgress;
    public final D0.a0_2 $mode$delegate;
    public final boolean $onClick;
    public final List $onCloseOptions;
    public final Map $onColored;
    public final kotlin.jvm.functions.Function1 $onPlay;
    public final boolean $onSelected;
    /**
     * Holds an integer flags value, not a state holder; invoke ORs 1 into it before passing it
     * through D0.d_2.c0.
     */
    public final int $pauseDisable$delegate;
    public final String $titleOptions;

    public ComposeMenuLambda(boolean z, List list, Map map, kotlin.jvm.functions.Function1 function1, BookSearchLoader bookSearchLoader, boolean z2, D0.a0_2 mutableState, String str, int i, int i2) {
        this.$kind = i2;
        this.$onClick = z;
        this.$onCloseOptions = list;
        this.$onColored = map;
        this.$onPlay = function1;
        this.$bookProgress = bookSearchLoader;
        this.$onSelected = z2;
        this.$mode$delegate = mutableState;
        this.$titleOptions = str;
        this.$pauseDisable$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                int c0 = D0.d_2.c0(this.$pauseDisable$delegate | 1);
                BookSearchLoader bookSearchLoader = this.$bookProgress;
                D0.a0_2 mutableState = this.$mode$delegate;
                String str = this.$titleOptions;
                // The arguments follow the constructor order, with the composer and the computed
                // flags appended last.
                AppUtils.ReadingListSection(this.$onClick, this.$onCloseOptions, this.$onColored, this.$onPlay, bookSearchLoader, this.$onSelected, mutableState, str, composer, c0);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int c02 = D0.d_2.c0(this.$pauseDisable$delegate | 1);
                BookSearchLoader bookSearchLoader2 = this.$bookProgress;
                D0.a0_2 mutableState2 = this.$mode$delegate;
                String str2 = this.$titleOptions;
                AppUtils.ReadingListSection(this.$onClick, this.$onCloseOptions, this.$onColored, this.$onPlay, bookSearchLoader2, this.$onSelected, mutableState2, str2, composer2, c02);
                return kotlin.Unit.INSTANCE;
        }
    }
}
