/*
 * Turns one flow of values into another, using one of many per-value transformations chosen by
 * caseIndex. An instance built from a flow acts as the Flow. Collecting it wraps the downstream
 * collector in a new instance with the same caseIndex and hands that instance to upstream, so
 * every upstream value passes through emit. emit casts the value to the type its case expects,
 * then forwards a projected field, the value itself or a rebuilt object to delegate, or drops the
 * value. A value of the wrong type for its case fails at the cast with a ClassCastException.
 */
package app.paging

import app.media.PlayerUiState
import app.pages.PageItemTransform
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CrashlyticsBridge
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * caseIndex picks the branch taken in emit, and delegate is the downstream collector that receives
 * each result.
 */
class SettingsMapper(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?>, Flow<Any?> {
    /**
     * Only the secondary constructor sets this, so it stays null on collector-side instances.
     */
    private var upstream: Flow<*>? = null

    /** The flow side of the mapping: collecting it runs [upstream]'s values through a mapper of [caseIndex]. */
    constructor(upstream: Flow<*>, caseIndex: Int) : this(FlowCollector<Any?> {}, caseIndex) {
        // The no-op delegate passed above is never reached, because collect emits through a fresh
        // instance that wraps the real collector.
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Calling collect on an instance built with the primary constructor throws a
        // NullPointerException here.
        upstream!!.collect(SettingsMapper(collector, caseIndex))
    }

    /** [emit] in its compiled form, as the continuation frames that resume it call it. */
    fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        (::emit as suspend (Any?) -> Unit).startCoroutineUninterceptedOrReturn(value, continuation)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 builds a new A4.Q0_2 from the incoming value, keeping parent fields b and
                // c and combining the results of Jc.y_2 and Jc.w_2.
                val cachedData = value as A4.V_2
                val events = cachedData.b.f as A5.j1_2
                val started = Jc.y_2(A4.T_2(cachedData, null), events)
                val completed = Jc.w_2(started, A4.U_2(cachedData, null, 0))
                val parent = cachedData.a
                delegate.emit(A4.Q0_2(completed, parent.b, parent.c, A0.J_2(cachedData, 1)))
            }

            1 -> {
                val second = (value as Pair<*, *>).second
                // A pair whose second element is null is dropped, and the first element is
                // discarded in every case.
                if (second != null) delegate.emit(second)
            }

            2 -> {
                val user = (value as Optional<*>).value as User?
                delegate.emit(user?.uid ?: "")
            }

            3 -> {
                // Null is not dropped here but mapped to false, so every input produces exactly
                // one emission.
                delegate.emit(value != null)
            }

            4 -> {
                val optional = value as Optional<*>?
                if (optional != null) delegate.emit(optional)
            }

            5 -> {
                val map = value as Map<*, *>
                // Empty maps are filtered out, while non-empty maps pass through unchanged.
                if (!map.isEmpty()) delegate.emit(map)
            }

            6 -> {
                val playbackState = (value as PlayerUiState).playbackState
                // 3 is the "ready" playback state
                if (playbackState != null && playbackState == 3) {
                    delegate.emit(value)
                }
            }

            7 -> {
                val state = value as I2.X_2
                // Case 7 rethrows the throwable held by I2.P_2 and emits the payload of I2.c.
                // I2.N_2 and I2.Y_2 raise an IllegalStateException, and any other state raises
                // NoWhenBranchMatchedException.
                if (state is I2.P_2) throw state.b
                if (state !is I2.c) {
                    if (state is I2.N_2 || state is I2.Y_2) throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    throw NoWhenBranchMatchedException()
                }
                delegate.emit(state.b)
            }

            8 -> {
                // Cases 8, 9 and 10 all drop nulls, and cases 9 and 10 also require the value to
                // be an ILoan.
                if (value != null) delegate.emit(value)
            }

            9 -> {
                val loan = value as ILoan?
                if (loan != null) delegate.emit(loan)
            }

            10 -> {
                val loan = value as ILoan?
                if (loan != null) delegate.emit(loan)
            }

            11 -> {
                val pagingData = value as A4.Q0_2
                // Case 11 keeps fields b and c, transforms the items with PageItemTransform, and
                // sets the last field to A4.P0_2.b.
                val transform = PageItemTransform(2, null)
                val items = pagingData.a
                val transformed = A4.W0_2(items, transform, 0)
                val cachedEvent = A4.P0_2.b
                delegate.emit(A4.Q0_2(transformed, pagingData.b, pagingData.c, cachedEvent))
            }

            12 -> {
                // The value is truncated before the comparison, so 3.7 passes and is emitted as
                // 3.7.
                if ((value as Number).toInt() == 3) delegate.emit(value)
            }

            13 -> {
                val playbackState = (value as PlayerUiState).playbackState
                // Cases 13 to 16 substitute defaults for null fields: 1 for playbackState, false
                // for the two flags and 1.0f for speed. Case 17 passes sleepTimerSeconds through
                // as it is, null included.
                delegate.emit(playbackState ?: 1)
            }

            14 -> {
                val isPlaying = (value as PlayerUiState).isPlaying
                delegate.emit(isPlaying ?: false)
            }

            15 -> {
                val playWhenReady = (value as PlayerUiState).playWhenReady
                delegate.emit(playWhenReady ?: false)
            }

            16 -> {
                val playbackSpeed = (value as PlayerUiState).playbackSpeed
                delegate.emit(playbackSpeed ?: 1.0f)
            }

            17 -> {
                val sleepTimerSeconds = (value as PlayerUiState).sleepTimerSeconds
                delegate.emit(sleepTimerSeconds)
            }

            18 -> {
                // Cases 18, 19, 20, 22 and 23 behave the same way, each emitting g() of the
                // incoming value.
                val preferences = (value as M2.b_2).g()
                delegate.emit(preferences)
            }

            19 -> {
                val preferences = (value as M2.b_2).g()
                delegate.emit(preferences)
            }

            20 -> {
                val preferences = (value as M2.b_2).g()
                delegate.emit(preferences)
            }

            21 -> {
                val profileId = (value as BaseProfile).id
                delegate.emit(profileId)
            }

            22 -> {
                val preferences = (value as M2.b_2).g()
                delegate.emit(preferences)
            }

            23 -> {
                val preferences = (value as M2.b_2).g()
                delegate.emit(preferences)
            }

            24 -> {
                // Cases 24 and 25 emit whatever the keyed lookup returns, which may be null.
                val sessionId = (value as M2.b_2).c(h1.c.M("device_session_id_key"))
                delegate.emit(sessionId)
            }

            25 -> {
                val wifiOnly = (value as M2.b_2).c(M2.e_2<Any>("wifi_download_only"))
                delegate.emit(wifiOnly)
            }

            else -> {
                // This branch handles every caseIndex outside 0 to 25, negative values included.
                val themeSet = (value as M2.b_2).c(h1.c.N("app_theme")) as Set<String>?
                var theme: AppThemeData? = null
                if (themeSet != null) {
                    try {
                        // If parsing fails, the error is logged and theme stays null, so
                        // downstream sees null both for a missing theme and for an unreadable one,
                        // and the flow does not fail.
                        theme = AppThemeData.fromStringSet(themeSet)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        CrashlyticsBridge.instance
                        AppLogger.log("settings_store", "Parse app theme data err " + e.message)
                    }
                }
                delegate.emit(theme)
            }
        }
    }
}
