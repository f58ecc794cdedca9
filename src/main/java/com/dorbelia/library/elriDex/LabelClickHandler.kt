/*
 * On a click on a book label, navigates from the ElriDex screen to search, pre-filled with the
 * label text as an AutoCompleteItem of the given SearchField.
 */
package com.dorbelia.library.elriDex

import android.view.View
import android.view.ViewGroup
import com.dorbelia.core.models.AutoCompleteItem
import com.dorbelia.core.models.SearchField
import com.dorbelia.library.elriDex.ElriDexFragmentDirections as AboutBookFragmentDirections

class LabelClickHandler(val labelText: String, val fragment: ElriDexFragment,
                                val lparams: ViewGroup.MarginLayoutParams,
                                val type: SearchField, val view: ViewGroup
                                ): (View) -> Unit {


    override fun invoke(clicked: View) {
        onLabelClicked(clicked)
    }

    fun onLabelClicked(clicked: View) {
        // The generated directions object is filled in with apply before navigating, so the search
        // screen receives the item as its argument.
        val navDirections = AboutBookFragmentDirections.actionElriDexFragmentToSearchFragment().apply {
            searchItem = AutoCompleteItem(labelText, type)
        }
        fragment.navigateDirections(navDirections)
    }


}
