/*
 * Inflates the add-card success layout, fetches the parent-scoped AddCardViewModel in
 * onActivityCreated and passes the root view to CardViewHelper.refresh.
 */
package com.dorbelia.library.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import javax.inject.Inject

class AddCardSuccessFragment : LibraryChildFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var vm: AddCardViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_add_card_success, container, false)

  override fun initView() {}

  override fun bindOutputs() {
    observe(vm.state.hasPrimaryCard) {
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // It comes from the parent fragment's store, so it is the same instance the library list
    // fragment uses, and it must be set before bindOutputs reads vm.state.
    vm = requireParentFragment().run {
      ViewModelProviders.of(this, viewModelFactory).get(AddCardViewModel::class.java)
    }
    // This is skipped when the fragment has no view.
    view?.let { CardViewHelper.refresh(it) }
  }
}
