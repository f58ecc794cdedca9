// Stand-in for Compose's InternalPointerEvent (renamed dispatch.DispatchResult): the pointer changes by id and the platform event they came from.
package dispatch

import gestures.RawPointerEvent
import longmaps.LongMap

class DispatchResult(val changes: LongMap, val event: RawPointerEvent, val flags: Int)
