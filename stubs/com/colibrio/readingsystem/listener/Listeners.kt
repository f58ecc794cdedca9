// Stand-in for the Colibrio reading-system listener interfaces that the reader code registers.
package com.colibrio.readingsystem.listener

import com.colibrio.readingsystem.base.LicenseEngineEventData
import com.colibrio.readingsystem.base.MouseEngineEventData
import com.colibrio.readingsystem.base.NavigationEndedEngineEventData
import com.colibrio.readingsystem.base.NavigationStartedEngineEventData
import com.colibrio.readingsystem.base.PageProgressionTimeline
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.base.SelectionChangedEngineEventData
import com.colibrio.readingsystem.base.SyncMediaEngineEventData
import com.colibrio.readingsystem.base.SyncMediaErrorEngineEventData
import com.colibrio.readingsystem.base.SyncMediaReaderViewSynchronizationStateData
import com.colibrio.readingsystem.base.SyncMediaSegmentActiveEngineEventData
import com.colibrio.readingsystem.base.SyncMediaSegmentDurationChangedEngineEventData
import com.colibrio.readingsystem.base.SyncMediaTimelinePositionData
import com.colibrio.readingsystem.base.SyncMediaWaitingEngineEventData

interface OnLicenseEventListener {
    fun onLicenseReadingSessionStarted(licenseEvent: LicenseEngineEventData)
    fun onLicenseReadingSessionPending(licenseEvent: LicenseEngineEventData)
    fun onLicenseReadingSessionContinued(licenseEvent: LicenseEngineEventData)
    fun onLicenseReadingSessionBlocked(licenseEvent: LicenseEngineEventData)
    fun onLicenseReadingSessionOffline(licenseEvent: LicenseEngineEventData)
}

interface OnMouseEventListener {
    fun onClick(event: MouseEngineEventData)
}

interface OnNavigationStateChangedListener {
    fun onNavigationStarted(event: NavigationStartedEngineEventData)
    fun onNavigationEnded(event: NavigationEndedEngineEventData)
}

interface OnPageProgressionTimelineEventListener {
    fun onPageProgressionTimelineRecalculating(percentage: Double)
    fun onPageProgressionTimelineRecalculated(timeline: PageProgressionTimeline)
    fun onPageProgressionTimelineVisibleRangeChanged(timeline: PageProgressionTimeline)
}

interface OnSelectionChangedListener {
    fun onSelectionChanged(eventData: SelectionChangedEngineEventData)
}

interface OnAnnotationClickListener {
    fun onAnnotationClicked(annotation: ReaderViewAnnotation)
}

interface OnSyncMediaPlayerEventListener {
    fun onReady()
    fun onPlay()
    fun onPaused()
    fun onEndReached()
    fun onError(err: SyncMediaErrorEngineEventData)
    fun onSeeking(event: SyncMediaEngineEventData)
    fun onSeeked(event: SyncMediaEngineEventData)
    fun onWaiting(event: SyncMediaWaitingEngineEventData)
    fun onSegmentActive(event: SyncMediaSegmentActiveEngineEventData)
    fun onSegmentFinished(event: SyncMediaEngineEventData)
    fun onSegmentDurationChanged(event: SyncMediaSegmentDurationChangedEngineEventData)
    fun onTimelinePositionChanged(timelinePositionData: SyncMediaTimelinePositionData, activeSegmentTargetIndex: Int)
    fun onReaderViewSynchronizationStateChanged(state: SyncMediaReaderViewSynchronizationStateData)
}
