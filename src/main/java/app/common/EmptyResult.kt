package app.common

/** The result of an action that gives nothing back. */
object EmptyResult
