package screens

import androidx.compose.runtime.Composer
import app.attrs.NavController
import com.bumptech.glide.c
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CommunitySettings
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambda
import menu.MenuTab
import ui.Modifier

/** Recomposes the menu bar (kind 0, c.d) or one of its tabs (kind 1, c.e) with the same arguments. */
class MenuRestart(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val onClick: Function1<Any?, Any?>,
    private val largeScreen: Boolean,
    private val plainStyle: Boolean,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) {
            c.d(first as NavController, second as List<*>, flag, onClick, largeScreen, plainStyle, composer as Composer, changed or 1)
        } else {
            c.e(first, second as MenuTab, flag, onClick, largeScreen, plainStyle, composer as Composer, changed or 1)
        }
        return Unit
    }
}

/** Recomposes the period sheet c.g. */
class PeriodSheetRestart(
    private val settings: CommunitySettings,
    private val onClose: Function1<Any?, Any?>,
    private val scaffoldState: Any?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.g(settings, onClose, scaffoldState, content, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes the locale sheet c.h. */
class LocaleSheetRestart(
    private val initialLocale: String,
    private val setLocale: Function1<Any?, Any?>,
    private val scaffoldState: Any?,
    private val scope: CoroutineScope,
    private val content: ComposableLambda,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.h(initialLocale, setLocale, scaffoldState, scope, content, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes the locale list c.i. */
class LocaleListRestart(
    private val selectedLocale: String,
    private val setLocale: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.i(selectedLocale, setLocale, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes the locale picker c.j. */
class LocalePickerRestart(
    private val changed: Int,
    private val kind: Int,
    private val initialLocale: String,
    private val onCloseClick: Function0<Any?>,
    private val setLocale: Function1<Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.j(initialLocale, setLocale, onCloseClick, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes the Skolon web login c.l. */
class SkolonLoginRestart(
    private val projectId: String,
    private val onPrimaryResult: Function1<Any?, Any?>,
    private val onSecondaryResult: Function1<Any?, Any?>,
    private val onFinished: Function1<Any?, Any?>,
    private val useAppLink: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.l(projectId, onPrimaryResult, onSecondaryResult, onFinished, useAppLink, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/** Recomposes the timer picker c.m. */
class TimerPickerRestart(
    private val initialValue: Int,
    private val modifier: Modifier,
    private val onDismiss: Function0<Any?>,
    private val onValueChanged: Function1<Any?, Any?>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.m(initialValue, modifier, onDismiss, onValueChanged, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes the UNI-Login profile card c.n. */
class UniLoginRestart(
    private val compact: Boolean,
    private val profile: BaseProfile,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.n(profile, compact, composer as Composer, changed or 1)
        return Unit
    }
}
