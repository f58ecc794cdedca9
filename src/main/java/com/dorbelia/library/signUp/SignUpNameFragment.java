/*
 * Runs the name step of sign-up. It streams the name field's text into the name input of a
 * SignUpViewModel shared with its parent fragment. On the Done action it asks the parent
 * SignUpFragment for the next step and hides the keyboard. viewModelFactory must be assigned
 * before onActivityCreated fetches the view model, and initView needs that view model. Views are
 * looked up through viewCache, which onDestroyView clears so that a recreated view hierarchy is
 * searched afresh.
 */
package com.dorbelia.library.signUp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorbelia.library.common.LibraryChildFragment;
import com.dorbelia.library.extensions.ObservableExtKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dorbelia.common.ui.CardViewHelper;
import app.core.ids.ViewIds;
import e.g.a.a;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SignUpNameFragment extends LibraryChildFragment {
    /**
     * onActivityCreated throws an uninitialized-property exception if this is still null when it
     * runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Maps view ids to looked-up views and stays null until getViewById first runs.
     */
    public HashMap viewCache;
    public SignUpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(com.dorbelia.library.R.layout.fragment_signup_name, container, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // This requires viewModel to be set by onActivityCreated. If it is still null, the method ends in throw
        // null, a NullPointerException.
        EditText editText = (EditText) getViewById(ViewIds.signupNameText);
        Intrinsics.checkNotNullExpressionValue(editText, "signupNameText");
        a<CharSequence> textChanges = e.g.a.d.a.a(editText);
        SignUpViewModel signUpViewModel = this.viewModel;
        if (signUpViewModel != null) {
            // bindTo links the stream built from the name field to the view model's name input.
            // Its result is handed, together with getDisposables(), to h.c.d0.a.a.
            h.c.d0.a.a(ObservableExtKt.bindTo(textChanges, signUpViewModel.getInputs().getName()), getDisposables());
            ((EditText) getViewById(ViewIds.signupNameText)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // 6 is EditorInfo.IME_ACTION_DONE
                    if (actionId == 6) {
                        Fragment parentFragment = SignUpNameFragment.this.getParentFragment();
                        // A parent that is not a SignUpFragment is treated as absent: no step is
                        // taken, but the keyboard is still hidden.
                        if (!(parentFragment instanceof SignUpFragment)) {
                            parentFragment = null;
                        }
                        SignUpFragment signUpFragment = (SignUpFragment) parentFragment;
                        if (signUpFragment != null) {
                            signUpFragment.nextStep();
                        }
                        View rootView = SignUpNameFragment.this.getView();
                        if (rootView != null) {
                            CardViewHelper.hideKeyboard(rootView);
                        }
                    }
                    // Returns true for every action id, so actions other than Done are consumed
                    // too, without doing anything.
                    return true;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        Fragment parentFragment = requireParentFragment();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The view model is scoped to the requireParentFragment() fragment rather than this one. Every fragment
            // asking that owner for SignUpViewModel gets the same instance.
            ViewModel model = ViewModelProviders.of(parentFragment, factory).get(SignUpViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(re\u2026nUpViewModel::class.java)");
            this.viewModel = (SignUpViewModel) model;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views of the destroyed hierarchy. A later getViewById then
        // searches the new hierarchy instead of returning stale views.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Null when no view was ever looked up, in which case there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View getViewById(int id) {
        // The cache is created lazily. When getView() is null nothing is cached. A view that is not
        // found is stored as null, which the next call treats as a miss and looks up again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
