/*
 * Runs a multi-page sign-up flow in a ViewPager whose pages are built from the step list the view
 * model emits. Button taps and back presses go to the view model's inputs (validateStep,
 * advanceStep, goBack), and the pager only moves when those allow it. The view model's outputs
 * restyle the header, background and next button for each step. The fragment keeps steps and
 * fragments as parallel lists, so pager index i always means steps[i]. At the end, signupDone
 * sends the user to the bookshelf or to the add-card screen.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import com.dorbelia.core.KeyboardStatus
import com.dorbelia.core.getKeyboardStatus
import com.dorbelia.core.extensions.hideKeyboard
import com.dorbelia.core.extensions.setDebouncedOnClickListener
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.adapters.SignUpPagerAdapter
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.signUp.SignUpViewModel.SignUpError
import com.dorbelia.library.signUp.SignUpViewModel.SignupStep
import com.dorbelia.library.util.dp
import com.google.firebase.crashlytics.internal.common.CommonUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sign_up.*

class SignUpFragment : LibraryFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  // Assigned in onCreate; every input call and output subscription goes through it, so nothing may
  // touch it earlier.
  lateinit var vm: SignUpViewModel

  // Measured on the first layout pass and 0 until then; the keyboard handler subtracts the
  // keyboard height from it.
  private var signUpViewHeight: Int = 0
  private lateinit var pagerAdapter: PagerAdapter
  // Resting y of the bottom bar, put back when the keyboard closes.
  private var bottomLayoutY: Float = 0.0F

  // Mirrors the view model's currentStep output; it chooses the next button's style and decides
  // whether password errors step back.
  private var currentStep: SignUpViewModel.SignupStep? = null

  // One page per entry in steps, in the same order, so a pager position indexes both lists.
  private var fragments = listOf<LibraryChildFragment>()

  private var steps = listOf<SignUpViewModel.SignupStep>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_sign_up, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // doOnLayout fires once, after layout or at once if already laid out, so both values come from
    // the first layout.
    signupBottomLayout.doOnLayout { bottomLayoutY = it.y }

    signUpView.doOnLayout { signUpViewHeight = it.height }
  }

  override fun onResume() {
    super.onResume()
    appComponent.getKeyboardStatus().subscribeObservable(onNext = { (status, keyboardHeight) ->
      if (status == KeyboardStatus.OPEN) {
        // Example: view 1800, keyboard 700, button 100 gives diff 1100 and y = 1100 - 50 - 100 =
        // 950, one and a half button heights above the keyboard's top.
        val diff = signUpViewHeight - keyboardHeight
        signupBottomLayout.y =
            diff - (signupNextBtn.height / 2).toFloat() - signupNextBtn.height
      } else {
        // Restores the resting position recorded by doOnLayout in onViewCreated.
        signupBottomLayout.y = bottomLayoutY
      }
    })
  }

  override fun bindInputs() {
    signupNextBtn.setDebouncedOnClickListener { nextStep() }
    signupSkipBtn.setDebouncedOnClickListener { v ->
      if (vm.inputs.advanceStep(steps[signupViewPager.currentItem])) {
        CommonUtils.hideKeyboard(activity, v)
        // On the last page, finishing sign-up takes the place of moving forward.
        if (signupViewPager.currentItem + 1 == fragments.size) signupDone() else {
          signupViewPager.currentItem = signupViewPager.currentItem + 1
          updateBackButtonVisibility()
        }
      }
    }
    // With no steps loaded yet, back leaves the fragment instead of asking the view model.
    loginHeaderBackBtn.setDebouncedOnClickListener { if (fragments.isNotEmpty()) prevStep() else popBackStack() }
    loginHeaderCloseBtn.setDebouncedOnClickListener { showCancelDialog() }
    (activity as? MainActivity)?.backPressedHandler = this::prevStep
  }

  override fun bindOutputs() {
    vm.outputs.signupSteps.distinctUntilChanged().subscribeObservable(
        onNext = { newSteps ->
          val isEqual = newSteps.size == steps.size && newSteps.containsAll(steps)
          if (!isEqual) {

            // Pages are rebuilt only when size or membership differs; the same steps in another
            // order keep the old pages.
            steps = newSteps
            val stepsMessage = logTag + "steps: ${steps.map { it.toString() }}"

            // The when must cover every step, so a new SignupStep value needs a page here.
            fragments = steps.map {
              when (it) {
                SignupStep.Email -> SignUpEmailFragment()
                SignupStep.Name -> SignUpNameFragment()
                SignupStep.Terms -> SignUpTermsFragment()
                SignupStep.Age -> SignUpAgeFragment()
                SignupStep.Gender -> SignUpGenderFragment()
                SignupStep.Password -> SignUpPasswordFragment()
                SignupStep.EmailVerification -> SignUpEmailVerificationFragment()
                SignupStep.Success -> SignUpSuccessFragment()
              }
            }
            // A fresh adapter replaces the old one, and the indicator is rebound so its dot count
            // matches the new pages.
            pagerAdapter = SignUpPagerAdapter(childFragmentManager, fragments)
            signupViewPager.offscreenPageLimit = 1
            signupViewPager.adapter = pagerAdapter
            signupPageIndicator.setViewPager(signupViewPager)
          }
        }
    )
    // Enables the next button and tints it white when continuing is allowed, whiteT40 otherwise.
    vm.outputs.canContinue.subscribeObservable(
        onNext = { canContinue ->
          val color = if (canContinue) R.color.white else R.color.whiteT40
          signupNextBtn.isEnabled = canContinue

          when (currentStep) {
            // Email and Name show text only, so any arrow left by another step is cleared.
            SignupStep.Email, SignupStep.Name -> {
              signupNextBtn.setCompoundDrawables(
                  null,
                  null,
                  null,
                  null
              )
              signupNextBtn.setTextColor(getColor(color))
            }
            else -> {
              val drawable = getDrawable(R.drawable.ic_arrow_right).also { tintDrawable(it, color) }
              // setCompoundDrawables draws a drawable only within its bounds, so the arrow needs
              // explicit 14dp bounds.
              drawable?.setBounds(0, 0, 14.dp, 14.dp)
              signupNextBtn.setCompoundDrawables(
                  null,
                  null,
                  drawable,
                  null
              )
              signupNextBtn.setTextColor(getColor(color))
            }
          }
        }
    )

    vm.outputs.signUpError.subscribeObservable(
        onNext = {
          when (it) {
            SignUpError.PasswordsNotEqual,
            SignUpError.InvalidPassword -> {
              // Password errors send the user one page back through prevStep, but only while on
              // the Password step.
              if (currentStep == SignupStep.Password) prevStep()
            }
            else -> {
              val errorMessage = logTag + "signUpErrorMessage $it"
            }
          }
        }
    )

    // currentStep is updated first, so later canContinue emissions style the button for this step.
    vm.outputs.currentStep.subscribeObservable(
        onNext = {
          currentStep = it
          view?.hideKeyboard()

          signupSkipBtn.visibility = when (it) {
            // Skip is offered only on Email and Name.
            SignupStep.Email, SignupStep.Name -> View.VISIBLE
            else -> View.INVISIBLE
          }

          when (it) {
            SignupStep.Email -> {
              loginHeaderBackBtn.visibility = View.INVISIBLE
              loginHeaderLogo.visibility = View.INVISIBLE
              signupNextBtn.visibility = View.INVISIBLE
              tintDrawable(loginHeaderCloseBtn.drawable, R.color.white)
              signUpView.background = getDrawable(R.color.bbBlue)
            }
            SignupStep.Name -> {
              signupNextBtn.text = when {
                // Label example: steps [Name] gives go-to-frontpage, a list ending in Terms gives
                // next, anything else gives create.
                steps.size == 1 -> formatString(R.string.general_go_to_frontpage)
                steps.last() == SignupStep.Terms -> formatString(R.string.signup_next)
                else -> formatString(R.string.signup_create)
              }
              signupNextBtn.setCompoundDrawables(
                  null,
                  null,
                  null,
                  null
              )
            }
            SignupStep.Terms -> {
              // These changes run 700 ms later, and the views may be gone by then, so they use ?.
              // to skip null views.
              Handler().postDelayed(
                  {
                    loginHeaderBackBtn?.visibility = View.INVISIBLE
                    loginHeaderLogo?.visibility = View.INVISIBLE
                    loginHeaderCloseBtn?.visibility = View.INVISIBLE
                    signUpView?.background = getDrawable(R.color.bbBlue)

                    signupNextBtn?.text = formatString(R.string.general_continue)
                    signupNextBtn?.setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
                  },
                  700L
              )
            }
            SignupStep.Password -> {
              loginHeaderBackBtn.visibility = View.INVISIBLE
              signupNextBtn.text = formatString(R.string.signup_next)
            }
            else -> signupNextBtn.text = formatString(R.string.signup_next)
          }
        }
    )
    // Only errors matter here; they go to onErrorHandler, and values are ignored.
    vm.outputs.authState.subscribeObservable(
        onError = { onErrorHandler(it) },
        onNext = { }
    )

  }

  // The button stays disabled while validation runs and is re-enabled here only on error; after
  // success, the canContinue handler sets it again.
  fun nextStep() {
    signupNextBtn.isEnabled = false
    subscribeSingle(vm.inputs.validateStep(steps[signupViewPager.currentItem]), { onErrorHandler(it); signupNextBtn.isEnabled = true }
    ) {
      if (it) {
        CommonUtils.hideKeyboard(activity, view)
        if (signupViewPager.currentItem + 1 == fragments.size) signupDone() else {
          signupViewPager.currentItem = signupViewPager.currentItem + 1
          updateBackButtonVisibility()
        }
      }
    }
  }

  private fun prevStep(): Boolean {
    // With no steps, it returns false without asking the view model.
    if (steps.isEmpty()) return false
    return vm.inputs.goBack(steps[signupViewPager.currentItem]).also {
      // The result is the view model's answer even on page 0, where the pager does not move.
      if (it && signupViewPager.currentItem - 1 >= 0) {
        signupViewPager.currentItem = signupViewPager.currentItem - 1
        updateBackButtonVisibility()
      }
    }
  }

  private fun updateBackButtonVisibility() {
    // Hidden on the first page, shown otherwise.
    loginHeaderBackBtn.visibility =
        if (signupViewPager.currentItem == 0 || fragments.size == signupViewPager.currentItem) View.INVISIBLE else View.VISIBLE
  }

  private fun showCancelDialog() {
    AlertDialog.Builder(requireContext(), R.style.BB_Alert).setTitle(R.string.signup_abort_dorbelia_sign_up)
        .setMessage(R.string.signup_if_you_abort_the_given_information_will_be_deleted)
        .setPositiveButton(R.string.general_ok) { _, _ ->
          CommonUtils.hideKeyboard(requireContext(), view)
          // take(1) reads the current user once: with no value the fragment pops back, otherwise
          // it navigates to main.
          vm.outputs.currentUser.take(1).subscribeObservable(onNext = {
            if (it.value == null) popBackStack() else
              (activity as? MainActivity)?.navigateToMain()
          })
        }
        .setNegativeButton(R.string.general_cancel) { _, _ -> }.show()
  }

  private fun signupDone() {
    // A true result opens the bookshelf; false or an error opens add-card with comeFromSignUp set.
    vm.outputs.signupDone.subscribeObservable(
        onError = {
          val directions = SignUpFragmentDirections.actionSignUpFragmentToAddCardFragment()
          directions.setComeFromSignUp(true)
          navigateDirections(directions)
        }, onNext = {
      if (it) navigateDirections(SignUpFragmentDirections.actionSignUpFragmentToBookShelfFragment())
      else {
        val directions = SignUpFragmentDirections.actionSignUpFragmentToAddCardFragment()
        directions.setComeFromSignUp(true)
        navigateDirections(directions)
      }
    }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // viewModelFactory must be injected before this line; the view model is scoped to this
    // fragment.
    vm = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
    // Without arguments the fragment pops at once; a missing googleAccessToken key passes an empty
    // string to startWithToken.
    arguments?.let { vm.inputs.startWithToken(it.getString("googleAccessToken") ?: "") } ?: popBackStack()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
