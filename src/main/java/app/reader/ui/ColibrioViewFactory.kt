/*
 * Builds the reading-system view for a Compose host: the view fills its parent, is reported
 * through onCreated, gets a scroll-intercepting touch listener on its web view and a transparent
 * background.
 */
package app.reader.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.colibrio.readingsystem.base.ColibrioReadingSystemView

class ColibrioViewFactory(
    val onCreated: (ColibrioReadingSystemView?) -> Unit,
    val interceptTouch: Boolean,
    val threshold: Float,
    val startState: MutableState<Float>,
    val endState: MutableState<Float>
) : Function1<Context, ColibrioReadingSystemView?> {
    override fun invoke(context: Context): ColibrioReadingSystemView? {
        val colibrioReadingSystemView = ColibrioReadingSystemView(context)
        colibrioReadingSystemView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // onCreated receives the view before the touch listener and the background are set.
        onCreated(colibrioReadingSystemView)
        val webView = colibrioReadingSystemView.webView
        // If the view has no web view, no touch listener is installed.
        webView?.setOnTouchListener(
            ScrollInterceptTouchListener(interceptTouch, threshold, colibrioReadingSystemView, startState as D0.a0_2, endState as D0.a0_2)
        )
        colibrioReadingSystemView.setBackgroundColor(0)
        return colibrioReadingSystemView
    }
}
