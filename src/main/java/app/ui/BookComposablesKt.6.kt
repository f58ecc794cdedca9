package app.ui

import B0.M0_2
import B0.Q2_2
import B0.R2_2
import D0.U_2
import D0.a0_2
import D0.k_2
import D0.o
import Q0.m_2
import Q0.p_2
import android.content.res.Configuration
import android.net.Uri
import androidx.datastore.preferences.protobuf.k0_2
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.IBaseBook
import com.dorbelia.core.models.RtdbGroupStatsPerson
import app.ui.screens.ActionLambda
import app.ui.screens.BookAction
import app.ui.screens.BookSearchContent
import app.ui.screens.ComposableBlockLambda
import app.ui.screens.MultiLambda2
import app.ui.screens.ScreenContentLambda2
import app.ui.screens.SimpleHeader
import h0.X_2
import java.util.regex.Pattern
import l0.I_2
import l0.r0_2
import o0.g0_2
import o0.h0_2
import org.json.JSONException
import org.json.JSONObject
import p1.j_2
import shelves.GenreShelfLambda

/**
 * drawInputField's enabled parameter shadows this value inside that function.
 */
@JvmField
var enabled: Boolean = true

fun drawBookCard(
    modifier: p_2?,
    materialId: String,
    materialTitle: String,
    materialType: BookType,
    width: Float,
    height: Float,
    elevation: Float,
    padding: v0.e_2?,
    getCoverUrl: (String) -> String,
    selected: Boolean,
    progress: Float,
    subtitle: String?,
    bookAction: BookAction?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    composer: o,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    var width = width
    var selected = selected
    var progress = progress
    var flag1 = flag1
    var flag2 = flag2
    var flag3 = flag3
    composer.W(-40480896)
    // Work out which arguments changed since the last composition
    val defaultModifier = changed2 and 1
    var dirty: Int
    // Each argument owns three bits of changed, starting at bit 1. A defaulted argument gets 6,
    // otherwise 4 or 2 from the composer check. changed2 marks the defaulted ones: bit 0 modifier,
    // 0x10 width, 0x80 padding, 0x200 selected, 0x400 progress, 0x800 subtitle, 0x1000 bookAction,
    // 0x2000 flag1, 0x8000 flag3.
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.f(materialId)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.f(materialTitle)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.f(materialType)) 2048 else 1024
    }
    val defaultWidth = changed2 and 0x10
    if (defaultWidth != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.c(width)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.c(height)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.c(elevation)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if ((changed2 and 0x80) == 0 && composer.f(padding)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.h(getCoverUrl)) 67108864 else 33554432
    }
    val defaultSelected = changed2 and 0x200
    if (defaultSelected != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composer.g(selected)) 536870912 else 268435456
    }
    val defaultProgress = changed2 and 0x400
    var dirty1: Int
    if (defaultProgress != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or if (composer.c(progress)) 4 else 2
    } else {
        dirty1 = changed1
    }
    val defaultSubtitle = changed2 and 0x800
    if (defaultSubtitle != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or if (composer.f(subtitle)) 32 else 16
    }
    val defaultBookAction = changed2 and 0x1000
    if (defaultBookAction != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or if (composer.f(bookAction)) 256 else 128
    }
    val defaultFlag3 = changed2 and 0x8000
    if (defaultFlag3 != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or if (composer.g(flag3)) 131072 else 65536
    }
    val currentModifier: p_2?
    val currentPadding: v0.e_2?
    val currentBookAction: BookAction?
    val currentSubtitle: String?
    if ((dirty and 0x12492493) == 306783378 && (0x10093 and dirty1) == 65682 && composer.B()) {
        composer.O()
        currentModifier = modifier
        currentPadding = padding
        currentBookAction = bookAction
        currentSubtitle = subtitle
    } else {
        composer.Q()
        val companion = m_2.a
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            currentModifier = modifier
            currentPadding = padding
            currentSubtitle = subtitle
            currentBookAction = bookAction
            // In this branch no defaults are recomputed and the passed values stand. A defaulted
            // padding still has its slot cleared, as in the default path.
            dirty = if ((changed2 and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
        } else {
            // Apply default values for the arguments the caller left out
            if (defaultModifier != 0) {
                currentModifier = companion
            } else {
                currentModifier = modifier
            }
            width = if (defaultWidth != 0) 0.0f else width
            if ((changed2 and 0x80) != 0) {
                // Default padding is read from the composer rather than passed, so its slot
                // (0x1c00000) is cleared instead of carrying a change state.
                currentPadding = (composer.k(R2_2.a) as Q2_2).a
                dirty = dirty and 0x1c00000.inv()
            } else {
                currentPadding = padding
            }
            if (defaultSelected != 0) {
                selected = false
            }
            if (defaultProgress != 0) {
                progress = 0.0f
            }
            if (defaultSubtitle != 0) {
                currentSubtitle = ""
            } else {
                currentSubtitle = subtitle
            }
            if (defaultBookAction != 0) {
                currentBookAction = BookAction.Download
            } else {
                currentBookAction = bookAction
            }
            if ((changed2 and 0x2000) != 0) {
                flag1 = false
            }
            if (defaultFlag3 != 0) {
                flag2 = false
                flag3 = false
            } else {
                flag2 = false
            }
        }
        composer.q()
        val painter = u7.c.a(getCoverUrl(materialId), composer, 0)
        val center = Q0.b_2.e
        val sizedModifier = androidx.compose.foundation.layout.c.i(
            androidx.compose.foundation.layout.c.v(currentModifier, height), elevation
        )
        // Box holding the cover and its overlays
        val measurePolicy = o0.p_2.e(center, false)
        val compoundKey = composer.P
        val localMap = composer.m()
        val materialized = Q0.a_2.d(composer, sizedModifier)
        val constructor = j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = j_2.g
        D0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
        val setLocals = j_2.f
        D0.d_2.Y(composer, localMap, setLocals)
        val setCompoundKey = j_2.i
        // The compound key is set only when composer.O is true or the stored value differs from
        // compoundKey. The other setters always run, after the node step and in this order.
        if (composer.O || composer.K() != compoundKey) {
            g3.u_2.v(compoundKey, composer, compoundKey, setCompoundKey)
        }
        val setModifier = j_2.d
        D0.d_2.Y(composer, materialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        if (flag3) {
            composer.U(1462190424)
            val placeholder = com.bumptech.glide.c.L(2131231416, composer, 0)
            val contentScale = n1.i_2.d
            X.e_2.g(
                placeholder, null,
                z9.l0_2.d0(androidx.compose.foundation.layout.c.e(companion, 1.0f), 15, currentPadding, true, 24),
                null, contentScale, 0.0f, null, composer, 24624, 104
            )
            composer.p(false)
        } else {
            composer.U(1462642838)
            // The mask moves elevation (dirty shr 9), height (shr 3) and materialTitle (shl 12)
            // into the cover's fourth, fifth and seventh slots. 36 marks its third and sixth
            // arguments as defaulted.
            drawBookCover(
                painter, false, null, elevation, height, false, materialTitle, composer,
                ((dirty shr 9) and 0x1c00) or 0x38 or ((dirty shr 3) and 0xe000) or ((dirty shl 12) and 0x380000), 36
            )
            composer.p(false)
        }
        composer.U(1155569181)
        if (materialType == BookType.EvmeRia) {
            // Pick the paper-book icon matching the card size
            val compare = height.compareTo(700f)
            var iconRes = 2131231192
            if (compare > 0 || height.compareTo(200f) < 0) {
                if (height.compareTo(199f) <= 0 && height.compareTo(100f) >= 0) {
                    iconRes = 2131231193
                } else if (height.compareTo(99f) <= 0 && height.compareTo(0f) >= 0) {
                    iconRes = 2131231194
                }
            }
            val icon = com.bumptech.glide.c.L(iconRes, composer, 0)
            val alignedModifier = boxScope.a(companion, Q0.b_2.Z)
            val noCorner = 0f
            X.e_2.g(
                icon, null,
                j8.d_2.C(
                    alignedModifier,
                    v0.e_2.a(currentPadding, v0.c(noCorner), v0.c(noCorner), null, v0.c(noCorner), 4)
                ),
                null, null, 0.0f, null, composer, 48, 120
            )
        }
        composer.p(false)
        composer.U(1155598595)
        // The default width of 0 shows no progress bar. The bar's own width slot is taken from
        // dirty shr 9 (0xe000 becomes 0x70).
        if (width > 0.0f) {
            val clippedModifier = j8.d_2.C(androidx.compose.foundation.layout.c.e(companion, 1.0f), currentPadding)
            val overlayPolicy = o0.p_2.e(Q0.b_2.Y, false)
            val overlayKey = composer.P
            val overlayLocals = composer.m()
            val overlayModifier = Q0.a_2.d(composer, clippedModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, overlayPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, overlayLocals, setLocals)
            if (composer.O || composer.K() != overlayKey) {
                g3.u_2.v(overlayKey, composer, overlayKey, setCompoundKey)
            }
            D0.d_2.Y(composer, overlayModifier, setModifier)
            val color = X0.w_2.c_2
            drawProgressBar(
                androidx.compose.foundation.layout.c.l(companion, 4f), width, X0.w_2(color), composer,
                ((dirty shr 9) and 0x70) or 0x186, 0
            )
            composer.p(true)
        }
        composer.p(false)
        composer.U(1155614110)
        if (selected) {
            val shifted = dirty1 shl 6
            bookTypeBadge(
                materialType, currentPadding, progress, currentSubtitle, currentBookAction, composer,
                ((dirty shr 9) and 0xe) or ((dirty shr 18) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
        }
        composer.p(false)
        composer.p(true)
    }
    // Restart the group with the same arguments on recomposition
    val scope = composer.t()
    if (scope != null) {
        // The original changed masks go back with the resolved values. On restart every
        // default-marked argument is resolved again, whatever value is stored here.
        scope.d = BookSearchContent(
            currentModifier, materialId, materialTitle, materialType, width, height, elevation, currentPadding,
            getCoverUrl, selected, progress, currentSubtitle, currentBookAction, flag1, flag2, flag3,
            changed, changed1, changed2
        )
    }
}

@Throws(JSONException::class)
fun getUriOrNull(json: JSONObject?, field: String?): Uri? {
    k0_2.J(json, "json must not be null")
    // A null json fails before this point. A missing field returns null rather than throwing.
    if (!json!!.has(field)) {
        return null
    }
    val string = json.getString(field)
    if (string == null) {
        throw JSONException("field \"" + field + "\" is mapped to a null value")
    }
    return Uri.parse(string)
}

fun drawBook(
    modifier: p_2?,
    book: IBaseBook,
    width: Float,
    height: Float,
    getCoverUrl: (String) -> String,
    composer: o,
    changed: Int,
    changed1: Int
) {
    composer.W(974026841)
    val defaultModifier = changed1 and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(book)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.c(width)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.c(height)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.h(getCoverUrl)) 16384 else 8192
    }
    // 0x2492 is the low bit of the five slots. Any slot at 4 or 0, or bit 0 set, runs the body.
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.O()
    } else {
        if (defaultModifier != 0) {
            currentModifier = m_2.a
        }
        val materialId = book.materialId
        val title = book.title
        val type = book.type
        val shifted = dirty shl 9
        // 65168 is 0xFE90, which defaults width, padding, selected, progress, subtitle, bookAction
        // and all three flags. So the 0.0f, null and false passed here are replaced: no progress
        // bar, empty subtitle, Download action. This function's width and height go into the
        // card's height and elevation slots. Their change bits move with shl 9 (0x180 to 0x30000,
        // 0xc00 to 0x180000). getCoverUrl moves with shl 12. The book slot is not forwarded.
        drawBookCard(
            currentModifier, materialId, title, type, 0.0f, width, height, null, getCoverUrl, false, 0.0f,
            null, null, false, false, false, composer,
            (dirty and 0xe) or (0x70000 and shifted) or (shifted and 0x380000) or ((dirty shl 12) and 0xe000000),
            0, 65168
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ComposableBlockLambda(currentModifier, book, width, height, getCoverUrl, changed, changed1)
    }
}

fun drawGenreShelf(genreShelf: GenreShelf, showGenreShelf: (GenreShelf) -> Unit, composer: o, changed: Int) {
    composer.W(-507405827)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(genreShelf)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(showGenreShelf)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        composer.U(-254979783)
        genreShelfItem(genreShelf, showGenreShelf, composer, dirty and 0x7e)
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = GenreShelfLambda(genreShelf, showGenreShelf, changed, 0)
    }
}

fun isValidEmail(email: String): Boolean {
    val pattern = Pattern.compile(".+\\@.+\\..+")
    return pattern.matcher(email).find()
}

fun drawActionButton(label: Int, onClick: (Int, Int) -> Unit, composer: o, changed: Int, changed1: Int) {
    var currentLabel = label
    composer.W(-247307336)
    val defaultLabel = changed1 and 1
    var dirty: Int
    if (defaultLabel != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.d(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The onClick slot is folded in only inside this test. dirty itself keeps just the label slot.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        if (defaultLabel != 0) {
            currentLabel = 0
        }
        composer.U(659921210)
        // Remembered state seeded with the initial label
        var remembered = composer.K()
        // The state is built only when composer.K() returns k_2.a, seeded with the label at that
        // moment. Later labels do not reach the stored object through this path.
        if (remembered == k_2.a) {
            remembered = D0.d_2.O(currentLabel, U_2.f)
            composer.e0(remembered)
        }
        val state = remembered as a0_2
        composer.p(false)
        M0_2.m(
            null, null, 0L, 0L, null, 0.0f,
            L0.f_2.c(1871944436, ScreenContentLambda2(onClick, state, 13), composer),
            composer, 1572864, 63
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = MultiLambda2(currentLabel, onClick, changed, changed1)
    }
}

// True unless the byte is a UTF-8 continuation byte
fun Byte.isUtf8LeadByte(): Boolean {
    // Bytes are signed. Continuation bytes 0x80 to 0xBF are -128 to -65, so 0xBF (-65) is the last
    // value that returns false. ASCII bytes are positive and return true.
    return this > -65
}

fun drawPersonHeader(selectedPerson: RtdbGroupStatsPerson, selected: Boolean, goBack: () -> Unit, composer: o, changed: Int) {
    composer.W(-1225603020)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(selectedPerson)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.g(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(goBack)) 256 else 128
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        composer.U(-66626520)
        var name: String
        // A selected person with an empty name shows the string resource instead. The fifth header
        // argument is true in exactly that case.
        if (selected) {
            name = selectedPerson.name
            if (name.length == 0) {
                name = com.bumptech.glide.d_2.w0(2131952841, composer)
            }
        } else {
            name = selectedPerson.name
        }
        composer.p(false)
        SimpleHeader.draw(
            null, name, if (!selected) selectedPerson.displayName else null, true,
            selected && selectedPerson.name.length == 0,
            2131231062, null, null, goBack, null, composer, ((dirty shl 18) and 0xe000000) or 0xc00, 705
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionLambda(selectedPerson, selected, goBack, changed, 4)
    }
}

// Unicode punctuation categories (Pc, Pd, Ps, Pe, Pi, Pf, Po)
fun Int.isPunctuation(): Boolean {
    // The receiver is a code point, so characters outside the BMP are classified correctly. The
    // numbers are the Character type constants: 20 dash, 21 start, 22 end, 23 connector, 24 other,
    // 29 initial quote, 30 final quote.
    val type = Character.getType(this)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun drawInputField(
    modifier: p_2?,
    value: p0.v_2?,
    alignment: g0_2?,
    enabled: Boolean,
    arrangement: o0.i_2?,
    horizontal: Q0.e_2?,
    scroll: r0_2?,
    flag: Boolean,
    onChange: (Any?) -> Unit,
    composer: o,
    changed: Int,
    changed1: Int
) {
    var enabled = enabled
    var flag = flag
    composer.W(-740714857)
    val defaultModifier = changed1 and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var currentValue = value
    if ((changed and 0x30) == 0) {
        dirty = dirty or if ((changed1 and 2) == 0 && composer.f(value)) 32 else 16
    }
    val defaultAlignment = changed1 and 4
    var currentAlignment = alignment
    if (defaultAlignment != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.f(alignment)) 256 else 128
    }
    var dirty2 = dirty or 0xc00
    var currentArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or if ((changed1 and 0x10) == 0 && composer.f(arrangement)) 16384 else 8192
    }
    var dirty3 = 0x30000 or dirty2
    if ((0x180000 and changed) == 0) {
        dirty3 = 0xb0000 or dirty2
    }
    val defaultFlag = changed1 and 0x80
    if (defaultFlag != 0) {
        dirty3 = dirty3 or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.g(flag)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.h(onChange)) 67108864 else 33554432
    }
    val currentScroll: r0_2?
    val currentHorizontal: Q0.e_2?
    if ((0x2492493 and dirty3) == 38347922 && composer.B()) {
        composer.O()
        currentScroll = scroll
        currentHorizontal = horizontal
    } else {
        composer.Q()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            if ((changed1 and 2) != 0) {
                dirty3 = dirty3 and 0x70.inv()
            }
            // Same slot clearing as the default branch, without computing any defaults.
            finalDirty = (if ((changed1 and 0x10) != 0) dirty3 and 0xe000.inv() else dirty3) and 0x380000.inv()
            currentHorizontal = horizontal
            currentScroll = scroll
        } else {
            if (defaultModifier != 0) {
                currentModifier = m_2.a
            }
            if ((changed1 and 2) != 0) {
                currentValue = p0.y_2.a(0, 0, 3, composer)
                dirty3 = dirty3 and 0x70.inv()
            }
            if (defaultAlignment != 0) {
                val zero = 0f
                currentAlignment = h0_2(zero, zero, zero, zero)
            }
            if ((changed1 and 0x10) != 0) {
                val topArrangement = o0.k_2.c
                dirty3 = dirty3 and 0xe000.inv()
                currentArrangement = topArrangement
            }
            currentHorizontal = Q0.b_2.f0
            val overscroll = X_2.a(composer)
            val overscrollChanged = composer.f(overscroll)
            var remembered = composer.K()
            // The remembered I_2 is rebuilt when the overscroll check reports a change or nothing
            // is stored yet.
            if (overscrollChanged || remembered == k_2.a) {
                remembered = I_2(overscroll)
                composer.e0(remembered)
            }
            val rememberedScroll = remembered as I_2
            // The scroll slot (0x380000) is always cleared because the scroll value is produced
            // here. Value (0x70) and arrangement (0xe000) slots are cleared only when they were
            // defaulted.
            finalDirty = dirty3 and 0x380000.inv()
            if (defaultFlag != 0) {
                currentScroll = rememberedScroll
                enabled = false
                flag = true
            } else {
                currentScroll = rememberedScroll
                enabled = false
            }
        }
        composer.q()
        // flag's slot 0x1c00000 shr 3 becomes 0x380000, the callee's seventh slot. onChange's
        // 0xe000000 shr 18 becomes 0x380 in the second mask. 3200 marks the eighth, eleventh and
        // twelfth arguments as defaulted.
        k0_2.n(
            currentModifier, currentValue, currentAlignment, enabled, true, currentScroll, flag, 0,
            currentHorizontal, currentArrangement, null, null, onChange, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or (finalDirty and 0x1c00) or
                ((finalDirty shr 3) and 0x380000) or ((finalDirty shl 9) and 0xe000000) or ((finalDirty shl 15) and 0x70000000),
            (finalDirty shr 18) and 0x380, 3200
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = p0.a_2(
            currentModifier, currentValue, currentAlignment, enabled, currentArrangement, currentHorizontal,
            currentScroll, flag, onChange, changed, changed1, 0
        )
    }
}

fun Configuration.isTablet(): Boolean {
    // screenWidthDp follows the current orientation, so the result can change on rotation. An
    // undefined width (0) gives false.
    return screenWidthDp >= 600
}
