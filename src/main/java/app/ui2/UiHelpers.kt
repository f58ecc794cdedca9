/*
 * Gathers static helpers in the companion object of an abstract class whose only abstract member
 * is cleanChain. The helpers cover Compose pieces for shelves, preview lists, bookmark dialogs,
 * avatars and a locked stats preview, plus converters from Jackson ObjectNode to Rect and
 * ContentDocumentData, Firebase Messaging analytics logging, credential-exception mapping, and
 * API-level shims for Drawable. The two layout-direction shims share four companion fields that
 * cache a reflected Drawable method for the process. Below API 23 these fields are filled on the
 * first call and the method is dropped after a failed invoke. The composables call each other:
 * PreviewBookList places PreviewBookCard and PreviewBookTile, and SectionWithActions builds its
 * header through BookInfoRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.common.AppHelpers
import app.ui.composables.ComposeHelpers
import app.core.Api34Impl
import app.core.ImageWriterHelper
import app.credentials.ErrorCode
import app.di.ServiceLocator
import app.audiobook.download.AudioDownloadManager
import app.dorbelia.prefs.EbookDownloadManager
import app.ebook.UserSessionStore
import app.geometry.Rect
import app.layout.LayoutState
import app.layout.id.LayoutIdToken
import app.messaging.NotificationBundles
import app.publication.ContentDocumentData
import app.reader.PublicationInfo
import app.result.ParcelableResult
import app.shelf.ShelfStyle
import app.stats.StatsColors
import app.stats.chart.ChartType
import app.ui.common.GoToLibraryButton
import app.ui.common.collectItems
import app.ui.components.StatsTopBar
import app.ui.library.OpenSheetButton
import app.ui.screens.BookCard
import app.booksearch.ui.BookSearchViewModel
import app.ui.style.AppTheme
import app.ui.support.WrappedDrawableHolder
import app.ui.support.WrappedDrawableImpl
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.PreviewBook
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.bumptech.glide.d_2
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Common helper functions used across the application.
 */
abstract class UiHelpers {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(
        hostname: String,
        chain: List<*>,
    ): List<*>

    companion object {
        /** [StatsScreen] as its restart lambda (SectionDispatcher kind 15) calls it, with the composer passed by hand. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun StatsScreen(onClick: Function0<*>, composer: Any?, changed: Int) = StatsScreen { onClick() }
        /** [BookInfoRow] as its decompiled restart lambda (DialogLambda's kind 0) calls it, with the composer and its mask. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        fun BookInfoRow(authorDisplayName: String, showAuthorLink: Boolean, showNarratorLink: Boolean, gradeLabel: String?,
                        gradeIconContentDescription: String?, onGradeIconClick: Function1<*, *>, showAboutButton: Boolean,
                        onAboutClick: Function0<*>, composer: Any?, changed: Int) =
            BookInfoRow(authorDisplayName, showAuthorLink, showNarratorLink, gradeLabel, gradeIconContentDescription,
                { (onGradeIconClick as (Any?) -> Any?)(it) }, showAboutButton, { onAboutClick() })

        /** The spinning loading indicator in the colour [style]. */
        @androidx.compose.runtime.Composable
        fun LoadingIndicator(style: androidx.compose.ui.graphics.Color) = app.ui.composables.LoadingIndicator(color = style)

        // Cached reflective handle to Drawable.setLayoutDirection(int), used only by
        // setDrawableLayoutDirection below API 23. It is null before the first lookup, after a
        // lookup that found no method, and after any invocation that threw.
        @JvmField
        var setLayoutDirectionMethod: Method? = null

        // Becomes true once setDrawableLayoutDirection has attempted the lookup, whether it
        // succeeded or not, so getDeclaredMethod runs at most once. A later invoke failure nulls
        // the method but leaves this flag true, so the lookup is never retried and every later
        // call returns false.
        @JvmField
        var setLayoutDirectionFetched: Boolean = false

        // Cached reflective handle to Drawable.getLayoutDirection(), read only by
        // getDrawableLayoutDirection below API 23. It is null before the lookup, when the method
        // was not found, or after an invocation failed.
        @JvmField
        var getLayoutDirectionMethod: Method? = null

        // Becomes true after the first lookup attempt, so a missing method is not searched for
        // again. Once the method is nulled after a failed call, the flag stays true and
        // getDrawableLayoutDirection keeps returning 0.
        @JvmField
        var getLayoutDirectionFetched: Boolean = false

        // Picks a string resource for each interval option. The when has no else branch, so adding
        // a StatIntervalOption value causes a compile error here until a label is added. It must
        // run inside composition because stringResource reads the current resources.
        @Composable
        fun statIntervalLabel(intervalOption: StatIntervalOption): String =
            when (intervalOption) {
                StatIntervalOption.Day -> stringResource(2131951730)
                StatIntervalOption.Week -> stringResource(2131953242)
                StatIntervalOption.Month -> stringResource(2131953235)
                StatIntervalOption.SchoolYear -> stringResource(2131953216)
                StatIntervalOption.Custom -> stringResource(2131952219)
            }

        // Returns the entry only when it is a String. A missing key, a null value or a value of
        // another type (for example the Int 42) all yield the empty string, so callers cannot tell
        // these cases apart from a stored "".
        fun Map<String, *>.getStringOrEmpty(key: String): String {
            val value = if (containsKey(key)) this[key] as? String else null
            return if (value == null) {
                ""
            } else {
                value
            }
        }

        // Turns KeyEvent.action into a small code. ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1,
        // and every other action, such as ACTION_MULTIPLE (2), gives 0.
        fun classifyKeyAction(event: KeyEvent): Int {
            val action = event.action

            return if (action != 0) {
                if (action != 1) {
                    0
                } else {
                    1
                }
            } else {
                2
            }
        }

        // Builds a new analytics bundle from selected Firebase Messaging fields of bundle and logs
        // it under origin "fcm" with the given event name. The incoming bundle is only read. A
        // null bundle still logs an event, with only the _nmc entry possible.
        fun logNotificationEvent(
            name: String,
            bundle: Bundle?,
        ) {
            // getInstance throws IllegalStateException when no default app exists. That catch is
            // the only readiness check, and its return skips all further work, so nothing is
            // logged before Firebase is initialized.
            try {
                FirebaseApp.getInstance()
            } catch (e4: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA.",
                )
                return
            }
            // A fresh bundle keeps the caller's message bundle unmodified. Only the keys copied
            // below ever reach analytics.
            val bundle2 = Bundle()
            // The two ids are copied whenever they are non-null, even when empty. Label and
            // channel below are dropped when TextUtils.isEmpty reports null or "".
            val cId = bundle?.getString("google.c.a.c_id")
            if (cId != null) {
                bundle2.putString("_nmid", cId)
            }
            val cL = bundle?.getString("google.c.a.c_l")
            if (cL != null) {
                bundle2.putString("_nmn", cL)
            }
            val mL = bundle?.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(mL)) {
                bundle2.putString("label", mL)
            }
            val mC = bundle?.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(mC)) {
                bundle2.putString("message_channel", mC)
            }
            // The sender goes into _nt only when it starts with /topics/. For example,
            // "/topics/news" is copied whole, while a plain sender id yields null and _nt is left
            // out.
            val from = bundle?.getString("from")
            val nt =
                if (from == null) {
                    null
                } else {
                    if (!from.startsWith("/topics/")) null else from
                }
            if (nt != null) {
                bundle2.putString("_nt", nt)
            }
            val ts = bundle?.getString("google.c.a.ts")
            if (ts != null) {
                // The timestamp must parse as a decimal Int. "1700000000" fits, but text above
                // 2147483647 or non-numeric text throws NumberFormatException. That exception is
                // logged, only _nmt is omitted, and the event is still sent.
                try {
                    bundle2.putInt("_nmt", Integer.parseInt(ts))
                } catch (e: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing timestamp in GCM event",
                        e,
                    )
                }
            }
            // The value is read only when the key is present. It is then parsed like the
            // timestamp, and a parse failure leaves out just _ndt.
            val udt =
                if (bundle?.containsKey("google.c.a.udt") == true) {
                    bundle.getString("google.c.a.udt")
                } else {
                    null
                }
            if (udt != null) {
                try {
                    bundle2.putInt("_ndt", Integer.parseInt(udt))
                } catch (e2: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2)
                }
            }
            // A null bundle is replaced by an empty one, so isNotification always receives a
            // bundle. The display/data source is recorded as _nmc only for the event names "_nr"
            // and "_nf"; other events never carry it.
            val source = if (NotificationBundles.isNotification(bundle ?: Bundle())) "display" else "data"
            if ("_nr" == name || "_nf" == name) {
                bundle2.putString("_nmc", source)
            }

            if (Log.isLoggable("FirebaseMessaging", 3)) {
                bundle2.toString()
            }

            // The connector is looked up on every call. When get yields null, the event is dropped
            // with a warning and the method ends without logging.
            val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            if (analytics != null) {
                analytics.logEvent("fcm", name, bundle2)
                return
            }
            Log.w(
                "FirebaseMessaging",
                "Unable to log event: analytics library is missing",
            )
        }

        // True only when the extras hold google.c.a.e with exactly the string "1". A null intent,
        // the direct-boot receive action, missing extras, an absent key or another value such as
        // "true" all give false.
        fun isAnalyticsDataEnabled(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        // Creates a DataStore preferences key with this name. T only tags the key at compile time;
        // nothing here checks that values stored under the name have that type.
        @JvmStatic fun <T> toLabelName(name: String): Preferences.Key<T> = Preferences.Key(name)

        // Same as toLabelName but without @JvmStatic, so Java code reaches it only through the
        // Companion instance.
        fun <T> toTitleName(name: String): Preferences.Key<T> = Preferences.Key(name)

        // Identical to toTitleName. Each call builds a new key object from the name alone.
        fun <T> toTagName(name: String): Preferences.Key<T> = Preferences.Key(name)

        // On API 23 and later, only this drawable's own filter is cleared. Below 23 the call also
        // recurses into the inner drawable of an InsetDrawable, the wrapped drawable of a
        // WrappedDrawableHolder, and each non-null child of a DrawableContainer's constant state,
        // so nested layers lose their filters too.
        fun clearDrawableColorFilters(drawable: Drawable) {
            if (Build.VERSION.SDK_INT >= 23) {
                drawable.clearColorFilter()
            } else {
                drawable.clearColorFilter()
                if (drawable is InsetDrawable) {
                    // The !! throws NullPointerException when the inset has no inner drawable.
                    clearDrawableColorFilters(drawable.drawable!!)
                } else if (drawable is WrappedDrawableHolder) {
                    // The cast assumes that every WrappedDrawableHolder is a WrappedDrawableImpl.
                    // Any other holder class throws ClassCastException here.
                    clearDrawableColorFilters((drawable as WrappedDrawableImpl).wrapped)
                } else if (drawable is DrawableContainer) {
                    // The cast throws ClassCastException if a container reports a constant state
                    // of another type. A null state just skips the children.
                    val constantState = drawable.constantState as DrawableContainer.DrawableContainerState?
                    if (constantState != null) {
                        val count = constantState.childCount

                        for (index in 0 until count) {
                            val child = constantState.getChild(index)
                            if (child != null) {
                                clearDrawableColorFilters(child)
                            }
                        }
                    }
                }
            }
        }

        // Reads the required properties x, y, width and height in that order. The IOException
        // names the first one that is missing, so with both y and height absent the message names
        // 'y'. Only absence is checked: an explicit JSON null or non-numeric text passes, and
        // asDouble turns it into 0.0.
        @Throws(IOException::class)
        fun parseRect(node: ObjectNode): Rect {
            val node2 = node.get("x")
            if (node2 == null) {
                throw IOException(
                    "JsonParser: Property missing when parsing Rect: 'x'",
                )
            }
            // asDouble also accepts numeric text, so a value like "12.5" gives 12.5.
            val x = node2.asDouble()

            val node3 = node.get("y")
            if (node3 == null) {
                throw IOException(
                    "JsonParser: Property missing when parsing Rect: 'y'",
                )
            }
            val y = node3.asDouble()

            val node4 = node.get("width")
            if (node4 == null) {
                throw IOException(
                    "JsonParser: Property missing when parsing Rect: 'width'",
                )
            }
            val width = node4.asDouble()

            val node5 = node.get("height")
            if (node5 == null) {
                throw IOException(
                    "JsonParser: Property missing when parsing Rect: 'height'",
                )
            }
            val height = node5.asDouble()

            return Rect(x, y, width, height)
        }

        // All nine properties must be present, and they are checked in constructor order. The
        // first missing one is named in the IOException, so with contentUrl and layout both absent
        // the message names contentUrl. Layout, pageSpreadSlot and syntheticSpreadBehavior are
        // handed to their own parsers, which may throw for bad values.
        @Throws(IOException::class)
        fun parseContentDocumentData(node: ObjectNode): ContentDocumentData {
            val contentUrl =
                node.get("contentUrl")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'contentUrl'",
                    )
            // asText on a JSON null returns the text "null", so an explicit null contentUrl is not
            // rejected here.
            val contentUrl2 = contentUrl.asText()

            val hasRemoteResources =
                node.get("hasRemoteResources")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'hasRemoteResources'",
                    )
            // asBoolean gives false for values it cannot read as a boolean, including a JSON null.
            val hasRemoteResources2 = hasRemoteResources.asBoolean()

            val inLinearContent =
                node.get("inLinearContent")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'inLinearContent'",
                    )
            val inLinearContent2 = inLinearContent.asBoolean()

            val indexInSpine =
                node.get("indexInSpine")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'indexInSpine'",
                    )
            // asInt gives 0 for text that is not a number, so such an index becomes spine position
            // 0 without an error.
            val indexInSpine2 = indexInSpine.asInt()

            val layout =
                node.get("layout")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'layout'",
                    )
            val contentDocumentLayout = PublicationInfo.parseContentDocumentLayout(layout)

            val mediaType =
                node.get("mediaType")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'mediaType'",
                    )
            // isNull separates a JSON null, which gives a null mediaType, from text. Without this
            // check, asText would return "null". A missing key still throws above.
            val mediaType2 = if (mediaType.isNull) null else mediaType.asText()

            val pageSpreadSlot =
                node.get("pageSpreadSlot")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'pageSpreadSlot'",
                    )
            val pageSpreadSlot2 = ComposeHelpers.parsePageSpreadSlot(pageSpreadSlot)

            val scripted =
                node.get("scripted")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'scripted'",
                    )
            val scripted2 = scripted.asBoolean()

            val syntheticSpreadBehavior =
                node.get("syntheticSpreadBehavior")
                    ?: throw IOException(
                        "JsonParser: Property missing when parsing ContentDocumentData: 'syntheticSpreadBehavior'",
                    )
            val syntheticSpreadBehavior2 = AppHelpers.readSpreadBehavior(syntheticSpreadBehavior)

            return ContentDocumentData(
                contentUrl2,
                hasRemoteResources2,
                inLinearContent2,
                indexInSpine2,
                contentDocumentLayout,
                mediaType2,
                pageSpreadSlot2,
                scripted2,
                syntheticSpreadBehavior2,
            )
        }

        // Reads the whole stream into one String, 1024 chars per read, until read returns -1. An
        // empty stream returns "". No charset is passed, so InputStreamReader decodes with the
        // platform default. The reader and stream are not closed here, so the caller keeps
        // ownership of the stream.
        @Throws(IOException::class)
        fun readStreamAsString(stream: InputStream?): String {
            if (stream == null) {
                throw IOException("Input stream must not be null")
            }
            val reader: Reader = BufferedReader(InputStreamReader(stream))
            val buffer = CharArray(1024)
            val builder = StringBuilder()
            while (true) {
                val read = reader.read(buffer)
                if (read == -1) {
                    return builder.toString()
                }
                // Only the first read chars are appended. A short read leaves old data in the rest
                // of buffer, and appending all 1024 would copy it.
                builder.append(buffer, 0, read)
            }
        }

        // Maps each code to its language name in the configuration's first locale, for example
        // "da" to its name in the device language. Duplicate codes collapse to a single entry. The
        // map is rebuilt only when the list or the context changes, not on every recomposition.
        @Composable
        fun rememberLanguageNames(languageCodes: List<String>): Map<String, String> {
            val context = LocalContext.current
            val names =
                remember(languageCodes, context) {
                    derivedStateOf {
                        languageCodes.associateWith { code ->
                            Locale(code).getDisplayLanguage(context.resources.configuration.locales[0])
                        }
                    }
                }
            return names.value
        }

        /** The codes grouped under their names in the configuration's first locale, in name order. */
        @Composable
        fun groupLanguages(languageCodes: List<String>, composer: Any? = null): Map<String, List<String>> {
            val context = LocalContext.current
            // Unlike rememberLanguageNames, codes with the same display name share one list, so no
            // code is lost. toSortedMap orders the names by plain String comparison, which is
            // case-sensitive and ignores locale collation rules.
            return remember(languageCodes, context) {
                languageCodes.groupBy { code ->
                    Locale(code).getDisplayLanguage(context.resources.configuration.locales[0])
                }.toSortedMap()
            }
        }

        fun unsignedLongToDouble(l: Long): Double {
            // The shift leaves at most 53 significant bits, which a Double holds exactly, so only
            // the final addition can round.
            val l2 = l ushr 11
            return (l2.toDouble() * 2048) + (l and 2047).toDouble()
        }

        /**
         * Stores the result of [block] in [state], or [fallback] when it fails.
         */
        suspend fun <T> updateStateSuspend(
            state: MutableState<T>,
            block: suspend () -> T,
            fallback: T,
        ) {
            // state changes only after block finishes. If block throws an Exception other than
            // cancellation, fallback is written; cancellation or an Error propagates and leaves
            // state as it was.
            try {
                state.value = block()
            } catch (e: CancellationException) {
                // This branch must stay before the Exception branch. CancellationException is
                // itself an Exception, so without it a cancelled job would store fallback and
                // swallow the cancellation.
                throw e
            } catch (e: Exception) {
                state.value = fallback
            }
        }

        // From API 23, the work is delegated to ImageWriterHelper. Older versions look up the
        // hidden getLayoutDirection once by reflection, cache it in the companion fields, and
        // return 0 whenever the method is missing or a call fails.
        fun getDrawableLayoutDirection(drawable: Drawable): Int {
            if (Build.VERSION.SDK_INT >= 23) return ImageWriterHelper.getLayoutDirection(drawable)

            if (!getLayoutDirectionFetched) {
                try {
                    getLayoutDirectionMethod =
                        Drawable::class.java.getDeclaredMethod("getLayoutDirection")
                    getLayoutDirectionMethod?.isAccessible = true
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e)
                }
                // Set even after NoSuchMethodException, so a missing method costs only one lookup
                // per process.
                getLayoutDirectionFetched = true
            }
            // A local copy lets the null check and the invoke use the same reference, even if the
            // field is cleared in between.
            val method = getLayoutDirectionMethod
            if (method != null) {
                try {
                    // The boxed result is cast to Int. A null or non-Integer result throws, and
                    // that exception is handled by the catch below like any other invoke failure.
                    return method.invoke(drawable) as Int
                } catch (e2: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e2)
                    // After one failed invoke the handle is discarded for good. Because the
                    // fetched flag stays true, every later call below API 23 returns 0 without
                    // using reflection.
                    getLayoutDirectionMethod = null
                }
            }
            return 0
        }

        // Zero passes. A negative value throws IllegalArgumentException with a message such as
        // "count (-3) must be >= 0", built lazily only when the check fails.
        fun requireNonNegative(
            name: String,
            value: Long,
        ) {
            require(value >= 0) { "$name ($value) must be >= 0" }
        }

        // Returns normally only for true. False throws ArithmeticException carrying the fixed
        // rounding-mode message.
        fun checkRoundingNecessary(roundingNecessary: Boolean) {
            if (!roundingNecessary) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Returns whether the direction was applied. From API 23 this is ImageWriterHelper's
        // answer. Below that, the hidden setLayoutDirection(int) is found once by reflection: the
        // result is true after a call that does not throw, and false when the method is missing or
        // the call throws.
        fun setDrawableLayoutDirection(
            drawable: Drawable,
            layoutDirection: Int,
        ): Boolean {
            if (Build.VERSION.SDK_INT >= 23) return ImageWriterHelper.setLayoutDirection(drawable, layoutDirection)

            if (!setLayoutDirectionFetched) {
                try {
                    setLayoutDirectionMethod =
                        Drawable::class.java.getDeclaredMethod(
                            "setLayoutDirection",
                            Int::class.javaPrimitiveType,
                        )
                    setLayoutDirectionMethod?.isAccessible = true
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e)
                }
                // Marked fetched even when the lookup threw, so a missing method is searched for
                // only once.
                setLayoutDirectionFetched = true
            }
            if (setLayoutDirectionMethod != null) {
                try {
                    setLayoutDirectionMethod?.invoke(drawable, layoutDirection)
                    return true
                } catch (e2: Exception) {
                    Log.i(
                        "DrawableCompat",
                        "Failed to invoke setLayoutDirection(int) via reflection",
                        e2,
                    )
                    // A failed call drops the handle while the flag stays set, so all later calls
                    // below API 23 return false without reflection.
                    setLayoutDirectionMethod = null
                }
            }
            return false
        }

        // Calls Drawable.setTint directly, with no version branch or wrapping. tint is a packed
        // ARGB colour int.
        fun setDrawableTint(
            drawable: Drawable,
            tint: Int,
        ) {
            drawable.setTint(tint)
        }

        // Wraps the platform key code in a Compose Key, so it can be compared with Compose key
        // constants.
        fun keyOf(event: KeyEvent): Key = Key(event.keyCode)

        // Hosts the search UI. It creates its own NavController, collects results and query from
        // viewModel, and passes every destination change to viewModel.onDestinationChanged.
        // Content is drawn inside AppTheme and handed to SearchScreenContent together with
        // onFinish.
        @Composable
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun FinishableScreen(
            viewModel: BookSearchViewModel,
            onFinish: (Any?) -> Unit,
            // The composer and changed bits that decompiled callers (ScreenContentLambda5) pass by hand.
            composer: androidx.compose.runtime.Composer? = null,
            changed: Int = 0,
        ) {
            val navController = rememberNavController()
            val results = collectItems(viewModel.results)
            // Shows "" until the query flow emits its first value.
            val query = viewModel.query.collectAsState("")
            // Starts null and survives recomposition. SearchScreenContent receives the state
            // holder itself, so it can both read and replace the selection.
            val selectedBook = remember { mutableStateOf<Any?>(null) }
            val destinationListener =
                remember(viewModel) {
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        viewModel.onDestinationChanged(destination)
                    }
                }
            // Registers the listener for as long as this pair of controller and listener is in
            // composition. When either key changes or the screen leaves, onDispose removes the old
            // listener first, so no stale listener keeps calling the viewModel.
            DisposableEffect(navController, destinationListener) {
                navController.addOnDestinationChangedListener(destinationListener)
                onDispose { navController.removeOnDestinationChangedListener(destinationListener) }
            }
            AppTheme(false) {
                SearchScreenContent(
                    query,
                    selectedBook,
                    viewModel.filters,
                    viewModel.sortOrder,
                    viewModel.history,
                    viewModel,
                    results,
                    navController,
                    onFinish,
                )
            }
        }

        // Places content first, then a medium spacer, then a scrolling column that holds three
        // text blocks, the sheet button and the library button, spaced medium apart.
        @Composable
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun LibraryNavigationBar(
            goToLibrary: () -> Unit,
            openSheet: () -> Unit,
            content: @Composable () -> Any?,
            // The composer and changed bits that decompiled callers (ScreenContentLambda) pass by hand.
            composer: androidx.compose.runtime.Composer? = null,
            changed: Int = 0,
        ) {
            // Only the inner column uses this state, so content above it stays fixed while the
            // actions scroll.
            val scrollState = rememberScrollState()
            val spacing = AppDimens.spacing
            Column {
                content()
                Spacer(Modifier.height(spacing.medium))
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(spacing.medium),
                ) {
                    b_2.b(null, stringResource(2131953014), stringResource(2131952093, stringResource(2131951660)))
                    OpenSheetButton(openSheet)
                    b_2.b(null, stringResource(2131953064))
                    b_2.b(null, stringResource(2131952780))
                    GoToLibraryButton(goToLibrary)
                }
            }
        }

        // For a pseudonym, shows profileName unless it is null or empty, in which case a fallback
        // string resource is used. Otherwise displayName is returned as is, even when empty.
        // Example: isPseudonym true with profileName "" gives the fallback text, and isPseudonym
        // false with displayName "" gives "".
        @Composable
        fun resolveDisplayName(
            profileName: String?,
            displayName: String,
            isPseudonym: Boolean,
        ): String =
            if (isPseudonym) {
                profileName
                    ?.takeIf { it.isNotEmpty() }
                    ?: stringResource(R.string.book_parent_user_fallback)
            } else {
                displayName
            }

        // Shows BookmarkDialogContent in a dialog. usePlatformDefaultWidth = false lets the
        // content set its own width instead of the platform dialog width. A null bookmark is
        // passed through unchanged.
        @Composable
        fun BookmarkDialog(
            onDismissRequest: () -> Unit,
            onSave: (BookmarkV2) -> Unit,
            onDelete: (BookmarkV2) -> Unit,
            selectedText: String,
            bookmark: BookmarkV2?,
        ) {
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                // The content takes bookmark before onDelete, which is a different order from this
                // function's parameters. Keep the order when editing either side.
                BookmarkDialogContent(onDismissRequest, onSave, bookmark, onDelete, selectedText)
            }
        }

        // Edits the note and colour of bookmark. The initial bookmark, note and colour are
        // captured once by remember without keys, so passing a different bookmark to the same
        // composition does not reset the editor. All state holders are handed to
        // BookmarkNoteEditorContent, which reads and writes them.
        @Composable
        fun BookmarkNoteEditor(
            onDismissRequest: () -> Unit,
            onPrevious: (BaseBookmark, String) -> Unit,
            onNext: (BaseBookmark) -> Unit,
            currentLabel: String,
            bookmark: BaseBookmark,
        ) {
            val initialBookmark = remember { bookmark }
            // A null decrypted note starts the editor with "".
            val note = remember { mutableStateOf(bookmark.decryptedNote ?: "") }
            val color = remember { mutableStateOf(initialBookmark.color) }
            val showDeleteConfirmation = remember { mutableStateOf(false) }
            val noteValue = note.value
            val colorValue: BookmarkColor = color.value
            val hasChanges =
                remember(noteValue, colorValue) {
                    derivedStateOf {
                        note.value != (initialBookmark.decryptedNote ?: "") || color.value != initialBookmark.color
                    }
                }
            // An empty id marks a bookmark that has not been saved yet. The character count below
            // is not clamped: a 503-character note gives -3, and nothing here shortens the text.
            val isExisting = bookmark.id.length > 0
            // Notes are limited to 500 characters
            val remainingCharacters = 500 - note.value.length
            val scope = rememberCoroutineScope()
            val title =
                remember(currentLabel, initialBookmark) {
                    // Uses the captured bookmark's id as the title when currentLabel is empty.
                    derivedStateOf { currentLabel.ifEmpty { initialBookmark.id } }
                }
            Surface(
                modifier =
                    Modifier
                        .widthIn(375.dp, 500.dp)
                        .heightIn(min = 355.dp)
                        .padding(horizontal = 20.dp),
                shape = MaterialTheme.shapes.large,
                color = Color.White,
            ) {
                BookmarkNoteEditorContent(
                    onDismissRequest,
                    color,
                    remainingCharacters,
                    title,
                    note,
                    onNext,
                    bookmark,
                    isExisting,
                    scope,
                    onPrevious,
                    hasChanges,
                    showDeleteConfirmation,
                )
            }
        }

        // Header row whose first text takes all spare width through weight(1f). When
        // showAuthorLink is true, a second text follows. Otherwise an edit icon button and a
        // text-icon button appear. The icon button is enabled only while showNarratorLink is true.
        @Composable
        fun BookInfoRow(
            authorDisplayName: String,
            showAuthorLink: Boolean,
            showNarratorLink: Boolean,
            gradeLabel: String?,
            gradeIconContentDescription: String?,
            onGradeIconClick: (Boolean) -> Unit,
            showAboutButton: Boolean,
            onAboutClick: () -> Unit,
        ) {
            val spacing = AppDimens.spacing
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = spacing.medium, top = spacing.large, end = spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    authorDisplayName,
                    Modifier.weight(1f),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h4,
                )
                if (showAuthorLink) {
                    Text(
                        stringResource(2131952813),
                        Modifier.padding(start = spacing.extraLarge),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body2,
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Keyed on both inputs so the lambda always sees the current
                        // showAboutButton. Each click passes its negation to onGradeIconClick, so
                        // with showAboutButton false a click passes true and the caller owns the
                        // toggled state.
                        val onEditToggle =
                            remember(onGradeIconClick, showAboutButton) {
                                { onGradeIconClick(!showAboutButton) }
                            }
                        IconButton(
                            onClick = onEditToggle,
                            modifier = Modifier.testTag(if (gradeLabel == null) "" else gradeLabel),
                            enabled = showNarratorLink,
                        ) {
                            EditModeIcon(showAboutButton)
                        }
                        // Clicks go straight to onAboutClick, and the button is never shown as
                        // selected. A null gradeIconContentDescription gives an empty test tag.
                        ComposeHelpers.TextIconButton(
                            text = stringResource(2131952068),
                            modifier =
                                Modifier.testTag(
                                    if (gradeIconContentDescription != null) gradeIconContentDescription else "",
                                ),
                            iconRes = 2131231118,
                            onClick = onAboutClick,
                            selected = false,
                        )
                    }
                }
            }
        }

        // The large variant of the preview card, with cover size 376.dp to 264.dp. A book counts
        // as unavailable only when loanableMap has a non-null entry for it that is not
        // LoanResponseType.Loanable, so a book with no entry yet shows as available. lix is passed
        // only when hasVisibleExternalStorage is true.
        @Composable
        fun PreviewBookCard(
            previewBook: PreviewBook,
            profile: BaseProfile,
            hasVisibleExternalStorage: Boolean,
            loanableMap: Map<String, Any?>,
            getCoverUrl: (String) -> String,
            openElriDex: (String) -> Unit,
        ) {
            BookCard(
                materialId = previewBook.materialId,
                title = previewBook.title,
                type = previewBook.type,
                wordCount = previewBook.wordCount,
                durationSeconds = previewBook.durationSeconds,
                readingVelocity = profile.readingVelocity,
                getCoverUrl = getCoverUrl,
                openElriDex = openElriDex,
                coverSize = 376.dp to 264.dp,
                isSelected = false,
                progress = null,
                isUnavailable =
                    loanableMap[previewBook.materialId] != null &&
                        loanableMap[previewBook.materialId] != LoanResponseType.Loanable,
                lix = if (hasVisibleExternalStorage) previewBook.lix else null,
                onRemove = null,
            )
        }

        // A 56 dp clickable row with the title at the start and an icon at the end, followed by a
        // divider. The value returned by onClick is ignored; the inner lambda adapts it to the
        // Unit callback that clickable expects.
        @Composable
        fun ChapterTitleRow(
            chapterTitle: String,
            onClick: () -> Any?,
        ) {
            val spacing = AppDimens.spacing
            Column {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .clickable(role = Role.Button, onClick = { onClick() }),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        chapterTitle,
                        Modifier.padding(start = spacing.small),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body1,
                    )
                    Icon(
                        painterResource(2131231210),
                        null,
                        Modifier.padding(horizontal = spacing.small),
                    )
                }
                Divider(color = StatsColors.palette.divider)
            }
        }

        /**
         * One audio bookmark of a bookmark list: its [timestamp] and note. A click on the row goes to
         * [onSelect] (which hands the bookmark on) and then [onClick]; the edit button hands the
         * bookmark to [onEdit]. Decompiled callers pass the composer and changed bits.
         */
        @Composable
        @Suppress("UNUSED_PARAMETER")
        fun BookmarkItem(
            onClick: () -> Unit,
            onSelect: (Any?, Any?) -> Any?,
            onEdit: (AudioBookmark) -> Unit,
            timestamp: String,
            bookmark: AudioBookmark,
            composer: androidx.compose.runtime.Composer? = null,
            changed: Int = 0,
        ) {
            val spacing = AppDimens.spacing
            Column {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable(role = Role.Button) {
                                // onSelect runs before onClick and always receives null as its
                                // second argument.
                                onSelect(bookmark, null)
                                onClick()
                            },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.padding(start = spacing.small)) {
                        Text(timestamp, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.body1)
                        // The note line is left out when the decrypted note is null. An empty note
                        // still produces an empty Text.
                        bookmark.decryptedNote?.let { Text(it, style = MaterialTheme.typography.body1) }
                    }
                    IconButton({ onEdit(bookmark) }) {
                        Icon(Icons.Filled.Edit, stringResource(R.string.general_edit))
                    }
                }
                Divider(color = StatsColors.palette.divider)
            }
        }

        // Same dialog arrangement as BookmarkDialog, for audio bookmarks. A null bookmark is
        // passed on unchanged. AudioBookmarkDialogContent takes bookmark before onDelete, so keep
        // that order when editing either side.
        @JvmStatic
        @Composable
        fun AudioBookmarkEditor(
            onDismissRequest: () -> Unit,
            onSave: (AudioBookmark) -> Unit,
            onDelete: (AudioBookmark) -> Unit,
            bookmark: AudioBookmark?,
            composer: Any? = null, changed: Int = 0,
        ) {
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                AudioBookmarkDialogContent(onDismissRequest, onSave, bookmark, onDelete)
            }
        }

        // Shows the first book as a large card and the rest as columns of two small tiles.
        // Example: six books give the card plus columns holding books 2 and 3, 4 and 5, and 6
        // alone. An empty list draws an empty row.
        @Composable
        @JvmStatic
        fun PreviewBookList(
            previewBooks: List<PreviewBook>,
            profile: BaseProfile,
            hasVisibleExternalStorage: Boolean,
            loanableMap: Map<String, Any?>,
            getCoverUrl: (String) -> String,
            openElriDex: (String) -> Unit,
            @Suppress("UNUSED_PARAMETER") composer: Any? = null, @Suppress("UNUSED_PARAMETER") changed: Int = 0,
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child. The fillMaxHeight
            // columns therefore match the big card, and SpaceBetween pushes a column's second tile
            // to the bottom.
            Row(Modifier.height(IntrinsicSize.Max)) {
                previewBooks.firstOrNull()?.let { featuredBook ->
                    PreviewBookCard(
                        previewBook = featuredBook,
                        profile = profile,
                        hasVisibleExternalStorage = hasVisibleExternalStorage,
                        loanableMap = loanableMap,
                        getCoverUrl = getCoverUrl,
                        openElriDex = openElriDex,
                    )
                }

                previewBooks.drop(1).chunked(2).forEach { rowBooks ->
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        rowBooks.forEach { book ->
                            PreviewBookTile(
                                previewBook = book,
                                profile = profile,
                                hasVisibleExternalStorage = hasVisibleExternalStorage,
                                loanableMap = loanableMap,
                                getCoverUrl = getCoverUrl,
                                openElriDex = openElriDex,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Updates ebook and audiobook download state for [checkout].
         */
        fun updateDownloadStatus(
            state: MutableState<Map<String, Any>>,
            checkout: ICheckoutBook,
            context: Context,
            bbDownloadManager: EbookDownloadManager,
            uid: String,
        ) {
            // Audiobooks take their status from the shared audio downloader; ebooks take theirs
            // from bbDownloadManager for uid. Other book types leave state untouched. Each branch
            // assigns a new map to state.value, so observers see a change, and an existing entry
            // for the same materialId is replaced.
            when (checkout.type) {
                BookType.Audiobook -> {
                    // The cast throws ClassCastException if the locator returns another downloader
                    // type. A missing status becomes a default DownloadStatus carrying only the
                    // materialId.
                    val downloadStatus =
                        (ServiceLocator.audioDownloader() as AudioDownloadManager).getDownloadStatus(checkout.materialId)
                            ?: DownloadStatus(materialId = checkout.materialId)
                    state.value += checkout.materialId to downloadStatus
                }
                BookType.Ebook -> {
                    val status = bbDownloadManager.getDownloadedStatus(checkout.materialId, uid)
                    state.value +=
                        checkout.materialId to
                        if (status != null) {
                            status
                        } else {
                            // A missing ebook status becomes NotStarted with progress 0.0. Unlike
                            // the audiobook default, this one is built without the materialId.
                            DownloadStatus(state = DownloadState.NotStarted, progress = 0.0)
                        }
                }
                else -> Unit
            }
        }

        // A shelf with a header and a horizontally scrolling row of items. After each composition
        // that applies, SideEffect launches a fetch of loanable states for the ids that are
        // visible at that moment, so availability is requested as the user scrolls.
        @Composable
        fun BookshelfSection(
            modifier: Modifier,
            style: ShelfStyle,
            bookshelf: StandardBookshelf,
            getCoverUrl: (String) -> String,
            openElriDex: (String) -> Unit,
            showShelf: (StandardBookshelf) -> Unit,
            profile: BaseProfile,
            loanableMap: Map<String, Any?>,
            fetchMaterialsLoanableState: suspend (List<String>) -> Unit,
            hasVisibleExternalStorage: Boolean,
        ) {
            val listState = rememberLazyListState()
            // Keyed on bookshelf, so a new shelf gets a fresh derived state. The ids are
            // recomputed whenever state read inside visibleMaterialIds changes, such as the list
            // scroll position.
            val visibleIds = remember(bookshelf) { derivedStateOf { visibleMaterialIds(listState, bookshelf) } }
            val scope = rememberCoroutineScope()
            val fetchLoanableState =
                remember(scope, fetchMaterialsLoanableState, visibleIds) {
                    {
                        // Each invocation starts a new coroutine in the composition's scope, and
                        // these coroutines are cancelled when the section leaves composition.
                        // Every applied recomposition launches another fetch, even when the ids
                        // have not changed.
                        scope.launch { fetchMaterialsLoanableState(visibleIds.value) }
                        Unit
                    }
                }
            SideEffect(fetchLoanableState)
            val spacing = AppDimens.spacing
            // Composite shelves get the composite background; all others get white. The caller's
            // modifier is chained after the background and padding, so it applies inside them.
            Column(
                Modifier
                    .background(
                        if (style == ShelfStyle.Composite) AppColors.compositeBackground else Color.White,
                        RectangleShape,
                    ).padding(vertical = spacing.medium)
                    .then(modifier),
            ) {
                BoxWithConstraints(Modifier.padding(horizontal = spacing.medium).fillMaxWidth()) {
                    ShelfHeader(showShelf, bookshelf)
                }
                // The LazyRow content lambda is remembered on every value it captures. A change in
                // any of them rebuilds the items, while other recompositions reuse the same
                // lambda.
                val shelfContent: LazyListScope.() -> Unit =
                    remember(
                        bookshelf,
                        style,
                        profile,
                        getCoverUrl,
                        openElriDex,
                        loanableMap,
                        hasVisibleExternalStorage,
                    ) {
                        {
                            shelfItems(
                                style,
                                bookshelf,
                                profile,
                                getCoverUrl,
                                openElriDex,
                                loanableMap,
                                hasVisibleExternalStorage,
                            )
                        }
                    }
                LazyRow(state = listState, content = shelfContent)
            }
        }

        // Shows a centred icon, title and message. Bits in defaults override the passed values: 1
        // restores the default title resource and 4 restores a plain Modifier. So defaults = 5
        // yields both defaults whatever the caller passed.
        @JvmStatic
        @Composable
        fun EmptyStateMessage(
            titleRes: Int = 2131953436,
            messageRes: Int,
            modifier: Modifier = Modifier,
            composer: androidx.compose.runtime.Composer? = null, changed: Int = 0, defaults: Int = 0,
        ) {
            val titleRes = if (defaults and 1 != 0) 2131953436 else titleRes
            val modifier = if (defaults and 4 != 0) Modifier else modifier
            // The 40 dp padding is applied before the caller's modifier, so the modifier acts
            // inside that padding.
            Column(
                modifier = Modifier.padding(40.dp).then(modifier),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painterResource(2131231187),
                    null,
                    Modifier.size(150.dp).padding(top = 10.dp),
                    tint = MaterialTheme.colors.onSurface,
                )
                Text(
                    stringResource(titleRes),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h2,
                )
                Spacer(Modifier.height(14.dp))
                Text(
                    stringResource(messageRes),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }

        // A header built with BookInfoRow, followed by either a divider, when canAddToShelf is
        // true, or content, so content is hidden in the shelf-adding case. Bits 1, 64 and 128 of
        // defaults reset modifier, shelfId and shelfTitle to their default values.
        @JvmStatic
        @Composable
        fun SectionWithActions(
            modifier: Modifier = Modifier,
            title: String,
            canAddToShelf: Boolean,
            showEditPencil: Boolean,
            onEditClick: (Boolean) -> Unit,
            hasItems: Boolean,
            shelfId: String? = null,
            shelfTitle: String? = null,
            onAllClick: () -> Unit,
            content: @Composable () -> Unit,
            composer: androidx.compose.runtime.Composer? = null, changed: Int = 0, defaults: Int = 0,
        ) {
            val modifier = if (defaults and 1 != 0) Modifier else modifier
            val shelfId = if (defaults and 64 != 0) null else shelfId
            val shelfTitle = if (defaults and 128 != 0) null else shelfTitle
            val spacing = AppDimens.spacing
            Column(modifier) {
                // The arguments map by position: title to authorDisplayName, canAddToShelf to
                // showAuthorLink, hasItems to showNarratorLink (which enables the edit button),
                // shelfId and shelfTitle to the two test tags, onEditClick to onGradeIconClick,
                // showEditPencil to showAboutButton, and onAllClick to onAboutClick.
                BookInfoRow(
                    title,
                    canAddToShelf,
                    hasItems,
                    shelfId,
                    shelfTitle,
                    onEditClick,
                    showEditPencil,
                    onAllClick,
                )
                Spacer(Modifier.height(spacing.tiny))
                if (canAddToShelf) {
                    Divider(modifier = Modifier.padding(spacing.medium), color = AppColors.outline)
                } else {
                    content()
                }
            }
        }

        // Same card as PreviewBookCard with a 136.dp to 96.dp cover. Used for the paired tiles in
        // PreviewBookList, and it applies the same availability and lix rules.
        @Composable
        fun PreviewBookTile(
            previewBook: PreviewBook,
            profile: BaseProfile,
            hasVisibleExternalStorage: Boolean,
            loanableMap: Map<String, Any?>,
            getCoverUrl: (String) -> String,
            openElriDex: (String) -> Unit,
        ) {
            BookCard(
                materialId = previewBook.materialId,
                title = previewBook.title,
                type = previewBook.type,
                wordCount = previewBook.wordCount,
                durationSeconds = previewBook.durationSeconds,
                readingVelocity = profile.readingVelocity,
                getCoverUrl = getCoverUrl,
                openElriDex = openElriDex,
                coverSize = 136.dp to 96.dp,
                isSelected = false,
                progress = null,
                isUnavailable =
                    loanableMap[previewBook.materialId] != null &&
                        loanableMap[previewBook.materialId] != LoanResponseType.Loanable,
                lix = if (hasVisibleExternalStorage) previewBook.lix else null,
                onRemove = null,
            )
        }

        // Builds up to two uppercase initials from displayName, or from name when displayName is
        // empty, and shows them in a Surface of the given shape. Example: "red fox tail" gives
        // "RF" and "robin" gives "R". Empty or blank text gives "N/A".
        @Composable
        fun UserInitialsAvatar(
            name: String,
            displayName: String,
            size: Float,
            useUserImageLetter: Boolean,
            showPlaceholderIcon: Boolean,
            shape: RoundedCornerShape = CircleShape,
        ) {
            UserSessionStore.of(LocalContext.current).collectAsState(initial = null)
            val source = (if (displayName.length == 0) name else displayName).trim()
            var initials: CharSequence = ""
            if (source.length > 0) {
                // First letters of at most the first two words
                initials = source
                    .split(" ")
                    .map { word -> word.firstOrNull()?.toString()?.uppercase() ?: "" }
                    .take(2)
                    .reduceOrNull { acc, letter -> acc + letter }
                    ?: ""
            }
            if (initials.length == 0) {
                initials = "N/A"
            }
            // A 2 dp outline border, handed to AvatarContent together with the shape, size and
            // placeholder flag.
            val border = BorderStroke(2.dp, AppColors.outline)
            val avatarText = initials
            // The Surface gets 15 dp elevation when useUserImageLetter is true and stays flat
            // otherwise.
            Surface(
                shape = shape,
                elevation = if (useUserImageLetter) 15.dp else 0.dp,
            ) {
                AvatarContent(shape, size, showPlaceholderIcon, border, avatarText)
            }
        }

        // A locked week-chart preview. The chart and header sit under 80% white scrims and layers
        // that swallow taps, with a text and a close button on top that calls onClick. The
        // interval is the week ending at the first composition, and days holds seven dates
        // starting at its start.
        @Composable
        fun StatsScreen(onClick: () -> Unit) {
            val density = LocalDensity.current
            val chartHeight = remember { mutableStateOf(0.dp) }
            val now = DateTime()
            // The remember has no keys, so the first interval is kept for the life of the
            // composition even though now is recomputed on each pass.
            val interval = remember { derivedStateOf { Interval(now.minusWeeks(1), now) } }
            val intervalValue = interval.value
            val days =
                remember(intervalValue) {
                    derivedStateOf {
                        val start = interval.value.start
                        (0 until 7).map { start.plusDays(it) }
                    }
                }
            // The list starts at the last day: index 6 for the seven days.
            val listState = rememberLazyListState(days.value.size - 1)
            val headerHeight = 90.dp
            val tabsHeight = 64.dp
            val spacing = AppDimens.spacing
            val option = StatIntervalOption.Week
            Column(Modifier.background(StatsColors.palette.background, RectangleShape)) {
                Box(Modifier.height(headerHeight + tabsHeight)) {
                    Column {
                        val onTabSelected = remember { { _: Int, _: Any? -> } }
                        StatsTopBar(onTabSelected = onTabSelected)
                        d_2.u(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = spacing.medium, end = spacing.medium, bottom = spacing.medium),
                            option,
                        )
                    }
                    // Scrim that swallows clicks on the header preview
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.White.copy(alpha = 0.8f), RectangleShape)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember { {} },
                            ),
                    )
                }
                // Measures the chart box in dp so the overlay column below can be exactly as tall
                // as the chart. The first frame uses 0 dp until this callback writes chartHeight
                // and triggers a recomposition.
                Box(
                    Modifier.onGloballyPositioned(
                        remember(density) {
                            { coordinates: LayoutCoordinates ->
                                chartHeight.value = with(density) { coordinates.size.height.toDp() }
                            }
                        },
                    ),
                ) {
                    d_2.t(
                        days.value,
                        StatsPeriod(interval.value, option),
                        listState,
                        ChartType.Bar,
                        remember { {} },
                        null,
                        false,
                    )
                    // indication = null with an empty onClick makes this overlay consume taps
                    // without a ripple, so the chart underneath does not receive them.
                    Column(
                        Modifier
                            .height(chartHeight.value)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember { {} },
                            ),
                    ) {
                        ColoredProgressBar(
                            modifier = Modifier.height(208.dp),
                            color = Color.White.copy(alpha = 0.99f),
                            drawFill = false,
                        )
                        Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.8f), RectangleShape))
                    }
                    Column {
                        Text(
                            stringResource(2131953494),
                            Modifier
                                .fillMaxWidth()
                                .padding(start = spacing.medium, top = spacing.small, end = spacing.medium),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                        Button(onClick = onClick) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
        }

        // Draws a solid bar of heightDp followed by a square box. drawProgress false makes the bar
        // transparent. With drawFill, the square gets a vertical gradient. With drawTrack false it
        // fades from color at the top to transparent over the whole box; with drawTrack true it
        // goes from transparent to color within the extraLarge spacing, and the last colour fills
        // the rest. Without drawFill the square is an 80% white scrim.
        @Composable
        fun ColoredProgressBar(
            modifier: Modifier = Modifier,
            heightDp: Dp = 140.dp,
            color: Color = Color.White,
            radii: List<Any?>? = null,
            drawTrack: Boolean = false,
            drawProgress: Boolean = true,
            drawFill: Boolean = true,
        ) {
            val barColor = if (drawProgress) color else Color.Transparent
            val gradientColors =
                if (drawTrack) {
                    listOf(Color.Transparent, color)
                } else {
                    listOf(color, Color.Transparent)
                }
            Column(modifier) {
                Box(Modifier.fillMaxWidth().height(heightDp).background(barColor, RectangleShape))
                if (drawFill) {
                    val density = LocalDensity.current
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(
                                Brush.verticalGradient(
                                    colors = gradientColors,
                                    startY = 0f,
                                    endY =
                                        if (!drawTrack) {
                                            // An infinite endY makes the gradient span the full
                                            // height of the box.
                                            Float.POSITIVE_INFINITY
                                        } else {
                                            with(density) { AppDimens.spacing.extraLarge.toPx() }
                                        },
                                ),
                            ),
                    )
                } else {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(Color.White.copy(alpha = 0.8f), RectangleShape),
                    )
                }
            }
        }

        // Attaches each measurable to the LayoutState reference whose key equals the string form
        // of its layout id, and to that reference's widget when one exists. A later measurable
        // with the same id replaces an earlier one. Ids without a matching reference are skipped.
        fun mapMeasurables(
            state: LayoutState,
            measurables: List<Measurable>,
        ) {
            for (index in measurables.indices) {
                val measurable = measurables[index]
                var id: Any? = measurable.layoutId
                if (id == null) {
                    measurable.parentData
                    // Measurables without a layoutId fall back to this token. They can therefore
                    // only match a reference keyed by the token's toString.
                    id = LayoutIdToken(12)
                }
                val reference = state.findReference(id.toString())
                if (reference != null) {
                    reference.measurable = measurable
                    val widget = reference.widget
                    if (widget != null) {
                        widget.companionMeasurable = measurable
                    }
                }
                measurable.parentData
            }
        }

        // From API 23 the drawable is returned as is. Below that, a drawable that is not already a
        // WrappedDrawable is wrapped in a new WrappedDrawableImpl, and one that is already wrapped
        // is returned unchanged, so wrapping never nests.
        fun wrapDrawableCompat(drawable: Drawable): Drawable =
            if (Build.VERSION.SDK_INT >= 23) {
                drawable
            } else if (drawable !is app.ui.support.WrappedDrawable) {
                WrappedDrawableImpl().also {
                    it.state = it.createState()
                    it.setWrappedDrawable(drawable)
                    WrappedDrawableImpl.prepare()
                }
            } else {
                drawable
            }

        // Maps a DOM-exception type string to an exception built by k0_2.E with an ErrorCode and
        // the shared cause. Some branches pass a number to ErrorCode and others the type name. Any
        // other string throws FrameworkClassParsingException inside the try, which becomes a
        // GetCredentialCustomException keeping the original type and message.
        fun toGetCredentialException(
            type: String,
            errorMessage: String?,
        ): GetCredentialException =
            try {
                // Built before the when, so it exists even for unknown types. It uses the same
                // ErrorCode as the TYPE_UNKNOWN_ERROR branch.
                val cause = GetPublicKeyCredentialDomException(ErrorCode(26), null)
                val exception =
                    when (type) {
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> k0_2.E(ErrorCode(0), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> k0_2.E(ErrorCode(1), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_DATA_CLONE_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> k0_2.E(ErrorCode(3), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> k0_2.E(ErrorCode(4), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> k0_2.E(ErrorCode(10), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_NAMESPACE_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> k0_2.E(ErrorCode(12), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> k0_2.E(ErrorCode(14), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_NOT_FOUND_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> k0_2.E(ErrorCode(16), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> k0_2.E(ErrorCode(17), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_OPERATION_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_OPT_OUT_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_READ_ONLY_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> k0_2.E(ErrorCode(22), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_SYNTAX_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> k0_2.E(ErrorCode(24), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> k0_2.E(ErrorCode(26), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_VERSION_ERROR"), errorMessage, cause)
                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> k0_2.E(ErrorCode("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), errorMessage, cause)
                        else -> throw FrameworkClassParsingException()
                    }
                // The cast result is returned. A ClassCastException here is not caught, because
                // the handler below covers only FrameworkClassParsingException.
                exception as GetCredentialException
            } catch (e: FrameworkClassParsingException) {
                GetCredentialCustomException(type, errorMessage)
            }

        /**
         * Reads a [ParcelableResult] stored under [key], or null when the value has another type.
         */
        @Suppress("DEPRECATION")
        fun getParcelableCompat(
            key: String,
            bundle: Bundle,
        ): Any? {
            // From API 34, the read is delegated to Api34Impl. Older versions use the deprecated
            // untyped getParcelable and keep the value only when it is a ParcelableResult.
            if (Build.VERSION.SDK_INT >= 34) {
                return Api34Impl.getParcelable(key, bundle)
            }
            val result: Parcelable? = bundle.getParcelable(key)
            return when {
                // isInstance is false for null, so a missing key and a Parcelable of another class
                // both give null.
                ParcelableResult::class.java.isInstance(result) -> result
                else -> null
            }
        }
    }
}
