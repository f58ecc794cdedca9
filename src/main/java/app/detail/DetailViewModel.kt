package app.detail

import kotlinx.coroutines.flow.MutableStateFlow

/** A detail screen's model: its [uiState] takes each new state a collector (CollectorAdapter kind 14) hands on. */
interface DetailViewModel {
    val uiState: MutableStateFlow<DetailUiState>
}
