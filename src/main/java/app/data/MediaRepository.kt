package app.data

/** Where PlaybackController's media come from; it keeps the repository it was built with and asks it nothing yet. */
class MediaRepository
