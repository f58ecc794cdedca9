package com.dorbelia.library.colibrio

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import app.reader.ReaderEventCallback
import com.colibrio.readingsystem.base.ColibrioReadingSystemView

/**
 * The reader screen: the reading system's view of the fragment's book. The view is made once per
 * screen and handed to the view model (ReaderEventCallback's view kind), which binds its engine
 * and loads the book into it.
 */
@Composable
fun ColibrioScreen(fragment: ColibrioFragment) {
    val viewModel = fragment.viewModel
    val holder = remember { arrayOfNulls<ColibrioReadingSystemView>(1) }
    emitNode("androidview", null, "factory" to { context: Context ->
        val view = holder[0] ?: ColibrioReadingSystemView(context).also {
            holder[0] = it
            ReaderEventCallback(viewModel, READING_SYSTEM_VIEW).invoke(it)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        view
    })
}

/** ReaderEventCallback's kind for a newly made reading-system view. */
private const val READING_SYSTEM_VIEW = 17
