package com.dorbelia.core.models

/**
 * Low-storage dialog state; by default 0 MB available against a 100 MB threshold.
 */
data class AvailableStorageState(
      val showLowStorageDialog: Boolean = false,
      val availableMB: Long = 0,
      val thresholdMB: Long = 100,
      val didDismiss: Boolean = false)
