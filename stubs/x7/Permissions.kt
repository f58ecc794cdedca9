// Stand-in for accompanist-permissions under its R8 names x7: a_2 = MutablePermissionState (c = its status state),
// e_2 = PermissionStatus, d_2.a = PermissionStatus.Granted; the real-named stand-in classes are these types.
package x7

import androidx.compose.runtime.MutableState

abstract class a_2(@JvmField val c: MutableState<com.google.accompanist.permissions.PermissionStatus>)

interface e_2

object d_2 {
    @JvmField val a: e_2 = com.google.accompanist.permissions.PermissionStatus.Granted
}
