package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableLambda

/** The screen under a bottom sheet: the caller's content. */
class SheetBodyContent(private val content: ComposableLambda, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        return Unit
    }
}

/** The locale sheet: the locale picker, whose close button collapses the sheet. */
class LocaleSheetContent(
    private val initialLocale: String,
    private val setLocale: Function1<Any?, Any?>,
    private val scope: CoroutineScope,
    private val scaffoldState: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val close: () -> Any? = {
            scope.launch { (scaffoldState as? B0.f0_2)?.bottomSheetState?.collapse() }
        }
        c.j(initialLocale, setLocale, close, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** Locales by their display name, then by code. */
class LocaleNameComparator : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int =
        compareValuesBy(a, b, { it.second }, { it.first })
}

/** The locale list: one row per code with its name; a click selects it. */
class LocaleListContent(
    private val codes: List<*>,
    private val setLocale: Function1<Any?, Any?>,
    private val locales: Map<*, *>,
    private val selectedLocale: String,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as androidx.compose.foundation.lazy.LazyListScope
        for (code in codes) {
            listScope.item {
                val name = locales[code].toString()
                TextButton(onClick = { setLocale(code) }) {
                    Text(if (code == selectedLocale) "✓ $name" else name)
                }
            }
        }
        return Unit
    }
}

/** Picking a locale: kept in the picker's state and handed on. */
class LocaleSelectCallback(
    private val kind: Int,
    private val localeState: MutableState<Any?>,
    private val setLocale: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(locale: Any?): Any? {
        localeState.value = locale
        setLocale(locale)
        return Unit
    }
}
