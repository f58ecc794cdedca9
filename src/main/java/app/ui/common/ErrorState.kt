package app.ui.common

/** The screens' error state under this package's name: the same holder, a class so that Java can name it. */
class ErrorState(initial: Any? = null) : app.ui.state.ErrorState(initial)
