/*
 * Two untyped slots, first and second, take different roles depending on which constructor built
 * the object, and each method group casts them to the types it expects. The MediaCodec methods,
 * such as a, b, d, k and p, need first to hold a codec. The document-search methods need first to
 * hold a PageProgressionTimelineClient and second to hold a map of live ViewSearchAgent objects
 * keyed by id. createReaderViewSearchAgent fills that map, addResultAnnotations and
 * clearResultAnnotations read it, and destroyReaderViewSearchAgent empties it. apply_2 switches on
 * kind, and cancel and toString assume kinds 5 and 3. Calling a method that belongs to another
 * kind throws ClassCastException.
 */
package app.repository

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.WindowInsetsAnimation
import app.bridge.PageProgressionTimelineClient
import app.devices.DeviceIdLookup
import app.mappers.ResultMapper
import app.search.AnnotationGroupKey
import app.search.TextSearchQuery
import app.search.ViewSearchAgent
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.GenreShelfOrderLists
import com.dorbelia.core.models.PublicUserInfo
import com.colibrio.nativebridge.message.search.SearchOutgoingNotification
import com.colibrio.readingsystem.base.ColibrioReaderFramework
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.SearchResultItem
import com.colibrio.readingsystem.base.TextSearchQueryOptions
import com.colibrio.readingsystem.base.WebViewLogLevel
import com.colibrio.readingsystem.exception.ViewAnnotationLayerDestroyedException
import com.colibrio.readingsystem.search.ReaderDocumentSearch
import com.colibrio.readingsystem.search.ReaderDocumentSearchQuery
import com.colibrio.readingsystem.search.ReaderViewSearchAgent
import org.joda.time.Interval
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ScheduledFuture

// Shared holder: [kind] selects which role [first] and [second] play.
@Suppress("UNCHECKED_CAST")
class SearchAgentAdapter : Kb.f_2<Any?, Any?>, ReaderDocumentSearch, x3.k_2, F3.p_2 {
    /**
     * The dedicated constructors set kind to 3, 4, 5 or 6, and the general constructor accepts any
     * value. apply_2 handles 0 and 1 and sends every other kind to its list branch.
     */
    @JvmField
    val kind: Int
    /**
     * What first holds depends on kind: a repository, a codec, a search channel, a runnable or a
     * lower bound.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        // The general constructor stores its arguments without checking them, so the caller must
        // pair kind with matching slot types.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 3 stores the lower and upper insets after converting them with k2.c.c. Only toString
     * reads them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 3
        this.first = k2.c.c(bounds.lowerBound)
        this.second = k2.c.c(bounds.upperBound)
    }

    /**
     * Kind 6 wraps a codec. On API 35 and above it also registers the codec with the optional
     * controller, and a releases it again.
     */
    constructor(codec: MediaCodec, loudnessController: p1.q0_2?) {
        this.kind = 6
        this.first = codec
        this.second = loudnessController
        if (Build.VERSION.SDK_INT >= 35 && loudnessController != null) {
            // The SDK guard keeps the LoudnessCodecController class from being used below API 35,
            // where the platform lacks it.
            val loudnessCodecController = loudnessController.d as LoudnessCodecController?
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(codec)) {
                // This runs when the controller's d field is null or addMediaCodec accepts the
                // codec. The result of adding the codec to the b set goes to g3.e_2.g.
                g3.e_2.g((loudnessController.b as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Kind 4 starts with an empty agent map. The map is keyed by agent id and keeps insertion
     * order.
     */
    constructor(searchChannel: PageProgressionTimelineClient) {
        this.kind = 4
        this.first = searchChannel
        this.second = LinkedHashMap<Int, ViewSearchAgent>()
    }

    /**
     * Kind 5 pairs a runnable with its scheduled future, and cancel uses both.
     */
    constructor(runnable: vb.j0_2, future: ScheduledFuture<*>) {
        this.kind = 5
        this.first = runnable
        // The future and its name go to a_2.F before the future is stored.
        com.google.gson.internal.sql.a_2.F(future, "future")
        this.second = future
    }

    /**
     * The codec is released even if stop throws, because release sits in the finally block. The
     * controller is detached before release.
     */
    override fun a() {
        val codec = first as MediaCodec
        val loudnessController = second as p1.q0_2?
        try {
            // The codec is stopped only on API 30 to 32. On other levels release runs without a
            // prior stop.
            if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
                codec.stop()
            }
        } finally {
            // This undoes the API 35 registration made in the codec constructor.
            if (Build.VERSION.SDK_INT >= 35 && loudnessController != null) {
                loudnessController.H(codec)
            }
            codec.release()
        }
    }

    /**
     * The result depends on kind. Kinds 0 and 1 ignore obj in favour of their stored slots, and
     * every other kind treats obj as a member list.
     */
    override fun apply_2(obj: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val profile = obj as BaseProfile
                val accountRepository = (this.first as BookShelfRepository).accountRepository as AccountRepository
                val bookshelves = this.second as GenreShelfOrderLists
                // The current profile and shelf lists are paired with each bookshelves emission
                // through ResultMapper tag 24.
                accountRepository.bookshelvesStream.n(ResultMapper(profile, bookshelves, 24))
            }
            1 -> {
                val deviceId = this.second as String
                // The device flow is narrowed to the stored deviceId. RepoFunctions.devicesDefault
                // is mapped in before Rb.A_2 wraps the result.
                val devices = h8.a_2.a0((this.first as DeviceManager).userDevicesFlow)
                    .k(DeviceIdLookup(deviceId))
                    .n(RepoFunctions.devicesDefault)
                Rb.A_2(devices, 3).r()
            }
            else -> {
                val members = obj as List<PublicUserInfo>
                // An empty member list returns an empty-list result directly, so no stats are
                // fetched.
                if (members.isEmpty()) {
                    Hb.e_2.m(emptyList<Any?>())
                } else {
                    // Each member makes one stats fetch over the same stored interval. For
                    // example, three members give three singles, which Hb.e_2.f combines with
                    // ResultZip(1).
                    val singles = members.map { member ->
                        val id = member.id
                        val range = this.second as Interval
                        (this.first as StatsRepository).fetchStatsForInterval(id, range).n(ResultMapper(member, range, 27))
                    }
                    Hb.e_2.f(singles, ResultZip(1))
                }
            }
        }
    }

    override fun b(index: Int, cryptoInfo: l3.b_2, presentationTimeUs: Long, flags: Int) {
        val codec = this.first as MediaCodec
        // The platform CryptoInfo is read from the wrapper's i field. The input buffer offset is
        // always 0.
        val frameworkCryptoInfo: MediaCodec.CryptoInfo = cryptoInfo.i
        codec.queueSecureInputBuffer(index, 0, frameworkCryptoInfo, presentationTimeUs, flags)
    }

    override fun c(params: Bundle) {
        val codec = this.first as MediaCodec
        codec.setParameters(params)
    }

    override fun createReaderViewSearchAgent(annotationLayer: ReaderViewAnnotationLayer): ReaderViewSearchAgent {
        val searchChannel = this.first as PageProgressionTimelineClient

        // The agent is registered in the map before CreateAgent is sent, so replies for its id can
        // already find it.
        val readerViewSearchAgent = ViewSearchAgent(searchChannel, annotationLayer)
        (this.second as LinkedHashMap<Int, ViewSearchAgent>).put(readerViewSearchAgent.id, readerViewSearchAgent)

        searchChannel.send(SearchOutgoingNotification.CreateAgent(readerViewSearchAgent.id))
        return readerViewSearchAgent
    }

    override fun createTextQuery(queryString: String, options: TextSearchQueryOptions): ReaderDocumentSearchQuery {
        val searchChannel = this.first as PageProgressionTimelineClient

        // Queries are not kept in the agent map. Only the CreateTextQuery notification carries the
        // query id, text and options.
        val createdQuery = TextSearchQuery(searchChannel)
        searchChannel.send(SearchOutgoingNotification.CreateTextQuery(createdQuery.id, queryString, options))

        return createdQuery
    }

    override fun d(index: Int, offset: Int, flags: Int, presentationTimeUs: Long) {
        val codec = this.first as MediaCodec
        // The parameter named offset goes to MediaCodec's size argument, and the buffer offset is
        // fixed at 0.
        codec.queueInputBuffer(index, 0, offset, presentationTimeUs, flags)
    }

    override fun destroyReaderViewSearchAgent(agent: ReaderViewSearchAgent) {
        // Agents this class did not create are ignored.
        if (agent !is ViewSearchAgent) return

        val agentMap = this.second as LinkedHashMap<Int, ViewSearchAgent>
        val associatedViewAnnotationLayerId = agent.id
        val searchableViewAnnotationLayer = agentMap[associatedViewAnnotationLayerId]

        // Annotations are destroyed only for a registered agent, but the map removal and the
        // DestroyAgent message happen for any ViewSearchAgent.
        if (searchableViewAnnotationLayer != null) {
            searchableViewAnnotationLayer.annotationLayer.destroyAllAnnotations()
        }

        agentMap.remove(associatedViewAnnotationLayerId)
        (this.first as PageProgressionTimelineClient).send(SearchOutgoingNotification.DestroyAgent(associatedViewAnnotationLayerId))
    }

    override fun e(index: Int) {
        val codec = this.first as MediaCodec
        // The false argument releases the buffer without rendering it to the surface.
        codec.releaseOutputBuffer(index, false)
    }

    override fun f(): MediaFormat {
        val codec = this.first as MediaCodec
        val format = codec.outputFormat

        return format
    }

    override fun flush() {
        val codec = this.first as MediaCodec
        codec.flush()
    }

    override fun g() {
        val codec = this.first as MediaCodec
        codec.detachOutputSurface()
    }

    override fun h(index: Int, presentationTimeUs: Long) {
        val codec = this.first as MediaCodec
        // This overload renders the buffer at the given presentation time in nanoseconds.
        codec.releaseOutputBuffer(index, presentationTimeUs)
    }

    override fun i(): Int {
        val codec = this.first as MediaCodec
        // A timeout of 0 makes the call non-blocking. It returns -1 (INFO_TRY_AGAIN_LATER) when no
        // input buffer is free.
        return codec.dequeueInputBuffer(0L)
    }

    @Throws(IOException::class)
    override fun j(uri: Uri, headers: j3.h_2): Any? {
        // The call is delegated to the wrapped F3.p_2 stored in first.
        val value = (this.first as F3.p_2).j(uri, headers) as z3.q_2
        val files = this.second as List<*>?
        return if (files == null || files.isEmpty()) value else value.a(files) as z3.q_2
    }

    override fun k(info: MediaCodec.BufferInfo): Int {
        var returnValue = -3

        // Skip MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
        while (returnValue == -3) {
            // Only -3 repeats. For example, -1 (try again) or -2 (format changed) is returned to
            // the caller just as a buffer index is.
            returnValue = (this.first as MediaCodec).dequeueOutputBuffer(info, 0L)
        }

        return returnValue
    }

    override fun l(input: app.account.I_2): Boolean {
        // This always answers false and ignores its input.
        return false
    }

    override fun m(scalingMode: Int) {
        val codec = this.first as MediaCodec
        codec.setVideoScalingMode(scalingMode)
    }

    override fun n(index: Int): ByteBuffer? {
        val codec = this.first as MediaCodec
        // Per MediaCodec, this is null when index is not a dequeued input buffer.
        val buffer = codec.getInputBuffer(index)

        return buffer
    }

    override fun o(surface: Surface) {
        val codec = this.first as MediaCodec
        codec.setOutputSurface(surface)
    }

    override fun p(index: Int): ByteBuffer? {
        val codec = this.first as MediaCodec
        // Per MediaCodec, this is null when index is not a dequeued output buffer.
        val buffer = codec.getOutputBuffer(index)

        return buffer
    }

    fun clearResultAnnotations(pagePosition: Int, index: Int, viewPortId: Int) {
        val agentMap = this.second as LinkedHashMap<Int, ViewSearchAgent>
        // pagePosition is used as the agent-id key. An unknown id does nothing.
        val searchableViewAnnotationLayer = agentMap[pagePosition] ?: return

        // Annotations are grouped by (index, viewPortId). Clearing a group also drops each
        // annotation's reverse entry in itemsByAnnotation.
        val queryAnnotations = searchableViewAnnotationLayer.annotationsByRange
        val viewAnnotationsMap = queryAnnotations[AnnotationGroupKey(index, viewPortId)]

        if (viewAnnotationsMap != null) {
            for (entry in viewAnnotationsMap.entries) {
                val viewAnnotation = entry.value

                searchableViewAnnotationLayer.itemsByAnnotation.remove(viewAnnotation)
                searchableViewAnnotationLayer.annotationLayer.destroyAnnotation(viewAnnotation)
            }
        }

        // The group key is removed even when no group existed.
        queryAnnotations.remove(AnnotationGroupKey(index, viewPortId))
    }

    override fun r(onFrameRenderedListener: H3.j_2, handler: Handler?) {
        // The listener is wrapped in x3.b_2 together with this adapter, using tag 1.
        val listener = x3.b_2(this, onFrameRenderedListener, 1)
        val codec = this.first as MediaCodec
        codec.setOnFrameRenderedListener(listener, handler)
    }

    /**
     * Annotations are built in item order. If an exception other than a destroyed layer occurs
     * midway, the annotations already created are removed from the layer and itemsByAnnotation.
     */
    fun addResultAnnotations(pagePosition: Int, index: Int, viewPortId: Int, items: List<SearchResultItem>) {
        // This uses the same id lookup as clearResultAnnotations. An unknown agent skips the whole
        // batch.
        val agentMap = this.second as LinkedHashMap<Int, ViewSearchAgent>
        val searchableViewAnnotationLayer = agentMap[pagePosition] ?: return

        // The group is filled in item order and is stored only after every item succeeds, so
        // annotationsByRange never holds a partial group.
        val groupedAnnotations = LinkedHashMap<SearchResultItem, ReaderViewAnnotation>()
        try {
            for (result in items) {
                val viewAnnotation = searchableViewAnnotationLayer.annotationLayer.createAnnotation(result.locator)
                searchableViewAnnotationLayer.itemsByAnnotation[viewAnnotation] = result
                groupedAnnotations[result] = viewAnnotation
                // A missing options entry fails this non-null cast, and the exception takes the
                // rollback path below.
                val options = searchableViewAnnotationLayer.optionsByItem[result] as ReaderViewAnnotationOptions
                viewAnnotation.setOptions(options)
            }
            searchableViewAnnotationLayer.annotationsByRange[AnnotationGroupKey(index, viewPortId)] = groupedAnnotations
        } catch (e: ViewAnnotationLayerDestroyedException) {
            // The annotations created before the layer was destroyed are left in place. The
            // message is logged only when the log level compares at or below ERROR.
            if (ColibrioReaderFramework.webViewLogLevel.compareTo(WebViewLogLevel.ERROR) <= 0)
                Log.e("ColibrioReaderFramework", "Cannot use a destroyed annotation layer with a search agent")
        } catch (exception: Exception) {
            // Other failures remove the annotations created so far and are logged.
            for (viewAnnotation in groupedAnnotations.values) {
                // Only annotations already in the group are undone. When setOptions throws, the
                // current annotation has a reverse entry but is not in the group yet.
                searchableViewAnnotationLayer.itemsByAnnotation.remove(viewAnnotation)
                searchableViewAnnotationLayer.annotationLayer.destroyAnnotation(viewAnnotation)
            }
            Log.e("ColibrioReaderFramework", "Cannot add search result annotations", exception)
        }
    }

    /**
     * The runnable's b flag is set first. The future is then cancelled without interrupting a run
     * in progress.
     */
    fun cancel() {
        (this.first as vb.j0_2).b = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    override fun toString(): String {
        return when (this.kind) {
            // Only kind 3 has a custom text. Other kinds use Object.toString.
            3 -> "Bounds{lower=" + (this.first as k2.c) + " upper=" + (this.second as k2.c) + "}"
            else -> super.toString()
        }
    }
}
