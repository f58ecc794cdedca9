package filter

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The language search sheet's toggle as a reference to app.profile.toggleLanguage with the scope,
 * the selection, the context and the user bound; a call passes the languages. [kind] is the
 * lambda slot number of the compiled caller.
 */
class FilterApply(
    private val scope: CoroutineScope?,
    private val selection: androidx.compose.runtime.MutableState<*>?,
    private val context: Context?,
    private val uid: String?,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1, Class.forName("app.profile.LanguageDialogs"), "toggleLanguage",
    "toggleLanguage(Lkotlinx/coroutines/CoroutineScope;Lruntime/MutableState;Landroid/content/Context;Ljava/lang/String;Ljava/util/List;)V",
    0,
), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        app.profile.toggleLanguage(scope!!, selection as runtime.MutableState<Set<String>>, context!!, uid!!, p1 as List<String>)
        return Unit
    }
}
