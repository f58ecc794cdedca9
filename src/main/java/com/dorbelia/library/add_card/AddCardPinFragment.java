/*
 * Inflates the PIN step of the add-card flow, wiring the PIN field to the shared AddCardViewModel
 * in both directions. Typed PIN text feeds the view model's getPin() input, and state from
 * getResultCount() is bound back onto the field. The IME Done action advances to the next step and
 * hides the keyboard. onCreate takes the view model from the parent fragment's scope, so initView
 * and initData need onCreate to have run. A per-fragment id cache holds looked-up views until
 * onDestroyView clears it.
 */
package com.dorbelia.library.add_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dorbelia.library.R;
import com.dorbelia.library.common.LibraryChildFragment;
import com.dorbelia.library.extensions.ObservableExtKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dorbelia.common.ui.CardViewHelper;
import app.common.ui.ViewIds;
import app.common.ui.binding.TextBindings;
import e.g.a.a;

import java.util.HashMap;

public final class AddCardPinFragment extends LibraryChildFragment {
   /**
    * Lazily created id-to-View cache, emptied but kept when the view is destroyed.
    */
   public HashMap viewCache13;

   public AddCardViewModel viewModel;
   public ViewModelProvider.Factory viewModelFactory;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_add_card_pin, container, false);
   }

   @Override
   public void initView() {
      // The cast assumes the PIN input in this layout is an EditText.
      a<CharSequence> pinInput = e.g.a.d.a.a((EditText) findCachedView(ViewIds.addCardPinInput));
      // Links typed PIN text to getPin() and passes that link with getDisposables().
      h.c.d0.a.a(ObservableExtKt.bindTo(
         pinInput,
         viewModel.getInputs().getPin()
      ), getDisposables());

      ((EditText) findCachedView(ViewIds.addCardPinInput)).setOnEditorActionListener(
         (v, keyboard, event) -> {
            // Done is the only action that advances; all other actions are ignored.
            boolean done = keyboard == EditorInfo.IME_ACTION_DONE;
            if (done) {
               getViewModel().getInputs().advanceStep();
               View view = getView();
               // Skips hiding the keyboard if the fragment's view no longer exists.
               if (view != null) {
                  CardViewHelper.hideKeyboard(view);
               }
            }

            // Consumes every editor action, so the keyboard's default handling never runs here.
            return true;
         });
   }

   @Override
   public void initData() {
      // Binds getResultCount() from view model state onto the PIN input, with the fragment's
      // context.
      TextBindings.bindVariable(
         viewModel.getState().getResultCount(),
         (EditText) findCachedView(ViewIds.addCardPinInput),
         getContext()
      );
   }

   /**
    * Same value as the field; null before onCreate.
    */
   public final AddCardViewModel getViewModel() {
      AddCardViewModel vm = viewModel;
      return vm;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Gives all step fragments under the same parent one shared AddCardViewModel.
      viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AddCardViewModel.class);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here stops stale views from reaching a later view hierarchy.
      clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap hashMap;
      if (viewCache13 != null) {
         hashMap = viewCache13;
         hashMap.clear();
      }
   }

   // Looks up a view by id, caching the result until the view cache is cleared.
   public View findCachedView(int Int) {
      if (viewCache13 == null) {
         viewCache13 = new HashMap();
      }

      HashMap hashMap = viewCache13;
      View findViewById = (View) hashMap.get(Int);
      if (findViewById == null) {
         View view = getView();
         if (view == null) {
            // Without a view there is nothing to find, and the miss is not cached.
            return null;
         }

         findViewById = view.findViewById(Int);
         hashMap.put(Int, findViewById);
      }

      return findViewById;
   }
}
