package app.camera.facing

import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.paging.compose.collectAsLazyPagingItems
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import android.view.Surface
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimationSpecs
import callbacks.BookmarkListContent
import callbacks.LoginClick
import callbacks.MaterialClick
import callbacks.NoOpCallback
import callbacks.SearchSheetRestart
import callbacks.StateToggle
import callbacks.ValueProvider
import camera.CaptureSettings
import camera.OptionBundle
import camera.StreamSettings
import kotlinx.coroutines.channels.ProducerScope
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ReservationType
import com.dorbelia.core.models.SearchSuggestionsRes
import com.colibrio.readingsystem.search.SearchResultItemIterator
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.tasks.Task
import components.BookListContent
import components.BookListRestart
import components.ButtonStyle
import components.CountdownContent
import components.DefaultPairAction
import components.DefaultSuspendAction
import components.EmptyStateRestart
import components.ExpandableLayoutRestart
import components.ExpandableRowRestart
import components.IntContentRestart
import components.LoginFormRestart
import components.LoginRestart
import components.ReservationActionStyle
import components.ReservationClickAction
import components.ReservationItemAction
import components.RowTitleContent
import components.ScreenComposables
import components.SearchRowRestart
import components.SearchScreenRestart
import composeutil.CloseAction
import composeutil.ComposeShortcuts
import controls.ControlComposables
import covers.CoverStyle
import density.DensityValue
import effects.EffectComposables
import entries.EntryCandidate
import executors.ImmediateExecutor
import kotlinx.coroutines.flow.Flow
import focus.FocusControl
import focus.FocusRequesterHandle
import fonts.FontInfo
import fontweights.FontWeights
import functionrefs.RepositoryFunctionReference
import graphics.ColorOps
import graphics.ColorValues
import graphics.Shapes
import grids.AdaptiveCells
import grids.GridStates
import app.ui.composables.ComposeHelpers
import input.TextFieldState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import lambda.ComposableLambda
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.RowPolicies
import layout.RowScopeImpl
import libraries.LibraryRepository
import libraries.LibrarySearchViewModel
import librarysearch.LibrarySearchRestart
import listeners.TaskResumeListener
import lists.ListComposables
import liststate.ListStates
import app.ui3.LoginViewState
import loginflow.AnonymousSignInEffect
import material.ColorLocals
import material.ColorSet
import material.IconComposables
import material.ShapeLocals
import material.ShapeSet
import material.SurfaceComposables
import material.TextComposables
import material.TypographyLocals
import material.TypographySet
import methodrefs.RepositorySaveReference
import node.NodeSetters
import optionsets.CaptureOptions
import overlays.CanLoanSelector
import overlays.CountdownDisplay
import overlays.CountdownOverlayRestart
import overlays.IgnoreInput
import paging.PagingItems
import palette.BackgroundColors
import platform.PlatformLocals
import platform.SoftwareKeyboard
import progress.ProgressComposables
import publication.PublicationOrientation
import quirks.CaptureIntentQuirks
import reader.ReaderSearcher
import readerlists.ResultCounter
import readerlists.ResultListContent
import readersearch.BookmarkListRestart
import readersearch.BookmarkScrollEffect
import readersearch.FocusEffect
import readersearch.ResultClickHandler
import readersearch.ResultListRestart
import readersearch.ResultScrollEffect
import readersearch.SearchQueryEffect
import readersearch.SearchSheetContent
import readersearch.SearchTab
import reprocess.ReprocessRequests
import reservations.CanLoanEffect
import reservations.ReservationItemRestart
import reservations.ReservationTypeMappings
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import rows.RowClick
import runtime.ComposerConstants
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.ScopeHolder
import runtime.SentinelValue
import runtime.UiComposer
import runtime.ValueHolder
import runtime.ValueState
import screens.CardInputsSetter
import screens.CountdownRestart
import app.checkout.ui.CountdownTicker
import kotlinx.coroutines.CoroutineScope
import search.SearchHandlers
import selectors.FontInfoSelector
import services.ServiceHolder
import services.ServiceRegistry
import shadow.ShadowModifier
import shapes.CornerSizeDp
import streams.BufferingSink
import streams.BufferingSource
import okio.Sink
import okio.Source
import streams.IoTimeout
import streams.SocketWatchdog
import streams.StreamSink
import streams.StreamSource
import support.ContinuationResumer
import support.LoadStates
import support.SuspendWrapper
import support.TagLogger
import text.StyledText
import text.TextRanges
import textstyle.TextAlignValue
import theme.AppColors
import theme.Dimensions
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.ScaleSpec
import transitions.TransitionData
import transitions.Transitions
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import utilities.SharedHelpers
import widgets.WidgetComposables
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Base for Typeface creation in which the source-specific paths are left abstract: a subclass
 * supplies font-family entries, FontInfo arrays and support checks, while the open members give a
 * temp-file route and a closest-style selector that do not depend on the API level. Instances
 * carry no fields of their own, and the companion's helpers need no instance at all.
 */
abstract class AppUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(flag: Int)

    /**
     * The base version throws IllegalStateException on every call and never returns null; only an
     * override can make this path usable, so code holding a base instance has to use one of the
     * other create methods.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Routes the stream through a temporary file because Typeface.createFromFile takes a path:
     * SharedHelpers.tempFile supplies the file, copyToFile fills it and createFromFile reads it. A
     * null temp file, a false copy result or a RuntimeException from loading all give null; any
     * other throwable propagates after the finally block has run.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = SharedHelpers.tempFile(context) ?: return null
        try {
            if (!SharedHelpers.copyToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally deletes the temp file on every exit once the file was obtained,
            // including the early null return after a failed copy, so repeated calls leave no temp
            // files behind.
            file.delete()
        }
    }

    /**
     * Same flow as createFromInputStream except that copyResourceToFile fills the temp file from
     * resource id; the same three failures give null and the same finally removes the file.
     */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        val file = SharedHelpers.tempFile(context) ?: return null
        try {
            if (!SharedHelpers.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Scores every candidate and keeps the lowest: twice the distance from the wanted weight plus
     * one for a wrong slant. For style 3 the target is weight 700 and italic, so a 400 italic font
     * scores 200 × 2 = 400 and a 700 upright font scores 1, and the upright one wins. An empty
     * array returns null.
     */
    open fun findBestInfo(fonts: Array<FontInfo>, style: Int): FontInfo? {
        FontInfoSelector(26)
        // Bit 1 of style asks for weight 700 instead of 400 and bit 2 for italic, the meanings of
        // Typeface.BOLD and Typeface.ITALIC; any higher bits play no part in the score.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double, a style mismatch adds one
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.italic == italic) 0 else 1)
            // The strict greater-than keeps the first font among equal scores, so array order
            // breaks ties; the null test makes the first font the starting best whatever its
            // score.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Subclasses turn a parsed font-family resource entry into a Typeface for the requested style;
     * null is the failure result callers must be ready for.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(context: Context, entry: FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    abstract fun isSupported(candidate: EntryCandidate): Boolean

    companion object {
        /**
         * A login form (app.ui.screens.ComposableActionWrapper kind 4): a field showing the text [state] holds, each
         * change handed to [onValueChange], and a button for [onBack]; enabled by [enabled].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        fun LoginScreen(enabled: Boolean, onValueChange: Function1<*, *>, onBack: Function0<*>,
                        state: androidx.compose.runtime.MutableState<*>?, composer: Any?, changed: Int) {
            // A null state or a null value shows an empty field; any other value is shown through
            // toString, so a non-String value still renders as text.
            androidx.compose.foundation.layout.Column {
                androidx.compose.material.TextField(value = state?.value?.toString() ?: "",
                    onValueChange = { (onValueChange as (Any?) -> Any?)(it) }, enabled = enabled)
                // The Back button stays clickable when enabled is false; enabled gates only the
                // text field.
                androidx.compose.material3.TextButton({ onBack() }) { androidx.compose.material3.Text("Back") }
            }
        }

        /** LoginScreen's form in its scope form (kind 5): the field keeps its own text. [scope] is taken and not read. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun LoginContent(enabled: Boolean, onValueChange: Function1<*, *>, onBack: Function0<*>,
                         scope: kotlinx.coroutines.CoroutineScope?, composer: Any?, changed: Int) {
            // The remembered state outlives recompositions, so the text typed so far persists
            // while this call stays in the composition; it starts as the empty string again if the
            // call leaves and re-enters.
            val state = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("") }
            // The wrapper stores the new value before forwarding it, so the field shows what was
            // typed even when onValueChange ignores the value or throws.
            LoginScreen(enabled, { value: Any? -> state.value = value; (onValueChange as (Any?) -> Any?)(value) }, onBack, state, composer, changed)
        }

        /**
         * A reservation's card (app.home2.ReservationActionContent variant 0 replays it): the book's title and its place in
         * the queue; a tap hands the reservation to [onClick].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        fun ReservationCard(
            reservation: com.dorbelia.core.models.Reservation, onClick: Function1<*, *>, onCancel: Function1<*, *>?, enabled: Boolean,
            onLoan: Function2<*, *, *>?, scope: Lc.e_2?, onReservation: Function3<*, *, *, *>?, canLoan: Function2<*, *, *>?,
            popupState: D0.a0_2?, composer: Any?, changed: Int, defaults: Int,
        ) {
            val click = onClick as (Any?) -> Any?
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable { if (enabled) click(reservation) }) {
                androidx.compose.material3.Text(reservation.title)
                // A null queuePosition emits no second line at all rather than an empty one; a tap
                // while enabled is false is swallowed even though the column stays clickable.
                reservation.queuePosition?.let { androidx.compose.material3.Text(it.toString()) }
            }
        }

        /**
         * Starts the first commit's countdown ([app.checkout.ui.CountdownTicker]) of [duration] ms while in the
         * composition: when it runs out [onChange] gets [index] + 1 and [onDismiss] gets [enabled].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun startCountdownTimer(enabled: Boolean, onChange: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, index: Int, duration: Long,
                                composer: Any?, changed: Int) {
            // Keyed on index and duration only: a change to either disposes the old ticker through
            // onDispose and starts a fresh one, while a change to enabled or to either callback
            // keeps the running ticker with the values it captured at start.
            androidx.compose.runtime.DisposableEffect(index, duration) {
                val ticker = app.checkout.ui.CountdownTicker(duration, onChange, index, enabled, onDismiss).start()
                onDispose { ticker.cancel() }
            }
        }

        /**
         * Shared threshold for isLoggable: any priority at or above it passes without consulting
         * the platform's per-tag setting. With the default Log.DEBUG, debug, info, warn and error
         * pass and only verbose falls through to Log.isLoggable; raising it to Log.ERROR makes
         * warnings depend on the tag setting instead.
         */
        @JvmField
        var minLogLevel: Int = Log.DEBUG

        @JvmStatic
        fun logDebug(tag: String) {
            val truncatedTag = truncateTag(tag)
            isLoggable(Log.DEBUG, truncatedTag)
        }

        /**
         * The shortened tag is used both for the check and for Log.e, so the platform is asked
         * about the same tag it then writes under.
         */
        @JvmStatic
        fun logError(tag: String, message: String) {
            val truncatedTag = truncateTag(tag)
            if (isLoggable(Log.ERROR, truncatedTag)) {
                Log.e(truncatedTag, message)
            }
        }

        /**
         * Same check as logError, with the throwable handed to Log.e so its stack trace is written
         * after the message.
         */
        @JvmStatic
        fun logErrorWithThrowable(tag: String, message: String, error: Throwable) {
            val truncatedTag = truncateTag(tag)
            if (isLoggable(Log.ERROR, truncatedTag)) {
                Log.e(truncatedTag, message, error)
            }
        }

        /**
         * Warnings pass the same shortened-tag check; under the default threshold every warning is
         * written, since Log.WARN is above Log.DEBUG.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String) {
            val truncatedTag = truncateTag(tag)
            if (isLoggable(Log.WARN, truncatedTag)) {
                Log.w(truncatedTag, message)
            }
        }

        /**
         * Like logWarning, adding the throwable so Log.w writes its stack trace with the message.
         */
        @JvmStatic
        fun logWarningWithThrowable(tag: String, message: String, error: Throwable) {
            val truncatedTag = truncateTag(tag)
            if (isLoggable(Log.WARN, truncatedTag)) {
                Log.w(truncatedTag, message, error)
            }
        }

        /**
         * Adds one per true flag and the size of every list in filters; keys are not counted. For
         * flags true and false and lists of 2 and 3 entries the result is 1 + 5 = 6; an empty map
         * with both flags false gives 0, and duplicate entries inside a list each count.
         */
        @JvmStatic
        fun countFilters(
            filters: Map<*, List<*>>,
            flipCoinShouldExist: Boolean,
            skipRateShouldExist: Boolean
        ): Int {
            var result: Int = (if (flipCoinShouldExist) 1 else 0) + if (skipRateShouldExist) 1 else 0

            for (hosts in filters.values) {
                result += hosts.size
            }

            return result
        }

        /**
         * Moves fixed toward base in steps of alignStep's size without passing base: a positive
         * step climbs from below, a negative one descends from above. When fixed is already on
         * base's side or past it the answer is base itself; otherwise it is the value nearest base
         * that stays congruent to fixed modulo the step size.
         */
        @JvmStatic
        fun alignToStep(fixed: Int, base: Int, alignStep: Int): Int {
            return if (alignStep > 0) {
                adjustUpward(fixed, base, alignStep)
            } else if (alignStep < 0) {
                adjustDownward(fixed, base, alignStep)
            } else {
                // A zero step has no direction and would make the remainder steps divide by zero,
                // so it is rejected before either helper runs.
                throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * For fixed 3, base 10, step 4: fixedMod 3, baseMod 2, diff (2 - 3) mod 4 = 3, result 10 -
         * 3 = 7, which is 3 + 4 and the highest value of that form not above 10. With fixed 12 and
         * base 10 the early return gives 10.
         */
        private fun adjustUpward(fixed: Int, base: Int, alignStep: Int): Int {
            if (fixed >= base) {
                return base
            }

            val absoluteStep = alignStep
            // Adding the step and taking the remainder again turns Kotlin's signed remainder into
            // a value from 0 to step - 1: for -3 and step 4, -3 % 4 is -3 and the formula gives 1.
            // The same guard is applied to both operands and to their difference.
            val fixedMod = ((fixed % absoluteStep) + absoluteStep) % absoluteStep
            val baseMod = ((base % absoluteStep) + absoluteStep) % absoluteStep
            // diff is how far base lies above the nearest lower value that is congruent to fixed,
            // so subtracting it lands exactly on that value.
            val diff = (((baseMod - fixedMod) % absoluteStep) + absoluteStep) % absoluteStep
            return base - diff
        }

        /**
         * Mirror of adjustUpward for negative steps. For fixed 10, base 3, step -4: size 4,
         * fixedMod 2, baseMod 3, diff (2 - 3) mod 4 = 3, result 3 + 3 = 6, which is 10 - 4 and the
         * lowest value of that form not below 3. A fixed at or below base returns base.
         */
        private fun adjustDownward(fixed: Int, base: Int, alignStep: Int): Int {
            if (fixed <= base) {
                return base
            }

            // The step is negated here so every remainder below uses a positive modulus;
            // alignToStep only sends negative steps to this helper.
            val absoluteStep = -alignStep
            val fixedMod = ((fixed % absoluteStep) + absoluteStep) % absoluteStep
            val baseMod = ((base % absoluteStep) + absoluteStep) % absoluteStep
            val diff = (((fixedMod - baseMod) % absoluteStep) + absoluteStep) % absoluteStep
            return base + diff
        }

        /**
         * Applies the same tag shortening as the logging helpers, so its answer matches what they
         * would decide for Log.DEBUG.
         */
        @JvmStatic
        fun isDebugLoggable(tag: String): Boolean {
            return isLoggable(Log.DEBUG, truncateTag(tag))
        }

        /**
         * Either test is enough: with minLogLevel at Log.DEBUG (3), Log.INFO (4) passes at once,
         * while Log.VERBOSE (2) passes only if the platform's setting for the tag allows it.
         */
        @JvmStatic
        fun isLoggable(priority: Int, tag: String): Boolean {
            return minLogLevel <= priority || Log.isLoggable(tag, priority)
        }

        /**
         * A returned span is therefore at least 1; zero and negatives throw
         * IllegalArgumentException instead of being clamped.
         */
        @JvmStatic
        fun toSpan(value: Int): Long {
            if (value <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }

            return value.toLong()
        }

        /**
         * Matches one shape of AssertionError only: it must have a cause and a message containing
         * 'getsockname failed'. Without a cause the answer is false whatever the message says, and
         * a null message also gives false.
         */
        @JvmStatic
        fun isSocketGetsockNameError(error: AssertionError): Boolean {
            return if (error.cause != null) {
                error.message?.contains("getsockname failed") == true
            } else {
                false
            }
        }

        /**
         * Closes closeable after a block that may have failed. With no earlier failure a close
         * exception propagates unchanged; with one, any Throwable from close is attached to it as
         * suppressed and swallowed here, leaving the caller to rethrow the first failure. A null
         * closeable does nothing.
         */
        @JvmStatic
        fun closeWithException(closeable: Closeable?, originalException: Throwable?) {
            if (closeable != null) {
                if (originalException == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        originalException.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * On API 25 and lower, a tag longer than 23 characters is cut to its first 23, the limit
         * Log.isLoggable enforces on those releases; newer releases get the tag unchanged. A
         * 30-character tag is therefore shortened only on older devices.
         */
        @JvmStatic
        fun truncateTag(tag: String): String {
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && tag.length > 23) {
                tag.substring(0, 23)
            } else {
                tag
            }
        }

        /**
         * Builds two StreamSink layers around one SocketWatchdog: the inner one writes to the
         * socket's output stream, the outer one takes the watchdog and the inner sink, so both
         * layers are handed the same watchdog instance. getOutputStream throws IOException for a
         * closed or unconnected socket.
         */
        @JvmStatic
        fun bufferedSocket(socket: Socket): StreamSink {
            val timeoutSafeSink = SocketWatchdog(socket)
            val socketOutStream = socket.getOutputStream()
            val sinkWriter = StreamSink(socketOutStream, timeoutSafeSink, 1)

            return StreamSink(timeoutSafeSink, sinkWriter, 0)
        }

        /**
         * Input-side twin of bufferedSocket: a StreamSource reads the socket's input stream, and a
         * second StreamSource wraps it with the same SocketWatchdog instance.
         */
        @JvmStatic
        fun bufferedSocketSource(socket: Socket): StreamSource {
            val timeoutSafeSink = SocketWatchdog(socket)
            val socketInputStream = socket.getInputStream()
            val sourceReader = StreamSource(socketInputStream, timeoutSafeSink)

            return StreamSource(timeoutSafeSink, sourceReader)
        }

        /**
         * Each call creates its own IoTimeout for the stream, whereas openFileSource passes the
         * shared IoTimeout.none.
         */
        @JvmStatic
        fun bufferedStreamSource(stream: InputStream): StreamSource {
            val timeout = IoTimeout()
            return StreamSource(stream, timeout)
        }

        /**
         * FileInputStream opens the file at once, so a missing, directory or unreadable path
         * throws FileNotFoundException here rather than on the first read.
         */
        @JvmStatic
        fun openFileSource(file: File): StreamSource {
            val fileInputStream = FileInputStream(file)
            return StreamSource(fileInputStream, IoTimeout.none)
        }

        @JvmStatic
        fun bufferSink(sink: Sink): BufferingSink {
            return BufferingSink(sink)
        }

        @JvmStatic
        fun bufferSource(source: Source): BufferingSource {
            return BufferingSource(source)
        }

        /**
         * Only two cases write anything: template 3 with useRecordAsPreview sets
         * CONTROL_CAPTURE_INTENT to 1, and template 4 with useSnapshotAsStill sets it to 2. Every
         * other template, and either case with its quirk off, leaves the intent the template
         * chose.
         */
        @JvmStatic
        fun applyCaptureIntent(builder: CaptureRequest.Builder, templateType: Int, quirks: CaptureIntentQuirks) {
            val parameters: Map<CaptureRequest.Key<*>, Any>
            // The useRecordAsPreview flag is consulted only together with template 3; template 4
            // checks its own flag in the next branch.
            if (templateType == 3 && quirks.useRecordAsPreview) {
                val map = HashMap<CaptureRequest.Key<*>, Any>()
                map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
                parameters = Collections.unmodifiableMap(map)
            } else if (templateType == 4) {
                if (quirks.useSnapshotAsStill) {
                    val map = HashMap<CaptureRequest.Key<*>, Any>()
                    map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                    parameters = Collections.unmodifiableMap(map)
                } else {
                    parameters = Collections.emptyMap()
                }
            } else {
                parameters = Collections.emptyMap()
            }
            // The map holds at most one entry, so this loop writes the intent once or not at all;
            // the cast is unchecked because the map's values are typed Any.
            for ((key, value) in parameters) {
                @Suppress("UNCHECKED_CAST")
                builder.set(key as CaptureRequest.Key<Any>, value)
            }
        }

        /**
         * Bridges a task to a suspending call. A task that has already completed is answered at
         * once; otherwise the coroutine suspends until the TaskResumeListener registered on
         * ImmediateExecutor.instance is called on completion.
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    // The exception is checked before cancellation, so a completed task with an
                    // exception always rethrows it; a cancelled task without one becomes a
                    // CancellationException naming the task.
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                // Both failure cases were thrown above, so reading result here only ever sees a
                // successful task.
                return task.result
            }
            // The suspension is cancellable: cancelling the coroutine ends the wait, while nothing
            // here cancels the task itself.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(ImmediateExecutor.instance, TaskResumeListener(continuation))
            }
        }

        /**
         * Keeps a producer coroutine suspended until its channel is closed, then runs block.
         */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: CloseAction) {
            // Identity check against the current Job: only the producer coroutine itself passes,
            // so a child coroutine launched inside the producer, which has a Job of its own,
            // throws IllegalStateException.
            if (coroutineContext[Job] !== (scope as Any)) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // invokeOnClose receives a ContinuationResumer around the continuation, so the
                // wait ends when the channel closes; cancellation of this coroutine ends it too.
                suspendCancellableCoroutine<Any?> { continuation ->
                    scope.invokeOnClose(ContinuationResumer(continuation, 12))
                }
            } finally {
                // Runs on normal resumption and on cancellation alike, so block's cleanup is not
                // skipped once the wait has begun.
                block.invoke()
            }
        }

        /**
         * Assembles a camera2 request in a fixed order: pick a builder by template, set capture
         * intent, FPS range, stabilization, JPEG orientation and quality, then the implementation
         * options, then targets and tag. Null comes back when there is no device or no surfaces; a
         * surface handle absent from surfaceMap throws.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(
            captureSettings: CaptureSettings,
            device: CameraDevice?,
            surfaceMap: Map<*, *>,
            isRepeating: Boolean,
            quirks: CaptureIntentQuirks
        ): CaptureRequest? {
            // A missing device yields null instead of throwing, the same result as an empty
            // surface list below.
            if (device == null) {
                return null
            }
            val surfaceHandles = Collections.unmodifiableList(captureSettings.surfaces)
            val surfaces = ArrayList<Surface>()
            // Every handle must map to a Surface; a single absent or null entry aborts the build
            // with IllegalArgumentException even if all the others are present.
            for (handle in surfaceHandles) {
                val surface = surfaceMap[handle] as Surface?
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                surfaces.add(surface)
            }
            // Reached only when captureSettings lists no surfaces, since a non-empty list either
            // fills this list or throws.
            if (surfaces.isEmpty()) {
                return null
            }
            val templateType = captureSettings.templateType
            val captureResult = captureSettings.cameraCaptureResult
            val builder: CaptureRequest.Builder
            // Reprocessing is chosen only on API 23 or later, for template 5, and when the stored
            // result is a TotalCaptureResult; the builder then comes from ReprocessRequests.create
            // instead of a template.
            if (Build.VERSION.SDK_INT >= 23 && templateType == 5 && captureResult != null
                && captureResult.getCaptureResult() is TotalCaptureResult
            ) {
                logDebug("Camera2CaptureRequestBuilder")
                builder = ReprocessRequests.create(device, captureResult.getCaptureResult() as TotalCaptureResult)
            } else {
                logDebug("Camera2CaptureRequestBuilder")
                // Template 5 without a usable previous result falls back to template 1 for a
                // repeating request and template 2 for a single one; any other template is used as
                // given.
                if (templateType == 5) {
                    builder = device.createCaptureRequest(if (isRepeating) 1 else 2)
                } else {
                    builder = device.createCaptureRequest(templateType)
                }
            }
            // The intent is set first so that later writes, applyImplementationOptions above all,
            // can replace it; builder.set overwrites a key set earlier.
            applyCaptureIntent(builder, templateType, quirks)
            val options = captureSettings.implementationOptions
            // The range starts as StreamSettings.unspecifiedFpsRange; an IllegalArgumentException
            // from retrieve is swallowed and leaves that marker in place.
            var fpsRange: Any? = StreamSettings.unspecifiedFpsRange
            try {
                fpsRange = options.retrieve(CaptureSettings.fpsRangeOption)
            } catch (e: IllegalArgumentException) {
            }
            // The cast throws ClassCastException if the option holds something other than a Range.
            val range = fpsRange as Range<*>
            var targetFpsRange: Any? = StreamSettings.unspecifiedFpsRange
            // Only a range different from the unspecified marker is written to
            // CONTROL_AE_TARGET_FPS_RANGE; otherwise the template's own value stays.
            if (range != targetFpsRange) {
                try {
                    targetFpsRange = options.retrieve(CaptureSettings.fpsRangeOption)
                } catch (e: IllegalArgumentException) {
                }
                @Suppress("UNCHECKED_CAST")
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetFpsRange as Range<Int>)
            }
            // If either mode equals 1, stabilization is set to 0. Otherwise a preview mode of 2
            // sets 2, else a video mode of 2 sets 1, else nothing is written. So preview 2 with
            // video 0 gives 2, preview 0 with video 2 gives 1, and both 0 leaves the template's
            // value.
            if (captureSettings.previewStabilizationMode() != 1 && captureSettings.videoStabilizationMode() != 1) {
                if (captureSettings.previewStabilizationMode() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                } else if (captureSettings.videoStabilizationMode() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                }
            } else {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
            }
            // Orientation and quality are copied only when their keys are present, so requests
            // without them keep the template's defaults.
            if (options.options.containsKey(CaptureSettings.rotationOption)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, options.retrieve(CaptureSettings.rotationOption) as Int)
            }
            if (options.options.containsKey(CaptureSettings.jpegQualityOption)) {
                // The quality is narrowed to a Byte, as JPEG_QUALITY takes; an option above 127
                // would wrap to a negative value.
                builder.set(CaptureRequest.JPEG_QUALITY, (options.retrieve(CaptureSettings.jpegQualityOption) as Int).toByte())
            }
            // Applied after every explicit setting above, so an implementation option for the same
            // key wins.
            applyImplementationOptions(builder, options)
            // Targets and the tag are attached last; build then creates the request from the
            // builder as it stands.
            for (surface in surfaces) {
                builder.addTarget(surface)
            }
            builder.setTag(captureSettings.tagBundle)
            return builder.build()
        }

        /**
         * Reduced variant of buildCaptureRequest for requests without outputs: template, intent
         * and implementation options only. There is no reprocess branch, and template 5 goes to
         * createCaptureRequest as is rather than being replaced by 1 or 2.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildWithoutTarget(captureSettings: CaptureSettings, device: CameraDevice?, quirks: CaptureIntentQuirks): CaptureRequest? {
            if (device == null) {
                return null
            }
            logDebug("Camera2CaptureRequestBuilder")
            val templateType = captureSettings.templateType
            val builder = device.createCaptureRequest(templateType)
            applyCaptureIntent(builder, templateType, quirks)
            applyImplementationOptions(builder, captureSettings.implementationOptions)
            return builder.build()
        }

        /**
         * Converts the option bundle through CaptureOptionsBuilder and writes each listed option,
         * taking its token as the CaptureRequest key.
         */
        @JvmStatic
        fun applyImplementationOptions(builder: CaptureRequest.Builder, options: OptionBundle) {
            val built: CaptureOptions = interop.CaptureOptionsBuilder.from(options).build()
            for (option in built.config().listOptions()) {
                @Suppress("UNCHECKED_CAST")
                val key = option.token as CaptureRequest.Key<Any?>
                try {
                    // A key the builder rejects throws IllegalArgumentException; it is logged
                    // under the builder tag and skipped, so the remaining options still apply.
                    // Other exception types propagate and stop the loop.
                    builder.set(key, built.config().retrieve(option))
                } catch (e: IllegalArgumentException) {
                    logError("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
                }
            }
        }

        /**
         * Appends a ShadowModifier to this modifier. The blur radius is fixed at 20 whatever the
         * arguments, spread defaults to 0, and ShadowModifier receives color, cornerRadius, blur,
         * offsetY, offsetX and spread in that order.
         */
        @JvmStatic
        fun UiModifier.customShadow(
            color: Long,
            cornerRadius: Float,
            spread: Float = 0f,
            offsetX: Float,
            offsetY: Float
        ): UiModifier {
            val blurRadius = 20f
            return androidx.compose.ui.draw.a_2.a(this, ShadowModifier(color, cornerRadius, blurRadius, offsetY, offsetX, spread))
        }

        /**
         * TextRanges.min and max make the result the same for a selection made in either
         * direction; a collapsed selection yields empty text.
         */
        @JvmStatic
        fun selectedText(value: TextFieldState): StyledText {
            val text = value.styledText
            val selection = value.selection
            return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
        }

        /**
         * Takes up to count characters after the selection's end, clamped to the text length. In
         * 'hello world' with selection 2..5, count 3 gives ' wo' (5..8); count 20 gives ' world',
         * stopping at 11.
         */
        @JvmStatic
        fun textAfterSelection(value: TextFieldState, count: Int): StyledText {
            val text = value.styledText
            val selection = value.selection
            return text.subSequence(
                TextRanges.max(selection),
                Math.min(TextRanges.max(selection) + count, value.styledText.text.length)
            )
        }

        /**
         * Takes up to count characters before the selection's start, clamped at 0. In 'hello
         * world' with selection 2..5, count 3 gives 'he' (0..2) and count 1 gives 'e'.
         */
        @JvmStatic
        fun textBeforeSelection(value: TextFieldState, count: Int): StyledText {
            val text = value.styledText
            val selection = value.selection
            return text.subSequence(Math.max(0, TextRanges.min(selection) - count), TextRanges.min(selection))
        }

        /**
         * Returns whatever ServiceHolder.lazyRegistry holds, cast to ServiceRegistry; a value of
         * another type throws ClassCastException.
         */
        @JvmStatic
        fun defaultRegistry(): ServiceRegistry {
            return ServiceHolder.lazyRegistry.value as ServiceRegistry
        }

        /**
         * Codes 1, 9, 11 and 12, and anything outside -1..22, fall through to the else text, so 9
         * gives 'unknown status code: 9'.
         */
        @JvmStatic
        fun statusCodeString(statusCode: Int): String {
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: " + statusCode
            }
        }

        /**
         * Looks up the node's text in PublicationOrientation.byValue; an absent key or a null
         * mapping throws IOException quoting the node, so callers never receive null. The text
         * comes from asText, so a number node is looked up by its digits.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseOrientation(node: JsonNode): PublicationOrientation {
            return (PublicationOrientation.byValue.value as Map<*, *>)[node.asText()] as PublicationOrientation?
                ?: throw IOException(
                    ComposeHelpers.joinQuoted("JsonParser: Unexpected enum value for PublicationOrientation: '", node, '\'')
                )
        }

        /**
         * Casts the state's current value; anything that is not a Boolean, null included, throws.
         */
        @JvmStatic
        fun isExpanded(state: MutableValue): Boolean {
            return state.getValue() as Boolean
        }

        /**
         * Tags with the runtime class's simple name, so a subclass logs under its own name; an
         * anonymous class has an empty simple name and therefore an empty tag.
         */
        @JvmStatic
        fun loggerFor(owner: Any): TagLogger {
            return TagLogger(owner.javaClass.simpleName)
        }

        /**
         * A new DensityValue of 1 and 1 on every call, not a shared instance.
         */
        @JvmStatic
        fun defaultDensity(): DensityValue {
            return DensityValue(1.0f, 1.0f)
        }

        /**
         * Only the search function is wrapped, in a SuspendWrapper; onResult goes to
         * SearchHandlers unchanged, together with the constant 10.
         */
        @JvmStatic
        fun searchHandlers(search: Function2<*, *, *>, onResult: Function1<*, *>): SearchHandlers {
            val wrapper = SuspendWrapper(search)
            return SearchHandlers(wrapper, onResult, 10)
        }

        // Retries the check every five seconds until it runs without throwing
        @JvmStatic
        suspend fun retryUntilSuccess(check: suspend () -> Boolean, onSuccess: () -> Unit) {
            try {
                // onSuccess runs only for a true result; a false result returns at once with no
                // retry, since the return follows either way.
                if (check()) {
                    onSuccess()
                }
                return
            } catch (e: Exception) {
            }
            // Any Exception from check lands here, cancellation included; delay then throws if the
            // coroutine is cancelled, which ends the retries. Each retry is a nested call rather
            // than a loop iteration.
            delay(5000L)
            retryUntilSuccess(check, onSuccess)
        }

        /**
         * Fetches one page of search hits into shared states. With pageSize 20, a full page sets
         * hasMore to true and countText to '+20' if the list then holds 20; a page of 7 gives
         * false and '7'. A null page changes only isLoading and triggers the highlight.
         */
        @JvmStatic
        suspend fun loadSearchResults(
            searcher: ReaderSearcher,
            pageSize: Int,
            isLoading: MutableValue,
            iteratorState: MutableValue,
            titleRes: Ref.IntRef,
            results: MutableValue,
            hasMore: MutableValue,
            resultList: ValueHolder,
            countText: MutableValue,
            replace: Boolean
        ) {
            // isLoading is raised before the search and lowered after it, so observers see true
            // for the whole fetch.
            isLoading.setValue(true)
            // The current iterator, null on a first search, goes to the searcher as the starting
            // point of the page.
            val iterator = iteratorState.getValue() as SearchResultItemIterator?
            @Suppress("UNCHECKED_CAST")
            val loaded = searcher.search(iterator, pageSize) as Map<Any?, Any?>?
            if (loaded != null) {
                // An empty current map, or replace, takes the new page as it is; otherwise the two
                // maps are merged, the new page's value winning for a key present in both.
                @Suppress("UNCHECKED_CAST")
                results.setValue(
                    if ((results.getValue() as Map<Any?, Any?>).isEmpty() || replace) loaded
                    else (results.getValue() as Map<Any?, Any?>) + loaded
                )
                // A full page is taken to mean more may follow; a short page sets false.
                hasMore.setValue(loaded.size == pageSize)
                // The count is read from resultList after results was set, so a holder derived
                // from results already reflects the merged map.
                countText.setValue((if (hasMore.getValue() as Boolean) "+" else "") + (resultList.getValue() as List<*>).size)
                // Chooses between two title resources by count: more than one result selects the
                // first id, zero or one the second. Callers read the new value through the shared
                // IntRef.
                titleRes.element = if ((resultList.getValue() as List<*>).size > 1) 2131953071 else 2131953070
            }
            isLoading.setValue(false)
            // Highlighting runs after isLoading is cleared, also when the searcher returned null,
            // using whatever list is current.
            searcher.highlight(resultList.getValue() as List<*>, false)
        }

        /**
         * Formats a duration with an optional type prefix, e.g. an ebook at 135.7 minutes gives
         * the ebook label, ' •', then ' 2 ', the hour unit, ' 15 ' and the minute unit.
         */
        @JvmStatic
        fun durationText(minutes: Double, type: BookType, showType: Boolean, composer: UiComposer, defaults: Int): String {
            // The outer group and the inner branch group are both closed with end(false) before
            // returning, so the composer's groups stay balanced on either branch.
            composer.startReplaceGroup(1593294625)
            var prefix: String? = null
            val typeRes: Int?
            if (if ((defaults and 4) != 0) true else showType) {
                // Only Ebook and Audiobook have a label; any other type leaves the prefix empty,
                // and the result then begins with a space.
                typeRes = when (type) {
                    BookType.Ebook -> 2131952414
                    BookType.Audiobook -> 2131952116
                    else -> null
                }
            } else {
                typeRes = null
            }
            if (typeRes != null) {
                prefix = TextJoiner.append(com.bumptech.glide.d_2.w0(typeRes, composer), " \u2022")
            }
            if (prefix == null) {
                prefix = ""
            }
            val result: String
            // Below 90 minutes the whole minutes are shown alone: 89.9 gives 89. From 90 on, hours
            // and leftover minutes are shown.
            if (minutes < 90.0) {
                composer.startReplaceGroup(1181483030)
                result = prefix + " " + Math.floor(minutes).toInt() + " " + com.bumptech.glide.d_2.w0(2131954040, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1181605263)
                val minutesPerHour = 60.0
                // Hours and minutes both round down: 135.7 gives 2 and 15, 150 gives 2 and 30, and
                // 90 gives 1 and 0.
                result = prefix + " " + Math.floor(minutes / minutesPerHour).toInt() + " " +
                    com.bumptech.glide.d_2.w0(2131954038, composer) + " " +
                    Math.floor(minutes % minutesPerHour).toInt() + " " + com.bumptech.glide.d_2.w0(2131954041, composer)
                composer.end(false)
            }
            composer.end(false)
            return result
        }

        /**
         * Turns a word count into reading time at wordsPerMinute and formats it as an ebook
         * duration. The outer group is closed on both return paths.
         */
        @JvmStatic
        fun readingTimeText(wordCount: Long?, wordsPerMinute: Long, composer: UiComposer, changed: Int, defaults: Int): String {
            composer.startReplaceGroup(1625462845)
            // Bit 4 of defaults sets showType; durationText is then called with defaults 0, so
            // only this value decides the prefix.
            val showType = (defaults and 4) != 0
            val words: Double? = wordCount?.toDouble()
            val rate = wordsPerMinute.toDouble()
            // A null count, or fewer words than one minute's worth, returns the empty string: 150
            // words at 200 per minute gives ''. 1000 words at 200 gives 5 minutes.
            if (words != null && words >= rate) {
                val text = durationText(words / rate, BookType.Ebook, showType, composer, 0)
                composer.end(false)
                return text
            }
            composer.end(false)
            return ""
        }

        /**
         * Top of the library search screen: collects the view model's suggestions and events,
         * remembers function references to the repository's searchLibraries and save, and hands
         * them with onClose to librarySearchContent.
         */
        @JvmStatic
        fun librarySearchScreen(viewModel: LibrarySearchViewModel, onClose: Function0<*>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1349069641)
            var dirty: Int
            // Slot 0 (bits 1 to 3) holds viewModel's state: 4 when the composer reports a new
            // instance, 2 when it does not; a caller that already filled the slot keeps its value.
            // Slot 1 (0x30) does the same for onClose with 32 and 16.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bit of both slots; 18 is 2 + 16, both parameters
            // unchanged with bit 0 clear. Only then, and only if the composer is skipping, is the
            // body skipped.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val initial = SearchSuggestionsRes<Any?>(emptyList(), "")
                androidx.datastore.preferences.protobuf.k0_2.u0(viewModel.suggestions, initial, composer, 0)
                EffectComposables.collectEvents(viewModel.events, composer)
                composer.startReplaceGroup(1190752020)
                composer.startReplaceGroup(-1485607595)
                val repository: LibraryRepository = viewModel.libraryRepository
                val repositoryChanged = composer.changedInstance(repository)
                var searchReference = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // The reference is rebuilt when the repository instance changes or the slot is
                // still empty, so the same reference object is passed on while the repository
                // stays the same and the callee's instance comparison reads it as unchanged.
                if (repositoryChanged || searchReference === empty) {
                    searchReference = RepositoryFunctionReference(
                        2, repository, LibraryRepository::class.java, "searchLibraries",
                        "searchLibraries(Lcom/dorbelia/core/interfaces/IBaseLibraryCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 8
                    )
                    composer.updateRememberedValue(searchReference)
                }
                val searchFunction = searchReference as KFunction<*>
                composer.end(false)
                val searchLibraries = searchFunction as Function2<*, *, *>
                composer.startReplaceGroup(-1485605718)
                val saveRepository: LibraryRepository = viewModel.libraryRepository
                val saveRepositoryChanged = composer.changedInstance(saveRepository)
                var saveReference = composer.rememberedValue()
                // Same caching rule for save: one RepositorySaveReference per repository instance.
                if (saveRepositoryChanged || saveReference === empty) {
                    val reference = RepositorySaveReference(
                        1, saveRepository, LibraryRepository::class.java, "save",
                        "save(Ljava/util/List;)Lio/reactivex/rxjava3/core/Single;", 0, 20
                    )
                    composer.updateRememberedValue(reference)
                    saveReference = reference
                }
                val saveFunction = saveReference as KFunction<*>
                composer.end(false)
                // Shifting by 3 and masking 0x380 moves onClose's slot from bits 4 to 6 up to bits
                // 7 to 9, where librarySearchContent keeps onClose; its other two slots arrive as
                // 0, so it asks the composer about them itself.
                librarySearchContent((dirty shl 3) and 0x380, composer, onClose, saveFunction as Function1<*, *>, searchLibraries)
                composer.end(false)
            }
            // endRestartGroup gives null when there is nothing to restart; otherwise the restart
            // block stores the arguments and changed mask this call received.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchScreenRestart(viewModel, onClose, changed, 18)
            }
        }

        /**
         * Body of the library search screen: a column holding the top bar and a card-input form
         * that shares one remembered LibraryCardInputs state. Its slots are ordered
         * searchLibraries, save, onClose, not in parameter order.
         */
        @JvmStatic
        fun librarySearchContent(
            changed: Int,
            composer: UiComposer,
            onClose: Function0<*>,
            save: Function1<*, *>,
            searchLibraries: Function2<*, *, *>
        ) {
            composer.startRestartGroup(-2008044517)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(searchLibraries)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(save)) 32 else 16)
            }
            // onClose takes slot 2 (bits 7 to 9), with 256 for changed and 128 for unchanged.
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClose)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the low bit of all three slots; 146 is 2 + 16 + 128, all
            // unchanged.
            if ((dirty2 and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1188268903)
                // Remembered with no key, so the inputs persist as long as this group stays in the
                // composition and are never reset by argument changes.
                var inputsValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (inputsValue === empty) {
                    inputsValue = RuntimeHelpers.mutableStateOf(LibraryCardInputs(), SentinelValue.structuralEquality)
                    composer.updateRememberedValue(inputsValue)
                }
                val inputsState = inputsValue as MutableValue
                composer.end(false)
                val columnModifier = LayoutHelpers.insetsPadding(androidx.compose.foundation.layout.c.e(ModifierRoot.instance, 1.0f))
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                // Opens a layout node: createNode when inserting for the first time, useNode when
                // reusing an existing one. The measure policy, locals, key hash and modifier are
                // then set in that order, and end(true) further down closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on first insertion or when the stored hash differs,
                // so unchanged groups skip the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // The mask moves onClose's slot up by 18, from bits 7 to 9 to bits 25 to 27, the
                // slot of topBar's ninth argument where onClose sits; 0x30 marks the empty title
                // string in slot 1 with both low bits, which reads as unchanged.
                ScreenComposables.topBar(
                    null, "", null, false, false, 2131231062, null, null, onClose, null, composer,
                    ((dirty2 shl 18) and 0xe000000) or 0x30, 733
                )
                val inputs = inputsState.getValue() as LibraryCardInputs
                composer.startReplaceGroup(149147040)
                var setterValue = composer.rememberedValue()
                if (setterValue === empty) {
                    // CardInputsSetter is given inputsState and is built once per group, so the
                    // form's changes land in the same state that supplies inputs on the next
                    // composition.
                    setterValue = CardInputsSetter(inputsState, 7)
                    composer.updateRememberedValue(setterValue)
                }
                val onInputsChange = setterValue as Function1<*, *>
                // Fetched through ComposeShortcuts.nextGroupValue and, like the setter, created
                // only while its slot is empty.
                var ignoreValue = ComposeShortcuts.nextGroupValue(149152428, composer, false)
                if (ignoreValue === empty) {
                    ignoreValue = IgnoreInput(13)
                    composer.updateRememberedValue(ignoreValue)
                }
                val onIgnored = ignoreValue as Function1<*, *>
                composer.end(false)
                val shifted = dirty2 shl 9
                // The mask rebuilds the callee's slots: onClose moves from bits 7 to 9 down to
                // slot 0, searchLibraries from slot 0 up to slot 3, save from slot 1 up to slot 4,
                // and 0x30180 marks slots 1, 2 and 5, holding inputs and the two remembered
                // lambdas, with both low bits.
                com.google.gson.internal.sql.a_2.f(
                    onClose, inputs, onInputsChange, searchLibraries, save, onIgnored, null, composer,
                    ((dirty2 shr 6) and 0xe) or 0x30180 or (shifted and 0x1c00) or (shifted and 0xe000), 64
                )
                // end(true) here closes the column node; the replace groups opened inside it were
                // closed with end(false).
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LibrarySearchRestart(searchLibraries, save, onClose, changed)
            }
        }

        /**
         * Chooses between the anonymous sign-in content and the login form by whether the view
         * state's email is empty, and remembers one coroutine scope holder for both.
         */
        @JvmStatic
        fun loginScreen(
            showLoader: Boolean,
            signInAnonymously: Function1<*, *>,
            onSignIn: Function0<*>,
            loginViewState: ValueState,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(946418678)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(showLoader)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(signInAnonymously)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSignIn)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(loginViewState)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                // The scope holder is created only while the slot is empty and reused afterwards,
                // so both branches launch into the same CoroutineScope.
                val coroutineScope = (
                    if (remembered === ComposerConstants.empty)
                        ComposeHelpers.createScopeHolder(RuntimeHelpers.compositionContext(composer), composer)
                    else remembered
                    ) as ScopeHolder
                val scopeHandle: CoroutineScope = coroutineScope.scope
                // An empty email selects the anonymous content, any other value the login form;
                // each branch sits in its own replace group, so switching replaces the whole
                // content.
                if ((loginViewState.getValue() as LoginViewState).email.length == 0) {
                    composer.startReplaceGroup(-1630432840)
                    // Masking with 0x3fe passes slots 0 to 2 (showLoader, signInAnonymously,
                    // onSignIn) through in place and leaves slot 3, the scope, at 0 for the callee
                    // to check.
                    anonymousLoginContent(showLoader, signInAnonymously, onSignIn, scopeHandle, composer, dirty and 0x3fe)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1630215065)
                    // Shifting right by 3 moves signInAnonymously's slot from bits 4 to 6 to slot
                    // 0 and loginViewState's from bits 10 to 12 to slot 2; 0x38e keeps just those
                    // two and leaves the scope's slot 1 at 0.
                    loginFormContent(signInAnonymously, scopeHandle, loginViewState, composer, (dirty shr 3) and 0x38e)
                    composer.end(false)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoginRestart(showLoader, signInAnonymously, onSignIn, loginViewState, changed, 4)
            }
        }

        /**
         * Centred logo or spinner with welcome texts, plus an icon at the bottom; an effect built
         * from AnonymousSignInEffect is launched with showLoader as its key.
         */
        @JvmStatic
        fun anonymousLoginContent(
            showLoader: Boolean,
            signInAnonymously: Function1<*, *>,
            onSignIn: Function0<*>,
            coroutineScope: CoroutineScope,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1343696261)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(showLoader)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(signInAnonymously)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSignIn)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(coroutineScope)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1887096796)
                // The effect is rebuilt when onSignIn's slot reads 256 or showLoader's reads 4,
                // both meaning changed, or when the scope or the sign-in callback is a new
                // instance.
                val effectChanged = ((dirty and 0x380) == 256) or
                    (((dirty and 0xe) == 4) or composer.changedInstance(coroutineScope) or composer.changedInstance(signInAnonymously))
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === ComposerConstants.empty) {
                    val effect = AnonymousSignInEffect(showLoader, coroutineScope, signInAnonymously, onSignIn, null)
                    composer.updateRememberedValue(effect)
                    effectValue = effect
                }
                val effect = effectValue as Function2<*, *, *>
                composer.end(false)
                // showLoader is passed as the effect's key; the same flag is also captured inside
                // the effect object.
                RuntimeHelpers.launchEffect(composer, showLoader, effect)
                val root = ModifierRoot.instance
                val boxModifier = androidx.compose.foundation.layout.c.e(root, 1.0f)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, boxLocals, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val columnModifier = boxScope.a(root, Alignments.center)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                // Without the loader a logo icon shows; with it a spinner and a small spacer take
                // its place, each branch in its own replace group.
                if (!showLoader) {
                    composer.startReplaceGroup(-2067769272)
                    val logoModifier = androidx.compose.foundation.layout.c.r(root, 200f)
                    IconComposables.icon(
                        com.bumptech.glide.c.L(2131231187, composer, 0), com.bumptech.glide.d_2.w0(2131952858, composer),
                        logoModifier, (composer.consume(ColorLocals.colors) as ColorSet).onBackground(), composer, 384, 0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-2067441540)
                    ProgressComposables.spinner(120f, 0.0f, 48, 9, (composer.consume(ColorLocals.colors) as ColorSet).onBackground(), composer, null)
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.i(root, Dimensions.spacing.small))
                    composer.end(false)
                }
                val welcome = com.bumptech.glide.d_2.w0(2131953436, composer)
                val typographyKey = TypographyLocals.typography
                val headline = (composer.consume(typographyKey) as TypographySet).headline
                val colorsKey = ColorLocals.colors
                TextComposables.text(
                    welcome, null, (composer.consume(colorsKey) as ColorSet).onBackground(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530
                )
                // The subtitle is a formatted resource whose single argument comes from
                // ComposeShortcuts.spacedString.
                val subtitle = com.bumptech.glide.d_2.x0(
                    2131952722,
                    arrayOf<Any?>(ComposeShortcuts.spacedString(root, Dimensions.spacing.small, composer, 2131951660, composer)),
                    composer
                )
                val body = (composer.consume(typographyKey) as TypographySet).bodyMedium
                TextComposables.text(
                    subtitle, null, (composer.consume(colorsKey) as ColorSet).onBackground(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530
                )
                // Closes the centred column; the icon that follows is a direct child of the box.
                composer.end(true)
                // Aligned at bottomCenter of the box, so it sits apart from the centred column.
                val badgeModifier = boxScope.a(
                    androidx.compose.foundation.layout.c.v(
                        androidx.compose.foundation.layout.c.i(
                            androidx.compose.foundation.layout.a_2.o(root, 0.0f, 0.0f, 0.0f, 72f, 7), 32f
                        ), 104f
                    ),
                    Alignments.bottomCenter
                )
                IconComposables.icon(
                    com.bumptech.glide.c.L(2131230903, composer, 0), com.bumptech.glide.d_2.w0(2131952729, composer),
                    badgeModifier, (composer.consume(colorsKey) as ColorSet).onBackground(), composer, 0, 0
                )
                // Closes the box node opened at the top.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoginRestart(showLoader, signInAnonymously, onSignIn, coroutineScope, changed, 5)
            }
        }

        /**
         * Paged grid of books with a header, an optional toggle and selection states. It spans
         * three masks: changed for the first ten parameters, changed1 for the next ten, changed2
         * for header. The defaults bits follow parameter order from bit 1 (modifier) to 0x80000
         * (backgroundColor); items and getCoverUrl have none.
         */
        @JvmStatic
        fun pagedBookGrid(
            modifier: UiModifier?,
            items: Flow<*>,
            getCoverUrl: Function1<*, *>,
            onItemClick: Function1<*, *>?,
            showToggle: Boolean,
            showDetails: Boolean,
            onItemLongClick: Function1<*, *>?,
            onItemAction: Function1<*, *>?,
            highlight: ValueHolder?,
            largeCovers: Boolean,
            coverStyle: CoverStyle?,
            selectedItems: MutableValue?,
            onSelectionChange: Function1<*, *>?,
            markedItems: MutableValue?,
            selectionEnabled: ValueHolder?,
            onItemMenu: Function2<*, *, *>?,
            onItemShare: Function1<*, *>?,
            onItemDownload: Function2<*, *, *>?,
            testTag: String?,
            backgroundColor: Long,
            header: ComposableLambda,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1134003229)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                // A defaulted parameter's slot is forced to 6, both low bits, so the composer is
                // not asked about a value that will be replaced anyway.
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(getCoverUrl)) 256 else 128)
            }
            val clickDefault = defaults and 8
            // The same pattern repeats for each parameter with a plain default: 0xc00 here is slot
            // 3 with both low bits, which the skip test reads as unchanged.
            if (clickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            }
            val toggleDefault = defaults and 0x10
            if (toggleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showToggle)) 16384 else 8192)
            }
            val detailsDefault = defaults and 0x20
            if (detailsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showDetails)) 131072 else 65536)
            }
            val longClickDefault = defaults and 0x40
            if (longClickDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemLongClick)) 1048576 else 524288)
            }
            val actionDefault = defaults and 0x80
            if (actionDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemAction)) 8388608 else 4194304)
            }
            val highlightDefault = defaults and 0x100
            if (highlightDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(highlight)) 67108864 else 33554432)
            }
            val largeDefault = defaults and 0x200
            if (largeDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(largeCovers)) 536870912 else 268435456)
            }
            val styleDefault = defaults and 0x400
            var dirty1: Int
            if (styleDefault != 0) {
                // changed1 starts again at slot 0, for coverStyle, the eleventh parameter.
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changed(coverStyle)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                // selectedItems, markedItems, selectionEnabled and onItemDownload get no forced
                // slot: with their defaults bit set the composer is not asked and the slot takes
                // the unchanged value, which the defaults block below clears again.
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composer.changed(selectedItems)) 32 else 16)
            }
            val selectionChangeDefault = defaults and 0x1000
            if (selectionChangeDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSelectionChange)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composer.changed(markedItems)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x4000) == 0 && composer.changed(selectionEnabled)) 16384 else 8192)
            }
            val menuDefault = defaults and 0x8000
            if (menuDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onItemMenu)) 131072 else 65536)
            }
            val shareDefault = defaults and 0x10000
            if (shareDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onItemShare)) 1048576 else 524288)
            }
            if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x20000) == 0 && composer.changedInstance(onItemDownload)) 8388608 else 4194304)
            }
            val tagDefault = defaults and 0x40000
            if (tagDefault != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(testTag)) 67108864 else 33554432)
            }
            val colorDefault = defaults and 0x80000
            if (colorDefault != 0) {
                dirty1 = dirty1 or 0x30000000
            } else if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.changedLong(backgroundColor)) 536870912 else 268435456)
            }
            val dirty2: Int
            if ((changed2 and 6) == 0) {
                // header, the twenty-first parameter, has a mask of its own with only slot 0.
                dirty2 = changed2 or (if (composer.changedInstance(header)) 4 else 2)
            } else {
                dirty2 = changed2
            }
            // These copies start as the arguments and receive defaults below; the restart block is
            // built from them, so a restarted call gets the resolved values back as arguments.
            var modifierValue = modifier
            var onItemClickValue = onItemClick
            var showToggleValue = showToggle
            var showDetailsValue = showDetails
            var onItemLongClickValue = onItemLongClick
            var onItemActionValue = onItemAction
            var highlightValue = highlight
            var largeCoversValue = largeCovers
            var coverStyleValue = coverStyle
            var selectedItemsValue = selectedItems
            var onSelectionChangeValue = onSelectionChange
            var markedItemsValue = markedItems
            var selectionEnabledValue = selectionEnabled
            var onItemMenuValue = onItemMenu
            var onItemShareValue = onItemShare
            var onItemDownloadValue = onItemDownload
            var testTagValue = testTag
            var backgroundColorValue = backgroundColor
            // 0x12492493 keeps bit 0 and the low bit of ten slots, and 306783378 is that pattern
            // without bit 0. Both big masks must match and header's mask must read 2 in its low
            // two bits before the body is skipped.
            if ((dirty and 0x12492493) == 306783378 && (0x12492493 and dirty1) == 306783378 && (dirty2 and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Defaults are resolved between startDefaults and endDefaults.
                composer.startDefaults()
                val empty = ComposerConstants.empty
                val policy = SentinelValue.structuralEquality
                // With bit 0 of changed set and the composer reporting valid defaults, the default
                // computations are skipped and the argument values are kept; the slots of the
                // remembered-state defaults are cleared so the content check below asks the
                // composer about them.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x800) != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    if ((defaults and 0x2000) != 0) {
                        dirty1 = dirty1 and 0x1c00.inv()
                    }
                    if ((defaults and 0x4000) != 0) {
                        dirty1 = dirty1 and 0xe000.inv()
                    }
                    // 0xfe3fffff clears bits 22 to 24, onItemDownload's slot.
                    dirty1 = if ((defaults and 0x20000) != 0) dirty1 and 0xfe3fffff.toInt() else dirty1
                } else {
                    // Otherwise every parameter with its defaults bit set gets its default: fixed
                    // values, or callbacks and states remembered once per slot.
                    if (modifierDefault != 0) {
                        modifierValue = ModifierRoot.instance
                    }
                    if (clickDefault != 0) {
                        // Each remembered no-op callback has its own replace group, so its slot
                        // stays stable whether or not the other parameters are defaulted.
                        composer.startReplaceGroup(1940004191)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = NoOpCallback(2)
                            composer.updateRememberedValue(value)
                        }
                        onItemClickValue = value as Function1<*, *>
                        composer.end(false)
                    }
                    if (toggleDefault != 0) {
                        showToggleValue = false
                    }
                    if (detailsDefault != 0) {
                        showDetailsValue = false
                    }
                    if (longClickDefault != 0) {
                        composer.startReplaceGroup(1940007871)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = NoOpCallback(3)
                            composer.updateRememberedValue(value)
                        }
                        onItemLongClickValue = value as Function1<*, *>
                        composer.end(false)
                    }
                    if (actionDefault != 0) {
                        composer.startReplaceGroup(1940009631)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = NoOpCallback(4)
                            composer.updateRememberedValue(value)
                        }
                        onItemActionValue = value as Function1<*, *>
                        composer.end(false)
                    }
                    if (highlightDefault != 0) {
                        highlightValue = null
                    }
                    if (largeDefault != 0) {
                        largeCoversValue = false
                    }
                    if (styleDefault != 0) {
                        coverStyleValue = CoverStyle.Default
                    }
                    if ((defaults and 0x800) != 0) {
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            // A default selection starts as an empty map held in the group's slot,
                            // so its contents persist across recompositions.
                            value = RuntimeHelpers.mutableStateOf(emptyMap<Any?, Any?>(), policy)
                            composer.updateRememberedValue(value)
                        }
                        selectedItemsValue = value as MutableValue
                        // Clearing the selectedItems slot sets it to 0. Later, (0 xor 0x30) = 48 >
                        // 32, so the default state goes through composer.changed instead of
                        // being assumed unchanged.
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    if (selectionChangeDefault != 0) {
                        composer.startReplaceGroup(1940018655)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = NoOpCallback(5)
                            composer.updateRememberedValue(value)
                        }
                        onSelectionChangeValue = value as Function1<*, *>
                        composer.end(false)
                    }
                    if ((defaults and 0x2000) != 0) {
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = RuntimeHelpers.mutableStateOf(emptyMap<Any?, Any?>(), policy)
                            composer.updateRememberedValue(value)
                        }
                        markedItemsValue = value as MutableValue
                        // Cleared for the same reason as the selectedItems slot, so the content
                        // check asks the composer about this state.
                        dirty1 = dirty1 and 0x1c00.inv()
                    }
                    if ((defaults and 0x4000) != 0) {
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            // Selection defaults to enabled.
                            value = RuntimeHelpers.mutableStateOf(true, policy)
                            composer.updateRememberedValue(value)
                        }
                        selectionEnabledValue = value as MutableValue
                        dirty1 = dirty1 and 0xe000.inv()
                    }
                    if (menuDefault != 0) {
                        composer.startReplaceGroup(1940025832)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = DefaultPairAction(0)
                            composer.updateRememberedValue(value)
                        }
                        onItemMenuValue = value as Function2<*, *, *>
                        composer.end(false)
                    }
                    if (shareDefault != 0) {
                        composer.startReplaceGroup(1940028207)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = NoOpCallback(6)
                            composer.updateRememberedValue(value)
                        }
                        onItemShareValue = value as Function1<*, *>
                        composer.end(false)
                    }
                    if ((defaults and 0x20000) != 0) {
                        composer.startReplaceGroup(1940030559)
                        var value = composer.rememberedValue()
                        if (value === empty) {
                            value = DefaultSuspendAction(2, null)
                            composer.updateRememberedValue(value)
                        }
                        onItemDownloadValue = value as Function2<*, *, *>
                        composer.end(false)
                        // onItemDownload's slot is cleared with the same mask as in the skip
                        // branch.
                        dirty1 = 0xfe3fffff.toInt() and dirty1
                    }
                    if (tagDefault != 0) {
                        testTagValue = ""
                    }
                    if (colorDefault != 0) {
                        // The default colour comes from BackgroundColors.defaults.primary.
                        backgroundColorValue = BackgroundColors.defaults.primary
                    }
                }
                composer.endDefaults()
                // Paging items and grid state are taken after defaults are resolved, on every
                // composition that runs the body.
                val pagedItems = PagingItems.collect(items, composer)
                val gridState = GridStates.rememberGridState(composer)
                composer.startReplaceGroup(1940042891)
                // Remembered once and false at first; the toggle flips it and the content reads
                // it.
                var expandedValue = composer.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableValue
                composer.end(false)
                val root = ModifierRoot.instance
                // The background is applied to the filled column first, then the caller's
                // modifier; a null modifier adds nothing.
                val columnModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c.e(root, 1.0f), backgroundColorValue, Shapes.rectangle
                ).then(modifierValue ?: ModifierRoot.instance)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                // header is drawn first, with its own slot from changed2 as its mask.
                header.invoke(composer, Integer.valueOf(dirty2 and 0xe))
                composer.startReplaceGroup(261648352)
                // The toggle appears only when showToggle is set; its StateToggle is built once
                // and holds the expanded state.
                if (showToggleValue) {
                    val element = HorizontalAlignElement(Alignments.centerHorizontally)
                    val isOpen = isExpanded(expanded)
                    composer.startReplaceGroup(261654076)
                    var toggleValue = composer.rememberedValue()
                    if (toggleValue === empty) {
                        toggleValue = StateToggle(expanded, 24)
                        composer.updateRememberedValue(toggleValue)
                    }
                    val onToggle = toggleValue as Function0<*>
                    composer.end(false)
                    EffectComposables.expandToggle(element, isOpen, onToggle, 0L, null, null, null, null, composer, 384, 248)
                }
                composer.end(false)
                // The spinner replaces the grid only while no item has loaded and the refresh
                // state is loading; an empty result after loading reaches the grid branch with
                // zero items.
                if (pagedItems.itemCount() == 0 && pagedItems.loadStates().refresh == LoadStates.loading) {
                    composer.startReplaceGroup(-478507822)
                    val rowModifier = androidx.compose.foundation.layout.c.e(root, 1.0f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, Alignments.verticalTop, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                    ProgressComposables.spinner(0.0f, 0.0f, 0, 11, (composer.consume(ColorLocals.colors) as ColorSet).accent(), composer, null)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-478191436)
                    // Adaptive cells take 250 for large covers and 170 otherwise.
                    val cells = AdaptiveCells(if (largeCoversValue) 250f else 170f)
                    val padding = Dimensions.spacing.medium
                    val gridModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.o(root, padding, padding, padding, 0.0f, 8), testTagValue
                    )
                    composer.startReplaceGroup(261679819)
                    val itemsChanged = composer.changedInstance(pagedItems)
                    val markedChanged: Boolean
                    // markedItems' slot is 0 after default clearing or when the caller passed 0: 0
                    // xor 0xc00 is 3072, above 2048, so composer.changed decides. A slot of 1024
                    // gives 2048, not above, and the composer is not asked; a slot of 2048 counts
                    // as changed through the second test.
                    if ((((dirty1 and 0x1c00) xor 0xc00) <= 2048 || !composer.changed(markedItemsValue)) && (dirty1 and 0xc00) != 2048) {
                        markedChanged = false
                    } else {
                        markedChanged = true
                    }
                    val selectionChanged = itemsChanged or markedChanged or
                        ((((dirty1 and 0x70) xor 0x30) > 32 && composer.changed(selectedItemsValue)) || (dirty1 and 0x30) == 32)
                    val enabledChanged: Boolean
                    // The same reading for selectionEnabled's slot (bits 13 to 15): 0 forces a
                    // composer check, 8192 means unchanged and 16384 changed.
                    if ((((0xe000 and dirty1) xor 0x6000) <= 16384 || !composer.changed(selectionEnabledValue)) && (dirty1 and 0x6000) != 16384) {
                        enabledChanged = false
                    } else {
                        enabledChanged = true
                    }
                    // Each equality test picks one slot and asks whether it reads changed:
                    // onSelectionChange, getCoverUrl, onItemShare, onItemMenu, coverStyle,
                    // showDetails, highlight, onItemClick, onItemAction, largeCovers and
                    // onItemLongClick. Any of them, a new download callback, a new pagedItems
                    // instance or the selection results above rebuilds the content.
                    val contentChanged = ((dirty1 and 0x380) == 256) or
                        (enabledChanged or selectionChanged or ((dirty and 0x380) == 256)) or
                        ((0x380000 and dirty1) == 1048576) or
                        ((0x70000 and dirty1) == 131072) or
                        composer.changedInstance(onItemDownloadValue) or
                        ((dirty1 and 0xe) == 4) or
                        ((0x70000 and dirty) == 131072) or
                        ((0xe000000 and dirty) == 67108864) or
                        ((dirty and 0x1c00) == 2048) or
                        ((0x1c00000 and dirty) == 8388608) or
                        ((0x70000000 and dirty) == 536870912) or
                        ((dirty and 0x380000) == 1048576)
                    var contentValue = composer.rememberedValue()
                    if (contentChanged || contentValue === empty) {
                        contentValue = BookListContent(
                            pagedItems, getCoverUrl, onSelectionChangeValue, onItemShareValue, onItemMenuValue,
                            onItemDownloadValue, coverStyleValue, showDetailsValue, highlightValue, onItemClickValue,
                            onItemActionValue, largeCoversValue, onItemLongClickValue, markedItemsValue,
                            selectedItemsValue, selectionEnabledValue, expanded
                        )
                        composer.updateRememberedValue(contentValue)
                    }
                    val content = contentValue as Function1<*, *>
                    composer.end(false)
                    // The grid gets the remembered content and the grid state remembered above.
                    ControlComposables.verticalGrid(cells, gridModifier, gridState, null, false, null, null, null, false, content, composer, 0, 504)
                    composer.end(false)
                }
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries the resolved values rather than the raw arguments,
                // together with the masks and defaults this call received.
                scope.updateBlock = BookListRestart(
                    modifierValue, items, getCoverUrl, onItemClickValue, showToggleValue, showDetailsValue,
                    onItemLongClickValue, onItemActionValue, highlightValue, largeCoversValue, coverStyleValue,
                    selectedItemsValue, onSelectionChangeValue, markedItemsValue, selectionEnabledValue, onItemMenuValue,
                    onItemShareValue, onItemDownloadValue, testTagValue, backgroundColorValue, header,
                    changed, changed1, changed2, defaults
                )
            }
        }

        /**
         * The reader search panel's result list in the form its restart lambda (app.reader.ui.ComposeMenuLambda) calls
         * it: app.reader.panel.ReaderPanel.SearchResultList, the same ten values, its loader a BookSearchLoader.
         */
        @JvmStatic
        fun ReadingListSection(
            isLoading: Boolean, results: List<*>, resultMap: Map<*, *>, onResultClick: Function1<Any?, Any?>,
            loader: app.reader.ui.BookSearchLoader, visible: Boolean, selectedState: D0.a0_2, query: String, composer: Any?,
            changed: Int
        ) = app.reader.panel.ReaderPanel.SearchResultList(
            isLoading, results, resultMap, onResultClick, loader, visible, selectedState, query, composer, changed
        )

        /**
         * Lazy list of search results that scrolls to the selected one through an effect and emits
         * no list while visible is false.
         */
        @JvmStatic
        fun searchResultList(
            showHeader: Boolean,
            results: List<*>,
            resultGroups: Map<*, *>,
            onResultClick: Function1<*, *>,
            clickHandler: ResultClickHandler,
            visible: Boolean,
            selectedResult: MutableValue,
            query: String,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(918927137)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(showHeader)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(results)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(resultGroups)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onResultClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(clickHandler)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(visible)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(selectedResult)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(query)) 8388608 else 4194304)
            }
            // 0x492493 with 4793490 asks for eight unchanged slots and a clear bit 0.
            if ((dirty and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val listState = ListStates.rememberListState(0, 0, 3, composer)
                composer.startReplaceGroup(-942925157)
                val selectedBits = 0x380000 and dirty
                // The scroll effect is rebuilt when visible's slot (0x70000) or selectedResult's
                // (0x380000) reads changed, or when the results or list state instance differs.
                val effectChanged = ((0x70000 and dirty) == 131072) or (selectedBits == 1048576) or
                    composer.changedInstance(results) or composer.changed(listState)
                var effectValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (effectChanged || effectValue === empty) {
                    val effect = ResultScrollEffect(visible, selectedResult, results, listState, null)
                    composer.updateRememberedValue(effect)
                    effectValue = effect
                }
                val scrollEffect = effectValue as Function2<*, *, *>
                composer.end(false)
                // visible is passed as the effect's key.
                RuntimeHelpers.launchEffect(composer, visible, scrollEffect)
                // While hidden, the function ends its restart group here and returns, registering
                // the same arguments with marker 0 instead of 1; the list state and the effect
                // above have already run.
                if (!visible) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = ResultListRestart(
                            showHeader, results, resultGroups, onResultClick, clickHandler, visible, selectedResult, query, changed, 0
                        )
                    }
                    return
                }
                val listModifier = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.c(ModifierRoot.instance, 1.0f), 1.0f
                )
                composer.startReplaceGroup(-942911249)
                // Content is rebuilt when showHeader, query, selectedResult or onResultClick read
                // changed, or when the results, the groups or the click handler are new instances.
                val contentChanged = ((dirty and 0xe) == 4) or composer.changedInstance(results) or
                    ((0x1c00000 and dirty) == 8388608) or composer.changedInstance(resultGroups) or
                    (selectedBits == 1048576) or ((dirty and 0x1c00) == 2048) or composer.changedInstance(clickHandler)
                var contentValue = composer.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    val content = ResultListContent(showHeader, results, query, resultGroups, selectedResult, onResultClick, clickHandler)
                    composer.updateRememberedValue(content)
                    contentValue = content
                }
                val content = contentValue as Function1<*, *>
                composer.end(false)
                ListComposables.lazyColumn(listModifier, listState, null, false, null, null, null, false, content, composer, 6, 252)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ResultListRestart(
                    showHeader, results, resultGroups, onResultClick, clickHandler, visible, selectedResult, query, changed, 1
                )
            }
        }

        /**
         * Bookmark twin of searchResultList: a lazy list with a scroll effect toward the selected
         * bookmark, and nothing emitted while hidden.
         */
        @JvmStatic
        fun bookmarkList(
            bookmarks: List<*>,
            onBookmarkClick: Function1<*, *>,
            visible: Boolean,
            selectedBookmark: MutableValue,
            query: String,
            decryptBookmark: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1937421593)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(bookmarks)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBookmarkClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(visible)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(selectedBookmark)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(query)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(decryptBookmark)) 131072 else 65536)
            }
            // 0x12493 with 74898 asks for six unchanged slots with bit 0 clear.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val listState = ListStates.rememberListState(0, 0, 3, composer)
                composer.startReplaceGroup(597445798)
                val selectedBits = dirty and 0x1c00
                // Rebuilt when selectedBookmark's slot reads changed or the bookmarks or list
                // state instance differs; visible plays no part here.
                val effectChanged = (selectedBits == 2048) or composer.changedInstance(bookmarks) or composer.changed(listState)
                var effectValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (effectChanged || effectValue === empty) {
                    effectValue = BookmarkScrollEffect(selectedBookmark, bookmarks, listState, null)
                    composer.updateRememberedValue(effectValue)
                }
                val scrollEffect = effectValue as Function2<*, *, *>
                composer.end(false)
                // The key is the constant true, unlike searchResultList, which keys on visible.
                RuntimeHelpers.launchEffect(composer, true, scrollEffect)
                // The early return comes after the list state and the effect, and registers
                // restart marker 0.
                if (!visible) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = BookmarkListRestart(bookmarks, onBookmarkClick, visible, selectedBookmark, query, decryptBookmark, changed, 0)
                    }
                    return
                }
                val listModifier = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.c.c(ModifierRoot.instance, 1.0f), 1.0f
                )
                composer.startReplaceGroup(597459276)
                // query's slot (0xe000) and onBookmarkClick's (0x70) are read from the mask;
                // bookmarks and decryptBookmark are compared as instances.
                val contentChanged = composer.changedInstance(bookmarks) or ((0xe000 and dirty) == 16384) or
                    composer.changedInstance(decryptBookmark) or (selectedBits == 2048) or ((dirty and 0x70) == 32)
                var contentValue = composer.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    val content = BookmarkListContent(bookmarks, query, decryptBookmark, selectedBookmark, onBookmarkClick)
                    composer.updateRememberedValue(content)
                    contentValue = content
                }
                val content = contentValue as Function1<*, *>
                composer.end(false)
                ListComposables.lazyColumn(listModifier, listState, null, false, null, null, null, false, content, composer, 6, 252)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BookmarkListRestart(bookmarks, onBookmarkClick, visible, selectedBookmark, query, decryptBookmark, changed, 1)
            }
        }

        /**
         * Explicit-composer form of startCountdownTimer, with its own restart group.
         */
        @JvmStatic
        fun countdownTimer(
            active: Boolean,
            onCountChange: Function1<*, *>,
            onActiveChange: Function1<*, *>,
            count: Int,
            intervalMillis: Long,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-457727840)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(active)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCountChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onActiveChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(count)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changedLong(intervalMillis)) 16384 else 8192) else dirty
            // 0x2493 with 9362 asks for five unchanged slots.
            if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A ticker runs while the countdown is in the composition, restarted when the active
                // flag, count or interval changes, and cancelled when it leaves.
                @Suppress("UNCHECKED_CAST")
                androidx.compose.runtime.DisposableEffect(active, count, intervalMillis) {
                    val ticker = CountdownTicker(intervalMillis, onCountChange as Function1<Any?, Any?>, count, active, onActiveChange as Function1<Any?, Any?>).start()
                    onDispose { ticker.cancel() }
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CountdownRestart(active, onCountChange, onActiveChange, count, intervalMillis, changed)
            }
        }

        /**
         * Animated countdown overlay. Two remembered states, visible and a counter, drive both the
         * label and the transition; CountdownDisplay receives them together with
         * onAnimationFinish.
         */
        @JvmStatic
        fun countdownOverlay(onAnimationFinish: Function1<*, *>, durationMillis: Long, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1854722846)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onAnimationFinish)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // durationMillis takes slot 1, with 32 and 16.
            val dirty2 = if ((changed and 0x30) == 0) dirty or (if (composer.changedLong(durationMillis)) 32 else 16) else dirty
            if ((dirty2 and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2077080107)
                // Both states are created once per group: visible starts false and the counter at
                // 0.
                var visibleValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                val policy = SentinelValue.structuralEquality
                if (visibleValue === empty) {
                    visibleValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(visibleValue)
                }
                val visibleState = visibleValue as MutableValue
                var countValue = ComposeShortcuts.nextGroupValue(2077081991, composer, false)
                if (countValue === empty) {
                    countValue = RuntimeHelpers.mutableStateOf(0, policy)
                    composer.updateRememberedValue(countValue)
                }
                val countState = countValue as MutableValue
                composer.end(false)
                val count = (countState.getValue() as Number).toInt()
                composer.startReplaceGroup(2077084178)
                // Maps the counter to a label: 0 to 2 show '3', 3 and 4 show '2', 5 and 6 show
                // '1', 7 to 9 a string resource, and anything else, negatives included, an empty
                // label. A counter of 4 shows '2'.
                val label = if (count >= 0 && count < 3) "3"
                else if (3 <= count && count < 5) "2"
                else if (5 <= count && count < 7) "1"
                else if (7 <= count && count < 10) com.bumptech.glide.d_2.w0(2131952955, composer)
                else ""
                composer.end(false)
                // c.b receives the counter as its first argument and a composable lambda built
                // from CountdownDisplay with both states.
                com.bumptech.glide.c.b(
                    (countState.getValue() as Number).toInt(), null, null, null, null, null,
                    ComposableLambdas.composableLambda(-1815220504, CountdownDisplay(visibleState, countState, onAnimationFinish), composer),
                    composer, 1572864, 62
                )
                // The enter spec comes from Transitions.fadeIn and the exit spec wraps a ScaleSpec
                // with a tween of 400; visible is the flag that drives both.
                val visible = visibleState.getValue() as Boolean
                val enter: EnterSpec = Transitions.fadeIn(null, 0.0f, 7)
                val tween = AnimationSpecs.tween(400.0f, 5, null)
                val color = ColorValues.defaultColor
                androidx.compose.animation.a_2.d(
                    visible, null, enter,
                    ExitSpec(TransitionData(null, null, null, ScaleSpec(0.0f, color, tween), false, null, 55)),
                    null, ComposableLambdas.composableLambda(-390562826, CountdownContent(label, durationMillis, 2), composer),
                    composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores changed first, then the duration and the callback, in
                // its own argument order.
                scope.updateBlock = CountdownOverlayRestart(changed, durationMillis, onAnimationFinish)
            }
        }

        /**
         * Sign-in form with a title, a message and a primary button; a remembered loading state
         * disables the button while it is set.
         */
        @JvmStatic
        fun loginFormContent(signInAnonymously: Function1<*, *>, coroutineScope: CoroutineScope, loginViewState: ValueState, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1451581375)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(signInAnonymously)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(coroutineScope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(loginViewState)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2105889065)
                // Starts false; LoginClick is given the same state, and the button reads it twice.
                var loadingValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (loadingValue === empty) {
                    loadingValue = RuntimeHelpers.mutableStateOf(false, SentinelValue.structuralEquality)
                    composer.updateRememberedValue(loadingValue)
                }
                val loadingState: ValueHolder = loadingValue as MutableValue
                composer.end(false)
                val root = ModifierRoot.instance
                val boxModifier = androidx.compose.foundation.layout.c.e(root, 1.0f)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, boxLocals, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, boxMaterialized, setModifier)
                val fillWidth = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val spacing = Dimensions.spacing
                val columnModifier = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0f, spacing.extraLarge, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(root, 0.0f, 0.0f, 0.0f, spacing.small, 7)
                val title = com.bumptech.glide.d_2.w0(2131951865, composer)
                val typographyKey = TypographyLocals.typography
                val headline = (composer.consume(typographyKey) as TypographySet).headline
                val colorsKey = ColorLocals.colors
                TextComposables.text(
                    title, titleModifier, (composer.consume(colorsKey) as ColorSet).onBackground(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headline, composer, 48, 0, 65528
                )
                val messageModifier = androidx.compose.foundation.layout.a_2.o(root, 0.0f, 0.0f, 0.0f, spacing.small, 7)
                val message = com.bumptech.glide.d_2.w0(2131951927, composer)
                val titleSmall = (composer.consume(typographyKey) as TypographySet).titleSmall
                TextComposables.text(
                    message, messageModifier, (composer.consume(colorsKey) as ColorSet).onBackground(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 48, 0, 65528
                )
                val buttonText = ComposeShortcuts.spacedString(root, spacing.extraLarge, composer, 2131953269, composer)
                // Both reads come from one state, so the button shows loading exactly when it is
                // disabled.
                val loading = loadingState.getValue() as Boolean
                val enabled = !(loadingState.getValue() as Boolean)
                composer.startReplaceGroup(-1888685225)
                // Rebuilt when loginViewState's slot reads changed or the scope or sign-in
                // callback is a new instance; otherwise the same click object is reused.
                val clickChanged = ((dirty and 0x380) == 256) or
                    (composer.changedInstance(coroutineScope) or composer.changedInstance(signInAnonymously))
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    val click = LoginClick(10, coroutineScope, loadingState, signInAnonymously, loginViewState, false)
                    composer.updateRememberedValue(click)
                    clickValue = click
                }
                val onClick = clickValue as Function0<*>
                composer.end(false)
                ControlComposables.primaryButton(
                    buttonText, null, 0L, null, loading, null, null, onClick, enabled, false, null, null, false, false,
                    false, composer, 0, 0, 32366
                )
                // The two end(true) calls close the column and then the box.
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoginFormRestart(signInAnonymously, changed, coroutineScope, loginViewState, 12)
            }
        }

        /** badgeIcon under the name its Java callers use. */
        @JvmStatic
        fun BadgeCount(count: Int, composer: androidx.compose.runtime.Composer, changed: Int) = badgeIcon(count, composer as UiComposer, changed)

        /** emptyReservationsState under the name the search list's header uses (a search with no results). */
        @JvmStatic
        fun EmptyStateNoIcon(changed: Int, composer: androidx.compose.runtime.Composer) =
            emptyReservationsState(changed, composer as UiComposer)

        /** emptyLoansState under the name the search list's header uses (nothing searched yet). */
        @JvmStatic
        fun EmptyStateWithIcon(changed: Int, composer: androidx.compose.runtime.Composer) =
            emptyLoansState(changed, composer as UiComposer)

        /**
         * The full My list screen's row: [header] first, then each book of the paged [books] by its
         * title; a click hands the book to [onClick], its options button its id to [onOptions]. The
         * cover lookup, the layout flags and the other slots change nothing here; [tag] tags the row.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @Composable
        fun myListRow(
            modifier: Any?, books: kotlinx.coroutines.flow.Flow<*>, getCoverUrl: Function1<*, *>, onClick: Function1<*, *>,
            showTitles: Boolean, paused: Boolean, onOptions: Function1<*, *>, title: Any?, state: Any?, compact: Boolean,
            slot10: Any?, slot11: Any?, slot12: Any?, slot13: Any?, slot14: Any?, slot15: Any?, slot16: Any?, slot17: Any?,
            tag: String, spacing: Long, header: Function2<*, *, *>, composer: androidx.compose.runtime.Composer,
            changed: Int, changed1: Int, changed2: Int, default: Int,
        ) {
            // The flow is cast to paging data of Any; collectAsLazyPagingItems collects it while
            // this call stays in the composition.
            val items = (books as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>).collectAsLazyPagingItems()
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.testTag(tag)) {
                (header as (Any?, Any?) -> Any?)(composer, 0)
                for (index in 0 until items.itemCount) {
                    // Items that are null, such as placeholders not yet loaded, or that are not a
                    // MyListBook are skipped rather than drawn empty.
                    val book = items[index] as? com.dorbelia.core.models.MyListBook ?: continue
                    androidx.compose.foundation.layout.Row {
                        androidx.compose.material.Text(book.title, androidx.compose.ui.Modifier.clickable { (onClick as (Any?) -> Any?)(book) })
                        // The options button hands over book.id, while a tap on the title hands
                        // over the whole book.
                        androidx.compose.material.TextButton(onClick = { (onOptions as (Any?) -> Any?)(book.id) }) {
                            androidx.compose.material.Text("Options")
                        }
                    }
                }
            }
        }

        /** emptyState under the name its Java callers use. */
        @JvmStatic
        fun EmptyStateWithMessage(messageRes: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
            emptyState(messageRes, composer as UiComposer, changed)

        /**
         * A selectable chip that shows [title]; tapping it runs [onClick]. [onToggleExpand], when given,
         * is a second small button beside the title. Java restart lambdas pass the composer and their
         * masks; a set bit of [default] takes that parameter's default.
         */
        @JvmStatic
        @Composable
        fun FilterChip(
            onClick: () -> Any?,
            modifier: androidx.compose.ui.Modifier? = null,
            title: String,
            isSelected: Boolean,
            onToggleExpand: (() -> Any?)? = null,
            showBorder: Boolean = true,
            compact: Boolean = false,
            composer: androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer,
            changed: Int = 0,
            default: Int = 0
        ) {
            // Bit 16 of default drops the toggle button even when onToggleExpand is given; bit 2
            // replaces the modifier with null.
            val toggle = if ((default and 16) != 0) null else onToggleExpand
            // Bit 32 forces the border on and bit 64 forces compact off, so default 0x30 gives a
            // chip with a border and no toggle.
            androidx.compose.runtime.composerEmitNode(
                composer, "button", if ((default and 2) != 0) null else modifier,
                "onClick" to onClick, "text" to title, "selected" to isSelected,
                "border" to ((default and 32) != 0 || showBorder), "compact" to ((default and 64) == 0 && compact)
            ) {
                if (toggle != null) {
                    androidx.compose.runtime.composerEmitNode(composer, "button", null, "onClick" to toggle)
                }
            }
        }

        /**
         * [FilterChip] with a composable label: the chip shows [content]; tapping it runs [onClick];
         * [onToggleExpand], when given, is the second small button beside the label.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun FilterChipContent(
            onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, isSelected: Boolean, onToggleExpand: (() -> Any?)?,
            showBorder: Boolean, compact: Boolean, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int
        ) {
            // Unlike FilterChip there is no defaults mask here: modifier, border and compact are
            // used exactly as passed.
            androidx.compose.runtime.composerEmitNode(
                composer, "button", modifier, "onClick" to onClick, "selected" to isSelected, "border" to showBorder, "compact" to compact
            ) {
                // The label slot is filled from content before the optional toggle, so the toggle
                // always follows the label.
                androidx.compose.material3.runSlot(content)
                if (onToggleExpand != null) {
                    androidx.compose.runtime.composerEmitNode(composer, "button", null, "onClick" to onToggleExpand)
                }
            }
        }

        /**
         * [SubtitleLabel] with the match under its renamed type (StatsScreenLambda kind 1, its restart): [searchResultRow],
         * the same seven values.
         */
        @JvmStatic
        fun SubtitleLabel(previewText: String, match: shelf.ShelfEmptyContent, onClick: Function0<*>, isSelected: Boolean,
                          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            searchResultRow(previewText, match as androidx.compose.ui.text.AnnotatedString, onClick, isSelected, composer as UiComposer, changed, defaults)

        /**
         * One search result in the open book (ItemContentLambda's row): [searchResultRow], the match in its context
         * under [previewText]; tapping it runs [onClick].
         */
        @JvmStatic
        @Composable
        fun SubtitleLabel(
            previewText: String,
            annotatedString: androidx.compose.ui.text.AnnotatedString,
            onClick: () -> Any?,
            isSelected: Boolean,
            composer: androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer,
        ) = searchResultRow(previewText, annotatedString, onClick, isSelected, composer as UiComposer, 0, 0)

        /**
         * Icon with a count underneath: the count text is drawn only for positive counts, so 0 and
         * negatives show the bare icon.
         */
        @JvmStatic
        fun badgeIcon(count: Int, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(823411121)
            // Slot 0 holds count: 4 when changedInt reports a change, 2 otherwise; the skip test
            // then needs bit 0 clear and the 2.
            val dirty = if ((changed and 6) == 0) (if (composer.changedInt(count)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, root)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, boxLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, boxMaterialized, NodeSetters.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val iconModifier = androidx.compose.foundation.layout.c.n(root, 44f)
                val painter = com.bumptech.glide.c.L(2131231206, composer, 0)
                val colorsKey = ColorLocals.colors
                IconComposables.icon(painter, null, iconModifier, (composer.consume(colorsKey) as ColorSet).onBackground(), composer, 432, 0)
                composer.startReplaceGroup(149001074)
                // A count of 3 shows '3' in bold with centred alignment; nothing is emitted for 0.
                if (count > 0) {
                    val badgeModifier = androidx.compose.foundation.layout.a_2.h(
                        boxScope.a(root, Alignments.bottomCenter), 12f, -(Dimensions.spacing.tiny / 2)
                    )
                    val text = count.toString()
                    val color = (composer.consume(colorsKey) as ColorSet).primary()
                    val style = (composer.consume(TypographyLocals.typography) as TypographySet).bodyMedium
                    TextComposables.text(
                        text, badgeModifier, color, 0L, null, FontWeights.bold, null, 0L, null, TextAlignValue(5), 0L, 0,
                        false, 0, 0, null, style, composer, 196608, 0, 64984
                    )
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IntContentRestart(count, changed, 0)
            }
        }

        /**
         * Empty-loans placeholder: image, title and message in a centred column. With no
         * parameters, it skips only when changed is 0 and the composer is skipping.
         */
        @JvmStatic
        fun emptyLoansState(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(1930910091)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.g(root, 1.0f), 0.0f, 64f, 0.0f, 0.0f, 13
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, columnLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, NodeSetters.setModifier)
                composer.startReplaceGroup(-1154256557)
                WidgetComposables.image(com.bumptech.glide.c.L(2131231421, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                composer.end(false)
                val title = com.bumptech.glide.d_2.w0(2131953382, composer)
                val typographyKey = TypographyLocals.typography
                val titleStyle = (composer.consume(typographyKey) as TypographySet).titleSmall
                val titleSize = WidgetComposables.spValue(20)
                val maxWidth = 260f
                val titleWidth = androidx.compose.foundation.layout.c.x(root, 0.0f, maxWidth, 1)
                val spacing = Dimensions.spacing
                TextComposables.text(
                    title, androidx.compose.foundation.layout.a_2.o(titleWidth, 0.0f, spacing.large, 0.0f, 0.0f, 13), 0L,
                    titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524
                )
                val message = com.bumptech.glide.d_2.w0(2131953097, composer)
                val messageStyle = (composer.consume(typographyKey) as TypographySet).bodySmall
                val messageSize = WidgetComposables.spValue(14)
                val messageWidth = androidx.compose.foundation.layout.c.x(root, 0.0f, maxWidth, 1)
                val bottom = spacing.medium
                TextComposables.text(
                    message, androidx.compose.foundation.layout.a_2.o(messageWidth, 0.0f, spacing.small, 0.0f, bottom, 5), 0L,
                    messageSize, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 3120, 0, 65012
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // EmptyStateRestart gets marker 3 here and 2 in emptyReservationsState, so one
                // restart class serves both.
                scope.updateBlock = EmptyStateRestart(changed, 3)
            }
        }

        /**
         * Same layout as emptyLoansState, but the message resource comes from messageRes, whose
         * change is tracked in slot 0.
         */
        @JvmStatic
        fun emptyState(messageRes: Int, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2026099536)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInt(messageRes)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.g(root, 1.0f), 0.0f, 64f, 0.0f, 0.0f, 13
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, columnLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, NodeSetters.setModifier)
                composer.startReplaceGroup(733923726)
                WidgetComposables.image(com.bumptech.glide.c.L(2131231048, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                composer.end(false)
                val title = com.bumptech.glide.d_2.w0(2131952811, composer)
                val typographyKey = TypographyLocals.typography
                val titleStyle = (composer.consume(typographyKey) as TypographySet).titleSmall
                val titleSize = WidgetComposables.spValue(20)
                val maxWidth = 260f
                val titleWidth = androidx.compose.foundation.layout.c.x(root, 0.0f, maxWidth, 1)
                val spacing = Dimensions.spacing
                TextComposables.text(
                    title, androidx.compose.foundation.layout.a_2.o(titleWidth, 0.0f, spacing.large, 0.0f, 0.0f, 13), 0L,
                    titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524
                )
                // The only line that depends on the argument; the image and title resources are
                // fixed.
                val message = com.bumptech.glide.d_2.w0(messageRes, composer)
                val messageStyle = (composer.consume(typographyKey) as TypographySet).bodySmall
                val messageSize = WidgetComposables.spValue(14)
                val messageWidth = androidx.compose.foundation.layout.c.x(root, 0.0f, maxWidth, 1)
                val bottom = spacing.medium
                TextComposables.text(
                    message, androidx.compose.foundation.layout.a_2.o(messageWidth, 0.0f, spacing.small, 0.0f, bottom, 5), 0L,
                    messageSize, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 3120, 0, 65012
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IntContentRestart(messageRes, changed, 2)
            }
        }

        /**
         * Third empty state: image and one message, with no title.
         */
        @JvmStatic
        fun emptyReservationsState(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-768698545)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.g(root, 1.0f), 0.0f, 64f, 0.0f, 0.0f, 13
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, columnLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, NodeSetters.setModifier)
                composer.startReplaceGroup(-903807316)
                WidgetComposables.image(com.bumptech.glide.c.L(2131231465, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                composer.end(false)
                val message = com.bumptech.glide.d_2.w0(2131953157, composer)
                val messageStyle = (composer.consume(TypographyLocals.typography) as TypographySet).bodySmall
                val messageSize = WidgetComposables.spValue(14)
                TextComposables.text(
                    message,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.x(root, 0.0f, 260f, 1), 0.0f, Dimensions.spacing.large, 1
                    ),
                    0L, messageSize, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 3120, 0, 65012
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateRestart(changed, 2)
            }
        }

        /**
         * Row with an expand icon, a title and an optional info button; it resolves defaults and
         * forwards to expandableRowLayout with the title wrapped in a composable lambda.
         */
        @JvmStatic
        fun expandableRow(
            onClick: Function0<*>,
            modifier: UiModifier?,
            title: String,
            expanded: Boolean,
            onInfoClick: Function0<*>?,
            showInfo: Boolean,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1867400498)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bit 2 of defaults covers modifier, 0x10 onInfoClick, 0x20 showInfo and 0x40 enabled;
            // onClick, title and expanded have no defaults.
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expanded)) 2048 else 1024)
            }
            val infoDefault = defaults and 0x10
            var onInfoClickValue = onInfoClick
            if (infoDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInfoClick)) 16384 else 8192)
            }
            val showInfoDefault = defaults and 0x20
            var showInfoValue = showInfo
            if (showInfoDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showInfo)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var enabledValue = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 1048576 else 524288)
            }
            // 0x92493 with 599186 asks for seven unchanged slots.
            if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Defaults become ModifierRoot.instance, a remembered ValueProvider for the info
                // click, no info button, and enabled.
                if (modifierDefault != 0) {
                    modifierValue = ModifierRoot.instance
                }
                if (infoDefault != 0) {
                    composer.startReplaceGroup(-1089302008)
                    var value = composer.rememberedValue()
                    if (value === ComposerConstants.empty) {
                        value = ValueProvider(10)
                        composer.updateRememberedValue(value)
                    }
                    onInfoClickValue = value as Function0<*>
                    composer.end(false)
                }
                if (showInfoDefault != 0) {
                    showInfoValue = false
                }
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                // RowTitleContent captures expanded and title, so the title's slot is not
                // forwarded; the lambda is keyed by its own group id.
                val titleContent = ComposableLambdas.composableLambda(2017702791, RowTitleContent(expanded, title), composer)
                val shifted = dirty shr 3
                // The mask keeps onClick's and modifier's slots in place and shifts expanded,
                // onInfoClick, showInfo and enabled down by 3, each into the slot where the layout
                // expects it; 0x180000 marks the title lambda's slot 6 with both low bits.
                expandableRowLayout(
                    onClick, modifierValue, expanded, onInfoClickValue, showInfoValue, enabledValue, titleContent, composer,
                    (dirty and 0xe) or 0x180000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ExpandableRowRestart(onClick, modifierValue, title, expanded, onInfoClickValue, showInfoValue, enabledValue, changed, defaults)
            }
        }

        /**
         * The row itself: clickable through onClick when enabled, an expanded or collapsed icon
         * tinted by enabled, the content, and the info button when showInfo is set.
         */
        @JvmStatic
        fun expandableRowLayout(
            onClick: Function0<*>,
            modifier: UiModifier?,
            expanded: Boolean,
            onInfoClick: Function0<*>?,
            showInfo: Boolean,
            enabled: Boolean,
            content: ComposableLambda,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(394230761)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expanded)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInfoClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showInfo)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
            }
            // content takes slot 6 (bits 19 to 21), with 1048576 and 524288.
            val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty
            if ((dirty2 and 0x92493) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c.l(modifier, 64f), enabled, null, null, onClick, 6
                )
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.verticalCenter, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, rowLocals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, rowMaterialized, NodeSetters.setModifier)
                val rowScope = RowScopeImpl.instance
                composer.startReplaceGroup(-706548456)
                // Disabled rows tint the state icon with AppColors.disabled instead of the theme's
                // onBackground colour.
                val tint = if (enabled) (composer.consume(ColorLocals.colors) as ColorSet).onBackground() else AppColors.disabled
                composer.end(false)
                // expanded only picks which icon resource is drawn; each choice has its own
                // replace group.
                if (expanded) {
                    composer.startReplaceGroup(-428087720)
                    IconComposables.icon(com.bumptech.glide.c.L(2131231418, composer, 0), null, null, tint, composer, 48, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-427886282)
                    IconComposables.icon(com.bumptech.glide.c.L(2131231419, composer, 0), null, null, tint, composer, 48, 4)
                    composer.end(false)
                }
                // content's slot moves from bits 19 to 21 down to bits 4 to 6, slot 1 of the
                // lambda's mask, while 6 marks slot 0, the row scope, with both low bits.
                content.invoke(rowScope, composer, Integer.valueOf(((dirty2 shr 15) and 0x70) or 6))
                composer.startReplaceGroup(-706532227)
                if (showInfo) {
                    // The mask moves onInfoClick's slot (bits 10 to 12) to bits 4 to 6 and
                    // enabled's (bits 16 to 18) to bits 10 to 12, matching where infoIconButton
                    // receives them.
                    ControlComposables.infoIconButton(null, onInfoClick, 0L, enabled, 2131230923, false, null, composer, (dirty2 shr 6) and 0x1c70, 101)
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ExpandableLayoutRestart(onClick, modifier, expanded, onInfoClick, showInfo, enabled, content, changed)
            }
        }

        /**
         * Reader search sheet with a book-search tab and a bookmark tab. It holds the query,
         * iterator, result map, flags and counts as remembered states, launches SearchQueryEffect
         * keyed on query, tab and bookmarks, and passes everything to SearchSheetContent inside a
         * surface.
         */
        @JvmStatic
        fun readerSearchSheet(
            onDismissRequest: Function1<*, *>,
            onSearchResultClick: Function1<*, *>,
            searcher: ReaderSearcher,
            searchEnabled: Boolean,
            bookmarks: List<*>,
            onBookmarkClick: Function1<*, *>,
            decryptBookmark: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int
        ) {
            var searchEnabledValue = searchEnabled
            composer.startRestartGroup(438558826)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSearchResultClick)) 32 else 16)
            }
            // searchEnabled's slot 3 is set to 0xc00, both low bits, and the composer is never
            // asked about it.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(searcher)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(bookmarks)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onBookmarkClick)) 131072 else 65536)
            }
            val dirty3 = if ((0x180000 and changed) == 0) dirty2 or (if (composer.changedInstance(decryptBookmark)) 1048576 else 524288) else dirty2
            if ((0x92493 and dirty3) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val saveKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(358428692)
                var providerValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (providerValue === empty) {
                    providerValue = ValueProvider(16)
                    composer.updateRememberedValue(providerValue)
                }
                val initialQuery = providerValue as Function0<*>
                composer.end(false)
                // The query comes from SharedHelpers.rememberSaved rather than a plain remembered
                // slot, with ValueProvider supplying its first value.
                val queryState = SharedHelpers.rememberSaved(saveKeys, null, initialQuery, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(358431327)
                var iteratorValue = composer.rememberedValue()
                val policy = SentinelValue.structuralEquality
                if (iteratorValue === empty) {
                    iteratorValue = RuntimeHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(iteratorValue)
                }
                val iteratorState = iteratorValue as MutableValue
                var resultsValue = ComposeShortcuts.nextGroupValue(358434597, composer, false)
                if (resultsValue === empty) {
                    resultsValue = RuntimeHelpers.mutableStateOf(emptyMap<Any?, Any?>(), policy)
                    composer.updateRememberedValue(resultsValue)
                }
                val resultsState = resultsValue as MutableValue
                composer.end(false)
                val results = resultsState.getValue() as Map<*, *>
                composer.startReplaceGroup(358437808)
                // The derived list object is recreated whenever the current result map compares
                // changed; otherwise the remembered one is reused.
                val resultsChanged = composer.changed(results)
                var resultListValue = composer.rememberedValue()
                if (resultsChanged || resultListValue === empty) {
                    resultListValue = RuntimeHelpers.derivedState(ResultCounter(resultsState, 17))
                    composer.updateRememberedValue(resultListValue)
                }
                val resultList = resultListValue as ValueHolder
                var hasMoreValue = ComposeShortcuts.nextGroupValue(358441460, composer, false)
                if (hasMoreValue === empty) {
                    hasMoreValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(hasMoreValue)
                }
                val hasMoreState = hasMoreValue as MutableValue
                var tabValue = ComposeShortcuts.nextGroupValue(358443372, composer, false)
                if (tabValue === empty) {
                    tabValue = RuntimeHelpers.mutableStateOf(SearchTab.Book, policy)
                    composer.updateRememberedValue(tabValue)
                }
                val tabState = tabValue as MutableValue
                var bookmarksValue = ComposeShortcuts.nextGroupValue(358446180, composer, false)
                if (bookmarksValue === empty) {
                    // Initialised from the bookmarks argument on first composition only; later
                    // arguments reach the effect through its key rather than through this state's
                    // starting value.
                    bookmarksValue = RuntimeHelpers.mutableStateOf(bookmarks, policy)
                    composer.updateRememberedValue(bookmarksValue)
                }
                val bookmarksState = bookmarksValue as MutableValue
                var selectedBookmarkValue = ComposeShortcuts.nextGroupValue(358448812, composer, false)
                if (selectedBookmarkValue === empty) {
                    selectedBookmarkValue = RuntimeHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(selectedBookmarkValue)
                }
                val selectedBookmarkState = selectedBookmarkValue as MutableValue
                var selectedResultValue = ComposeShortcuts.nextGroupValue(358451634, composer, false)
                if (selectedResultValue === empty) {
                    selectedResultValue = RuntimeHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(selectedResultValue)
                }
                val selectedResultState = selectedResultValue as MutableValue
                var loadingValue = ComposeShortcuts.nextGroupValue(358454528, composer, false)
                if (loadingValue === empty) {
                    loadingValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(loadingValue)
                }
                val loadingState = loadingValue as MutableValue
                var countValue = ComposeShortcuts.nextGroupValue(358456893, composer, false)
                if (countValue === empty) {
                    countValue = RuntimeHelpers.mutableStateOf("", policy)
                    composer.updateRememberedValue(countValue)
                }
                val countState = countValue as MutableValue
                composer.end(false)
                val keyboard = composer.consume(PlatformLocals.keyboard) as SoftwareKeyboard
                composer.startReplaceGroup(358461295)
                var focusValue = composer.rememberedValue()
                if (focusValue === empty) {
                    focusValue = FocusRequesterHandle()
                    composer.updateRememberedValue(focusValue)
                }
                val focusRequester = focusValue as FocusRequesterHandle
                composer.end(false)
                // Counts as wide from a screen width of 600 dp.
                val isWide = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat() >= 600
                // Both IntRefs are created anew on every composition with the same starting
                // resource; the effect may overwrite them, and the sheet content reads them.
                val resultTitleRes = Ref.IntRef()
                resultTitleRes.element = 2131953071
                val bookmarkTitleRes = Ref.IntRef()
                bookmarkTitleRes.element = 2131953071
                composer.startReplaceGroup(358470973)
                var bookmarkCountValue = composer.rememberedValue()
                if (bookmarkCountValue === empty) {
                    bookmarkCountValue = RuntimeHelpers.mutableStateOf("", policy)
                    composer.updateRememberedValue(bookmarkCountValue)
                }
                val bookmarkCountState = bookmarkCountValue as MutableValue
                composer.end(false)
                // Counts bookmarks with a non-empty decrypted note; every element must be a
                // BookmarkV2 or the cast throws.
                val notedCount = bookmarks.count { bookmark -> !(bookmark as BookmarkV2).decryptedNote.isNullOrEmpty() }
                val bookmarkCount = bookmarks.size
                // The share of noted bookmarks, e.g. 3 of 4 gives 0.75; with no bookmarks it is
                // 1.0 rather than a division by zero.
                val notedShare = if (bookmarkCount > 0) notedCount.toFloat() / bookmarkCount else 1.0f
                composer.startReplaceGroup(358481184)
                var notesOnlyValue = composer.rememberedValue()
                if (notesOnlyValue === empty) {
                    notesOnlyValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(notesOnlyValue)
                }
                val notesOnlyState = notesOnlyValue as MutableValue
                composer.end(false)
                val remembered = composer.rememberedValue()
                val coroutineScope = (
                    if (remembered === empty)
                        ComposeHelpers.createScopeHolder(RuntimeHelpers.compositionContext(composer), composer)
                    else remembered
                    ) as ScopeHolder
                val scopeHandle = coroutineScope.scope
                val focusControl = composer.consume(PlatformLocals.focus) as FocusControl
                // launchEffect3 takes the query, the tab and the bookmarks list as its three keys;
                // the effect receives every shared state it fills, including both IntRefs.
                RuntimeHelpers.launchEffect3(
                    queryState.getValue() as String, tabState.getValue() as SearchTab, bookmarks,
                    SearchQueryEffect(
                        bookmarks, bookmarkTitleRes, searcher, queryState, bookmarksState, bookmarkCountState, resultsState,
                        iteratorState, hasMoreState, resultTitleRes, loadingState, resultList, countState, null
                    ),
                    composer
                )
                composer.startReplaceGroup(358540336)
                // searchEnabled's slot is fixed at 0xc00, and 0xc00 masked with 0x1c00 never
                // equals 2048, so only a new queryState object rebuilds the focus effect.
                val focusChanged = ((dirty3 and 0x1c00) == 2048) or composer.changed(queryState)
                var focusEffectValue = composer.rememberedValue()
                if (focusChanged || focusEffectValue === empty) {
                    focusEffectValue = FocusEffect(true, focusRequester, queryState, null)
                    composer.updateRememberedValue(focusEffectValue)
                }
                val focusEffect = focusEffectValue as Function2<*, *, *>
                composer.end(false)
                RuntimeHelpers.launchEffect(composer, true, focusEffect)
                val sheetModifier = androidx.compose.foundation.layout.c.x(ModifierRoot.instance, 0.0f, 640f, 1)
                val shape = (composer.consume(ShapeLocals.shapes) as ShapeSet).medium
                val bottomCorner = 0f
                // The sheet uses the theme's medium shape with two corners replaced by a 0 dp
                // size, and the composable lambda receives every state and callback built above.
                SurfaceComposables.surface(
                    sheetModifier, shape.copy(CornerSizeDp(bottomCorner), CornerSizeDp(bottomCorner), null, null, 12),
                    0L, 0L, null, 0.0f,
                    ComposableLambdas.composableLambda(
                        -64915538,
                        SearchSheetContent(
                            isWide, focusRequester, keyboard, queryState, focusControl, onSearchResultClick,
                            selectedResultState, bookmarkCount, notedCount, onBookmarkClick, selectedBookmarkState,
                            decryptBookmark, bookmarkTitleRes, resultTitleRes, onDismissRequest, resultList,
                            bookmarkCountState, tabState, countState, resultsState, iteratorState, hasMoreState, searcher,
                            loadingState, notesOnlyState, scopeHandle, bookmarks, notedShare, bookmarksState
                        ),
                        composer
                    ),
                    composer, 1572870, 60
                )
                searchEnabledValue = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchSheetRestart(
                    onDismissRequest, onSearchResultClick, searcher, searchEnabledValue, bookmarks, onBookmarkClick,
                    decryptBookmark, changed
                )
            }
        }

        /**
         * One tappable search hit: an optional title line, the styled text, a trailing icon and a
         * divider; a highlighted row gets a background of the divider colour at 0.2 alpha.
         */
        @JvmStatic
        fun searchResultRow(
            title: String?,
            text: StyledText,
            onClick: Function0<*>,
            highlighted: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var highlightedValue = highlighted
            composer.startRestartGroup(30841688)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            // Only highlighted has a default, bit 8, and it defaults to false.
            val highlightDefault = defaults and 8
            if (highlightDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(highlighted)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (highlightDefault != 0) {
                    highlightedValue = false
                }
                val root = ModifierRoot.instance
                val fillWidth = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val columnModifier = if (highlightedValue) {
                    androidx.compose.foundation.a_2.c(fillWidth, ColorOps.withAlpha(0.2f, AppColors.divider), Shapes.rectangle)
                } else {
                    fillWidth
                }
                val arrangement = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(arrangement, start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val rowWidth = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val role = ComposeShortcuts.roleGroup(0, composer, -301975051)
                // RowClick is rebuilt only when onClick's slot reads changed; that slot was filled
                // from the caller or the composer when dirty was built.
                val clickChanged = (dirty and 0x380) == 256
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === ComposerConstants.empty) {
                    clickValue = RowClick(onClick, 11)
                    composer.updateRememberedValue(clickValue)
                }
                val onRowClick = clickValue as Function0<*>
                composer.end(false)
                val clickable = androidx.compose.foundation.a_2.f(rowWidth, false, null, role, onRowClick, 3)
                val spacing = Dimensions.spacing
                val vertical = spacing.small
                val end = spacing.tiny
                val boxModifier = androidx.compose.foundation.layout.a_2.n(clickable, spacing.medium, vertical, end, vertical)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val textColumnModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(root, Alignments.center), 0.0f, 0.0f, 54f, 0.0f, 11)
                val textColumnPolicy = ColumnPolicies.columnPolicy(arrangement, start, composer, 0)
                val textColumnHash = composer.compoundKeyHash
                val textColumnLocals = composer.currentLocalMap()
                val textColumnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, textColumnPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, textColumnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                    ComposeHelpers.updateKeyHash(textColumnHash, composer, textColumnHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, textColumnMaterialized, setModifier)
                composer.startReplaceGroup(-1809669547)
                // A null title omits the label line entirely.
                if (title != null) {
                    TextComposables.text(
                        title, root, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(TypographyLocals.typography) as TypographySet).labelMedium, composer, 48, 3120, 55292
                    )
                }
                composer.end(false)
                val textStyle = (composer.consume(TypographyLocals.typography) as TypographySet).titleMedium
                // The text's slot moves from bits 4 to 6 down to slot 0 of annotatedText's mask.
                TextComposables.annotatedText(
                    text, root, 0L, WidgetComposables.spValue(16), null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                    null, null, textStyle, composer, ((dirty shr 3) and 0xe) or 0xc30, 3120, 120820
                )
                composer.end(true)
                IconComposables.icon(com.bumptech.glide.c.L(2131231118, composer, 0), null, boxScope.a(root, Alignments.centerEnd), 0L, composer, 48, 8)
                composer.end(true)
                composer.end(true)
                // The divider follows the column, so each row ends with one.
                SurfaceComposables.divider(0.0f, 0.0f, 48, 13, AppColors.divider, composer, null)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchRowRestart(title, text, onClick, highlightedValue, changed, defaults)
            }
        }

        /**
         * Reservation entry: a book card with queue or wish status, then an action button whose
         * label, style and colour depend on the reservation type and on whether a loan is
         * possible. A CanLoanEffect fills the loan answer per reservation.
         */
        @JvmStatic
        fun reservationItem(
            reservation: Reservation,
            getCoverUrl: Function1<*, *>,
            onMaterialClick: Function1<*, *>,
            compact: Boolean,
            onItemAction: Function2<*, *, *>?,
            coroutineScope: CoroutineScope,
            onReservationClick: Function3<*, *, *, *>,
            canLoan: Function2<*, *, *>,
            isOnline: MutableValue,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var compactValue = compact
            composer.startRestartGroup(1675388137)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(reservation)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(getCoverUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMaterialClick)) 256 else 128)
            }
            val compactDefault = defaults and 8
            if (compactDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(compact)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var onItemActionValue = onItemAction
            if (actionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemAction)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(coroutineScope)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReservationClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(canLoan)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(isOnline)) 67108864 else 33554432)
            }
            // 0x2492493 with 38347922 asks for nine unchanged slots.
            if ((dirty and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (compactDefault != 0) {
                    compactValue = false
                }
                val empty = ComposerConstants.empty
                if (actionDefault != 0) {
                    composer.startReplaceGroup(-1654198639)
                    var value = composer.rememberedValue()
                    if (value === empty) {
                        value = DefaultPairAction(5)
                        composer.updateRememberedValue(value)
                    }
                    onItemActionValue = value as Function2<*, *, *>
                    composer.end(false)
                }
                composer.startReplaceGroup(-1654189068)
                var busyValue = composer.rememberedValue()
                val policy = SentinelValue.structuralEquality
                if (busyValue === empty) {
                    busyValue = RuntimeHelpers.mutableStateOf(false, policy)
                    composer.updateRememberedValue(busyValue)
                }
                val busyState = busyValue as MutableValue
                var canLoanValue = ComposeShortcuts.nextGroupValue(-1654186839, composer, false)
                if (canLoanValue === empty) {
                    canLoanValue = RuntimeHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(canLoanValue)
                }
                val canLoanState = canLoanValue as MutableValue
                composer.end(false)
                // The loan answer starts null; loanable is derived from it through CanLoanSelector
                // and rebuilt whenever the answer changes.
                val canLoanResponse = canLoanState.getValue() as CanLoanResponseItem?
                composer.startReplaceGroup(-1654183902)
                val responseChanged = composer.changed(canLoanResponse)
                var loanableValue = composer.rememberedValue()
                if (responseChanged || loanableValue === empty) {
                    loanableValue = RuntimeHelpers.derivedState(CanLoanSelector(canLoanState, 16))
                    composer.updateRememberedValue(loanableValue)
                }
                val loanable = loanableValue as ValueHolder
                composer.end(false)
                composer.startReplaceGroup(-1654177168)
                // The effect is rebuilt for a new reservation or canLoan instance, and the
                // reservation is passed as its launch key.
                val effectChanged = composer.changedInstance(reservation) or composer.changedInstance(canLoan)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = CanLoanEffect(canLoanState, reservation, null, canLoan)
                    composer.updateRememberedValue(effectValue)
                }
                val canLoanEffect = effectValue as Function2<*, *, *>
                composer.end(false)
                RuntimeHelpers.launchEffect(composer, reservation, canLoanEffect)
                val root = ModifierRoot.instance
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, root)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val materialId = reservation.materialId
                val materialType = reservation.materialType
                val wordCount = reservation.wordCount
                val duration = reservation.duration
                val reservationType = reservation.reservationType
                val typeMapping = ReservationTypeMappings.`$EnumSwitchMapping$0`
                val statusText: String
                // The mapping table turns the type's ordinal into a case: 1 and 2 show the queue
                // slot between two resource strings joined by spaces, 3 shows a single resource,
                // and any other case throws.
                when (typeMapping[reservationType.ordinal]) {
                    1, 2 -> {
                        composer.startReplaceGroup(900984099)
                        val queueSlot = reservation.queueSlot()
                        composer.startReplaceGroup(1411293304)
                        val parts = arrayOf(
                            com.bumptech.glide.d_2.w0(2131952852, composer),
                            queueSlot.toString(),
                            com.bumptech.glide.d_2.w0(2131952625, composer)
                        )
                        statusText = listOf(*parts).joinToString(" ")
                        composer.end(false)
                        composer.end(false)
                    }
                    3 -> statusText = ComposeShortcuts.groupString(composer, -109479147, 2131952637, composer, false)
                    else -> throw ComposeShortcuts.branchError(-109486914, composer, false)
                }
                composer.startReplaceGroup(-109467591)
                // Online gives an empty offline text and the Process style; offline gives a
                // resource text and the Offline style.
                val offlineText = if (isOnline.getValue() as Boolean) "" else com.bumptech.glide.d_2.w0(2131952842, composer)
                composer.end(false)
                val actionStyle = if (isOnline.getValue() as Boolean) ReservationActionStyle.Process else ReservationActionStyle.Offline
                val offline = !(isOnline.getValue() as Boolean)
                val words: Long? = wordCount
                // Reading time is reckoned at a fixed 200 words per minute.
                val wordsPerMinute: Long? = 200L
                composer.startReplaceGroup(-109491963)
                // The material click is rebuilt when onMaterialClick's or isOnline's slot reads
                // changed or the reservation instance differs.
                val materialClickChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe000000) == 67108864) or composer.changedInstance(reservation)
                var materialClickValue = composer.rememberedValue()
                if (materialClickChanged || materialClickValue === empty) {
                    materialClickValue = MaterialClick(onMaterialClick, reservation, isOnline, 20)
                    composer.updateRememberedValue(materialClickValue)
                }
                val onClick = materialClickValue as Function1<*, *>
                composer.end(false)
                composer.startReplaceGroup(-109474772)
                // The action wrapper follows onItemAction's slot and the reservation instance;
                // with the default action the slot was forced to 0x6000, which never reads as
                // 16384, so only a new reservation rebuilds it.
                val actionChanged = ((0xe000 and dirty) == 16384) or composer.changedInstance(reservation)
                var actionValue = composer.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    actionValue = ReservationItemAction(onItemActionValue, reservation, 20)
                    composer.updateRememberedValue(actionValue)
                }
                val onAction = actionValue as Function1<*, *>
                composer.end(false)
                // Mask parts: getCoverUrl's slot moves from bits 4 to 6 to bits 25 to 27, slot 8
                // of bookCard; compact's moves from bits 10 to 12 to bits 28 to 30 of the second
                // mask; 0xc00180 marks the empty string in slot 2 and the rate in slot 7 as
                // unchanged.
                WidgetComposables.bookCard(
                    null, materialId, "", materialType, 0.0f, words, duration, wordsPerMinute, getCoverUrl, onClick,
                    statusText, null, false, offline, null, -1.0f, offlineText, actionStyle, false, compactValue, onAction,
                    false, null, null, null, null, false, null, null, null, false, null, false, false, composer,
                    ((dirty shl 21) and 0xe000000) or 0xc00180, (dirty shl 18) and 0x70000000, 100663296, 0, 1877235729, 7
                )
                val gap = 15f
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.i(root, gap))
                val boxModifier = androidx.compose.foundation.layout.a_2.m(root, gap, 0.0f, 2)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, boxMaterialized, setModifier)
                val buttonModifier = androidx.compose.foundation.layout.c.b(root, 140f, 0.0f, 2)
                // Cases 1 and 2 use one label; case 3 picks between two by loanable; any other
                // case throws NoWhenBranchMatchedException.
                val buttonRes: Int = when (typeMapping[reservation.reservationType.ordinal]) {
                    1, 2 -> 2131952670
                    3 -> if (loanable.getValue() as Boolean) 2131952697 else 2131953045
                    else -> throw NoWhenBranchMatchedException()
                }
                val buttonText = com.bumptech.glide.d_2.w0(buttonRes, composer)
                // Outlined only for a Wish that cannot be loaned; every other combination is
                // Filled.
                val buttonStyle = if (reservation.reservationType == ReservationType.Wish && !(loanable.getValue() as Boolean))
                    ButtonStyle.Outlined else ButtonStyle.Filled
                val buttonColor: Long
                // Loanable reservations take the primary colour and others onBackground; each
                // branch opens its own group, and the shared end(false) closes whichever opened.
                if (loanable.getValue() as Boolean) {
                    composer.startReplaceGroup(-201115923)
                    buttonColor = (composer.consume(ColorLocals.colors) as ColorSet).primary()
                } else {
                    composer.startReplaceGroup(-201114773)
                    buttonColor = (composer.consume(ColorLocals.colors) as ColorSet).onBackground()
                }
                composer.end(false)
                val busy = busyState.getValue() as Boolean
                val online = isOnline.getValue() as Boolean
                composer.startReplaceGroup(-201109235)
                // Rebuilt when the scope, the click callback or the reservation is a new instance;
                // ReservationClickAction gets the busy and loan-answer states.
                val reservationClickChanged = composer.changedInstance(coroutineScope) or
                    composer.changedInstance(onReservationClick) or composer.changedInstance(reservation)
                var reservationClickValue = composer.rememberedValue()
                if (reservationClickChanged || reservationClickValue === empty) {
                    reservationClickValue = ReservationClickAction(coroutineScope, busyState, onReservationClick, reservation, canLoanState, 9)
                    composer.updateRememberedValue(reservationClickValue)
                }
                val onButtonClick = reservationClickValue as Function0<*>
                composer.end(false)
                ControlComposables.actionButton(
                    buttonText, buttonModifier, buttonStyle, buttonColor, null, busy, null, null, onButtonClick, online,
                    false, null, null, null, false, false, false, null, composer, 48, 6, 260304
                )
                // The two end(true) calls close the button box and then the column.
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReservationItemRestart(
                    reservation, getCoverUrl, onMaterialClick, compactValue, onItemActionValue, coroutineScope,
                    onReservationClick, canLoan, isOnline, changed, defaults
                )
            }
        }
    

        /**
         * A book card of the community screens: its [title], the [durationMillis] read (in minutes) and
         * its [content]; a click hands the [title] to [onClick]. The states, flows and other callbacks
         * are the screen's own (nothing the card draws).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        fun BookCard(
            modifier: androidx.compose.ui.Modifier?, dataFlow: Any?, onClick: Function1<*, *>, onLongClick: Function1<*, *>,
            firstFlag: Boolean, secondFlag: Boolean, onSelect: Function1<*, *>, onShare: Function1<*, *>, state1: Any?,
            thirdFlag: Boolean, uiState: Any?, state2: Any?, onChange: Function1<*, *>, state3: Any?, state4: Any?,
            block1: Any?, onDismiss: Function1<*, *>, block2: Any?, title: String?, durationMillis: Long, content: Any?,
            composer: Any?, changed: Int, changed1: Int, changed2: Int, defaults: Int,
        ) {
            // A null modifier becomes the empty Modifier.
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.TextButton(onClick = { (onClick as (Any?) -> Any?)(title) }) {
                    androidx.compose.material3.Text(title ?: "")
                }
                // Integer division: 150000 ms shows '2 min', and anything under 60000 shows '0
                // min'.
                androidx.compose.material3.Text("${durationMillis / 60000} min")
                (content as? Function2<Any?, Any?, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    
        /**
         * The invite dialog (CallbackLambda kind 3): the [level] it gives, one row per item of [members] whose tap hands
         * it to [onSelect] and whose button hands it to [onRemove]; Invite hands the level to [onInvite] and [onLevel]
         * gets it with the members (nothing shows the roles of the three callbacks apart); nothing is tappable unless [enabled].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @Composable
        fun InviteMemberDialog(onInvite: Function1<*, *>, onSelect: Function1<*, *>, level: app.ui.access.AccessLevel?, enabled: Boolean,
                               members: List<*>?, onRemove: Function1<*, *>, onLevel: Function2<*, *, *>,
                               composer: androidx.compose.runtime.Composer?, changed: Int) {
            // A null members list shows no rows.
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(level?.name ?: "")
                members.orEmpty().forEach { member ->
                    androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable(enabled = enabled) { (onSelect as (Any?) -> Any?)(member) }) {
                        androidx.compose.material3.Text(member.toString())
                        androidx.compose.material3.TextButton(onClick = { (onRemove as (Any?) -> Any?)(member) }, enabled = enabled) { androidx.compose.material3.Text("...") }
                    }
                }
                // Invite calls onInvite with the level first, then onLevel with the level and the
                // list, both in one tap.
                androidx.compose.material3.TextButton(onClick = { (onInvite as (Any?) -> Any?)(level); (onLevel as (Any?, Any?) -> Any?)(level, members) }, enabled = enabled) {
                    androidx.compose.material3.Text("Invite")
                }
            }
        }
    }
}
