package app.detail

/** What a detail screen shows. */
interface DetailUiState
