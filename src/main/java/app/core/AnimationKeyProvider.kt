/*
 * Builds dependency objects and maps, releases or checks callback values, with the integer kind
 * choosing the behaviour in each method that has more than one. create either builds an
 * AgentPublisher from every LibraryEntry in the container plus a lazily created shared
 * VersionRegistry, or hands the container to DatabaseRegistrar. apply turns messages, player
 * state, records, documents, track lists and throwables into names, groups, keys, UTF-8 JSON
 * bytes, bundles or screen states. release disposes player handles or shuts down executors, and
 * then only type-checks its input before completing at once. kind is the only state, so each
 * behaviour needs its own instance.
 */
package app.core

import android.os.Bundle
import codec.JsonWriter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseRegistrar
import components.InstanceFactory
import config.HandlerConfig
import convert.Converter
import deps.DependencyContainer
import entries.KeyedEntry
import listeners.ErrorListener
import listeners.ResultListener
import lists.FrozenLists
import lists.ListViews
import mapping.ValueMapper
import platform.AgentPublisher
import platform.LibraryEntry
import platform.VersionRegistry
import playback.HandlerFactory
import playback.PlaybackDefaults
import playback.PlaybackHandler
import player.PlayerResource
import player.PlayerState
import player.TrackList
import proto.MessageHolder
import records.RecordRef
import release.Releaser
import rx.Mapper
import screens.ScreenState
import settings.SettingsChange
import settings.SettingsResult
import tracks.TrackEntry
import transform.Transform
import util.Document
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import org.json.JSONObject

// kind selects which of the merged behaviours this instance performs.
class AnimationKeyProvider(@JvmField val kind: Int) : InstanceFactory, ValueMapper, ResultListener, ErrorListener,
    Transform, HandlerFactory, Releaser, Mapper, Converter, SuccessContinuation<Any?, Any?> {
    /**
     * Only kind 23 builds a publisher; every other kind passes the whole container to
     * DatabaseRegistrar.a.
     */
    override fun create(container: DependencyContainer): Any {
        return when (kind) {
            23 -> {
                val set = container.allOf(LibraryEntry::class.java)
                // Lazily created shared registry, double-checked under the class lock.
                var registry = VersionRegistry.instance
                // The first read skips the lock once the registry exists; the second read inside
                // the lock keeps two racing threads from each installing their own registry.
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                AgentPublisher(set, registry)
            }
            else -> DatabaseRegistrar.a(container)
        }
    }

    override fun createHandler(config: HandlerConfig): PlaybackHandler {
        return PlaybackHandler(config, PlaybackDefaults.DEFAULT)
    }

    /**
     * A value of the wrong type for the chosen kind fails the cast with ClassCastException; any
     * kind not listed treats the value as a Throwable.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            11 -> {
                (value as MessageHolder).message().javaClass.simpleName
            }
            12 -> {
                val trackList = (value as PlayerState).currentTracks()
                // A nested instance with kind 14 is the per-element mapper, so each TrackEntry in
                // the groups becomes its group before the view is copied.
                FrozenLists.copy(ListViews.mapped(AnimationKeyProvider(14), trackList.groups))
            }
            14 -> {
                (value as TrackEntry).group
            }
            16 -> {
                (value as RecordRef).key()
            }
            17 -> {
                (value as KeyedEntry).key
            }
            18 -> {
                (value as KeyedEntry).value
            }
            19 -> {
                val record = value as Document
                // The document is written as JSON text and then encoded to bytes as UTF-8.
                JsonWriter.INSTANCE.write(record).toByteArray(Charset.forName("UTF-8"))
            }
            20 -> {
                // Kind 20 only checks that the value is a List; the result is always null.
                value as List<*>
                null
            }
            22 -> {
                val trackList = value as TrackList
                // Each group entry is turned into a Bundle via toBundle and collected into an
                // ArrayList stored under TrackList.KEY_GROUPS.
                Bundle().apply {
                    putParcelableArrayList(TrackList.KEY_GROUPS,
                        trackList.groups.map(
                            TrackEntry::toBundle
                        ).let(::ArrayList))
                }
            }
            else -> {
                ScreenState(null, value as Throwable, 1)
            }
        }
    }

    /**
     * Kind 13 disposes the resource's handle; every other kind shuts the executor down, which
     * stops new submissions but lets queued tasks finish.
     */
    override fun release(value: Any?) {
        when (kind) {
            13 -> {
                (value as PlayerResource).handle.dispose()
            }
            else -> {
                (value as ExecutorService).shutdown()
            }
        }
    }

    override fun onError(e: Exception?) {
    }

    override fun onResult(value: Any?) {
        // Only the cast happens, so a non-JSONObject result throws and a JSONObject one is
        // ignored.
        value as JSONObject
    }

    /**
     * The cast checks the settings type for the kind, then an already completed task holding null
     * is returned, so the continuation chain goes on at once.
     */
    override fun then(value: Any?): Task<Any?> {
        when (kind) {
            27 -> {
                value as SettingsChange
            }
            else -> {
                value as SettingsResult
            }
        }
        return Tasks.forResult(null)
    }
}
