/*
 * Supplies a search stream for a SearchViewModel. If the view model has book ids, it wraps them
 * directly through Hb.m_2.a. Otherwise it builds a chain on the repository's headers flow once,
 * stores it in the view model's sortOrder, and returns that same object on later calls. All of
 * this runs while holding the view model's monitor, so two concurrent calls to this get build the
 * chain only once.
 */
package app.search2;

import app.callbacks.ResultDispatcher;
import app.handlers.SearchEventHandler;
import app.search.SearchRepository;
import com.dorbelia.core.models.FilterType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CachedSearchProvider implements io.reactivex.rxjava3.functions.Supplier
{
    public final SearchViewModel viewModel;

    public CachedSearchProvider(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object get() {
        SearchViewModel viewModel = this.viewModel;
        // Builds the search stream once and caches it on the view model.
        synchronized (viewModel) {
            final List bookIds = viewModel.bookIds;
            if (bookIds != null) {
                // This branch wins whenever bookIds is non-null. It returns a new wrapper on each
                // call and leaves any cached chain untouched.
                return Hb.m_2.a(bookIds);
            }

            Hb.m_2 cached = viewModel.sortOrder;
            // Filters are read only when the chain is first built. While sortOrder is non-null
            // this method never rebuilds the chain, so later filter changes do not reach it
            // through this method.
            if (cached == null) {
                SearchRepository repository = viewModel.emptyState;
                Map<?, ?> filters = (Map<?, ?>) android.support.v4.media.session.b_2.C(viewModel.filters);

                // Filters are rekeyed by FilterType.getKey() in the source map's iteration order.
                // If two filter types share one key, the later entry overwrites the earlier one; a
                // non-Map source or a non-FilterType key throws ClassCastException.
                LinkedHashMap keyedFilters = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(filters.size()));
                for (Map.Entry<?, ?> entry : filters.entrySet()) {
                    keyedFilters.put(((FilterType) entry.getKey()).getKey(), entry.getValue());
                }

                Sb.h_2 headers = SearchRepository.createHeadersFlow(repository, keyedFilters).b(AppComponent.mapper);
                ResultDispatcher dispatcher = new ResultDispatcher(viewModel, 12);
                // The headers flow is wrapped in three layers before caching: Sb.f_2 with a
                // ResultDispatcher, Rb.b0_2 with a SearchEventHandler, and then Sb.b_2.
                Sb.f_2 mapped = new Sb.f_2(headers, dispatcher, 1);
                SearchEventHandler handler = new SearchEventHandler(viewModel, 24);
                Rb.b0_2 handled = new Rb.b0_2(mapped, handler, 1);
                Sb.b_2 result = new Sb.b_2(handled);

                cached = result;
                viewModel.sortOrder = result;
            }

            return cached;
        }
    }
}
