// Stand-in for Firebase Performance's Counter (renamed perfcounters.TraceCounter): a named count of a trace.
package perfcounters

import java.util.concurrent.atomic.AtomicLong

class TraceCounter(val name: String) {
    val count = AtomicLong()
}
