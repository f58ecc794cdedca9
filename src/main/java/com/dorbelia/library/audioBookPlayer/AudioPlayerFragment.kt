/*
 * Runs an audiobook player screen that binds to AudioPlayerService, shows the service's position
 * and duration, and turns control taps into service calls. Local file paths come from the view
 * model's message and book streams. The first path starts and binds the service. Once it connects,
 * the connection callback sets up the playback listener, the playing-state stream, the bookmark,
 * the title and the restored speed and sleep settings. A one-second Timer, started in onResume and
 * cancelled in onPause, polls the service to move the seek bar, the time labels and the
 * end-of-book overlay. Listening is logged in segments: any seek, skip, speed change or stop while
 * playing first logs the segment that is ending, then starts a new one, and a Handler runs the
 * sleep countdown that pauses playback.
 */
package com.dorbelia.library.audioBookPlayer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.utils.AppLogger
import com.dorbelia.core.utils.Optional
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.common.PopoverRecyclerView
import com.dorbelia.library.common.RecyclerListAdapter
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.AudioEventStatObject
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.utils.loadBackgroundImage
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.util.Util

import kotlinx.android.synthetic.main.fragment_audio_player.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class AudioPlayerFragment() : LibraryFragment() {

    //Base
    var playerReady: Boolean = false
    /**
     * Mirrors the service's playing-state stream. bindServiceOutputs compares the old and new
     * value before storing the new one, so only real transitions start or end a listening segment.
     */
    var playing: Boolean = false
    /**
     * Keeps at most one FinishBookDialog open at a time; the dialog's dismiss listener clears it.
     */
    private var finishDialogShowing: Boolean = false
    /**
     * Wall-clock milliseconds at which the current listening segment began; sendPlaybackEvent
     * sends it as the start timestamp.
     */
    private var segmentStartMillis: Long = 0L
    //Service
    private var playerService: AudioPlayerService? = null
    /**
     * True from onServiceConnected until a disconnect. startPlayback binds only while this is
     * false, and onDestroy unbinds only while it is true.
     */
    private var serviceBound: Boolean = false
    /**
     * Kept so that onDestroy can stop the same service that startPlayback started.
     */
    private var serviceIntent: Intent? = null
    //Viewmodel
    lateinit var vm: AudioBookPlayerViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    //Data
    private var progressTimer: Timer? = null
    /**
     * Last values copied from the service by refreshProgress on the UI thread, so they can trail
     * the player by up to one timer tick. checkFinishThreshold and sendPlaybackEvent read these
     * copies, not the service.
     */
    var positionMs: Long = 0
    var durationMs: Long = 0
    /**
     * True while the user drags the seek bar. refreshProgress returns early so polling does not
     * pull the thumb away from the finger.
     */
    private var seeking = false
    var coverUrl: String = ""
    var isbn: String = ""
    /**
     * Last local path received. bindOutputs compares it with each new emission to tell a new file
     * from a repeated one.
     */
    private var filePath: String = ""
    /**
     * 300000 ms is five minutes. Within this much of the end, fadeCoverOverlay shows the overlay
     * and the finish button.
     */
    private val fadeThresholdMs = 300000 //5minutes
    /**
     * Maps each label to a playback rate. It is lazy because localizedString needs an attached
     * fragment, and mapOf keeps insertion order, so the popover lists the rates from 0.5 to 2.0.
     */
    private val speedOptions: Map<String, Float> by lazy {
        mapOf(
            localizedString(R.string.audioplayer_speed_050x) to 0.5f,
            localizedString(R.string.audioplayer_speed_075x) to 0.75f,
            localizedString(R.string.audioplayer_speed_100x) to 1.0f,
            localizedString(R.string.audioplayer_speed_125x) to 1.25f,
            localizedString(R.string.audioplayer_speed_150x) to 1.5f,
            localizedString(R.string.audioplayer_speed_175x) to 1.75f,
            localizedString(R.string.audioplayer_speed_200x) to 2.0f
        )
    }
    /**
     * Maps each label to minutes, where -1 means the timer is off. setSleepTimer stores the chosen
     * value in vm.playbackController.chapterIndex.
     */
    private val sleepOptions: Map<String, Int> by lazy {
        mapOf(
            localizedString(R.string.audioplayer_sleeptimer_not_active) to -1,
            localizedString(R.string.audioplayer_sleeptimer_5_min) to 5,
            localizedString(R.string.audioplayer_sleeptimer_10_min) to 10,
            localizedString(R.string.audioplayer_sleeptimer_15_min) to 15,
            localizedString(R.string.audioplayer_sleeptimer_30_min) to 30,
            localizedString(R.string.audioplayer_sleeptimer_45_min) to 45,
            localizedString(R.string.audioplayer_sleeptimer_1_hour) to 60,
            localizedString(R.string.audioplayer_sleeptimer_1_hour_30_min) to 90,
            localizedString(R.string.audioplayer_sleeptimer_2_hours) to 120
        )
    }
    /**
     * Built on first use in onActivityCreated, when requireContext() can succeed.
     */
    private val sleepPopover: PopoverRecyclerView by lazy {
        PopoverRecyclerView(requireContext())
    }
    //Speed
    private val speedPopover: PopoverRecyclerView by lazy {
        PopoverRecyclerView(requireContext())
    }
    /**
     * Counts the seconds left in the final sleep minute. It is set to 60, lowered by one each
     * second in tickSleepCountdown, and -1 when no seconds countdown runs.
     */
    private var sleepCountdownMinutesLeft: Int = -1
    /**
     * Runs every sleep-timer runnable. Calling removeCallbacksAndMessages(null) cancels minute and
     * second ticks together.
     */
    private val handler = Handler()
    /**
     * Reused instances, so each tick can post itself again and any pending tick can be removed.
     */
    private val minuteTickRunnable = Runnable {
        decrementSleepTimer()
    }
    private val secondTickRunnable = Runnable {
        tickSleepCountdown()
    }
    //Track last positions for playback events
    private var lastPositionSeconds: Int = 0
    //Display Metrics
    private val displayMetrics = DisplayMetrics()
    //Intent arguments
    var loanCheckout: LoanCheckout? = null

    /**
     * Wires the fragment to the bound service. The callbacks below run in a set order once the
     * binder arrives.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast holds only when the service returns its LocalBinder, as a service in the
            // same process does.
            val binder = service as AudioPlayerService.LocalBinder
            playerService = binder.service
            serviceBound = true
            // onPlaybackTick copies the position into the view model so it survives this fragment;
            // onError puts the controls into a not-ready state and offers to download the file
            // again.
            playerService?.setListener(object : AudioPlayerService.PlaybackListener {
                override fun onPlaybackTick() {
                    syncPositionFromService()
                }

                override fun onError(error: Throwable?) {
                    // With playerReady false, play/pause taps are ignored and updatePlayPauseUi
                    // does nothing until fetchBookmark sets it back to true.
                    playerReady = false
                    audioPlayerSpinner.visibility = View.VISIBLE
                    playPauseBtn.alpha = 0.8f
                    pauseImageView.visibility = View.INVISIBLE
                    playImageView.visibility = View.INVISIBLE
                    AlertDialog.Builder(requireContext(), R.style.BB_Alert).apply {
                        setTitle(R.string.general_download_book_again)
                        setMessage("${localizedString(R.string.general_bad_file)} \n\n${localizedString(R.string.general_do_you_want_to_download_file_now)}")
                        // Yes asks the playback controller to open the loan again, which relies on
                        // the loan set in onActivityCreated; No leaves the screen.
                        setPositiveButton(R.string.general_yes) { dialog, which ->
                            vm.playbackController.openLoan(loanCheckout!!)
                        }.setNegativeButton(R.string.general_no) { dialog, which ->
                            popBackStack()
                        }.show()
                    }
                }
            })
            AppLogger.debug(logTag, "onServiceConnected ${binder.service.duration}")
            // Progress comes first so the seek bar gets the duration. Then come the playing-state
            // stream, the bookmark (which may seek and resume) and finally the title and author.
            refreshProgress()
            bindServiceOutputs()
            fetchBookmark()
            fetchBookInformation()
            audioPlayerLayout?.apply {
                // Restoring sleep and speed rewrites labels and dismisses popovers. It runs at
                // once if the layout is already laid out; otherwise it runs once, on the next
                // layout pass.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    restoreSleepFromSavedSettings()
                    restoreSpeedFromSavedSettings()
                } else {
                    var self = this
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself first, so the restore runs a single
                            // time.
                            self.removeOnLayoutChangeListener(this)
                            restoreSleepFromSavedSettings()
                            restoreSpeedFromSavedSettings()
                        }
                    })
                }
            }
            // A position saved in the view model by onPause wins over the bookmark, because
            // fetchBookmark seeks only when this position is 0.
            if (vm.playbackController.position > 0L) {
                playerService?.seekTo(vm.playbackController.position)
            }
        }
        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared here; onDestroy clears playerService.
            serviceBound = false
            AppLogger.debug(logTag, "onServiceDisconnected")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_audio_player,
            container,
            false
        )
    }

    /**
     * Reads the LoanCheckout from the "loan" argument, sets isbn and coverUrl, loads the cover and
     * wires both popovers. A missing argument or loan pops the back stack.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Initialize viewmodel for fragment
        vm = ViewModelProviders.of(this, viewModelFactory).get(AudioBookPlayerViewModel::class.java)
        //LoanCheckout carries all necessary information
        val args = arguments
        if (args != null) {
            loanCheckout = args.getParcelable("loan")
        } else {
            popBackStack()
        }
        val loan = loanCheckout
        if (loan != null) {
            isbn = loan.isbn
            coverUrl = loan.coverUrl.toString()
        } else {
            popBackStack()
        }
        loadCover(coverUrl)
        // The adapter starts with 1.0f selected and calls setSpeedRate with the chosen Float.
        speedPopover.bindAdapter(
            adapter = RecyclerListAdapter(speedOptions, ::setSpeedRate, 1.0f) as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )
        audioPlayerSpeedBtn.onClick {
            // Vertical offset is the button's y, minus the popover height, plus the button height.
            // For example, y 1200, popover 400 and button 100 give 900.
            speedPopover.showAt(audioPlayerSpeedBtn, Gravity.TOP, 0, audioPlayerSpeedBtn.y.toInt() - speedPopover.height + audioPlayerSpeedBtn.height)
        }
        audioPlayerSpeedText.onClick {
            speedPopover.showAt(audioPlayerSpeedBtn, Gravity.TOP, 0, audioPlayerSpeedBtn.y.toInt() - speedPopover.height + audioPlayerSpeedBtn.height)
        }
        // Starts with -1 (off) selected and calls setSleepTimer with the chosen Int.
        sleepPopover.bindAdapter(
            adapter = RecyclerListAdapter(sleepOptions, ::setSleepTimer, -1) as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )
        audioPlayerSleepBtn.onClick {
            sleepPopover.showAt(audioPlayerSleepBtn, Gravity.TOP, 0, audioPlayerSleepBtn.y.toInt() - sleepPopover.height + audioPlayerSleepBtn.height)
        }
        audioPlayerSleepText.onClick {
            sleepPopover.showAt(audioPlayerSleepBtn, Gravity.TOP, 0, audioPlayerSleepBtn.y.toInt() - sleepPopover.height + audioPlayerSleepBtn.height)
        }
    }

    /**
     * Glide loads the cover into audioPlayerCoverImage. On success, the overlay gets a white
     * bitmap of the cover's size and the finish button is shifted, and the same URL is also used
     * as the layout background.
     */
    fun loadCover(url: String?) {
        if (url != null) {
            val coverRequester: RequestBuilder<Drawable> = Glide.with(activity!!)
                .load(url)
            coverRequester.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    // Returning true tells Glide the failure is handled, so it does not pass the
                    // failure on to the target.
                    return true
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // One ARGB int per pixel of the drawable's intrinsic size; for example, a
                    // 300x450 cover fills 135000 entries with white.
                    val pixels = IntArray(resource.intrinsicWidth * resource.intrinsicHeight)
                    pixels.fill(Color.WHITE)
                    val backgroundColorBitmap = Bitmap.createBitmap(pixels, resource.intrinsicWidth, resource.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val resourceView = audioPlayerCoverImageOverlay
                    if (resourceView != null) {
                        resourceView.setImageBitmap(backgroundColorBitmap)
                        // Half of the spare height. For example, an overlay 600 px high and a
                        // cover 450 px high move the button down by 75 px.
                        val offset = (resourceView.height - resource.intrinsicHeight) / 2
                        val button = audioPlayerFinishBookBtn
                        if (button != null) {
                            button.y += offset
                        }
                        // Returning false lets Glide place the drawable into the target as usual.
                        return false
                    } else {
                        return false
                    }
                }
            })
            coverRequester.into(audioPlayerCoverImage)
            val layout = audioPlayerLayout
            layout.loadBackgroundImage(Uri.parse(url))
        }
    }

    /**
     * Registers the current loan with the playback controller before any control is wired.
     */
    override fun bindInputs() {
        vm.playbackController.setCurrentLoan(loanCheckout!!)
        audioPlayerCloseBtn.onClick {
            closePlayer()
        }
        audioPlayerFinishBookBtn.onClick {
            showFinishDialog()
        }
        playPauseBtn.onClick {
            // Taps are ignored until fetchBookmark marks the player ready.
            if (!playerReady) {
                return@onClick
            }
            // The resulting playing state comes back through observePlayingState, which updates
            // the button and the segments.
            playerService?.setPlayPause(null)
        }
        audioPlayer15sBackBtn.onClick {
            // Each skip logs the segment that is ending before the jump and starts a new one after
            // it, so listening time is not counted across a jump.
            if (playing) {
                sendPlaybackEvent()
            }
            playerService?.rewind()
            resetPlaybackSegment()
        }
        audioPlayer30sBackBtn.onClick {
            if (playing) {
                sendPlaybackEvent()
            }
            playerService?.rewindLong()
            resetPlaybackSegment()
        }
        audioPlayer15sForwardBtn.onClick {
            if (playing) {
                sendPlaybackEvent()
            }
            playerService?.skipForward()
            resetPlaybackSegment()
        }
        audioPlayer30sForwardBtn.onClick {
            if (playing) {
                sendPlaybackEvent()
            }
            playerService?.skipForwardLong()
            resetPlaybackSegment()
        }
        // The seek bar works in milliseconds, since refreshProgress sets its max to durationMs.
        audioPlayerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var progressValue = 0
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    progressValue = progress
                    // For example, max 3600000 and progress 600000 give labels of 0:10:00 elapsed
                    // and 0:50:00 remaining, taken from the thumb alone.
                    val duration = seekBar!!.max
                    updateTimeLabels(progressValue.toLong(), (duration - progressValue).toLong())
                }
            }

            // Stops polling and logs the segment up to the position held before the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) { seeking = true
                if (playing) {
                    sendPlaybackEvent()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seeking = false
                seekBar?.let { progressValue = it.progress }
                // Seeks to where the thumb was released and starts a new segment from there.
                playerService?.seekTo(progressValue.toLong())
                resetPlaybackSegment()
            }
        })
        audioPlayerElriDexBtn.onClick {
            // Opens the ElriDex screen for this book's isbn.
            val directions = AudioPlayerFragmentDirections.actionAudioPlayerFragmentToElriDexFragment(isbn)
            navigateDirections(directions)
        }
    }

    override fun bindOutputs() {
        // switchMap pairs each local path with the book stream, so each book emission arrives
        // together with the latest path.
        vm.outputs.messageObservable.switchMap {localUrl: String ->
                vm.outputs.bookObservable.map { book: Book ->
                    localUrl to book
                }
            }.sub { (localPath, book) ->
                var playerPath: String = filePath
                // Compared before filePath is overwritten, so a repeated path counts as not new.
                var isNewPath = playerPath != localPath
                filePath = localPath
                if (localPath.isNotEmpty()) {
                    // A bound service with a changed path reloads in place and seeks to the
                    // bookmark again. Otherwise startPlayback runs, which does nothing once the
                    // service is bound.
                    if (serviceBound && isNewPath) {
                        playerReady = true
                        playerService?.loadBook(localPath, loanCheckout!!)
                        fetchBookmark()
                    } else {
                        startPlayback(book)
                    }
                }
            }
        //Not enough space on the device
        vm.outputs.spaceErrorSignal.filter {
            // Only true emissions reach BookReadyHandler.
            it
        }.sub(
            onNext = BookReadyHandler(this)
        )
        //Book not downloaded prompt
        vm.outputs.offlineDialogSignal.sub { showNotDownloadedPrompt: Boolean ->
            if (showNotDownloadedPrompt) {
                // The dialog cannot be cancelled, so only OK, which pops the back stack, closes
                // it.
                AlertDialog.Builder(requireContext(), R.style.BB_Alert).apply {
                    setTitle(R.string.general_book_not_downloaded)
                    setMessage(R.string.general_book_not_downloaded_message)
                    setPositiveButton(R.string.general_ok) { dialog, which ->
                        popBackStack()
                    }
                    setCancelable(false)
                }.create().apply {
                    setCanceledOnTouchOutside(false)
                }.show()
            }
        }
        //Downloading percent display
        vm.outputs.downloadStatusSubject.sub { status ->
            audioPlayerDownloadProgress.text = "${(status.progress * 100).toInt()}%"
            // progress is a fraction; for example, 0.425 shows as "42%" after toInt truncation.
            // The label hides only once the state is Finished.
            if (status.state == DownloadState.Finished) {
                audioPlayerDownloadProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Binding with BIND_AUTO_CREATE connects the fragment. ExoPlayer's Util.startForegroundService
     * also starts the service, calling startForegroundService on API 26 and above.
     */
    private fun startPlayback(book: Book) {
        if (!serviceBound) {
            serviceIntent = Intent(requireContext(), AudioPlayerService::class.java).apply {
                putExtra("coverUrl", coverUrl)
                putExtra("filePath", filePath)
                putExtra("book", book)
                putExtra("loan", loanCheckout!!)
                // displayMetrics is filled in onResume, so the width is 0 if this runs before the
                // first onResume.
                putExtra("widthPixels", displayMetrics.widthPixels)
            }
            requireContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            Util.startForegroundService(requireContext(), serviceIntent!!)
        }
    }

    /**
     * Timer runs on its own thread, first after one second and then every second. The null check
     * keeps a single timer, and onPause cancels it and clears it to null.
     */
    fun startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = Timer()
            progressTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Skips the tick when the fragment is detached.
                    if (isDetached) {
                        return
                    }
                    refreshProgress()
                    activity?.runOnUiThread {
                        // Runs on the UI thread because checkFinishThreshold starts animations.
                        checkFinishThreshold()
                    }
                }
            }, 1000L, 1000L)
        }
    }

    /**
     * Shows the finish dialog unless one is already open. Closing from it goes through
     * closePlayer.
     */
    private fun showFinishDialog() {
        if (finishDialogShowing) {
            return
        }
        finishDialogShowing = true
        FinishBookDialog(requireContext()).apply {
            setOnDismissListener {
                finishDialogShowing = false
            }
            setOnReturnClickListener {
                closePlayer()
            }
        }.create().show()
    }

    /**
     * Set when the finish dialog opens by itself near the end. The fade-out's end clears it, so
     * the dialog opens by itself once for each approach to the end.
     */
    private var coverOverlayHidden: Boolean = false

    private fun checkFinishThreshold() {
        // Returns early while the duration is not yet known.
        if (durationMs <= 1) {
            return
        }
        val remaining = durationMs - positionMs
        // For example, a duration of 36000000 and a position of 35999700 leave 300 ms, which opens
        // the dialog once.
        if (remaining < 500) {
            fadeCoverOverlay(remaining)
            if (!coverOverlayHidden) {
                coverOverlayHidden = true
                showFinishDialog()
            }
            return
        } else {
            fadeCoverOverlay(remaining)
        }
    }

    /**
     * May be called from the Timer thread, so the service is read and the views are written on the
     * UI thread.
     */
    private fun refreshProgress() {
        if (seeking) return
        playerService?.let { service ->
            activity?.runOnUiThread {
                positionMs = service.currentPosition
                durationMs = service.duration
                audioPlayerSeekBar?.let { seekbar ->
                    seekbar.max = durationMs.toInt()
                    seekbar.progress = positionMs.toInt()
                }
                updateTimeLabels(positionMs, durationMs - positionMs)
            }
        }
    }

    /**
     * Called from onServiceConnected and from onResume; it does nothing until playerService is
     * set.
     */
    private fun bindServiceOutputs() {
        playerService?.let { service ->
            service.observePlayingState()?.let { observable ->
                observable.sub { isPlaying ->
                    updatePlayPauseUi(isPlaying)
                    // A change from false to true starts a segment, and a change from true to
                    // false logs one. The same value again only refreshes the button.
                    if (!playing && isPlaying) {
                        //Start
                        resetPlaybackSegment()
                    } else if (playing && !isPlaying) {
                        //Stop
                        sendPlaybackEvent()
                    }
                    playing = isPlaying
                }
            }
        }
    }

    fun closePlayer() {
        // Pauses only when playing, then returns to the shelf.
        if (playing) {
            playerService?.setPlayPause(false)
        }
        popToShelf()
    }

    fun fetchBookInformation() {
        // Shows the title and passes it, with the first author if any, to the service.
        vm.outputs.bookObservable.sub { book ->
            audioBookTitleTextView.text = book.title
            playerService?.setTitle(book.title)
            book.author.firstOrNull()?.let { author ->
                playerService?.setAuthor(author)
            }
        }
    }

    fun fetchBookmark() {
        // take(1) handles only the first bookmark. The stored seconds become milliseconds, so 754
        // becomes 754000.
        vm.outputs.bookmarkObservable.take(1L).sub { bookmark: Optional<AudioBookmark> ->
            val savedBookmark = bookmark.value
            if (savedBookmark != null && vm.playbackController.position == 0L) {
                val position = savedBookmark.timestampSeconds * 1000
                playerService?.seekTo(position)
            }
            // Resumes when the view model records playback as running; onDestroy saves that flag.
            if (vm.playbackController.isPlaying) {
                playerService?.setPlayPause(true)
            }
            // Hides the spinner and marks the player ready before the button is drawn, because
            // updatePlayPauseUi returns early while not ready.
            audioPlayerSpinner.visibility = View.GONE
            playPauseBtn.alpha = 1f
            playerReady = true
            updatePlayPauseUi(playing)
        }
    }

    fun updateTimeLabels(position: Long, duration: Long) {
        val positionText = formatPlaybackTime(position)
        // A negative remainder shows as 0:00:00.
        val durationSafe = if (duration > 0) duration else 0L
        val durationText = formatPlaybackTime(durationSafe)
        audioPlayerSeekBarLayout?.apply {
            // post sets the text on the UI thread whichever thread calls this.
            post {
                audioPlayerElapsedTime?.text = positionText
                audioPlayerRemainingTime?.text = durationText
            }
        }
    }

    /**
     * Formats milliseconds as hours, minutes and seconds. For example, 3725000 ms is 3725 s,
     * giving 1 hour, 2 minutes and 5 seconds, shown as "1:02:05"; hours are not zero-padded.
     */
    fun formatPlaybackTime(timeInMs: Long): String {
        val timeInD = timeInMs / 1000.0
        //Compute hours, minutes, and seconds
        val hours = Math.floor(timeInD / 3600)
        val minutes = Math.floor((timeInD % 3600) / 60).toInt()
        val seconds = (timeInD % 60).toInt()
        //Build string result
        val minutesLabel = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsLabel = if (seconds < 10) "0$seconds" else seconds.toString()
        return "${hours.toInt()}:$minutesLabel:$secondsLabel"
    }

    /**
     * Logs the segment from the saved start to now. For example, lastPositionSeconds 600 and
     * positionMs 900500 give 900 listened-to and 300 since the start.
     */
    fun sendPlaybackEvent() {
        val loan = loanCheckout
        if (loan != null) {
            //Create Event Object
            val timestampEnd = Date().time
            val timeListenedSeconds: Int = (positionMs / 1000).toInt()
            val timeListenedSince: Int = timeListenedSeconds - lastPositionSeconds
            //Make event stat object
            val statObject = AudioEventStatObject(
                isbn,
                isbn,
                loan.libraryId,
                loan.licenseId,
                buildEventTimestamps(segmentStartMillis),
                buildEventTimestamps(timestampEnd),
                lastPositionSeconds,
                timeListenedSeconds,
                timeListenedSince,
                vm.playbackController.speed
            )
            //Log
            vm.playbackController.logEvent(statObject)
            // Starts the next segment at once, so back-to-back events do not overlap.
            resetPlaybackSegment()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops polling and stores the position in the view model, where onServiceConnected seeks
        // back to it.
        progressTimer?.cancel()
        progressTimer = null
        playerService?.let {
            vm.playbackController.position = it.currentPosition
        }
    }

    override fun onResume() {
        super.onResume()
        startProgressTimer()
        bindServiceOutputs()
        // Fills displayMetrics before the width check and before startPlayback reads widthPixels.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        //Hide the 30 second controls and the about text on narrow screens
        if (displayMetrics.widthPixels <= 1440) {
            audioPlayer30sForwardBtn.visibility = View.GONE
            audioPlayer30sForwardText.visibility = View.GONE
            audioPlayer30sForwardSText.visibility = View.GONE
            audioPlayer30sBackBtn.visibility = View.GONE
            audioPlayer30sBackText.visibility = View.GONE
            audioPlayer30sBackSText.visibility = View.GONE
            audioPlayerElriDexText.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Unbinds and stops the service only when bound; any exception is logged rather than
        // thrown.
        if (serviceBound) {
            try {
                requireContext().unbindService(serviceConnection)
                requireContext().stopService(serviceIntent)
            } catch (e: Exception) {
                AppLogger.error(logTag, e.message ?: "")
            }
        }
        playerService = null
        // Cancels any pending sleep tick.
        handler.removeCallbacksAndMessages(null)
        // vm may still be uninitialized if the fragment is destroyed before onActivityCreated
        // runs.
        if (::vm.isInitialized) {
            vm.playbackController.isPlaying = playing
        }
        super.onDestroy()
    }

    private fun updatePlayPauseUi(isPlaying: Boolean) {
        // Does nothing until the player is ready.
        if (!playerReady) {
            return
        }
        playImageView.visibility = if (isPlaying) View.GONE else View.VISIBLE
        pauseImageView.visibility = if (isPlaying) View.VISIBLE else View.GONE
        // A white circle is shown while playing and a green one while paused.
        val buttonBackground = if (isPlaying) R.drawable.circle_white else R.drawable.circle_green
        playPauseBtn.background = getDrawable(buttonBackground)
    }

    private fun syncPositionFromService() {
        playerService?.let { service ->
            activity?.runOnUiThread {
                // Keeps the view model's position current for onPause and for recreation.
                vm.playbackController.position = service.currentPosition
            }
        }
    }

    fun saveLastPositionSeconds() {
        playerService?.let {
            // Whole seconds; for example, 754321 ms becomes 754.
            lastPositionSeconds = it.currentPosition.toInt() / 1000
        }
    }

    /**
     * Marks the wall-clock start of a segment for sendPlaybackEvent.
     */
    fun markSegmentStart() {
        segmentStartMillis = Date().time
    }

    /**
     * Within fadeThresholdMs of the end, fades the overlay to 0.8 and the finish button to 1 over
     * duration ms. Further away, it fades both to 0 if either is showing.
     */
    fun fadeCoverOverlay(remaining: Long, duration: Long = 400L) {
        val overlay = audioPlayerCoverImageOverlay ?: return
        if (remaining < fadeThresholdMs) {
            //Show the overlay and the finish button near the end of the book
            if (overlay.alpha != 0.8f && audioPlayerFinishBookBtn.alpha != 1f) {
                val fade = ObjectAnimator.ofFloat(audioPlayerCoverImageOverlay, "alpha", 0.8f).apply {
                    this.duration = duration
                    interpolator = LinearInterpolator()
                }
                val buttonFade = ObjectAnimator.ofFloat(audioPlayerFinishBookBtn, "alpha", 1f).apply {
                    this.duration = duration
                    interpolator = LinearInterpolator()
                }
                AnimatorSet().apply {
                    play(fade).with(buttonFade)
                }.also {
                    it.start()
                }
            }
            return
        }
        // Outside the window, the fade-out is skipped when neither view is at its shown alpha.
        if (overlay.alpha != 0.8f && audioPlayerFinishBookBtn.alpha != 1f) {
            return
        }
        val coverFade = ObjectAnimator.ofFloat(audioPlayerCoverImageOverlay, "alpha", 0f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
        val buttonFade = ObjectAnimator.ofFloat(audioPlayerFinishBookBtn, "alpha", 0f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
        AnimatorSet().apply {
            play(coverFade).with(buttonFade)
        }.also {
            it.start()
            // When the fade-out ends, clearing coverOverlayHidden lets the finish dialog open
            // again the next time the end is reached.
            it.addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    coverOverlayHidden = false
                }
                override fun onAnimationCancel(animator: Animator) {
                }
                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    //Sleep Timer
    private fun setSleepTimer(value: Any?) {
        (value as? Int)?.apply {
            // The chosen sleep minutes go into vm.playbackController.chapterIndex, with -1 meaning
            // off. The first minute tick fires after 60 seconds.
            vm.playbackController.chapterIndex = this
            // Clears any running countdown before a new one starts.
            handler.removeCallbacksAndMessages(null)
            if (vm.playbackController.chapterIndex > -1) {
                handler.postDelayed(minuteTickRunnable, 60 * 1000)
                audioPlayerSleepOnCircle.visibility = View.VISIBLE
                audioPlayerSleepText.setTextColor(getColor(R.color.bbGreen))
            } else {
                audioPlayerSleepOnCircle.visibility = View.INVISIBLE
                audioPlayerSleepText.setTextColor(getColor(R.color.white))
            }
        }
        sleepPopover.dismiss()
        // For example, 90 is shown through formatDurationLabel as hours and minutes; -1 shows the
        // plain sleep-timer label.
        audioPlayerSleepText.text = if (vm.playbackController.chapterIndex == -1) localizedString(R.string.general_sleep_timer) else formatDurationLabel(vm.playbackController.chapterIndex)
    }

    /**
     * Logs the segment at the old speed before changing it. A non-Float value keeps the current
     * speed.
     */
    private fun setSpeedRate(value: Any?) {
        if (playing) {
            sendPlaybackEvent()
        }
        vm.playbackController.speed = (value as? Float) ?: vm.playbackController.speed
        playerService?.setSpeed(vm.playbackController.speed)
        resetPlaybackSegment()
        speedPopover.dismiss()
        // For example, 1.5 shows as "1.5x"; 1.0 shows the plain speed label.
        audioPlayerSpeedText.text = if (vm.playbackController.speed == 1f) localizedString(R.string.general_speed) else "${vm.playbackController.speed}x"
    }

    private fun decrementSleepTimer() {
        // Lowers the minutes by one each minute. At 1, it switches to a countdown of 60 one-second
        // ticks; above 1, it reschedules and relabels. For example, 5 reaches 1 after four ticks.
        vm.playbackController.chapterIndex--
        if (vm.playbackController.chapterIndex == 1) {
            handler.removeCallbacksAndMessages(null)
            sleepCountdownMinutesLeft = 60
            handler.postDelayed(secondTickRunnable, 1000)
        } else if (vm.playbackController.chapterIndex > 1) {
            handler.postDelayed(minuteTickRunnable, 60 * 1000)
            audioPlayerSleepText?.apply {
                text = "${formatDurationLabel(vm.playbackController.chapterIndex)}"
            }
        }
    }

    private fun tickSleepCountdown() {
        // For example, 50 seconds left shows one minute, 45 shows "45" seconds, and at 0 the next
        // tick pauses playback.
        if (sleepCountdownMinutesLeft > 0) {
            audioPlayerSleepText?.apply {
                text = "${formatDurationLabel(0, sleepCountdownMinutesLeft)}"
            }
            sleepCountdownMinutesLeft--
            handler.postDelayed(secondTickRunnable, 1000)
        } else if (sleepCountdownMinutesLeft == 0) {
            // Pauses only when playing, resets the label, circle and stored minutes to off, and
            // moves the popover's selection back to -1.
            if (playing) {
                playerService?.setPlayPause(null)
            }
            audioPlayerSleepOnCircle?.visibility = View.INVISIBLE
            audioPlayerSleepText?.apply {
                setTextColor(getColor(R.color.white))
            }
            audioPlayerSleepText?.apply {
                text = "${localizedString(R.string.general_sleep_timer)}"
            }
            sleepCountdownMinutesLeft = -1
            vm.playbackController.chapterIndex = -1
            handler.removeCallbacksAndMessages(null)
            (sleepPopover.adapter as RecyclerListAdapter).setCurrentValue(vm.playbackController.chapterIndex)
        }
    }

    /**
     * Formats minutes as a label, or seconds during the last minute. For example, 90 gives 1 hour
     * and 30 minutes with short units; 60 gives "1" with the singular hour word; 120 gives "2"
     * with the plural; 45 gives "45" minutes.
     */
    fun formatDurationLabel(totalMinutes: Int, seconds: Int = 0): String {
        val hours = Math.floor(totalMinutes.toDouble() / 60).toInt()
        val minutes = totalMinutes % 60
        val hoursLabel = if (hours > 0) "${hours}${localizedString(R.string.units_hour_abbreviation)}" else ""
        val minutesLabel = if (minutes > 0) "${minutes}${localizedString(R.string.units_minute_short_abbreviation)}" else ""
        return if (seconds > 0) { //used for the last minute coundown
            if (seconds >= 46) { //show 1m when 46 or more seconds left
                "1 ${localizedString(R.string.units_minute_abbreviation)}"
            } else {
                "$seconds ${localizedString(R.string.units_second_abbreviation)}"
            }
        } else if (minutes == 0) {
            "${hours} ${if (hours > 1) localizedString(R.string.general_hours) else localizedString(R.string.units_hour)}"
        } else if (hours == 0) {
            "${minutes} ${localizedString(R.string.units_minute_abbreviation)}"
        } else {
            "$hoursLabel${if (hours > 0) " " else ""}$minutesLabel"
        }
    }

    private fun restoreSleepFromSavedSettings() {
        // Restores a saved timer above 0. When exactly 1 minute is left, the second countdown
        // replaces the minute tick, which at 1 would lower the value to 0 and stop without
        // pausing.
        if (vm.playbackController.chapterIndex > 0) {
            setSleepTimer(vm.playbackController.chapterIndex)
            if (vm.playbackController.chapterIndex == 1) {
                handler.removeCallbacksAndMessages(null)
                sleepCountdownMinutesLeft = 60
                handler.postDelayed(secondTickRunnable, 1000)
            }
        }
    }

    private fun restoreSpeedFromSavedSettings() {
        // Only a speed other than 1.0 is reapplied. setSpeedRate also sends it to the service and
        // sets the label.
        if (vm.playbackController.speed != 1f) {
            setSpeedRate(vm.playbackController.speed)
        }
    }

    /**
     * The same instant as raw milliseconds, three SimpleDateFormat strings in the default time
     * zone (full with offset, to the minute, and year-week), plus the zone id.
     */
    fun buildEventTimestamps(timeInMillis: Long): Map<String, Any> {
        val timeStampMills = timeInMillis
        val timestampString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(timeInMillis)
        val timestampDateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(timeInMillis)
        val timestampWeeksString = SimpleDateFormat("yyyy-ww", Locale.US).format(timeInMillis)
        val timeZone = TimeZone.getDefault().id
        return mapOf(
            "timestamp" to timeStampMills,
            "timestamp_string" to timestampString,
            "timestamp_date_string" to timestampDateString,
            "timestamp_week_string" to timestampWeeksString,
            "timezone" to timeZone
        )

    }

    /**
     * Takes the wall time first, then the service position, so both mark the start of the new
     * segment.
     */
    fun resetPlaybackSegment() {
        markSegmentStart()
        saveLastPositionSeconds()
    }

}
