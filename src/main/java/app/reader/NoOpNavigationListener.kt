/*
 * Gives the Colibrio reading system a navigation-state listener whose start and end callbacks have
 * empty bodies. It can be passed wherever a listener is required and navigation changes need no
 * handling.
 */
package app.reader

import com.colibrio.readingsystem.base.NavigationEndedEngineEventData
import com.colibrio.readingsystem.base.NavigationStartedEngineEventData
import com.colibrio.readingsystem.listener.OnNavigationStateChangedListener

/**
     * Navigation listener that ignores all navigation events.
     */
    class NoOpNavigationListener : OnNavigationStateChangedListener {
        override fun onNavigationEnded(event: NavigationEndedEngineEventData) {}
        override fun onNavigationStarted(event: NavigationStartedEngineEventData) {}
    }
