package app.home2

/** The popup the Home tab shows: offline, or an action that failed. */
enum class PopupType { Offline, SomethingWenWrong }

/** The popup type under the name the download and checkout actions set a failure by. */
typealias ErrorState = PopupType
