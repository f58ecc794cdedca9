package app.shared.core.util

/** The connection util under the name the older book page's view model takes. */
typealias NetworkConnectionUtil = com.dorbelia.core.helpers.ConnectionUtil
