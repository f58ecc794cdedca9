package app.ui.screens

import android.speech.tts.Voice
import androidx.compose.runtime.MutableState
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.Gender

/**
 * A list row's selection click; kind picks what first, second and third hold.
 * 0: onSelect(key); 3: a bookmark; 4: a text-to-speech voice; 5: a gender.
 */
@Suppress("UNCHECKED_CAST")
class SelectionAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {

    constructor(onSelect: Function1<*, *>, key: String, kind: Int) : this(onSelect, key, null, kind)

    constructor(gender: Gender, selectedGender: MutableState<Gender?>, otherGenderState: MutableState<*>) :
        this(gender, selectedGender, otherGenderState, 5)

    override fun invoke() {
        when (kind) {
            0 -> (first as (Any?) -> Any?).invoke(second)
            3 -> {
                (third as MutableState<Any?>).value = first
                (second as (Any?) -> Any?).invoke(first)
            }
            4 -> {
                val manager = first as TextToSpeechManager
                val voice = second as Voice
                manager.currentVoice = voice
                manager.tts.voice = voice
                (third as MutableState<Voice?>).value = voice
                manager.onVoiceChange(voice)
            }
            else -> {
                val gender = first as Gender
                (second as MutableState<Gender?>).value = gender
                // The text field for another gender shows only while Other is picked.
                (third as MutableState<Any?>).value = gender == Gender.Other
            }
        }
    }
}
