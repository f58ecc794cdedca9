package fb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text

/**
 * R8 host class: Compose's LazyColumn and LazyRow with the composer passed by hand (bits of
 * [default]: 1 modifier, 2 state, 16 arrangement; the other parameters take their defaults in
 * this stand-in), and Kotlin's lazy.
 */
object c {
    /** Whether the screen is a tablet's (BookScreenSlots kind 3's adaptive slot): app.ui.util.isTablet. */
    @JvmStatic
    fun m0(configuration: android.content.res.Configuration): Boolean = app.ui.util.isTablet(configuration)

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun m(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
        alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = content as (LazyListScope) -> Unit
        LazyColumn(
            modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
            state = if (default and 2 != 0 || state == null) rememberLazyListState() else state,
            verticalArrangement = if (default and 16 != 0 || arrangement == null) Arrangement.Top else arrangement as Arrangement.Vertical,
            content = items,
        )
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun n(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
        alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = content as (LazyListScope) -> Unit
        LazyRow(
            modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
            state = if (default and 2 != 0 || state == null) rememberLazyListState() else state,
            horizontalArrangement = if (default and 16 != 0 || arrangement == null) Arrangement.Start else arrangement as Arrangement.Horizontal,
            content = items,
        )
    }

    /** lazy(initializer), as its caller stores it */
    @JvmStatic
    fun <T> o0(initializer: Function0<T>): Lazy<T> = lazy(initializer)

    /**
     * The properties of a profile from another service: the name, and the email, gender and
     * birthday that [state] says it holds.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun J(profile: com.dorbelia.core.models.BaseProfile, state: app.profile.ThirdPartyShowPropertiesState, composer: Composer?, changed: Int) {
        Column {
            Text(profile.name ?: profile.displayName)
            if (state.hasEmail) Text(profile.email)
            if (state.hasGender) Text(profile.gender.toString())
            if (state.hasBirthday) profile.birthDate?.let { Text(it) }
        }
    }

    /** The reading stats of [interval]: its start and end, then the minutes read of each of [stats]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun A(stats: List<*>, interval: org.joda.time.Interval, composer: Composer?, changed: Int) {
        Column {
            Text("${interval.start.toLocalDate()} - ${interval.end.toLocalDate()}")
            for (stat in stats) if (stat is com.dorbelia.core.models.Stat) Text("${stat.minutesRead}")
        }
    }

    /** The group overview's indicator of [type] (OverviewItemRenderer's info and circle items): an icon described by its kind. */
    @JvmStatic
    fun y(type: app.groups.overview.IconType, composer: Any? = null, changed: Int = 0) {
        androidx.compose.runtime.emitNode("image", null, "contentDescription" to type.name.lowercase())
    }
}
