package logging

/** A screen that logs under its own tag. */
interface TaggedScreen {
    val logTag: String
}

/** A service or view model that logs under its own tag. */
interface TaggedService {
    val logTag: String
}
