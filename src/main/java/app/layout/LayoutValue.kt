package app.layout

/**
 * The value that UiUtils.updateLayout shows and changes (ComposeSlotLambda's last case keeps it in a state and hands
 * MediaUtilsLambda kind 6 as its change callback). Its callers read nothing of it.
 */
class LayoutValue
