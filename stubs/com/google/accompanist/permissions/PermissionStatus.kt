// Stand-in for Accompanist's PermissionStatus (granted, or denied with whether to show a rationale).
package com.google.accompanist.permissions

interface PermissionStatus {
    object Granted : x7.e_2
    data class Denied(val shouldShowRationale: Boolean) : x7.e_2
}
