// Stand-in for the Colibrio SDK's PageProgressionTimelineInteractor: how a page progression timeline asks its view for locators
// and positions.
package com.colibrio.readingsystem.base

import locator.Locator

interface PageProgressionTimelineInteractor {
    suspend fun fetchLocatorFromPageIndex(index: Int): Locator?
    suspend fun fetchLocatorFromPosition(positionData: PageProgressionTimelinePositionData): Locator?
    suspend fun fetchPositionFromLocator(locator: Locator): PageProgressionTimelinePositionData?
}
