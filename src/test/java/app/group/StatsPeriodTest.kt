package app.group

import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import core.ListMapper
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.Interval
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** G3: the period the group overview's stats cover, as the user picks it (GroupViewModel.updateTimePeriod) and the stats read it. */
@RunWith(RobolectricTestRunner::class)
class StatsPeriodTest {
    private val g = Graph()

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    private fun savedAndReadBack(settings: CommunitySettings): CommunitySettings {
        g.run { g.accounts.saveAppSettings(AppSettings(settings)) }
        val stream = g.accounts.settingsStream.test()
        repeat(200) { if ((stream.values().lastOrNull() as AppSettings?)?.communitySettings == null) { g.idle(); Thread.sleep(5) } }
        return StatsMappers.communitySettings.apply_2(stream.values().last()) as CommunitySettings
    }

    /** G3: a custom period is kept in the user's settings and read back with its own dates. */
    @Test
    fun customPeriodIsSavedAndReadBackWithItsDates() {
        g.signUp()
        val period = Interval(DateTime(2026, 9, 1, 0, 0), DateTime(2026, 10, 1, 0, 0))
        val read = savedAndReadBack(CommunitySettings(StatIntervalOption.Custom, period))

        assertEquals(StatIntervalOption.Custom, read.type)
        assertEquals(period.startMillis to period.endMillis, read.interval!!.startMillis to read.interval!!.endMillis)
    }

    /** G3: the school year runs from 1 August to the end of 31 July, whichever side of New Year it is read on. */
    @Test
    fun schoolYearSpansAugustToJulyOnBothSidesOfNewYear() {
        g.signUp()
        val expected = DateTime(2026, 8, 1, 0, 0).millis to DateTime(2027, 8, 1, 0, 0).millis - 1
        for (today in listOf(DateTime(2026, 12, 15, 12, 0), DateTime(2027, 3, 10, 12, 0))) {
            DateTimeUtils.setCurrentMillisFixed(today.millis)
            val year = savedAndReadBack(CommunitySettings(StatIntervalOption.SchoolYear)).interval!!
            assertEquals(expected, year.startMillis to year.endMillis)
        }
    }

    /** G3: the school year's chart has one entry per week; the week across New Year (2026 week 53) is one entry. */
    @Test
    fun schoolYearChartKeepsTheWeekAcrossNewYearWhole() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 15, 12, 0).millis)
        val weeks = ListMapper(StatsPeriod(StatIntervalOption.SchoolYear), 18).apply_2(emptyMap()).map { it.id }
        assertEquals(listOf("2026-53"), weeks.filter { it.endsWith("-53") })
    }
}
