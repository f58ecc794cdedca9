package app.main

/** The shell's audiobook-storage flags (LoginViewModel.storageState; StorageAwareAction copies them). */
data class StorageFlags(val needsAudioStorageUpgrade: Boolean = false, val warnMoveContent: Boolean = false)

/** BehaviorSubject's onNext under its R8 name (ViewModelCallback kind 0 sets the organization id by it). */
internal fun <T : Any> io.reactivex.rxjava3.subjects.Subject<T>.p(value: T) = onNext(value)
