/*
 * Toggles one range in the pending filters state when invoked and ignores its argument. A $type of
 * 0 toggles the range under FilterType.Lix and any other value toggles it under FilterType.Age,
 * both through AccountLinkScreens.toggleFilter, and the call returns Unit.
 */
package app.filters;

import D0.a0_2;

import app.account.ui.AccountLinkScreens;

import com.dorbelia.core.models.FilterType;

public final class FilterTypeSetter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int $type;
    public final kotlin.ranges.IntRange $this_seededBucketDelay;
    public final a0_2 $pendingFilters;

    /**
     * The int parameter is the selector; it is passed last but stored first.
     */
    public FilterTypeSetter(kotlin.ranges.IntRange ageRangeSubclass, a0_2 mutableState, int i) {
        this.$type = i;
        this.$this_seededBucketDelay = ageRangeSubclass;
        this.$pendingFilters = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.$type;
        switch (n) {
            case 0:
                AccountLinkScreens.toggleFilter(this.$pendingFilters, FilterType.Lix, this.$this_seededBucketDelay);
                return kotlin.Unit.INSTANCE;
            default:
                AccountLinkScreens.toggleFilter(this.$pendingFilters, FilterType.Age, this.$this_seededBucketDelay);
                return kotlin.Unit.INSTANCE;
        }
    }
}
