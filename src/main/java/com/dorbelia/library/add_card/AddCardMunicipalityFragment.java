/*
 * Inflates the municipality step of the add-card flow and feeds what the user types into the
 * shared AddCardViewModel's library-name input. onCreate fetches the view model from the parent
 * fragment, so viewModelFactory must be set before then, and initView must run after onCreate
 * because it reads viewModel. Views are found through an id-keyed cache that onDestroyView
 * empties, so a recreated view hierarchy never gets views from the old one. Picking a suggestion
 * from the dropdown hides the keyboard.
 */
package com.dorbelia.library.add_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.dorbelia.library.R;
import com.dorbelia.library.common.LibraryChildFragment;
import com.dorbelia.library.extensions.ObservableExtKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dorbelia.common.ui.CardViewHelper;
import app.common.ui.ViewIds;
import e.g.a.a;

import java.util.HashMap;
import java.util.Optional;

public final class AddCardMunicipalityFragment extends LibraryChildFragment {
    /**
     * Maps view id to found View; created lazily by findCachedView and only emptied, never set
     * back to null, by clearViewCache.
     */
    public HashMap viewCache11;

    public AddCardViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_add_card_municipality, container, false);
    }

    @Override
    public void initView() {
        // The cast assumes the id names an AutoCompleteTextView in this layout, and findCachedView
        // gives null if the view does not exist yet.
        a<CharSequence> municipalityInput = e.g.a.d.a.a((AutoCompleteTextView) findCachedView(ViewIds.addCardMunicipalityInput));
        // Links the text to getLibraryName() and passes that link with getDisposables().
        h.c.d0.a.a(ObservableExtKt.bindTo(
            municipalityInput,
            viewModel.getInputs().getLibraryName()
        ), getDisposables());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getView() already returns the inflated view here, so findCachedView can resolve and
        // cache the input.
        super.onViewCreated(view, savedInstanceState);

        // Hide the keyboard once a municipality has been picked.
        ((AutoCompleteTextView) findCachedView(ViewIds.addCardMunicipalityInput)).setOnItemClickListener(
            (parent, view1, position, id) ->
                Optional.ofNullable(getView()).ifPresent((v) ->
                    CardViewHelper.hideKeyboard(v)
                )
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to requireParentFragment(), so sibling step fragments under one parent share one
        // AddCardViewModel instance.
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AddCardViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views keeps the old hierarchy from being handed out after the view
        // is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap;
        if (viewCache11 != null) {
            hashMap = viewCache11;
            hashMap.clear();
        }
    }

    // Looks up a view by id, caching the result until the view cache is cleared.
    public View findCachedView(int Int) {
        if (viewCache11 == null) {
            viewCache11 = new HashMap();
        }
        HashMap hashMap = viewCache11;
        // Keys are boxed ints; a cached null looks like a miss, so an id absent from the layout is
        // searched again on every call.
        View findViewById = (View) hashMap.get(Int);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                // Before onCreateView or after onDestroyView there is no view; nothing is cached,
                // so a later call can still succeed.
                return null;
            }
            findViewById = view.findViewById(Int);
            hashMap.put(Int, findViewById);
        }
        return findViewById;
    }
}
