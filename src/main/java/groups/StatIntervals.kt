package groups

import com.dorbelia.core.models.StatIntervalOption

/** The statistics' interval choices, in their order (app.ui.screens.StateUpdateAction's mode 7 reads them). */
@JvmField
val intervalOptions: Array<StatIntervalOption> = StatIntervalOption.values()
