/*
 * A single function object whose behaviour is fixed by the integer kind given at construction:
 * invoke casts its untyped argument to the type that kind expects and returns a matching result.
 * Kinds 0 to 3 draw on a DrawScope: a downward arrow or a bottom divider line. Many kinds only
 * cast their argument and return Unit, serving as no-op handlers. Others log an error, pop the
 * back stack, add a day to a date, build a random sample Stat, reorder comma-separated text, or
 * format a byte as hex. A wrong argument type for the kind throws ClassCastException at the cast.
 */
package app.groups.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import app.auth.AuthError
import app.auth.AuthLogger
import app.events.Event
import app.navigation.Routes
import app.ui.theme.AppColors
import com.dorbelia.core.models.CustomTokenLoginResponse
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.getStars
import kotlin.random.Random
import org.joda.time.DateTime

/**
 * Beyond kind the instance holds no state, so one instance can be reused for every call.
 */
class OverviewCallbacks(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Filled arrow pointing down, centred on x = 0
                with(value as DrawScope) {
                    val arrowSize = 20.dp
                    val path = Path()
                    // Worked numbers at a density of 2: 20 dp is 40 px, so the tip sits at (0,
                    // about 22.86) and the base corners at (-20, 0) and (20, 0); drawPath with its
                    // default fill style fills the shape even though the path is never closed.
                    path.moveTo(0f, arrowSize.toPx() * 4 / 7)
                    path.lineTo(-(arrowSize.toPx() / 2), 0f)
                    // Subtracting half the size from the full size gives +half, mirroring the left
                    // corner.
                    path.lineTo(arrowSize.toPx() - arrowSize.toPx() / 2, 0f)
                    drawPath(path, X0.w_2.c_2)
                }
                Unit
            }
            1 -> {
                // Filled arrow pointing down, centred on x = 0
                with(value as DrawScope) {
                    val arrowSize = 20.dp
                    val path = Path()
                    path.moveTo(0f, arrowSize.toPx() * 4 / 7)
                    path.lineTo(-(arrowSize.toPx() / 2), 0f)
                    path.lineTo(arrowSize.toPx() - arrowSize.toPx() / 2, 0f)
                    drawPath(path, X0.w_2.c_2)
                }
                Unit
            }
            2 -> {
                // Bottom border line
                with(value as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    val height = size.height
                    // Moving the line up by half its stroke keeps it inside the bounds: with a
                    // height of 100 px and a 2 px stroke it is centred at y = 99 and covers 98 to
                    // 100.
                    val halfStroke = strokeWidth / 2
                    drawLine(
                        AppColors.dividerColor,
                        Offset(0f, height - halfStroke),
                        Offset(size.width, size.height - halfStroke),
                        strokeWidth,
                    )
                }
                Unit
            }
            3 -> {
                // Bottom border line
                with(value as DrawScope) {
                    val strokeWidth = 1.dp.toPx()
                    val height = size.height
                    val halfStroke = strokeWidth / 2
                    drawLine(
                        AppColors.dividerColor,
                        Offset(0f, height - halfStroke),
                        Offset(size.width, size.height - halfStroke),
                        strokeWidth,
                    )
                }
                Unit
            }
            4 -> {
                // Only the cast runs, so any non-String argument throws.
                value as String
                Unit
            }
            5 -> {
                value as String
                // The String is only checked by the cast; the result is whatever Hb.m_2.a returns
                // for an Unknown auth error carrying null.
                Hb.m_2.a(com.dorbelia.core.models.AuthError.Unknown(null))
            }
            6 -> {
                value as JoinCode
                Unit
            }
            7 -> {
                value as String
                // Returns false for every String.
                false
            }
            8 -> {
                val error = value as Throwable
                AuthLogger.logError("MicrosoftAuthHelper", error)
                Unit
            }
            9 -> {
                // The nullable cast lets null through.
                value as CustomTokenLoginResponse?
                Unit
            }
            10 -> {
                // Only null passes this cast; any non-null value throws.
                value as Nothing?
                Unit
            }
            11 -> {
                value as Event
                Unit
            }
            12 -> {
                (value as NavOptionsBuilder).popUpTo(Routes.popUpRoute)
                Unit
            }
            13 -> {
                value as String
                Unit
            }
            14 -> {
                val time = value as DateTime
                // Joda DateTime is immutable, so plusDays returns a new instance, which is the
                // result, and leaves time unchanged.
                time.plusDays(1)
            }
            15 -> {
                // Random sample stat for the given day
                val time = value as DateTime
                val random = Random.Default
                // nextInt(21) gives 0 to 20, so each part is a multiple of 60 from 0 to 1200 and
                // dividing total by 60 is exact: parts of 3, 5 and 10 give 180, 300 and 600, so
                // total is 1080 and totalMinutes is 18.
                val firstPart = random.nextInt(21) * 60
                val secondPart = random.nextInt(21) * 60
                val thirdPart = random.nextInt(21) * 60
                val total = secondPart + firstPart + thirdPart
                val totalMinutes = total / 60
                val count = random.nextInt(10)
                val date = time.toString("y-MM-dd")
                val stars = getStars(totalMinutes)
                // count fills two slots; every other unlisted slot is zero.
                Stat(date, total.toLong(), totalMinutes, 0L, firstPart.toLong(), secondPart.toLong(), 0L, 0L, thirdPart.toLong(), count, 0, stars, count, 0, 0, 0, 0, 0, 0L)
            }
            16 -> {
                val text = value as String
                // "b,a" splits to [b, a], reverses to [a, b], joins to "a, b" and drops the comma
                // to give "a b"; inner spaces survive, so "x, y" ends as "y x".
                text.split(",").reversed().joinToString(", ").replace(",", "").trim()
            }
            17 -> {
                value as String
                Unit
            }
            18 -> {
                value as String
                Unit
            }
            19 -> {
                value as String
                Unit
            }
            else -> {
                // Two-digit lowercase hex of the byte
                "%02x".format(value as Byte)
            }
        }
    }
}
