package app.profile

/** Why the basic settings' e-mail change was refused (EmailErrorCoroutine); None while nothing was refused. */
enum class AuthErrorKind { None, UserCollision, RecentLoginRequired, InvalidEmail, Unknown }
