/*
 * Shows the final stage of the new-app notice, with a download button that opens the new app's
 * store page. onCreate reads a LockdownObject from the arguments, and loadData copies its store id
 * and URL into fields. A click passes the fragment's context to launchPlayStore, which prefers the
 * Play Store app and falls back to the plain URL.
 */
package com.dorbelia.library.newAppLockdown

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbelia.core.BaseFragment
import com.dorbelia.core.models.LockdownObject

import com.dorbelia.core.extensions.onClick

import com.dorbelia.library.R
import kotlinx.android.synthetic.main.fragment_lockdown_stage_4.*

class LockdownStage4Fragment : BaseFragment() {
    var lockdownObject: LockdownObject? = null
    // Empty strings until loadData copies them from lockdownObject.
    var playStoreUrl = ""
    var playStoreAppId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lockdown_stage_4, container, false)
    }

    // Builds a market details intent for playStoreAppId and queries the activities that can handle
    // it. The first match whose package is com.android.vending gets the intent pinned to it and is
    // started. When no such match exists, including an empty query result, the web URL is opened
    // instead.
    fun launchPlayStore(context: Context){
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=$playStoreAppId"
            )
        )
        var found = false
        val otherApps: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
        for (otherApp in otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val otherAppActivity = otherApp.activityInfo
                val componentName = ComponentName(
                    otherAppActivity.applicationInfo.packageName,
                    otherAppActivity.name
                )
                // target the Play Store activity directly
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // NEW_TASK runs the store in its own task. RESET_TASK_IF_NEEDED and CLEAR_TOP
                // bring an existing store task forward and clear the activities above the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // An explicit component sends the intent only to the store activity, so no app
                // chooser is shown.
                intent.component = componentName
                context.startActivity(intent)
                found = true
                break
            }
        }
        // If nothing handles playStoreUrl either, startActivity throws ActivityNotFoundException,
        // and it is not caught here.
        if (!found) {
            // Play Store app not found, open the store URL instead
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStoreUrl)
                )
            )
        }
    }

    override fun setupViews() {
        buttonDownload
            .onClick {
                // context is null once the fragment is detached, and then the click does nothing.
                context?.let {
                    launchPlayStore(it)
                }
            }
    }

    override fun loadData() {
        // The !! throws if onCreate found no lockdownObject in the arguments.
        playStoreAppId = lockdownObject!!.playStoreAppId
        playStoreUrl = lockdownObject!!.playStoreUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lockdownObject = it.getParcelable("lockdownObject")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tablets get larger blob drawables, top and bottom. Phones keep the layout defaults.
        if (resources.getBoolean(R.bool.isTablet)){
            imageViewBlobTop.setImageDrawable(getDrawable(R.drawable.wizzard_blob_top_tablet))
            imageViewBlobBottom.setImageDrawable(getDrawable(R.drawable.wizzard_blob_bottom_tablet))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
