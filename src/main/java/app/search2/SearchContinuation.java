/*
 * Keeps checkLoanStatuses' suspension state between resumptions, including an iterator, the
 * current id and a saved view model. invokeSuspend stores the result and calls checkLoanStatuses
 * again with null and this object.
 */
package app.search2;

import java.util.Iterator;

public final class SearchContinuation extends pc.c
{
    public Object result;
    public int label;
    public Iterator iterator;
    public String currentId;
    public final SearchViewModel viewModel;
    public SearchViewModel savedViewModel;

    public SearchContinuation(SearchViewModel viewModel, nc.c completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // label keeps its low bits through the OR, so label 1 becomes -2147483647 before re-entry.
        return this.viewModel.checkLoanStatuses(null, this);
    }
}
