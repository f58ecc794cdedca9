// Stand-in for Compose material3 SheetState's members under the renamed name app.ui.state.ContextRef
// (B0.h2_2, the sheet state, implements it): visibility() is the current value, isSynced()/isAvailable()
// whether the sheet shows, start()/refresh()/syncAndWait() show it, syncOnce()/reload() hide it.
package app.ui.state

typealias VisibilityValue = B0.i2

interface ContextRef {
    val currentValue: B0.i2
    suspend fun show()
    suspend fun hide()

    fun visibility(): VisibilityValue = currentValue
    fun isSynced(): Boolean = currentValue != B0.i2.Hidden
    fun isAvailable(): Boolean = isSynced()
    suspend fun start() = show()
    suspend fun refresh() = show()
    suspend fun syncAndWait() = show()
    suspend fun syncOnce() = hide()
    suspend fun reload() = hide()
}
