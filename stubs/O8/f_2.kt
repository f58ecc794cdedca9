// Stand-in for R8's merged class O8.f_2 where it is Volley's HurlStack (RequestManager builds it with case 28).
package O8

import com.android.volley.toolbox.HurlStack

class f_2(@Suppress("UNUSED_PARAMETER") kind: Int) : HurlStack() {
    companion object {
        /** The same merged class's vertical gradient (Brush.verticalGradient over colour stops). */
        @JvmStatic
        fun w(stops: Array<Pair<Float, X0.w_2>>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(*stops)
    }
}
