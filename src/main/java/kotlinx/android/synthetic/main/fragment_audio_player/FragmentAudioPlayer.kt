// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_audio_player.xml.
package kotlinx.android.synthetic.main.fragment_audio_player

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.audioBookTitleTextView: TextView get() = view.viewById(R.id.audioBookTitleTextView)
val Fragment.audioPlayer15sBackBtn: Button get() = view.viewById(R.id.audioPlayer15sBackBtn)
val Fragment.audioPlayer15sForwardBtn: Button get() = view.viewById(R.id.audioPlayer15sForwardBtn)
val Fragment.audioPlayer30sBackBtn: Button get() = view.viewById(R.id.audioPlayer30sBackBtn)
val Fragment.audioPlayer30sBackSText: TextView get() = view.viewById(R.id.audioPlayer30sBackSText)
val Fragment.audioPlayer30sBackText: TextView get() = view.viewById(R.id.audioPlayer30sBackText)
val Fragment.audioPlayer30sForwardBtn: Button get() = view.viewById(R.id.audioPlayer30sForwardBtn)
val Fragment.audioPlayer30sForwardSText: TextView get() = view.viewById(R.id.audioPlayer30sForwardSText)
val Fragment.audioPlayer30sForwardText: TextView get() = view.viewById(R.id.audioPlayer30sForwardText)
val Fragment.audioPlayerCloseBtn: Button get() = view.viewById(R.id.audioPlayerCloseBtn)
val Fragment.audioPlayerCoverImage: ImageView get() = view.viewById(R.id.audioPlayerCoverImage)
val Fragment.audioPlayerCoverImageOverlay: ImageView get() = view.viewById(R.id.audioPlayerCoverImageOverlay)
val Fragment.audioPlayerDownloadProgress: TextView get() = view.viewById(R.id.audioPlayerDownloadProgress)
val Fragment.audioPlayerElapsedTime: TextView get() = view.viewById(R.id.audioPlayerElapsedTime)
val Fragment.audioPlayerElriDexBtn: Button get() = view.viewById(R.id.audioPlayerElriDexBtn)
val Fragment.audioPlayerElriDexText: TextView get() = view.viewById(R.id.audioPlayerElriDexText)
val Fragment.audioPlayerFinishBookBtn: Button get() = view.viewById(R.id.audioPlayerFinishBookBtn)
val Fragment.audioPlayerLayout: LinearLayout get() = view.viewById(R.id.audioPlayerLayout)
val Fragment.audioPlayerRemainingTime: TextView get() = view.viewById(R.id.audioPlayerRemainingTime)
val Fragment.audioPlayerSeekBar: SeekBar get() = view.viewById(R.id.audioPlayerSeekBar)
val Fragment.audioPlayerSeekBarLayout: LinearLayout get() = view.viewById(R.id.audioPlayerSeekBarLayout)
val Fragment.audioPlayerSleepBtn: Button get() = view.viewById(R.id.audioPlayerSleepBtn)
val Fragment.audioPlayerSleepOnCircle: ImageView get() = view.viewById(R.id.audioPlayerSleepOnCircle)
val Fragment.audioPlayerSleepText: TextView get() = view.viewById(R.id.audioPlayerSleepText)
val Fragment.audioPlayerSpeedBtn: Button get() = view.viewById(R.id.audioPlayerSpeedBtn)
val Fragment.audioPlayerSpeedText: TextView get() = view.viewById(R.id.audioPlayerSpeedText)
val Fragment.audioPlayerSpinner: ProgressBar get() = view.viewById(R.id.audioPlayerSpinner)
val Fragment.pauseImageView: ImageView get() = view.viewById(R.id.pauseImageView)
val Fragment.playImageView: ImageView get() = view.viewById(R.id.playImageView)
val Fragment.playPauseBtn: Button get() = view.viewById(R.id.playPauseBtn)
