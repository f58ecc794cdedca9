package com.dorbelia.library.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [uri] into this view (the older book page's backdrop behind the cover). */
fun ImageView.loadBackgroundImage(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}
