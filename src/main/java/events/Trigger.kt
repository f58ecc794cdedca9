package events

/** A signal that asks a session repository to load again. */
interface Trigger
