/*
 * Compares or applies a pending filter selection against four mutable states that hold the current
 * values; the selection is a per-type value map, a range pair and two flags. The constructor that
 * is called fixes $mode for the instance's lifetime. Both constructors take the same four states
 * in the same order, so one set of states can back both a checker and an applier. The check reads
 * the states on each invoke, so it reflects their values at call time.
 */
package app.filters;

import D0.a0_2;

import com.dorbelia.core.models.FilterType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Mode 0 reports whether the pending filter selection differs from the current states;
 * mode 1 writes the pending selection into the states.
 */
public final class FilterMatchCheck implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Either 0 or 1, set only by the constructor; any value other than 0 takes the apply branch.
     */
    public final int $mode;
    public final Map $pending;
    public final kotlin.Pair $pendingLixRange;
    public final boolean $pendingTypeFlag;
    public final boolean $pendingTrigger;
    public final a0_2 $filters;
    public final a0_2 $lixRange;
    public final a0_2 $typeFlag;
    public final a0_2 $trigger;

    public FilterMatchCheck(Map map, kotlin.Pair pair2, boolean z, boolean z2, a0_2 mutableState, a0_2 mutableState2, a0_2 mutableState3, a0_2 mutableState4) {
        this.$mode = 0;
        this.$pending = map;
        this.$pendingLixRange = pair2;
        this.$pendingTypeFlag = z;
        this.$pendingTrigger = z2;
        this.$filters = mutableState;
        this.$lixRange = mutableState2;
        this.$typeFlag = mutableState3;
        this.$trigger = mutableState4;
    }

    public FilterMatchCheck(Map map, boolean z, boolean z2, kotlin.Pair pair2, a0_2 mutableState, a0_2 mutableState2, a0_2 mutableState3, a0_2 mutableState4) {
        this.$mode = 1;
        this.$pending = map;
        this.$pendingTypeFlag = z;
        this.$pendingTrigger = z2;
        this.$pendingLixRange = pair2;
        this.$filters = mutableState;
        this.$lixRange = mutableState2;
        this.$typeFlag = mutableState3;
        this.$trigger = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0: {
                // Only types present in the pending map are visited; a type that is set in the
                // current map but absent from pending is not compared.
                Iterator it = this.$pending.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    FilterType fRef = (FilterType) entry.getKey();
                    List sRef = (List) entry.getValue();
                    List obj = (List) ((Map) this.$filters.getValue()).get(fRef);
                    // A type with no current entry is compared against kotlin.collections.EmptyList.INSTANCE instead.
                    if (obj == null) {
                        obj = kotlin.collections.EmptyList.INSTANCE;
                    }
                    // Two lists count as equal when their sizes match and each element of one is
                    // contained in the other, so order and duplicates are ignored: [a, a, b]
                    // against [a, b, b] has size 3 on both sides and passes both containment
                    // loops.
                    if (obj.size() != sRef.size()) {
                        return true;
                    }
                    Iterator it2 = sRef.iterator();
                    while (it2.hasNext()) {
                        if (!obj.contains(it2.next())) {
                            return true;
                        }
                    }
                    Iterator it3 = obj.iterator();
                    while (it3.hasNext()) {
                        if (!sRef.contains(it3.next())) {
                            return true;
                        }
                    }
                }
                // Reached only when every pending type matched. The result is false only if the
                // range's first and second values and both flags all equal the current states,
                // each compared with ==.
                boolean z = true;
                if (this.$pendingLixRange.getFirst() == ((kotlin.Pair) this.$lixRange.getValue()).getFirst()
                        && this.$pendingLixRange.getSecond() == ((kotlin.Pair) this.$lixRange.getValue()).getSecond()
                        && this.$pendingTypeFlag == ((Boolean) this.$typeFlag.getValue()).booleanValue()
                        && this.$pendingTrigger == ((Boolean) this.$trigger.getValue()).booleanValue()) {
                    z = false;
                }
                return z;
            }
            default:
                // Mode 1 callers pass the two flag states before the range state.
                this.$filters.setValue(this.$pending);
                this.$lixRange.setValue(this.$pendingTypeFlag);
                this.$typeFlag.setValue(this.$pendingTrigger);
                this.$trigger.setValue(this.$pendingLixRange);
                return kotlin.Unit.INSTANCE;
        }
    }
}
