package com.dorbelia.core.repositories

import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.util.Optional
import io.reactivex.Single

/** The reader's settings of this device (the older generation's ReaderSettingsRepository). */
interface IReaderSettingsRepository {
    fun setLineSpacing(spacing: ReaderSettings.LineSpacing)
    fun setMultiColumnEnabled(enabled: Boolean)
    fun setBackgroundColor(color: ReaderSettings.BackgroundColor)
    fun setTextSize(textSize: Int)
    fun setFont(type: ReaderSettings.Font)
    fun observeReaderSettings(): Single<Optional<ReaderSettings>>
}
