/*
 * Sends the user from the welcome screen to either the online or the offline book shelf, depending
 * on the view model's connection output. onCreate reads a "fromLogin" argument and gets the view
 * model from viewModelFactory. bindOutputs uses both, so it depends on onCreate having run first.
 * After login it waits for the connection state to hold for two seconds and navigates on each such
 * value, and it also shows the profile's display name once. Otherwise it navigates once, on the
 * first connection value.
 */
package com.dorbelia.library.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_welcome.*

class WelcomeFragment : LibraryFragment() {

  // Must be assigned before onCreate runs, since onCreate reads it and an unset lateinit throws
  // UninitializedPropertyAccessException.
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var vm: WelcomeViewModel

  // Stays false when the fragment has no arguments, which selects the one-shot branch in
  // bindOutputs.
  private var launchedFromLogin = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(
      R.layout.fragment_welcome,
      container,
      false
    )

  override fun bindOutputs() {
    if (launchedFromLogin) {
      // After login the connection state may still settle, so wait for it before navigating
      vm.outputs.isConnected
        .debounce(2, TimeUnit.SECONDS)
        .observe(
          onNext = { isConnected ->
            logTag log "connectionState isConnected: $isConnected"
            when (isConnected) {
              true -> {
                navigateDirections(WelcomeFragmentDirections.actionWelcomeFragmentToBookShelfFragment())
              }
              false -> {
                navigateDirections(WelcomeFragmentDirections.actionWelcomeFragmentToOfflineBookShelfFragment())
              }
            }
          },
        )

      // take(1) sets the name from the first profile emission only, so later profile changes leave
      // the text as it is.
      vm.outputs.profile
        .take(1)
        .observe(
          onNext = {
            welcomeNameText.text = it.displayName
          }
        )
    } else {
      // take(1) limits this branch to a single navigation, on the first connection value, with no
      // settling delay.
      vm.outputs.isConnected
        .take(1)
        .observe(
          onNext = { isConnected ->
            logTag log "connectionState isConnected: $isConnected"
            when (isConnected) {
              true -> {
                navigateDirections(WelcomeFragmentDirections.actionWelcomeFragmentToBookShelfFragment())
              }
              false -> {
                navigateDirections(WelcomeFragmentDirections.actionWelcomeFragmentToOfflineBookShelfFragment())
              }
            }
          }
        )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    vm = ViewModelProviders.of(this, viewModelFactory)
      .get(WelcomeViewModel::class.java)

    arguments?.let {
      // getBoolean returns false for a missing key, so arguments without "fromLogin" behave like a
      // launch that did not come from login.
      launchedFromLogin = it.getBoolean("fromLogin")
    }
  }

  override fun bindInputs() {}

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
