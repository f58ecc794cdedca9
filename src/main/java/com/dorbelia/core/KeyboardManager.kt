package com.dorbelia.core

import android.app.Activity

/** The keyboard of [activity]. */
class KeyboardManager(val activity: Activity)
