/*
 * Keeps searchWithFilters' suspension state, including a filters map and a saved view model.
 * Whenever it resumes, it re-enters searchWithFilters with null, two false flags and this object.
 */
package app.search2;

import java.util.Map;

public final class FilterContinuation extends pc.c
{
    public Object result;
    public int label;
    public Map filters;
    public final SearchViewModel viewModel;
    public SearchViewModel savedViewModel;

    public FilterContinuation(SearchViewModel viewModel, nc.c completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // The OR above sets only bit 31, so a step number already in label survives: label 2
        // becomes -2147483646.
        return this.viewModel.searchWithFilters(null, false, false, this);
    }
}
