/*
 * Bundles many unrelated callback roles into one class: reactive mapping steps for account,
 * reading-stats, privacy and catalog streams, menu and panel callbacks, keyboard shortcut mapping,
 * MP4 WebVTT cue parsing, conversion of a performance trace into a record, token-refresh backoff,
 * pointer-change building, media period preparation and a content-provider query. Each instance
 * keeps two fields. `kind` picks the branch inside `apply`, `onMenuClosed` and `onMenuModeChange`.
 * `target` holds the object a role works on, and each method casts it to the type that role
 * expects. Constructors either take the target from the caller or build it themselves, as the
 * shared preferences, provider client, spring, byte buffer, node provider or pointer map. A method
 * called on an instance whose `target` has another type fails with ClassCastException.
 */
package app.account

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderBase
import accessibility.NodeProviderV26
import accessibility.ViewCommand
import actionmenu.ActionMenuHost
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.protobuf.k0_2
import animation.AnimationLookup
import animation.FloatSpec
import animation.FloatSpring
import appdelegate.DelegateImpl
import appdelegate.PanelState
import auth.AuthState
import catalog.CatalogLoader
import catalog.CatalogViewModel
import catalog.CombineFunction
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.StatsDayBucket
import com.dorbelia.core.models.getStat
import com.google.android.gms.common.internal.F_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzbu
import com.google.firebase.perf.metrics.Trace
import contextcompat.ContextDirs
import cues.CueBuilder
import cues.TextCue
import dispatch.DispatchResult
import fonts.ProviderQuery
import functions.Mapper
import functions.Receiver
import io.reactivex.rxjava3.internal.functions.Functions
import gestures.RawPointerEvent
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import keyevents.NativeKeys
import keys.KeyCodes
import layout.PositionCalculator
import longmaps.LongMap
import mediasource.Loader
import mediasource.LoaderCallback
import mediasource.TrackGroupList
import mediautil.Checks
import mediautil.CueOutput
import mediautil.Helpers
import mediautil.ParsableBytes
import mediautil.Platform
import menu.DeferredAction
import menu.MenuBuilderCallback
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import menuhost.ProviderEntry
import org.joda.time.DateTime
import perfcounters.TraceCounter
import perfproto.TraceRecord
import perfsessions.SessionEntry
import playback.MultiStreamPeriod
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerState
import reactive.Stream
import reactiveops.FlatMapOp
import reading.AgeRestrictionRepository
import reading.CheckoutStatsUpdater
import reading.PrivacyRepository
import reading.ReadingViewModel
import refresh.RefreshScheduler
import remoteconfig.ConfigValue
import remoteconfigimpl.StoredConfigValue
import rxfirestore.RxDocuments
import rxops.DoOnOp
import rxops.EmptyOp
import rxops.SourceOp
import rxplugins.Assembly
import stats.CheckoutStatsLoader
import subtitle.CueParser
import subtitle.CueSubtitle
import subtitle.ParseOptions
import subtitle.TimedCues
import tasks.TaskAction
import textinput.BaseKeyMapper
import textinput.KeyMapper
import textinput.ShortcutKeys
import tokens.TokenRefresher
import tracks.TrackGroupInfo
import viewcompat.ViewAction
import viewcompat.ViewOffsets
import vtt.CueInfoBuilder
import vtt.CueTextParser

class ActionDispatcher : Mapper, AnimationLookup, MenuCallback, CueParser, ProviderQuery, OnFailureListener,
    Continuation<Any?, Any?>, Receiver, MenuBuilderCallback, LoaderCallback, KeyMapper, ViewCommand {
    /**
     * Set once by each constructor and never changed. Only `apply`, `onMenuClosed` and
     * `onMenuModeChange` read it; the other methods act the same whatever its value.
     */
    @JvmField
    val kind: Int

    /**
     * Shared by every role of the instance and cast on each use rather than once. Because it is a
     * public mutable field, a caller may swap it, but the new value must match the type the next
     * invoked method casts to.
     */
    @JvmField
    var target: Any? = null

    /**
     * `flag` is not stored, and `target` stays null until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Reports preparation to the period's callback with the period itself, not with the loader
     * passed in.
     */
    override fun onPrepared(loader: Loader) {
        val period = target as MultiStreamPeriod
        period.callback.onPrepared(period)
    }

    /**
     * Each branch casts both `o1` and `target` to its own types. Any kind not listed, not just one
     * reserved value, falls into the catalog branch at the end.
     */
    override fun apply(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o1 as AuthState
                val sync = target as AccountSync
                // Kind 0 hands the auth state to a TaskAction with code 22 and returns whatever
                // the sync store's database `execute` yields.
                return sync.store.database.execute(TaskAction(22, sync, state, false))
            }
            3 -> {
                val checkout = o1 as EvmeRiaCheckout
                val loader = target as CheckoutStatsLoader
                val repository = loader.statsRepository
                val id = checkout.id
                val dateToday = loader.dateToday
                val uid = repository.currentUid()
                val references = repository.references
                // Kind 3 reads the stats document for this checkout under the current user, then
                // flat-maps it through CheckoutStatsUpdater with the loader's `dateToday`. If
                // there is no signed-in user, the result depends on what `currentUid` returns.
                val source: SourceOp = Assembly.onAssembly(
                    RxDocuments.getDocument(
                        references.userDocument(uid).collection("reading_stats_checkouts").document(id)
                    ).flatMap(CheckoutStatsUpdater(repository, dateToday))
                )
                val action = DeferredAction(repository, 6)
                val onComplete = Functions.EMPTY_ACTION
                // The stream is wrapped with a DeferredAction built on the repository with code 6,
                // and with the library's empty action for completion.
                return DoOnOp(source, action, onComplete)
            }
            15 -> {
                // A missing config key gives a null org id rather than an error. For example, with
                // target ("x", 5) and no key, the result is (null, 5); the first element of the
                // target pair is always dropped.
                val value = (o1 as Map<*, *>)["anonymous_users_org_id"] as ConfigValue?
                val orgId = if (value != null) (value as StoredConfigValue).asString() else null
                val second = (target as Pair<*, *>).second
                return Pair(orgId, second)
            }
            16 -> {
                val repository = target as AgeRestrictionRepository
                // Kind 16 ignores `o1` and runs the repository's TaskDispatcher with code 15 on
                // its database.
                return repository.store.database.execute(TaskDispatcher(repository, 15))
            }
            17 -> {
                val isEnabled = o1 as Boolean
                val result: Stream
                // Only when the flag is true are privacy settings loaded and flat-mapped through
                // TaskDispatcher code 16. A false flag returns the shared EmptyOp instance, so no
                // settings work runs.
                if (isEnabled) {
                    val repository = target as PrivacyRepository
                    val settings: SourceOp = Assembly.onAssembly(repository.privacySettings)
                    val task = TaskDispatcher(repository, 16)
                    result = Assembly.onAssembly(FlatMapOp(settings, task, 0))
                } else {
                    result = EmptyOp.instance
                }
                return result
            }
            19 -> {
                val stats = o1 as Map<*, *>
                // The key is the target date formatted as a four-digit year, two-digit month and
                // two-digit day joined by hyphens, so the stats map must use that exact format. A
                // day with no entry falls back to a new empty bucket, so `getStat` never receives
                // null.
                val bucket = stats[(target as DateTime).toString("yyyy-MM-dd")] as StatsDayBucket?
                return getStat(bucket ?: StatsDayBucket())
            }
            else -> {
                // The fallback branch treats `o1` as a search query. It combines the view model's
                // selection and filter sources, then flat-maps each combined value into a
                // CatalogLoader for that query.
                val query = o1 as String
                val viewModel = target as CatalogViewModel
                val selection = viewModel.selectionSource
                val combiner = CombineFunction.INSTANCE
                val combined: Stream = Stream.combine(selection, viewModel.filterSource, combiner)
                val catalogLoader = CatalogLoader(viewModel, query, 0)
                return FlatMapOp(combined, catalogLoader, 0)
            }
        }
    }

    override fun accept(o1: Any?) {
        val list = o1 as List<*>
        val label = (target as ReadingViewModel).label
        list.size
    }

    /**
     * Returns false and leaves the view untouched when the behavior refuses the dismiss. Otherwise
     * it moves the view a full width sideways, hides it, notifies the listener if one is set and
     * returns true.
     */
    override fun onViewDismissCheck(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var rtl = 0
        if (canDismiss) {
            // A layout direction of 1 is the platform's right-to-left value.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = behavior.d
            // The offset is -width when the behavior's `d` is 0 in right-to-left layout or 1 in
            // left-to-right layout, and +width in every other case. For example, `d` = 1,
            // left-to-right and width 200 gives -200.
            ViewOffsets.offsetHorizontal(
                view,
                if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            )
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * The client is null when the (Context, Uri) constructor found no provider, so there is
     * nothing to release.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * `i1` is ignored. Parsing is handed to Helpers with this instance as the cue parser, which
     * leads to `parse` below.
     */
    override fun createParser(i1: Int, bytes: ByteArray, length: Int): CueSubtitle {
        return Helpers.parseToSubtitle(this, bytes, length)
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            // Kind 5 looks for the panel whose menu is the root of the closed menu, so closing a
            // submenu is handled as closing its root panel.
            5 -> {
                val rootMenu = menu.rootMenu()
                var index = 0
                val isSubMenu = rootMenu !== menu
                var closedMenu = menu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val delegate = target as DelegateImpl
                val panels = delegate.panels
                // A null panel list counts as empty, so the scan finds nothing and no panel is
                // closed.
                val count = panels?.size ?: 0
                var panel: PanelState? = null
                while (true) {
                    if (index >= count) {
                        panel = null
                        break
                    }
                    panel = panels[index]
                    if (panel != null && panel.menu === closedMenu) {
                        break
                    }
                    index++
                }
                if (panel != null) {
                    // For a submenu the panel is first told it closed with the root menu and then
                    // closed outright, whatever `allMenusAreClosing` says. For a root menu the
                    // caller's flag is passed through.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing)
                    }
                }
                return
            }
            else -> {
                // Closing a submenu closes its whole root chain with false before the host's
                // callback, if any, hears about the original menu.
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (target as ActionMenuHost).callback
                if (callback != null) {
                    callback.onMenuClosed(menu, allMenusAreClosing)
                }
                return
            }
        }
    }

    /**
     * Modifiers are checked in a fixed order: Ctrl+Shift first, then Ctrl, then Shift, then Alt. A
     * chord such as Ctrl+Alt+Backspace therefore takes the Ctrl result 22, not the Alt result 24.
     * Inside a modifier group, a key with no mapping leaves the command at 0.
     */
    override fun mapKeyEvent(event: KeyEvent): Int {
        val shiftPressed = event.isShiftPressed
        var command = 0
        // For example, Ctrl+Shift+Left gives 35, while Ctrl+Left alone gives 4.
        if (shiftPressed && event.isCtrlPressed) {
            val key = NativeKeys.toKey(event.keyCode)
            if (KeyCodes.same(key, ShortcutKeys.directionLeft)) {
                command = 35
            } else if (KeyCodes.same(key, ShortcutKeys.directionRight)) {
                command = 36
            } else if (KeyCodes.same(key, ShortcutKeys.directionUp)) {
                command = 38
            } else if (KeyCodes.same(key, ShortcutKeys.directionDown)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = NativeKeys.toKey(event.keyCode)
            if (KeyCodes.same(key, ShortcutKeys.directionLeft)) {
                command = 4
            } else if (KeyCodes.same(key, ShortcutKeys.directionRight)) {
                command = 3
            } else if (KeyCodes.same(key, ShortcutKeys.directionUp)) {
                command = 6
            } else if (KeyCodes.same(key, ShortcutKeys.directionDown)) {
                command = 5
            } else if (KeyCodes.same(key, ShortcutKeys.letterH)) {
                command = 20
            } else if (KeyCodes.same(key, ShortcutKeys.delete)) {
                command = 23
            } else if (KeyCodes.same(key, ShortcutKeys.backspace)) {
                command = 22
            } else if (KeyCodes.same(key, ShortcutKeys.backslash)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = NativeKeys.toKey(event.keyCode)
            if (KeyCodes.same(key, ShortcutKeys.moveHome)) {
                command = 41
            } else if (KeyCodes.same(key, ShortcutKeys.moveEnd)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = NativeKeys.toKey(event.keyCode)
            if (KeyCodes.same(key, ShortcutKeys.backspace)) {
                command = 24
            } else if (KeyCodes.same(key, ShortcutKeys.delete)) {
                command = 25
            }
        }
        // Unmapped shortcuts fall back to the base mapping
        return if (command == 0) (target as BaseKeyMapper).mapKeyEvent(event) else command
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * The index is ignored; every lookup returns the same spring made in the (Float, Float)
     * constructor.
     */
    override fun get(i1: Int): FloatSpec {
        return target as FloatSpring
    }

    /**
     * Needs the ParsableBytes target made by the kind-9 constructor. The buffer is reused across
     * calls, and the reset below limits it to offset + length before parsing starts at offset.
     * Each top-level box starts with an 8-byte size and type, and the size counts those 8 bytes.
     * Any box of another type is skipped whole.
     */
    override fun parse(bytes: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueOutput) {
        val buffer = target as ParsableBytes
        buffer.reset(offset + length, bytes)
        buffer.setPosition(offset)
        val cues = ArrayList<TextCue>()
        while (buffer.bytesLeft() > 0) {
            // Trailing data shorter than a box header fails the input check instead of being read
            // past the limit.
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            val boxSize = buffer.readInt()
            // 'vttc' box
            if (buffer.readInt() == 1987343459) {
                // `remaining` tracks the bytes left in this box's body. For example, a box of size
                // 24 holding one child of size 16 starts at 16 and ends at 0 after that child's
                // header and 8-byte payload.
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    // Each child box also carries an 8-byte header, so a body whose remaining size
                    // is under 8 fails the check.
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                    val size = buffer.readInt()
                    val type = buffer.readInt()
                    remaining -= 8
                    val payloadLength = size - 8
                    val data = buffer.data
                    val position = buffer.position
                    val platformInfo = Platform.info
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, before the skip moves past it. This is why the position
                    // must be read first.
                    val payload = String(data, position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // 'sttg' box: cue settings
                    if (type == 1937011815) {
                        val info = CueInfoBuilder()
                        CueTextParser.parseSettings(payload, info)
                        builder = info.toCueBuilder()
                        // Settings replace any builder from an earlier settings box in the same
                        // cue; the last one wins.
                        continue
                    }
                    // 'payl' box: cue text
                    if (type == 1885436268) {
                        // Surrounding whitespace and control characters are trimmed before the
                        // text is parsed.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue with no text box still yields a cue with empty text, so the number of cues
                // always equals the number of cue boxes.
                if (text == null) {
                    text = ""
                }
                val cue: TextCue
                if (builder != null) {
                    builder.text = text
                    builder.bitmap = null
                    cue = builder.build()
                } else {
                    val pattern = CueTextParser.CUE_PATTERN
                    val info = CueInfoBuilder()
                    info.text = text
                    cue = info.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            buffer.skipBytes(boxSize - 8)
        }
        // Every cue found in the sample goes out together in one TimedCues, and `output` is called
        // exactly once per parse, even when the list is empty.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    override fun getTrackType(): Int {
        return 2
    }

    /**
     * Menu providers are asked to prepare the menu only when the toolbar has no presenter or its
     * overflow is not showing, so an open overflow is not rebuilt under the user.
     */
    override fun onMenuChanged(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a_3.p0
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (entry in toolbar.C0.c_2 as CopyOnWriteArrayList<ProviderEntry>) {
                entry.provider.prepareMenu()
            }
        }
    }

    fun onLoadChildren(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, key: String?, arguments: Bundle?) {}

    /**
     * Copies the trace's name, start time, duration, counters, subtraces, attributes and sessions
     * into a new record. It reads every value from `target`, so `kind` plays no part.
     */
    fun buildProto(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        builder.setName((target as Trace).d)
        builder.setStartTimeUs((target as Trace).d0.a)
        val trace = target as Trace
        builder.setDurationUs(trace.d0.b(trace.e0))
        for (counter in (target as Trace).e.values as Collection<TraceCounter>) {
            builder.putCounter(counter.name, counter.count.get())
        }
        val subtraces = (target as Trace).Y
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace gets its own temporary instance and recurses, so nesting in the
                // record follows the trace's nesting depth.
                builder.addSubtrace(ActionDispatcher(subtrace, 28).buildProto())
            }
        }
        val attributes: Map<String, String> = (target as Trace).attributes
        // `copyOnWrite` is called before each direct change to `builder.instance`: once before the
        // attributes are added and again before the sessions.
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        val sessionTrace = target as Trace
        // The list is copied while holding its own monitor, null entries are dropped, and the
        // result is unmodifiable, so later changes to the trace do not alter it.
        val sessions: List<SessionEntry> = synchronized(sessionTrace.X) {
            val nonNull = ArrayList<SessionEntry>()
            for (session in sessionTrace.X as List<SessionEntry?>) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val records = SessionEntry.toRecords(sessions)
        // When `toRecords` returns null, the record gets no sessions at all.
        if (records != null) {
            val recordList = Arrays.asList(*records)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, recordList)
        }
        return builder.build() as TraceRecord
    }

    /**
     * Returns null both when no provider client was acquired and when the remote call throws, so
     * callers cannot tell the two cases apart. The selection is fixed to "query = ?" and is filled
     * from `selectionArgs`.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient?
        if (client == null) {
            return null
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e1: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e1)
            return null
        }
    }

    fun getRoot(i1: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Only network failures reschedule; any other exception is ignored here.
     */
    override fun onFailure(e1: Exception) {
        if (e1 is FirebaseNetworkException) {
            val logger = TokenRefresher.logger
            logger.verbose("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as RefreshScheduler).refresher as TokenRefresher
            // Worked values: 30 → 60, 480 → 960, 960 stays 960, and any other value such as 45
            // resets to 30. The delay is truncated to Int before the comparison.
            val delay = refresher.delaySeconds.toInt()
            // Double the delay up to 960 seconds, otherwise start over at 30
            refresher.delaySeconds =
                if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                    if (delay != 960) 30L else 960L
                } else {
                    2L * refresher.delaySeconds
                }
            val currentTimeMillis = System.currentTimeMillis()
            // The stored next-refresh time and the posted delay both use the new delay, so they
            // stay in step. For example, a delay of 60 posts the task 60000 ms from now.
            refresher.nextRefreshTimeMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.verbose(Helpers.concat("Scheduling refresh for ", refresher.nextRefreshTimeMillis))
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * Synchronized on this instance, the same lock the Context constructor holds while checking
     * whether the preferences are empty. `commit` writes to disk before returning.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    fun getBrowserRoot(i1: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Packs the item id, options and notify options into one Bundle and sends it as a single
     * Message through the Messenger target. A RemoteException from `send` propagates to the
     * caller.
     */
    @Throws(RemoteException::class)
    fun sendResult(mediaId: String?, list: List<Any?>?, options: Bundle?, notifyOptions: Bundle?) {
        val data = Bundle()
        data.putString("data_media_item_id", mediaId)
        data.putBundle("data_options", options)
        data.putBundle("data_notify_children_changed_options", notifyOptions)
        // A null list leaves the item-list key out of the bundle rather than storing null.
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", k0_2.Q(list, MediaBrowserCompat.MediaItem.CREATOR))
        }
        val message = Message.obtain()
        message.what = 3
        message.arg1 = 2
        message.data = data
        (target as Messenger).send(message)
    }

    override fun reset() {}

    /**
     * Each call lowers the period's pending count, and only the call that brings it to zero or
     * below builds the track groups. All calls before that return at once.
     */
    fun finishUpdate() {
        val period = target as MultiStreamPeriod
        if (--period.pendingPrepareCount > 0) {
            return
        }
        val wrappers = period.wrappers
        // The first pass only adds up group counts, so the array is exactly the right size. For
        // example, wrappers with 2 and 3 groups give 5 slots: 0–1 from the first wrapper and 2–4
        // from the second, in wrapper order.
        var total = 0
        for (wrapper in wrappers) {
            wrapper.assertPrepared()
            total += wrapper.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroupInfo>(total)
        val preparedWrappers = period.wrappers
        var next = 0
        for (wrapper in preparedWrappers) {
            wrapper.assertPrepared()
            val count = wrapper.trackGroups.length
            var index = 0
            while (index < count) {
                wrapper.assertPrepared()
                groups[next] = wrapper.trackGroups.get(index)
                index++
                next++
            }
        }
        period.trackGroups = TrackGroupList(groups)
        // The callback runs only after `trackGroups` is set, so it can read the merged list.
        period.callback.onPeriodPrepared(period)
    }

    fun onCustomAction(i1: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * On success, the task result must be a RecaptchaTasksClient, and the action in `target` is
     * executed on it.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        }
        val exception = task.exception
        F_2.g(exception)
        // Errors of type zzbu are logged at info level when that is enabled and then turned into a
        // successful task. Every other failure is passed on as a failed task with the same
        // exception.
        if (exception is zzbu) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i(
                    "RecaptchaHandler",
                    "Ignoring error related to fetching recaptcha config - " + exception.message
                )
            }
            return Tasks.forResult("")
        }
        return Tasks.forException<Any>(exception!!)
    }

    override fun onMenuModeChange(menu: MenuModel): Boolean {
        when (kind) {
            5 -> {
                // Kind 5 acts only for a root menu, only when the delegate has an action bar, and
                // only when a window callback exists and the delegate is not destroyed. It reports
                // true in every case.
                if (menu === menu.rootMenu()) {
                    val delegate = target as DelegateImpl
                    if (delegate.hasActionBar) {
                        val callback: Window.Callback? = delegate.window.callback
                        if (callback != null && !delegate.destroyed) {
                            callback.onMenuOpened(108, menu)
                        }
                    }
                }
                return true
            }
            else -> {
                val host = target as ActionMenuHost
                val hostMenu = host.menu
                var handled = false
                // For other kinds, a change on the host's own menu returns false without asking
                // the callback. A missing callback also gives false.
                if (menu !== hostMenu) {
                    val callback = host.callback
                    if (callback != null) {
                        handled = callback.onMenuModeChange(menu)
                    }
                }
                return handled
            }
        }
    }

    /**
     * The target map must hold PointerState values keyed by pointer id, as made by the kind
     * constructor with a LongMap. It carries each pointer's last state from one event to the next.
     * The returned changes are keyed by the same ids.
     */
    fun buildFrames(event: RawPointerEvent, calculator: PositionCalculator): DispatchResult {
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LongMap(size)
        val count = pointers.size
        for (index in 0 until count) {
            val data = pointers[index] as PointerEventData
            val id = data.id
            val previousStates = target as LongMap
            val state = previousStates.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state is treated as newly seen: its previous uptime and
            // position equal the current ones and it was not down. For example, pointer 7 first
            // seen at uptime 100 gets previous uptime 100; a later event at 116 then gets previous
            // uptime 100 and previous down true.
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored position is in screen coordinates, so it is converted to local
                // coordinates with the current calculator before use.
                previousPosition = calculator.screenToLocal(state.position)
                previousUptime = state.uptime
                previousDown = state.down
            }
            changes.put(
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                ),
                data.id
            )
            val key = data.id
            val down = data.down
            // Only pointers that are down stay in the map, saved with their screen position. A
            // lifted pointer is removed, so its next appearance counts as new.
            if (down) {
                previousStates.put(PointerState(data.uptime, data.positionOnScreen, down), key)
            } else {
                previousStates.remove(key)
            }
        }
        return DispatchResult(changes, event, 13)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the view command target by platform level: API 30 and above gets a ViewAction, and
     * older levels get a TaskDispatcher, both with code 23.
     */
    constructor(view: View) {
        this.kind = 24
        if (Build.VERSION.SDK_INT >= 30) {
            val action = ViewAction(view, 23)
            action.view = view
            target = action
        } else {
            target = TaskDispatcher(view, 23)
        }
    }

    /**
     * The no-backup directory is left out of platform backups. Preferences that hold data while
     * the marker file is missing therefore came back from a restore, and they are cleared once the
     * marker is created.
     */
    constructor(context: Context) {
        this.kind = 10
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupFilesDir = ContextDirs.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // If `createNewFile` returns false, the preferences are left as they are.
                if (file.createNewFile()) {
                    // Emptiness is read under the same lock that `clearPreferences` takes.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e1: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e1.message
                }
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 9 prepares the buffer `parse` needs, kind 26 picks a node provider by API level 26,
        // and every other kind gets the empty LongMap that `buildFrames` uses.
        when (kind) {
            9 -> target = ParsableBytes()
            26 -> target = if (Build.VERSION.SDK_INT >= 26) NodeProviderV26(this) else NodeProviderBase(this)
            else -> target = LongMap(null)
        }
    }

    constructor(context: Context, uri: Uri) {
        this.kind = 11
        // Acquiring the client returns null when no provider matches the URI, and `query` and
        // `close` both allow for that.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 1
        // Kind 1 wraps the given damping ratio and stiffness in the spring that `get` returns for
        // every index.
        target = FloatSpring(dampingRatio, stiffness, 0.01f)
    }
}
