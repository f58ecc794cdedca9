package app.groupstats

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * The block CoverBitmapLoader runs off the main thread (its decompiled form names the block's class): the cover at
 * [path], whose URL [loader] gives (the group screens' getCoverUrl), loaded with Glide as a bitmap. It blocks until
 * the load ends and throws if it fails.
 */
fun StateContinuation(context: Context, loader: (Any?) -> Any?, path: String): Bitmap =
    Glide.with(context).asBitmap().load(loader(path)).submit().get()
