// Stand-in for androidx.core.content.ContextCompat under its R8 name h2.e_2 (startActivity with options).
package h2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

object e_2 {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) = ContextCompat.startActivity(context, intent, options)
}
