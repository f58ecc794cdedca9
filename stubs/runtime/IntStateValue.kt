// Stand-in for androidx.compose.runtime.MutableIntState under the name runtime.IntStateValue (the stand-in's int state implements it).
package runtime

interface IntStateValue : androidx.compose.runtime.MutableIntState
