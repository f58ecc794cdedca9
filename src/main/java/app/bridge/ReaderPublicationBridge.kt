/*
 * Exposes reader-publication operations as suspend functions: each sends a typed outgoing request
 * on the READER_PUBLICATION channel through nativeBridge(), awaits the reply and casts it to the
 * matching incoming response type. Resource bytes come as one start reply and then zero or more
 * chunk replies, all copied into a single ByteArrayOutputStream on the IO dispatcher. Timeline
 * creators store a result callback under a caller-chosen id before sending, and the entry stays in
 * the map until removeCallback is called with that id. decryptResource runs without suspending: it
 * finds the publication in publicationStore and answers with the decrypted bytes re-encoded as
 * base64.
 */
package app.bridge

import Gc.F_2
import android.util.Base64
import com.colibrio.nativebridge.message.NativeBridgeChannelId
import com.colibrio.nativebridge.message.readerpublication.ReaderPublicationIncomingRequest
import com.colibrio.nativebridge.message.readerpublication.ReaderPublicationIncomingResponse
import com.colibrio.nativebridge.message.readerpublication.ReaderPublicationOutgoingRequest
import com.colibrio.nativebridge.message.readerpublication.ReaderPublicationOutgoingResponse
import com.colibrio.readingsystem.base.FetchNavigationItemReferencesOptions
import com.colibrio.readingsystem.base.MediaOverlaySyncMediaTimelineConfiguration
import com.colibrio.readingsystem.exception.DecryptionFailException
import com.colibrio.readingsystem.formatadapter.epub.EpubContentPositionTimelineOptions
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.Locator
import navigation.EncryptedPublication
import navigation.GeoLocationRepository
import navigation.PublicationStore
import app.sync.media.SyncMediaTtsContentBlockRendererOptions
import app.sync.media.SyncMediaTtsTimelineContentTransformationOptions

/**
 * A BridgeChannel bound to one channel id, and also a CoroutineScope, so coroutines can be
 * launched directly on an instance.
 */
class ReaderPublicationBridge :
    BridgeChannel(),
    CoroutineScope {

    private val scope = F_2.c()
    /**
     * Computed on each access as the main dispatcher combined with the element held in scope, so
     * coroutines launched on this bridge start on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Must be set before decryptResource is called; while it is null, every decryption request
     * ends in DecryptionFailException.
     */
    var publicationStore: PublicationStore? = null
    /**
     * Only the blocking stream copies are moved here; the bridge round trips themselves run in the
     * caller's context.
     */
    private val dispatcher = Dispatchers.IO
    private val channelId = NativeBridgeChannelId.READER_PUBLICATION
    /**
     * Keyed by the callbackId the caller passes to a create-timeline method; reusing an id
     * replaces the earlier callback without warning.
     */
    private val callbacks = mutableMapOf<Int, (result: Any) -> Any>()

    override fun getChannelId(): NativeBridgeChannelId {
        return channelId
    }

    /**
     * Removing an id that was never stored, or was already removed, does nothing.
     */
    fun removeCallback(callbackId: Int) {
        callbacks.remove(callbackId)
    }

    /**
     * Each request method below follows this pattern, and a reply of any other response type makes
     * the cast throw ClassCastException.
     */
    suspend fun fetchNavigation(publicationId: Int): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.Navigation(publicationId), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.Navigation
        return response2.publicationNavigation
    }

    suspend fun fetchNavigationItemReferences(
        publicationId: Int,
        locator: Locator,
        options: FetchNavigationItemReferencesOptions
    ): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.FetchNavigationItemReferences(publicationId, locator, options), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.FetchNavigationItemReferences
        return response2.result
    }

    suspend fun fetchReaderDocumentIndexes(publicationId: Int, location: Locator): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationFetchReaderDocuments(publicationId, location), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationFetchReaderDocuments
        return response2.readerDocumentIndexes
    }

    /**
     * Asks the other side for the next piece of an open stream; streamId is the id returned in the
     * ResourceStreamStart reply.
     */
    suspend fun nextResourceStreamChunk(streamId: Int): ReaderPublicationIncomingResponse.ResourceStreamNext {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.ResourceStreamNext(streamId), channelId).await()
        return response as ReaderPublicationIncomingResponse.ResourceStreamNext
    }

    /**
     * Appends every remaining chunk of the stream to output, in arrival order.
     */
    suspend fun streamResourceChunks(streamId: Int, output: ByteArrayOutputStream) {
        var chunk = nextResourceStreamChunk(streamId)

        // Each chunk, including the one flagged done, is copied before the flag is checked, so the
        // data carried by the last chunk is not lost.
        while (true) {
            withContext(dispatcher) {
                copyResourceChunk(chunk, output)
            }

            if (chunk.done) break
            chunk = nextResourceStreamChunk(streamId)
        }
    }

    /**
     * Reads a whole resource into memory: the start reply may already carry all of it, otherwise
     * the remaining chunks are pulled one request at a time.
     */
    suspend fun readResourceStream(publicationId: Int, href: String): ByteArray {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.ResourceStreamStart(publicationId, href), channelId).await()
        val startResponse = response as ReaderPublicationIncomingResponse.ResourceStreamStart
        val output = ByteArrayOutputStream()

        // The start reply can hold data too, so it is written first to keep the bytes in order
        // ahead of any later chunk.
        withContext(dispatcher) {
            copyResourceStart(output, startResponse)
        }

        // A stream that finishes in its start reply needs no further requests, and its streamId is
        // never used.
        if (startResponse.done) {
            return output.toByteArray()
        }

        streamResourceChunks(startResponse.streamId, output)
        return output.toByteArray()
    }

    suspend fun fetchLocationTextContent(publicationId: Int, locator: Locator): String {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationTextContent(publicationId, locator), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationTextContent
        return response2.result
    }

    /**
     * length is forwarded unchanged, and its unit is whatever the other side applies to it; the
     * Before variant below takes the same argument.
     */
    suspend fun locationTextContentAfter(publicationId: Int, locator: Locator, length: Int): String {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationTextContentAfter(publicationId, locator, length), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationTextContentAfter
        return response2.result
    }

    suspend fun locationTextContentBefore(publicationId: Int, locator: Locator, length: Int): String {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationTextContentBefore(publicationId, locator, length), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationTextContentBefore
        return response2.result
    }

    /**
     * This and the next three predicates compare two locators within one publication and return
     * the Boolean the other side computes.
     */
    suspend fun locationIntersects(publicationId: Int, locatorA: Locator, locatorB: Locator): Boolean {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationIntersects(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationIntersects
        return response2.result
    }

    suspend fun locationIsBefore(publicationId: Int, locatorA: Locator, locatorB: Locator): Boolean {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationIsBefore(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationIsBefore
        return response2.result
    }

    suspend fun locationIsAfter(publicationId: Int, locatorA: Locator, locatorB: Locator): Boolean {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationIsAfter(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationIsAfter
        return response2.result
    }

    suspend fun locationContains(publicationId: Int, locatorA: Locator, locatorB: Locator): Boolean {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationContains(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationContains
        return response2.result
    }

    /**
     * Returns the collapsed locator as Any, leaving the caller to cast it, as with the
     * collapse-to-end and range methods.
     */
    suspend fun locationCollapseToStart(publicationId: Int, locator: Locator): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationCollapseToStart(publicationId, locator), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationCollapseToStart
        return response2.result
    }

    suspend fun locationCollapseToEnd(publicationId: Int, locator: Locator): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationCollapseToEnd(publicationId, locator), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationCollapseToEnd
        return response2.result
    }

    suspend fun locationCreateRange(publicationId: Int, locatorA: Locator, locatorB: Locator): Any {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationCreateRange(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationCreateRange
        return response2.result
    }

    suspend fun locationEquals(
        publicationId: Int,
        locatorA: Locator,
        locatorB: Locator
    ): Boolean {
        val response = nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.LocationEquals(publicationId, locatorA, locatorB), channelId).await()
        val response2 = response as ReaderPublicationIncomingResponse.LocationEquals
        return response2.result
    }

    /**
     * Unlike the other lookups, this returns the whole response object instead of pulling one
     * field out of it.
     */
    suspend fun fetchLocatorFromHref(
        publicationId: Int,
        href: String,
        sectionHref: String
    ): ReaderPublicationIncomingResponse.EpubFetchLocatorFromHref {
        return nativeBridge().sendRequest(
            ReaderPublicationOutgoingRequest.EpubFetchLocatorFromHref(
                publicationId,
                href,
                sectionHref
            ),
            channelId
        ).await() as ReaderPublicationIncomingResponse.EpubFetchLocatorFromHref
    }

    /**
     * Handles a decrypt request arriving from the other side, and never suspends, so it blocks for
     * as long as the provider's decrypt call takes.
     */
    @Throws(DecryptionFailException::class, IOException::class, NoSuchAlgorithmException::class)
    fun decryptResource(request: ReaderPublicationIncomingRequest): ReaderPublicationOutgoingResponse.DecryptResource {
        // Only the DecryptResource subtype is accepted; any other request throws here before the
        // store is consulted.
        if (request !is ReaderPublicationIncomingRequest.DecryptResource) {
            throw NoWhenBranchMatchedException()
        }
        // A null store or an id missing from the registry gives null here, which then falls
        // through to the failure at the end.
        val publication = publicationStore?.let { it.registry.publications[request.publicationId] } as GeoLocationRepository?
        val encryptedPublication = publication as? EncryptedPublication

        if (encryptedPublication != null) {
            // The provider is chosen by the method name carried in the request; an unknown name
            // leads to DecryptionFailException.
            val encryptionProvider = encryptedPublication.encryptionMethods[request.encryptionMethodName]
            if (encryptionProvider != null) {
                // NO_WRAP means the encoded text has no line breaks, so 3 input bytes map to
                // exactly 4 characters in each direction.
                val data = Base64.decode(request.base64, Base64.NO_WRAP)
                val result = encryptionProvider.decrypt(data, request.resourceMetadata, request.xmlEncryptionInfo)

                // A null result from the provider is treated like a missing provider.
                if (result != null) {
                    return ReaderPublicationOutgoingResponse.DecryptResource(
                        Base64.encodeToString(result, Base64.NO_WRAP)
                    )
                }
            }
        }

        // Reached for every failure path above: no store, no publication, no encryption support,
        // no matching method or a null decrypt result.
        throw DecryptionFailException()
    }

    /**
     * The list parameter named callbacks shadows the field, so the field is written through this.
     * while the list is sent to the other side.
     */
    suspend fun createEpubSyncMediaTimeline(
        callbackId: Int,
        publicationId: Int, callbacks: ArrayList<Any>, configuration: MediaOverlaySyncMediaTimelineConfiguration, callback: (result: Any) -> Any): ReaderPublicationIncomingResponse.CreateEpubSyncMediaTimeline {
        // Stored before the request is sent, so the entry is already in place while the request is
        // in flight.
        this.callbacks[callbackId] = callback
        // Of the whole configuration, only its audioRendererOptions are forwarded in the request.
        return nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.CreateEpubSyncMediaTimeline(
                callbackId,
                publicationId,
                callbacks,
                configuration.audioRendererOptions,
            ),
            channelId
        ).await() as ReaderPublicationIncomingResponse.CreateEpubSyncMediaTimeline
    }

    /**
     * Same register-then-send sequence as above, with no extra options in the request.
     */
    suspend fun createPdfContentPositionTimeline(
        callbackId: Int,
        publicationId: Int, callbacks: ArrayList<Any>, callback: (result: Any) -> Any): ReaderPublicationIncomingResponse.CreatePdfContentPositionTimeline {
        this.callbacks[callbackId] = callback
        return nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.CreatePdfContentPositionTimeline(
                callbackId,
                publicationId,
                callbacks,
            ),
            channelId
        ).await() as ReaderPublicationIncomingResponse.CreatePdfContentPositionTimeline
    }

    /**
     * The options object is passed through unchanged as the last request field.
     */
    suspend fun createEpubContentPositionTimeline(
        callbackId: Int,
        publicationId: Int, callbacks: ArrayList<Any>, options: EpubContentPositionTimelineOptions, callback: (result: Any) -> Any): ReaderPublicationIncomingResponse.CreateEpubContentPositionTimeline {
        this.callbacks[callbackId] = callback
        return nativeBridge().sendRequest(ReaderPublicationOutgoingRequest.CreateEpubContentPositionTimeline(
                callbackId,
                publicationId,
                callbacks,
                options
            ),
            channelId
        ).await() as ReaderPublicationIncomingResponse.CreateEpubContentPositionTimeline
    }

    /**
     * Takes a List rather than the ArrayList used by the other timeline creators, and passes the
     * nullable backgroundAudioIndex on as is.
     */
    suspend fun createTtsSyncMediaTimeline(
        callbackId: Int,
        publicationId: Int, callbacks: List<Any>, backgroundAudioIndex: Int?, timeMultiplier: Int, renderer: SyncMediaTtsContentBlockRendererOptions, transformations: SyncMediaTtsTimelineContentTransformationOptions, callback: (result: Any) -> Any
    ): ReaderPublicationIncomingResponse.CreateTtsSyncMediaTimeline {
        this.callbacks[callbackId] = callback
        // The constructor takes timeMultiplier before backgroundAudioIndex, the opposite of this
        // method's parameter order, so the arguments must stay in this sequence.
        val args = ReaderPublicationOutgoingRequest.CreateTtsSyncMediaTimeline(
            callbackId,
            publicationId,
            callbacks,
            timeMultiplier,
            backgroundAudioIndex,
            renderer,
            transformations
        )
        return nativeBridge().sendRequest(args, channelId).await() as ReaderPublicationIncomingResponse.CreateTtsSyncMediaTimeline
    }
}
