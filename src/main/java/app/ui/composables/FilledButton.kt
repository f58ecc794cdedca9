package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The filled button as the screens call it by name (text, modifier, onClick); every other argument takes its default. */
@Composable
fun AppFilledButton(text: String, modifier: Q0.p_2? = null, onClick: () -> Unit) =
    AppFilledButton(text, modifier, null, 0L, null, false, null, null, onClick, true, true, null, null, null,
        false, false, false, null, currentComposer as D0.o, 0, 0, if (modifier == null) 0x3fefe else 0x3fefc)
