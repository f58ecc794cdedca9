package app.state

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest [HeldState] a collector (CollectorAdapter kind 8) hands it. */
interface LatestStateHolder {
    val latest: AtomicReference<HeldState>
}
