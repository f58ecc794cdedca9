/*
 * Resets a search screen's four pieces of state in one call: showSearch becomes true,
 * selectedGroup becomes null, query becomes empty and expanded becomes false. Both kind branches
 * do exactly the same, so the kind value changes nothing.
 */
package app.obderex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSearchState implements Function0 {
    public final int kind;
    public final D0.a0_2 showSearch;
    public final D0.a0_2 selectedGroup;
    public final D0.a0_2 query;
    public final D0.a0_2 expanded;

    public ResetSearchState(D0.a0_2 mutableState, D0.a0_2 mutableState2, D0.a0_2 mutableState3, D0.a0_2 mutableState4, int i) {
        this.kind = i;
        this.showSearch = mutableState;
        this.selectedGroup = mutableState2;
        this.query = mutableState3;
        this.expanded = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.showSearch.setValue(Boolean.TRUE);
                this.selectedGroup.setValue(null);
                // Uses the empty string rather than null, so readers of query still get a String
                // after a reset.
                this.query.setValue("");
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.showSearch.setValue(Boolean.TRUE);
                this.selectedGroup.setValue(null);
                this.query.setValue("");
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
