package app.ui.screens;

import app.paging2.SearchPagingSource;
import app.search.SearchRepository;
import com.dorbelia.core.models.SearchArguments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 lambdas used by SearchScreen:
 * - kind 0: passes the negated visibility to the callback when active
 * - kind 1: creates a SearchPagingSource
 */
public final class SearchStateLambda implements Function0 {
    public final int kind;
    public final boolean isActive;
    public final boolean isVisible;
    public final Object callback;

    /** kind 0: passes the negated visibility to the callback when active */
    public SearchStateLambda(Function1 callback, boolean isActive, boolean isVisible) {
        this.kind = 0;
        this.callback = callback;
        this.isActive = isActive;
        this.isVisible = isVisible;
    }

    /** kind 1: creates a SearchPagingSource */
    public SearchStateLambda(SearchRepository repository, boolean isActive, boolean isVisible) {
        this.kind = 1;
        this.callback = repository;
        this.isActive = isActive;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed by the constructor: 0 for the Function1 one, 1 for the SearchRepository
        // one. The casts below therefore always match what was stored in callback.
        switch (kind) {
            case 0: {
                // When inactive, nothing is called; Unit is returned either way.
                if (isActive) {
                    ((Function1) callback).invoke(!isVisible);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A fresh SearchArguments and paging source are built on every call, so no result
                // is ever reused.
                return new SearchPagingSource(
                        new SearchArguments(),
                        (SearchRepository) callback,
                        isActive,
                        false,
                        isVisible);
            }
        }
    }
}
