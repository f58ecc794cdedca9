package app.data

/** A loaded [value] as the shell's login content holds the current user (AuthScreenContent reads `.value`; ResetStateLambda receives one). */
open class LoadResult(@JvmField val value: Any?)
