package panels

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.State
import app.profile.AudioServiceStarter
import app.profile.SelectionToggleHandler
import app.profile.renderSections
import app.profile.renderSelection
import app.profile.toggleLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.MutableState

/**
 * The language screen under its search sheet: a back button, the Wi-Fi-only downloads switch, the sections of the selected
 * languages (the header opens the sheet, a section toggles its codes) and the material types.
 */
class LanguageScreenBody(
    private val onBackClick: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val selectedLanguages: State<*>,
    private val languages: Map<String, List<String>>,
    private val sheetState: B0.h2_2,
    private val uid: String,
    private val wifiOnly: MutableState<Boolean>,
    private val selection: MutableState<Set<String>>,
    private val materialTypes: MutableState<Set<String>>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as runtime.Composer
        Column {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            // The Wi-Fi-only downloads switch, as ToggleHandlerLambda kind 1: the state first, then the save.
            com.bumptech.glide.c.k({ on: Any? ->
                wifiOnly.value = on as Boolean
                scope.launch(block = AudioServiceStarter(context, on, null))
            }, wifiOnly.value, true, current, 0)
            // The toggles receive the codes of a section (a list) and a material type (a string).
            val toggle = { codes: Any? -> toggleLanguage(scope, selection, context, uid, codes as List<String>) }
            renderSections(selectedLanguages.value as List<String>, languages as Map<String, String>,
                { scope.launch { sheetState.show() } }, toggle as (String) -> Unit, current, 0)
            renderSelection(materialTypes.value, SelectionToggleHandler(scope, materialTypes, context, uid, 2) as (String) -> Unit, current, 0)
        }
        return Unit
    }
}
