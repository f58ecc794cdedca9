// Stand-in for Compose's PointerInputEvent (renamed gestures.RawPointerEvent): the pointers of one platform motion event.
package gestures

import pointer.PointerEventData

class RawPointerEvent(val uptime: Long, val pointers: List<PointerEventData>)
