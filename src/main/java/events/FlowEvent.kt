package events

/** An event that a screen's event flow carries (ToggleStateCoroutine reads them). */
interface FlowEvent

/** The event that flips a screen's on/off state (ToggleStateCoroutine). */
object ToggleEvent : FlowEvent
