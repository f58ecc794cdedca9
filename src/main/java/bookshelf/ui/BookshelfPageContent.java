/*
 * Captures the state and callbacks of a genre shelf page and, when invoked with a composer,
 * replays them into androidx.datastore.preferences.protobuf.k0_2.m. The constructor stores its 21
 * values plus three flag ints unchanged. invoke forwards the 21 values in the same order, followed
 * by the composer and the three flags. No field is reassigned after construction, so each invoke
 * repeats the same call with the same captured values.
 */
package bookshelf.ui;

import app.firebase.FirebaseProject;
import app.library.viewmodel.SearchViewModel;
import app.ui.state.ErrorState;
import com.dorbelia.core.models.GenreShelf;
import java.util.Map;

/**
 * Implements Function2 so it can be passed where a two-argument body is expected; the first
 * argument must be a D0.o and the second a Number, or the casts in invoke throw.
 */
public final class BookshelfPageContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GenreShelf shelf;
    public final SearchViewModel viewModel;
    public final D0.a0_2 uiState;
    public final ErrorState filterState;
    public final ErrorState sortState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final ErrorState searchState;
    public final ErrorState loadingState;
    public final boolean enabled;
    public final String title;
    public final androidx.navigation.NavHostController navController;
    public final B0.f0_2 sheetState;
    public final Map covers;
    public final kotlin.Pair selection;
    public final boolean showHeader;
    public final FirebaseProject community;
    public final boolean expanded;
    public final Sb.h_2 flow;
    public final boolean loading;
    public final kotlin.jvm.functions.Function6 onAction;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Three separate flag words are kept because the target takes three trailing ints; only this
     * first one is altered before it is forwarded.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BookshelfPageContent(GenreShelf genreShelf, SearchViewModel searchViewModel, D0.a0_2 mutableState, ErrorState errorState, ErrorState errorState2, kotlin.jvm.functions.Function1 function1, ErrorState errorState3, ErrorState errorState4, boolean z, String str, androidx.navigation.NavHostController navController, B0.f0_2 sheetState, Map map, kotlin.Pair selection, boolean z2, FirebaseProject communityUiState, boolean z3, Sb.h_2 flow, boolean z4, kotlin.jvm.functions.Function6 onAction, kotlin.jvm.functions.Function0 function0, int i, int i2, int i3) {
        this.shelf = genreShelf;
        this.viewModel = searchViewModel;
        this.uiState = mutableState;
        this.filterState = errorState;
        this.sortState = errorState2;
        this.onSelect = function1;
        this.searchState = errorState3;
        this.loadingState = errorState4;
        this.enabled = z;
        this.title = str;
        this.navController = navController;
        this.sheetState = sheetState;
        this.covers = map;
        this.selection = selection;
        this.showHeader = z2;
        this.community = communityUiState;
        this.expanded = z3;
        this.flow = flow;
        this.loading = z4;
        this.onAction = onAction;
        this.onBack = function0;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    /**
     * The int carried by the second argument is read but ignored. The call always passes changed
     * with bit 0 set, e.g. 6 becomes 7 and 7 stays 7, while changed1 and changed2 go through
     * D0.d_2.c0 unmodified.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Number) obj2).intValue();

        androidx.datastore.preferences.protobuf.k0_2.m(
                this.shelf, this.viewModel, this.uiState, this.filterState, this.sortState,
                this.onSelect, this.searchState, this.loadingState, this.enabled, this.title,
                this.navController, this.sheetState, this.covers, this.selection, this.showHeader,
                this.community, this.expanded, this.flow, this.loading, this.onAction,
                this.onBack, composer,
                D0.d_2.c0(this.changed | 1),
                D0.d_2.c0(this.changed1),
                D0.d_2.c0(this.changed2));

        // Always returns Unit; the result of k0_2.m is not used.
        return kotlin.Unit.INSTANCE;
    }
}
