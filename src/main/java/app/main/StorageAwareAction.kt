/*
 * Runs a callback and, in one mode, also updates the storage state afterwards. The two public
 * constructors take the same arguments in opposite order, and that order alone picks the mode.
 */
package app.main

class StorageAwareAction private constructor(
    private val kind: Int,
    private val viewModel: LibraryRepository,
    private val callback: () -> Unit,
) : () -> Unit {
    constructor(viewModel: LibraryRepository, callback: () -> Unit) : this(1, viewModel, callback)

    constructor(callback: () -> Unit, viewModel: LibraryRepository) : this(0, viewModel, callback)

    override fun invoke() {
        when (kind) {
            // Runs the callback first, then clears the audio upgrade flag and requests the
            // move-content warning; copy keeps every other field.
            0 -> {
                callback()

                viewModel.storageState.value = viewModel.storageState.value.copy(
                    needsAudioStorageUpgrade = false,
                    warnMoveContent = true
                )
            }
            else -> {
                callback()
            }
        }

    }
}
