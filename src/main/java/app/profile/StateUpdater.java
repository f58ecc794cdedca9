/*
 * A Function0 bound to one D0.a0_2 state; index picks what invoke does to it. Most cases write a
 * constant: null, TRUE, FALSE, a SignUpStep or an empty list. Cases 7 to 9 flip a Boolean. Case 4
 * only reads and returns a Boolean computed from a filter map. Every other case returns Unit. Any
 * index not listed, including a negative one, runs the default and writes FALSE.
 */
package app.profile;

import app.filters.SearchScreensKt;
import app.history.ProfileScreens;
import app.signup.SignUpStep;
import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.FilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class StateUpdater implements Function0 {
    public final int index;
    public final D0.a0_2 state;

    public StateUpdater(D0.a0_2 mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Callers must read the result by index: only case 4 returns a Boolean instead of Unit.
     */
    @Override
    public final Object invoke() {
        D0.a0_2 mutableState = this.state;
        switch (this.index) {
            // Cases 0, 2 and 5 all write null.
            case 0:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 read ProfileScreens.statIntervalOptions but do not use it; only
                // the state write matters.
                List list = ProfileScreens.statIntervalOptions;
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 3:
                List list2 = ProfileScreens.statIntervalOptions;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Returns false only when the MaterialType list has the audiobook type and lacks the
            // ebook type. Example: [Audiobook] gives false. [Audiobook, Ebook] gives true. A
            // missing key or an empty list gives true.
            case 4:
                Map map = (Map) mutableState.getValue();
                FilterType filterType = FilterType.MaterialType;
                List list3 = (List) map.get(filterType);
                boolean z = false;
                boolean z2 = list3 != null && list3.contains(BookType.Ebook.getType());
                List list4 = (List) ((Map) mutableState.getValue()).get(filterType);
                boolean z3 = (!(list4 != null && list4.contains(BookType.Audiobook.getType())) || z2) ? true : z;
                return Boolean.valueOf(z3);
            case 5:
                mutableState.setValue((Object) null);
                return Unit.INSTANCE;
            case 6:
                // Delegates to SearchScreensKt.setExpanded with false, rather than writing the
                // state directly.
                SearchScreensKt.setExpanded(mutableState, false);
                return Unit.INSTANCE;
            case 7:
                // The state must hold a non-null Boolean, or unboxing throws. TRUE becomes FALSE
                // and FALSE becomes TRUE, and cases 8 and 9 work the same way.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 14 write SignUpStep.Default. Cases 15 and 18 write Terms, 16 writes
                // FullscreenSearch and 17 writes HelpCenter.
                mutableState.setValue(SignUpStep.Default);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(SignUpStep.Default);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(SignUpStep.Default);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(SignUpStep.Terms);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(SignUpStep.FullscreenSearch);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(SignUpStep.HelpCenter);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(SignUpStep.Terms);
                return Unit.INSTANCE;
            case 19:
                // Writes Kotlin's shared EmptyList instance, not a new list.
                mutableState.setValue(kotlin.collections.EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                ((Boolean) mutableState.getValue()).booleanValue();
                ((Boolean) mutableState.getValue()).booleanValue();
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
