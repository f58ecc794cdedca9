/*
 * Shows the audiobook player in Compose for the loan passed as the "loan" argument and listens for
 * call-state changes while the fragment is started. onCreateView pushes the loan into loanSubject
 * and collects a flow built from it, calling loadLoan for each value; with no arguments or no loan
 * it navigates back. Below API 31 (S) a PhoneStateListener is used, and from S on a
 * TelephonyCallback. setupPhoneStateListener registers whichever applies, onStop unregisters it
 * and sets phoneListenerStopped, and onStart registers again only when that flag is set.
 * finishBook runs LoanFinisher and closes the player unless loanError holds an error.
 */
package com.dorbelia.library.audio_book

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.audio.playback.LegacyPhoneStateListener
import app.audio.playback.LoanFinisher
import app.audio.playback.PhoneStateCallback
import audioplayer.AudioPlayerViewModel
import base.BaseFragment
import com.dorbelia.core.models.Loan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AudioPlayerFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView, where viewModel is first read and built from this
     * factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: AudioPlayerViewModel by viewModels { viewModelFactory }

    var permissionRequested = false

    /**
     * onCreateView's setup clears this flag, so the onStart that follows does not register a
     * second time; only an onStop sets it, making the next onStart register again.
     */
    private var phoneListenerStopped = false

    /**
     * Lazy so the same instance is registered with LISTEN_CALL_STATE and later removed with
     * LISTEN_NONE in onStop; a fresh object would not match the registration.
     */
    private val phoneStateListener by lazy {
        @Suppress("DEPRECATION")
        object: PhoneStateListener() {
            override fun onCallStateChanged(
                state: Int,
                phoneNumber: String?
            ) {
                Log.d(tag, "PhoneStateListener: onCallStateChanged: $state")
                LegacyPhoneStateListener(this@AudioPlayerFragment).onCallStateChanged(state, phoneNumber)
            }
        }
    }

    /**
     * The getter is limited to API 31 and up, where TelephonyCallback exists; it is read only in
     * branches where SDK_INT is at least S.
     */
    @get:RequiresApi(Build.VERSION_CODES.S)
    private val telephonyCallback by lazy {
        object: TelephonyCallback(), TelephonyCallback.CallStateListener {
            override fun onCallStateChanged(state: Int) {
                Log.d(tag, "TelephonyCallback: onCallStateChanged: $state")
                PhoneStateCallback(this@AudioPlayerFragment).onCallStateChanged(state)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created; on grant,
     * setupPhoneStateListener runs again and now registers, and on denial nothing happens here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                setupPhoneStateListener()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            it.getParcelable<Loan>("loan")?.let { loan ->
                val playerViewModel = viewModel
                playerViewModel.loanSubject.p(loan)
                // Collection runs in the view lifecycle scope, so it lasts until the view is
                // destroyed. After catch handles an error, the flow ends and later loans are
                // not loaded.
                android.support.v4.media.session.b_2.t(playerViewModel.loanSubject)
                    .onEach { currentLoan -> playerViewModel.loadLoan(currentLoan) }
                    .catch { error -> playerViewModel.onLoanError(error) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            } ?: run {
                navigateBack()
            }
        } ?: run {
            navigateBack()
        }

        // Listen for phone calls while the player is open
        setupPhoneStateListener()

        // Back presses call navigateBack until the view is destroyed, when the callback goes away
        // with viewLifecycleOwner.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }.isEnabled = true

        return ComposeView(requireContext()).apply {
            setContent {
                // The screen's back button only minimizes, while finishing the book goes through
                // finishBook.
                AudioBookPlayerScreen(viewModel, onBackClick = {
                    minimizePlayer()
                }, onFinishBook = ::finishBook)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (phoneListenerStopped) {
            setupPhoneStateListener()
        }
    }

    override fun onStop() {
        // Stop phone state listener
        phoneListenerStopped = true
        // Removes whatever setupPhoneStateListener registered on this API level, using the same
        // lazily built instances; with no activity or no telephony feature, only the flag is set.
        activity?.let { ctx ->
            if (ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                val telephonyManager = ctx.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    telephonyManager.listen(
                        phoneStateListener,
                        PhoneStateListener.LISTEN_NONE
                    )
                } else {
                    telephonyManager.unregisterTelephonyCallback(telephonyCallback)
                }
            }
        }

        super.onStop()
    }

    override fun refreshContent() {}

    /** The tag the player's helpers (LoanFinisher) log under. */
    val logTag: String get() = TAG

    /** Shows a failed player action (finishing the book) on the screen. */
    val errorAction: (Throwable) -> Unit = { viewModel.onLoanError(it) }

    /** Leaves the full player; the book goes on playing in the mini player. */
    fun minimizePlayer() = navigateBack()

    /** Finishes the loan of the book being listened to and unloads the player (LoanFinisher); once finished, the player closes. */
    fun finishBook() {
        // Runs in the fragment's lifecycleScope, and the coroutine's own scope is passed to
        // finish.
        lifecycleScope.launch {
            LoanFinisher(this@AudioPlayerFragment).finish(this)
            // If loanError holds a value once finish returns, the player stays open so the error
            // can be shown.
            if (viewModel.loanError.value == null) navigateBack()
        }
    }

    /** The same, under the name ActivityCallbackDispatcher's kind 1 calls it by. */
    fun finish() = finishBook()

    /** Opens the page of the book [isbn]. */
    fun openElriDex(isbn: String) {
        mainActivity()?.navigateTo(com.dorbelia.library.R.id.elriDexContainer, bundleOf("isbn" to isbn))
    }

    fun setupPhoneStateListener() {
        phoneListenerStopped = false
        activity?.let { activity ->
            val hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED
            // Without permission: if the stored "didDenyPhoneStatePermission" flag is true or
            // nothing is playing, only phoneStatePermissionDenied is set; otherwise the system
            // dialog opens, and a grant calls this method again.
            if (!hasPermission) {
                if (activity.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        "didDenyPhoneStatePermission", false)
                    || !viewModel.isPlaying.value) {
                    viewModel.phoneStatePermissionDenied.value = true
                } else {
                    permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                }
            }
            // Below S, registration is tried even without the permission; for example, on API 29
            // with it missing, listen is still called, and anything it throws is caught and
            // logged, leaving nothing registered.
            if (hasPermission || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val telephonyManager = activity.getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            telephonyManager.listen(
                                phoneStateListener,
                                PhoneStateListener.LISTEN_CALL_STATE
                            )
                        } else {
                            // The main executor delivers call-state changes on the main thread.
                            telephonyManager.registerTelephonyCallback(
                                activity.mainExecutor,
                                telephonyCallback
                            )
                        }
                    } catch (t: Throwable) {
                        Log.e(tag, "setupPhoneStateListener ${t.message ?: ""}")
                    }
                }
            }
        }
    }
}
