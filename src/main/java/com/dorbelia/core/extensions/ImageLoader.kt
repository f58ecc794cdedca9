package com.dorbelia.core.extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a picture (a book cover) with Glide into any view: an ImageView's image, another view's background. */
object ImageLoader {
    fun loadInto(view: View, uri: Uri, centerCrop: Boolean = false, crossFade: Boolean = false) {
        var request = Glide.with(view).load(uri)
        if (centerCrop) request = request.centerCrop()
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(ViewTarget(view))
    }

    private class ViewTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)
        override fun onLoadFailed(errorDrawable: Drawable?) = show(errorDrawable)
        override fun onResourceCleared(placeholder: Drawable?) = show(placeholder)
        private fun show(drawable: Drawable?) {
            val v = getView()
            if (v is ImageView) v.setImageDrawable(drawable) else v.background = drawable
        }
    }
}

fun View.loadInto(uri: Uri, centerCrop: Boolean = false, crossFade: Boolean = false) = ImageLoader.loadInto(this, uri, centerCrop, crossFade)

/** Loads the picture at [url] into this view, as [loadInto] does. */
fun View.load(url: String) = ImageLoader.loadInto(this, Uri.parse(url))
