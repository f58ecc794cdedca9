/*
 * Draws the search-entry screen inside a constraint box. It shows a dialog whenever sizeState
 * holds a pair, an info sheet, close and back buttons, a centred column with the input field,
 * search button and help link, and a bottom link to the title options. Both the keyboard search
 * action and the button set isLoadingState first and then launch a CheckoutLoader in scope with
 * the current text. The loader clears that flag, and it either calls onResultAction or writes a
 * pair into sizeState. sizeState is therefore both the search's error output and this screen's
 * dialog trigger.
 */
package app.library.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booksearch.ui.SearchResult
import app.library.info.InfoSheet
import app.buttons.LinkButton
import app.ui.composables.PrimaryButton
import app.ui.dialog.SendLoader
import app.ui.inputs.InputField
import app.ui.theme.AppSpacing
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BoxWithConstraintsScope.CheckoutPanel(
    sizeState: MutableState<Pair<Int, Int>?>,
    screenTitle: String,
    onCancel: (Boolean) -> Unit,
    onHelpAction: () -> Unit,
    showTitleOptionsState: MutableState<Boolean>,
    showWarningState: State<Boolean>,
    scope: CoroutineScope,
    onResultAction: () -> Unit,
    inputState: MutableState<String>,
    searchCall: (String) -> Task<SearchResult>,
    isLoadingState: MutableState<Boolean>
){
    // The loader fills this state with a resource pair, and its two ints are passed as width and
    // height; dismissing sets the state back to null, which removes the dialog.
    sizeState.value?.let { (width, height) ->
        SendLoader(
            onDismiss = { sizeState.value = null },
            width = width,
            height = height,
            icon = 2131231059
        )
    }
    // Gets the same state that the bottom link button sets to true.
    InfoSheet(showTitleOptionsState, screenTitle)

    // Close reports onCancel(true) and the back arrow reports onCancel(false), so the caller can
    // tell the two exits apart by the flag.
    IconButton(
        onClick = { onCancel(true) },
        modifier = Modifier.align(Alignment.TopEnd).padding(top = AppSpacing.large, end = AppSpacing.medium)
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }

    IconButton(
        onClick = { onCancel(false) },
        modifier = Modifier.align(Alignment.TopStart).padding(top = AppSpacing.large, end = AppSpacing.medium)
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }

    // The vertical offset grows with the box width: at maxWidth 400.dp the column sits 400 × 0.33
    // − 50 = 82.dp below the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = maxWidth * 0.33f - 50.dp)
            .align(Alignment.TopStart)
            .padding(horizontal = 44.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.select_text),
            color = MaterialTheme.colors.surface,
            style = MaterialTheme.typography.h2
        )

        Spacer(Modifier.height(AppSpacing.medium))

        // The keyboard search action matches the button below: it sets the loading flag, then
        // launches a loader that reads the text as typed at that moment. The trailing icon appears
        // only while showWarningState is true.
        InputField(
            value = inputState.value,
            onValueChange = { inputState.value = it },
            placeholder = stringResource(2131952028),
            color = MaterialTheme.colors.surface,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                isLoadingState.value = true
                scope.launch(block = CheckoutLoader(searchCall, inputState.value, onResultAction, isLoadingState, sizeState))
            }),
            trailingIcon = if (showWarningState.value) 2131231084 else null
        )

        // isLoading shows the flag that the loader clears when it finishes, and isError follows
        // the same warning state as the field's icon, which this panel only reads.
        PrimaryButton(
            text = stringResource(2131952042),
            modifier = Modifier.padding(top = AppSpacing.medium).widthIn(min = 200.dp),
            isLoading = isLoadingState.value,
            icon = 2131231052,
            onClick = {
                isLoadingState.value = true
                scope.launch(block = CheckoutLoader(searchCall, inputState.value, onResultAction, isLoadingState, sizeState))
            },
            isError = showWarningState.value
        )

        // Only forwards to onHelpAction; no state changes here.
        TextButton(onClick = { onHelpAction() }) {
            Text(stringResource(R.string.find_prompt))
        }
    }

    // Pinned 45.dp above the bottom edge, unaffected by the width-based offset of the search
    // column.
    Column(
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 45.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131952601),
            modifier = Modifier.padding(bottom = 14.dp).widthIn(max = 220.dp),
            color = MaterialTheme.colors.surface,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )

        // Opens the title options by setting the state that was handed to InfoSheet above.
        LinkButton(
            text = stringResource(2131952483),
            color = MaterialTheme.colors.surface,
            icon = 2131231204,
            onClick = { showTitleOptionsState.value = true }
        )
    }

}
