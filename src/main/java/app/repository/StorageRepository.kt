package app.repository

/** The storage repository as SaveResultListener names it: the tag its failed saves are reported under. */
open class StorageRepository {
    /** Tag is the plain class name, as AccountRepository's logTag. */
    val tag: String = StorageRepository::class.java.simpleName
}
