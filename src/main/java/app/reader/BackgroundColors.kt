package app.reader

import com.dorbelia.core.models.ReaderSettingsV2

/** Whether text on this page colour is drawn light (the reader's palette rule, isDarkBackground). */
fun ReaderSettingsV2.BackgroundColor.isDark(): Boolean = isDarkBackground(this)
