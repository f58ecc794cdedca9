/*
 * Receives the reading system's license-engine callbacks and writes each one to the debug log
 * under the reader view model's tag, together with the event's reason. All five callbacks only log
 * and leave reader and license state untouched.
 */
package app.reader

import app.dorbelia.prefs.AppLogger
import com.colibrio.readingsystem.base.LicenseEngineEventData
import com.colibrio.readingsystem.listener.OnLicenseEventListener

class LicenseEventLogger(private val viewModel: ReaderViewModel) : OnLicenseEventListener {

    override fun onLicenseReadingSessionPending(licenseEvent: LicenseEngineEventData) {
        // The message names the callback itself, so pending, continued, blocked, started and
        // offline entries can be told apart in the log.
        AppLogger.logDebug(viewModel.TAG, "onLicenseEventListener onLicenseReadingSessionPending ${licenseEvent.reason}")
    }

    override fun onLicenseReadingSessionContinued(licenseEvent: LicenseEngineEventData) {
        AppLogger.logDebug(viewModel.TAG, "onLicenseEventListener onLicenseReadingSessionContinued ${licenseEvent.reason}")
    }

    override fun onLicenseReadingSessionBlocked(licenseEvent: LicenseEngineEventData) {
        AppLogger.logDebug(viewModel.TAG, "onLicenseEventListener onLicenseReadingSessionBlocked ${licenseEvent.reason}")
    }

    override fun onLicenseReadingSessionStarted(licenseEvent: LicenseEngineEventData) {
        AppLogger.logDebug(viewModel.TAG, "onLicenseEventListener onLicenseReadingSessionStarted ${licenseEvent.reason}")
    }

    override fun onLicenseReadingSessionOffline(licenseEvent: LicenseEngineEventData) {
        AppLogger.logDebug(viewModel.TAG, "onLicenseEventListener onLicenseReadingSessionOffline ${licenseEvent.reason}")
    }

}
