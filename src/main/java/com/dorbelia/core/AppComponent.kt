package com.dorbelia.core

import com.dorbelia.library.App

/** The app's component, under the name the older generation's base classes use. */
typealias AppComponent = app.di.AppComponent

/** The component of the app this activity runs in. */
fun BaseActivity.getAppComponent(): AppComponent = (application as App).component
