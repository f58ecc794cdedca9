/*
 * Shows the second stage of the new-app notice, with a title made from a moving-on string and the
 * launch date of the LockdownObject read from the arguments in onCreate. Either close button
 * stores a preference flag and pops the back stack. loadData needs the argument to be present,
 * because it uses !!.
 */
package com.dorbelia.library.newAppLockdown

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit

import com.dorbelia.core.BaseFragment
import com.dorbelia.core.models.LockdownObject

import com.dorbelia.core.extensions.onClick

import com.dorbelia.library.R
import kotlinx.android.synthetic.main.fragment_lockdown_stage_2.*

import o.b.a.o.a

class LockdownStage2Fragment : BaseFragment() {
    /**
     * Null unless the arguments hold a parcelable under "lockdownObject". In that case the !! in
     * loadData throws.
     */
    var lockdownObject: LockdownObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lockdown_stage_2, container, false)
    }

    /**
     * Writes with apply semantics through the androidx edit block. When activity is null the write
     * is skipped, but the screen is still dismissed.
     */
    fun markSeenAndDismiss(){
        val sharedPref = activity?.getSharedPreferences("com.dorbelia", Context.MODE_PRIVATE)
        sharedPref?.edit {
            putBoolean("", true)
        }
        popBackStack()
    }

    override fun setupViews() {
        lockdownStage2CloseButton
            .onClick {
                markSeenAndDismiss()
            }
        buttonClose
            .onClick {
                markSeenAndDismiss()
            }
    }

    override fun loadData() {
        // Format the launch date for the title
        val dateFormat = a.b("")
        val strDate: String = dateFormat.f(lockdownObject!!.launchDate)
        // The caption is the localized string, one space and the date text.
        val caption = "${resources.getString(R.string.general_we_are_moving_on)} $strDate"
        lockdownStage2TitleTextView
            .text = caption
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lockdownObject = it.getParcelable("lockdownObject")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On tablets the caption image is swapped for the tablet drawable. Otherwise the layout's
        // image stays.
        if (resources.getBoolean(R.bool.isTablet)){
            imageViewCaption.setImageDrawable(getDrawable(R.drawable.new_app_stage_2_tablet))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
