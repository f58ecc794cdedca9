/*
 * Click action that calls onSelect with the stored query string and a SearchField picked by kind.
 * Kind 0 gives CollectionTitle, 1 Author, 2 Narrator, 3 Genre, and any other value Category.
 * ChipRow creates it with kinds 1, 2 and 4.
 */
package app.obderex;

import com.dorbelia.core.models.SearchField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchFieldAction implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final String query;

    public SearchFieldAction(Function2 function2, String str, int i) {
        this.kind = i;
        this.onSelect = function2;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(SearchField.CollectionTitle, this.query);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(SearchField.Author, this.query);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(SearchField.Narrator, this.query);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(SearchField.Genre, this.query);
                return Unit.INSTANCE;
            default:
                // Kind 4, which ChipRow uses, ends here, as does any unlisted value such as 7 or
                // -1.
                this.onSelect.invoke(SearchField.Category, this.query);
                return Unit.INSTANCE;
        }
    }
}
