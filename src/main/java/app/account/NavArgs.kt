package app.account

import android.os.Bundle
import androidx.core.os.bundleOf

/** Navigation arguments from name/value pairs. */
fun navArgsOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
