/*
 * Shows the third stage of the new-app notice, which needs no arguments and loads no data. Its two
 * close buttons both set the shared preference flag and pop the back stack.
 */
package com.dorbelia.library.newAppLockdown

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit

import com.dorbelia.core.BaseFragment

import com.dorbelia.core.extensions.onClick

import com.dorbelia.library.R
import kotlinx.android.synthetic.main.fragment_lockdown_stage_3.*

class LockdownStage3Fragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lockdown_stage_3, container, false)
    }

    // The flag goes into the private "com.dorbelia" preferences. A null activity skips the write
    // but still pops the back stack.
    fun markSeenAndDismiss(){
        val sharedPref = activity?.getSharedPreferences("com.dorbelia", Context.MODE_PRIVATE)
        sharedPref?.edit {
            putBoolean("", true)
        }
        popBackStack()
    }

    override fun setupViews() {
        lockdownStage3CloseButton
            .onClick {
                markSeenAndDismiss()
            }
        buttonClose
            .onClick {
                markSeenAndDismiss()
            }
    }

    override fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
