package app.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.V2LoginViewState
import navigation.NavigationViewModel
import theme.appDimens
import java.lang.ref.WeakReference

/**
 * V2SignUpContent - Sign up title, form fields and create user button
 *
 * @param loginViewState - Current state of the sign up form (email, password)
 * @param passwordState2 - Password confirmation input state
 * @param keyboardController - Hidden before a user is created from the keyboard
 * @param isLoginButtonEnabled - Controls sign up button enabled state
 * @param snackBarCoroutineScope - Scope the user creation is launched in
 * @param nextStep - Called once the user has been created
 * @param createUser - Creates the user and reports an error message or null
 * @param showSnack - Function to display error messages
 * @param scrollableOffset - Receives layout offsets of the screen
 */

@Composable
fun V2_SignUpContent(loginViewState: State<V2LoginViewState>,
                     passwordState2: MutableState<String>,
                     keyboardController: SoftwareKeyboardController?,
                     isLoginButtonEnabled: Boolean,
                     snackBarCoroutineScope: CoroutineScope?,
                     nextStep: () -> Unit,
                     createUser: (onResult: (errorMessage: String?) -> Unit) -> Unit,
                     showSnack: (message: String) -> Unit,
                     scrollableOffset: (offset: Float) -> Unit) {
  // Receives the result of onPasswordsMatch. The create button is enabled only when this and
  // isLoginButtonEnabled are both true.
  var showTermsOfServiceErrorState = remember { mutableStateOf(false) }
  // Drives the button's loading indicator. It is true from the start of createUser until its
  // callback runs, and stays true if the callback is never invoked.
  var isCreateUserButtonAvailable = remember { mutableStateOf(false) }
  // Cleared at the start of every attempt and set to the latest error reported by createUser.
  var signUpErrorMessage = remember { mutableStateOf<String?>(null) }

  // Main container for sign up form
  Column(modifier = Modifier.onGloballyPositioned { coordinates ->
        scrollableOffset(coordinates.size.height.toFloat())
      },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
    // Spacing at top
    Spacer(modifier = Modifier.height(appDimens.marginSize))

    // Screen title
    Text(text = stringResource(2131953966),
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
          scrollableOffset(coordinates.positionInParent().y)
        },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displayMedium)

    // Spacing before form fields
    Spacer(modifier = Modifier.height(appDimens.marginSize))

    // Sign up form fields
    V2_SignUpFormFields(loginViewStateProvider = loginViewState,
        passwordConfirmationInputState = passwordState2,
        createUserInputValidator = validator@{
          if (!(isLoginButtonEnabled && showTermsOfServiceErrorState.value)) return@validator
          keyboardController?.hide()
          snackBarCoroutineScope?.launch {
            // If snackBarCoroutineScope is null, nothing in this block runs and no user is
            // created, although the keyboard has already been hidden.
            isCreateUserButtonAvailable.value = true
            signUpErrorMessage.value = null
            // The callback always resets loading first, whether the attempt succeeded or failed.
            createUser { errorMessage ->
              isCreateUserButtonAvailable.value = false
              // A null message means the user was created.
              if (errorMessage == null) {
                nextStep()
              } else {
                signUpErrorMessage.value = errorMessage
                showSnack(errorMessage)
              }
            }
          }
        },
        onPasswordsMatch = { matching -> showTermsOfServiceErrorState.value = matching })

    // Spacing before create button
    Spacer(modifier = Modifier.height(appDimens.spacerSize))

    // Create user button
    V3_DefaultButton(text = stringResource(2131953965),
        modifier = Modifier.defaultMinSize(minWidth = 200.dp).testTag("signUpDorbeliaCreateUserButton"),
        isLoading = isCreateUserButtonAvailable.value,
        onClick = {
          snackBarCoroutineScope?.launch {
            // Same flow as the keyboard path, without hiding the keyboard. If
            // snackBarCoroutineScope is null, the click does nothing.
            isCreateUserButtonAvailable.value = true
            signUpErrorMessage.value = null
            createUser { errorMessage ->
              isCreateUserButtonAvailable.value = false
              // A null message means the user was created.
              if (errorMessage == null) {
                nextStep()
              } else {
                signUpErrorMessage.value = errorMessage
                showSnack(errorMessage)
              }
            }
          }
        },
        enabled = isLoginButtonEnabled && showTermsOfServiceErrorState.value)

    // Bottom spacing
    Spacer(modifier = Modifier.height(34.dp))
  }
}

/**
 * V2SignUpFormFields - Email, password and password confirmation fields
 * The confirmation field is shown once a password has been entered.
 *
 * @param loginViewStateProvider - Current login form state
 * @param passwordConfirmationInputState - Password confirmation input state
 * @param createUserInputValidator - Called when the confirmation field is done
 * @param onPasswordsMatch - Receives whether password and confirmation match
 * @param focusManager - Moves focus between the fields
 */

@Composable
fun V2_SignUpFormFields(loginViewStateProvider: State<V2LoginViewState>,
                        passwordConfirmationInputState: MutableState<String>,
                        createUserInputValidator: () -> Unit,
                        onPasswordsMatch: (matching: Boolean) -> Unit,
                        focusManager: FocusManager = LocalFocusManager.current) {
  var showPasswordConfirmation = remember { mutableStateOf(false) }
  // Passed as passwordLayover and starts true. When true, the visibility_on icon is shown.
  var passwordVisibilityState = remember { mutableStateOf(true) }
  var confirmationVisibilityState = remember { mutableStateOf(true) }

  // Re-check the passwords whenever the password or its confirmation changes
  LaunchedEffect(loginViewStateProvider.value.password, passwordConfirmationInputState.value) {
    // The effect restarts whenever the password or the confirmation changes, so the match result
    // is recomputed on every keystroke in either field.
    val password = loginViewStateProvider.value.password
    // The confirmation field hides again when the password is cleared, but its typed value stays
    // in passwordConfirmationInputState.
    showPasswordConfirmation.value = password.isNotEmpty()
    // Only true when the password is non-empty and equal to the confirmation. For example, "abc"
    // and "abc" gives true, but two empty strings give false even though they are equal.
    onPasswordsMatch(password.isNotEmpty() && password == passwordConfirmationInputState.value)
  }

  // Main form container
  Column(modifier = Modifier.widthIn(max = 328.dp)) {
    // Email input field
    V3_DefaultUnderlineTextField(modifier = Modifier.fillMaxWidth().testTag("signUpDorbeliaEmailField"),
        value = loginViewStateProvider.value.email,
        onValueChange = { email -> loginViewStateProvider.value.email = email },
        placeholderText = stringResource(2131952425),
        stringColor = MaterialTheme.colorScheme.secondary,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
    // Spacing between fields
    Spacer(modifier = Modifier.height(appDimens.spacerSize))
    // Password input field
    V3_DefaultUnderlineTextField(modifier = Modifier.fillMaxWidth().testTag("signUpDorbeliaPasswordField"),
        value = loginViewStateProvider.value.password,
        placeholderText = stringResource(2131953998),
        passwordLayover = passwordVisibilityState.value,
        stringColor = MaterialTheme.colorScheme.secondary,
        layoverIcon = if (passwordVisibilityState.value) R.drawable.visibility_on else R.drawable.visibility_off,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        onValueChange = { password -> loginViewStateProvider.value.password = password },
        passwordVisibilityAction = { passwordVisibilityState.value = !passwordVisibilityState.value })
    // Spacing before password confirmation
    Spacer(modifier = Modifier.height(appDimens.marginSize))
    // Password confirmation field (animated visibility)
    androidx.compose.animation.AnimatedVisibility(visible = showPasswordConfirmation.value) {
      // The Done action is the keyboard route to user creation, through createUserInputValidator.
      V3_DefaultUnderlineTextField(modifier = Modifier.fillMaxWidth(),
          value = passwordConfirmationInputState.value,
          onValueChange = { confirmation -> passwordConfirmationInputState.value = confirmation },
          placeholderText = "",
          stringColor = MaterialTheme.colorScheme.secondary,
          passwordLayover = confirmationVisibilityState.value,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
          keyboardActions = KeyboardActions(onDone = { createUserInputValidator() }),
          passwordVisibilityAction = { confirmationVisibilityState.value = !confirmationVisibilityState.value })
    }
  }
}

/**
 * V2SignUpLocalProvider - Provides the back stack entry as view model store, lifecycle and
 * saved state registry owner to the screen content.
 *
 * @param navBackStackEntry - Current navigation back stack entry
 * @param saveableStateHolder - Holder that keeps the saveable state of the screen
 * @param screen - Current composable screen content
 */

@Composable
fun V2_SignUpLocalProvider(navBackStackEntry: NavBackStackEntry,
                           saveableStateHolder: SaveableStateHolder,
                           screen: @Composable () -> Unit) {
  // All three owners must be the back stack entry so that view models, lifecycle and saved state
  // inside the screen are scoped to this destination and not to the host.
  CompositionLocalProvider(LocalViewModelStoreOwner provides navBackStackEntry,
      LocalLifecycleOwner provides navBackStackEntry,
      LocalSavedStateRegistryOwner provides navBackStackEntry) {
    V2_RememberSignUpViewModel(saveableStateHolder, screen)
  }
}

/**
 * V2RememberSignUpViewModel - Keeps the saveable state of the screen in the holder,
 * under the key of a view model of the current view model store owner.
 *
 * @param saveableStateHolder - Holder that keeps the saveable state of the screen
 * @param screen - Current composable screen content
 */

@Composable
fun V2_RememberSignUpViewModel(saveableStateHolder: SaveableStateHolder,
                               screen: @Composable () -> Unit) {
  // Resolved from the LocalViewModelStoreOwner provided by V2_SignUpLocalProvider. The same
  // instance is returned for as long as that back stack entry lives.
  val navigationViewModel = viewModel<NavigationViewModel>()
  // Reassigned on every recomposition. The weak reference keeps the view model from holding the
  // holder alive after the screen is gone.
  navigationViewModel.saveableStateHolderRef = WeakReference(saveableStateHolder)
  // The saveable state is kept under the view model's key, so it follows the back stack entry
  // rather than the call site. Different entries with different keys keep separate state.
  saveableStateHolder.SaveableStateProvider(navigationViewModel.key, screen)
}

/**
 * V2SignUpScreen - Sign up screen
 * Keeps the password confirmation input and calls [onExitView] when the screen
 * leaves the composition.
 *
 * @param loginViewState - Current state of the sign up form (email, password)
 * @param keyboardController - Hidden before a user is created from the keyboard
 * @param isLoginButtonEnabled - Controls sign up button enabled state
 * @param snackBarCoroutineScope - Scope the user creation is launched in
 * @param nextStep - Called once the user has been created
 * @param goToLogin - Callback to return to login screen
 * @param createUser - Creates the user and reports an error message or null
 * @param showSnack - Function to display error messages
 * @param showTermsView - Callback to show terms of service view
 * @param scrollableOffset - Receives layout offsets of the screen
 * @param onExitView - Called when the screen leaves the composition
 */

@Composable
fun V2_SignUpScreen(loginViewState: State<V2LoginViewState>,
                    keyboardController: SoftwareKeyboardController?,
                    isLoginButtonEnabled: Boolean,
                    snackBarCoroutineScope: CoroutineScope?,
                    nextStep: () -> Unit,
                    goToLogin: () -> Unit,
                    createUser: (onResult: (errorMessage: String?) -> Unit) -> Unit,
                    showSnack: (message: String) -> Unit,
                    showTermsView: () -> Unit,
                    scrollableOffset: (offset: Float) -> Unit,
                    onExitView: () -> Unit) {
  // Held with remember, not rememberSaveable, so the confirmation is lost when this screen leaves
  // the composition. It lives apart from V2LoginViewState.
  var passwordConfirmation = remember { mutableStateOf("") }

  // Handle exit event
  DisposableEffect(Unit) {
    // Keyed on Unit, this runs once and calls the onExitView captured at first composition, even
    // if a later recomposition passes a different lambda.
    onDispose { onExitView() }
  }

  // scrollableOffset receives both the column's height and the title's y position within the
  // column, each time layout reports them.
  V2_SignUpContent(loginViewState = loginViewState,
      passwordState2 = passwordConfirmation,
      keyboardController = keyboardController,
      isLoginButtonEnabled = isLoginButtonEnabled,
      snackBarCoroutineScope = snackBarCoroutineScope,
      nextStep = nextStep,
      createUser = createUser,
      showSnack = showSnack,
      scrollableOffset = scrollableOffset)
}

/**
 * The sign-up form's fields (SwitchingContentLambda's id 15): the text of [text] in a field that writes it and
 * [value] and tells [onChange]; Next runs [onNext] and clears the [focus].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun SignUpFormFields(text: D0.h0_2, value: D0.a0_2, onNext: Function0<*>, onChange: Function1<*, *>, focus: V0.h_2?,
                     composer: Any?, changed: Int) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material.TextField(value = text.value?.toString() ?: "", onValueChange = {
            text.value = it
            value.value = it
            (onChange as (Any?) -> Any?)(it)
        })
        androidx.compose.material.TextButton(onClick = { focus?.clearFocus(); onNext() }) { androidx.compose.material.Text("Next") }
    }
}

/** V2_SignUpScreen as its decompiled restart lambda (bookshelf.ui.BookshelfScreenContent) calls it, the composer and changed flags passed by hand. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SignUpScreen(loginViewState: D0.h0_2, keyboardController: app.ui.core.H0_2?, isLoginButtonEnabled: Boolean,
                 snackBarCoroutineScope: Lc.e_2?, nextStep: Function0<*>, goToLogin: Function0<*>, createUser: Function1<*, *>,
                 showSnack: Function1<*, *>, showTermsView: Function0<*>, scrollableOffset: Function1<*, *>, onExitView: Function0<*>,
                 composer: Any?, changed: Int, changed1: Int) =
  V2_SignUpScreen(loginViewState as State<V2LoginViewState>, keyboardController as? SoftwareKeyboardController, isLoginButtonEnabled,
      snackBarCoroutineScope, { nextStep() }, { goToLogin() }, { (createUser as (Any?) -> Any?)(it) },
      { (showSnack as (Any?) -> Any?)(it) }, { showTermsView() }, { (scrollableOffset as (Any?) -> Any?)(it) }, { onExitView() })

/** V2_SignUpContent as its decompiled restart lambda (bookshelf.ui.ShelfScreenContent) calls it, the composer and changed flags passed by hand. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SignUpContent(loginViewState: D0.h0_2, passwordState2: D0.a0_2, keyboardController: app.ui.core.H0_2?, isLoginButtonEnabled: Boolean,
                  snackBarCoroutineScope: Lc.e_2?, nextStep: Function0<*>, createUser: Function1<*, *>, showSnack: Function1<*, *>,
                  scrollableOffset: Function1<*, *>, composer: Any?, changed: Int) =
  V2_SignUpContent(loginViewState as State<V2LoginViewState>, passwordState2 as MutableState<String>,
      keyboardController as? SoftwareKeyboardController, isLoginButtonEnabled, snackBarCoroutineScope, { nextStep() },
      { (createUser as (Any?) -> Any?)(it) }, { (showSnack as (Any?) -> Any?)(it) }, { (scrollableOffset as (Any?) -> Any?)(it) })
