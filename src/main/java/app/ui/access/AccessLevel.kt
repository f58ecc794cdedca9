package app.ui.access

/** The access level a group invitation gives (CallbackLambda kind 3 hands it to AppUtils.InviteMemberDialog); nothing names its levels. */
class AccessLevel(val name: String)
