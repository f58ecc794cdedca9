package app.reader.ui

import android.speech.tts.Voice
import androidx.compose.runtime.composerEmitNode
import androidx.compose.runtime.emitNode
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.ReaderSettingsV2

/** The reader settings' composables that the Java lambdas call by this name. */
object ReaderSettingsComposeKt {
    /** The gap between the settings' sections (MenuStateAction kind 22 reads it): the stats forms' section spacing. */
    @JvmField val sectionSpacing: Float = app.theme.Dimens.current.sectionSpacing

    /**
     * The voices of the read-aloud [manager], one row each, the chosen one marked; a tap makes it
     * the manager's voice (handed to its onVoiceChange) and calls [onDismiss]. Rows can't be
     * picked unless [enabled].
     */
    @JvmStatic
    fun voiceList(manager: TextToSpeechManager, voices: List<*>, onDismiss: Function0<Any?>, enabled: Boolean,
                  modifier: Q0.p_2?, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "lazy", modifier) {
            for (voice in voices.filterIsInstance<Voice>()) {
                composerEmitNode(
                    composer, "button", null,
                    "text" to voice.name,
                    "checked" to (voice == manager.getVoice()),
                    "enabled" to enabled,
                    "onClick" to {
                        manager.currentVoice = voice
                        manager.onVoiceChange(voice)
                        onDismiss()
                    },
                )
            }
        }
    }

    /**
     * The read-aloud speeds, the one of [settings] marked; a tap hands the speed to [onSpeedChange]
     * and calls [onDismiss].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun speechSpeedControl(onSpeedChange: (Any?) -> Any?, settings: ReaderSettingsV2, onDismiss: () -> Any?, manager: TextToSpeechManager,
                           composer: Any?, changed: Int) {
        emitNode("column", null) {
            for (speed in listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)) {
                emitNode(
                    "button", null,
                    "text" to "${speed}x",
                    "checked" to (speed == settings.ttsSpeed),
                    "onClick" to {
                        onSpeedChange(speed)
                        onDismiss()
                    },
                )
            }
        }
    }

    /**
     * The read-aloud section of the settings: the speed of [settings] and the [manager]'s voice; a tap
     * on the voice opens the voice list ([showVoices]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textToSpeechSection(settings: ReaderSettingsV2, setReaderSettings: (Any?) -> Any?, manager: TextToSpeechManager,
                            showVoices: androidx.compose.runtime.MutableState<Any?>, composer: Any?, changed: Int) {
        emitNode("column", null) {
            emitNode("text", null, "text" to "${settings.ttsSpeed}x")
            emitNode("button", null, "text" to (manager.getVoice()?.name ?: ""), "onClick" to { showVoices.value = true })
        }
    }

    // The settings panel's sections in the form the Java lambdas call them (ReaderControlsContent): the same eight as
    // ReaderSettingsItemContent draws (ReaderSettingsSections); tapZoomToggle is the eighth of that set, the font family.

    @JvmStatic fun swipeToggle(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        swipeToggleContent(changed, composer, settings, onChange)

    @JvmStatic fun tapZoomToggle(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        fontFamilySectionContent(changed, composer, settings, onChange)

    @JvmStatic fun volumeButtonsToggle(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        volumeButtonsToggleContent(changed, composer, settings, onChange)

    @JvmStatic fun readingAidToggle(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        readingAidToggleContent(changed, composer, settings, onChange)

    @JvmStatic fun multiColumnToggle(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        multiColumnToggleContent(changed, composer, settings, onChange)

    @JvmStatic fun lineSpacingOptions(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        lineSpacingOptionsContent(changed, composer, settings, onChange)

    @JvmStatic fun marginsSection(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        marginsSectionContent(changed, composer, settings, onChange)

    @JvmStatic fun fontSizeSlider(changed: Int, composer: D0.o, settings: ReaderSettingsV2, onChange: (Any?) -> Any?) =
        fontSizeSliderContent(changed, composer, settings, onChange)

    /**
     * The read-aloud languages to pick from (MultiActionLambda2 variant 2): a dialog of [languages], one button each;
     * a tap hands the language to [onSelect] and calls [onDismiss], as closing the dialog does.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun languageDialog(settings: ReaderSettingsV2, onDismiss: Function0<*>, onSelect: Function1<*, *>, enabled: Boolean,
                       manager: TextToSpeechManager, languages: List<*>, visible: Boolean, composer: D0.o, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            composerEmitNode(composer, "column", null) {
                for (language in languages) {
                    composerEmitNode(composer, "button", null, "text" to language.toString(), "enabled" to enabled,
                        "onClick" to {
                            (onSelect as Function1<Any?, Any?>)(language)
                            onDismiss()
                        })
                }
            }
        }
    }

    /** A settings icon button: the icon [iconRes]; a click runs [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun settingsIconButton(iconRes: Int, changed: Int, composer: Any?, onClick: Function0<*>, enabled: Boolean) {
        androidx.compose.material3.IconButton(onClick = { onClick() }, enabled = enabled) {
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription = null)
        }
    }

    /** The reader's settings panel as ComposableStateWrapper restarts it: its text-to-speech section ([textToSpeechSection]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun settingsPanel(settings: ReaderSettingsV2, setReaderSettings: Function1<*, *>, manager: TextToSpeechManager,
                      showVoices: androidx.compose.runtime.MutableState<*>, composer: Any?, changed: Int, defaults: Int) =
        textToSpeechSection(settings, setReaderSettings as (Any?) -> Any?, manager, showVoices as androidx.compose.runtime.MutableState<Any?>, composer, changed)

    /** The button that opens the reader's settings sheet (SectionDispatcher kind 3): a tap calls [onOpen]. */
    @JvmStatic
    fun settingsSheet(onOpen: Function0<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "icon", null, "name" to "Outlined.Settings", "onClick" to { onOpen() })
    }
}
