/*
 * Renders one of four composable bodies chosen by caseIndex, each taking the Composer as its first
 * argument and the changed flags as its second. Each body casts payload and onAction to the type
 * its case needs, and a mismatch throws ClassCastException. Every case first tests the low two
 * bits of the flags and skips its whole body when recomposition allows. In cases 0, 2 and the last
 * case, onAction is a callback; in case 1 it is the avatar to draw. The flag value is passed along
 * differently in each case.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.avatar.AvatarCustomizer
import app.avatar.ZeroScrollSource
import app.theme.ColorTokens
import buttons.AppButtons
import app.user.UserHelpers
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile

/**
 * Composable lambdas invoked as `(composer, changed)`, picked by [caseIndex]:
 *
 *  - case 0: a progress indicator while [flag] is set; otherwise, when the text in [payload]
 *    isn't empty, a round clickable icon that passes it to the callback in [onAction].
 *  - case 1: the avatar of the [BaseProfile] in [payload], using the [Avatar] in [onAction].
 *  - case 2: a scrolling column of avatar pickers, titles and dividers for the [Avatar] in
 *    [payload], reporting changes to the callback in [onAction].
 *  - else: a button using the modifier in [payload], enabled by [flag], clicking [onAction].
 */
class ProfileSectionLambda(
    private val caseIndex: Int,
    private val payload: Any?,
    private val onAction: Any?,
    private val flag: Boolean,
) : Function2<Any?, Any?, Unit> {

    /**
     * Only reorders arguments; unlike the primary constructor it requires onAction to be a
     * Function1, which fits cases 0 and 2.
     */
    constructor(flag: Boolean, payload: Any?, onAction: Function1<*, *>, caseIndex: Int) :
        this(caseIndex, payload, onAction, flag)

    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = first as Composer
                // Skips when the low two bits equal 2 and the composer is skipping: changed = 2
                // may skip, while 0, 1 or 3 makes the body run.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (flag) {
                        // Separate group keys for the loading and idle branches keep their slots
                        // apart when flag flips.
                        composer.startReplaceableGroup(1322858866)
                        kc.F_2.o(
                            0.0f, 0.0f, 6, 14, 0L, composer,
                            androidx.compose.foundation.layout.c.n(Modifier, 24f),
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1323035721)
                        // An empty payload string draws nothing, but the group opened above still
                        // closes at the end of the branch.
                        if ((payload as String).length > 0) {
                            val sized = androidx.compose.foundation.layout.c.n(Modifier, 24f)
                            val shape = v0.f_2.a
                            // The 24-unit modifier first goes to j8.d_2.C with shape v0.f_2.a, and
                            // the same shape then goes to the background call with
                            // ColorTokens.iconBackground.
                            val background = androidx.compose.foundation.a_2.c(
                                j8.d_2.C(sized, shape),
                                ColorTokens.iconBackground,
                                shape,
                            )
                            val role = A0.m_2.m(0, composer, 1566713054)
                            val callback = onAction as Function1<*, *>
                            val callbackChanged = composer.changed(callback)
                            var rememberedValue = composer.rememberedValue()
                            // The click handler wraps the callback in a ComposerChangedUnitLambda.
                            // It is rebuilt only when a different callback instance arrives or
                            // nothing is remembered yet, so the clickable modifier keeps a stable
                            // handler across recompositions.
                            if (callbackChanged || rememberedValue === Composer.Empty) {
                                rememberedValue = ComposerChangedUnitLambda(2, callback)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            val onClick = rememberedValue as Function0<*>
                            composer.endReplaceableGroup()
                            val clickable = androidx.compose.foundation.a_2.f(background, false, null, role, onClick, 3)
                            B0.E1_2.a(
                                com.bumptech.glide.c.L(2131231088, composer, 0),
                                null,
                                clickable,
                                X0.w_2.c_2,
                                composer,
                                3120,
                                0,
                            )
                        }
                        composer.endReplaceableGroup()
                    }
                }
            }

            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeDp = 45f
                    val profile = payload as BaseProfile
                    val name = profile.name
                    // A null profile name becomes an empty string, while profileLabel still
                    // receives the raw, possibly null, name along with displayName and flag.
                    val shownName = name ?: ""
                    val label = UserHelpers.profileLabel(profile.name, profile.displayName, flag, composer)
                    val anonymous = profile.isAnonymous
                    // The avatar comes from onAction, not payload, and is drawn at size 45 with
                    // the profile's anonymous status.
                    androidx.datastore.preferences.protobuf.k0_2.d(
                        onAction as Avatar, sizeDp, shownName, label, false, true, null, false,
                        anonymous, composer, 196656, 208,
                    )
                }
            }

            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bare Modifier is combined with a.a_2.V(composer) through a.a_2.f0, then
                    // wrapped with a ZeroScrollSource built from flag, before being passed to
                    // Q0.a_2.d for the node below.
                    val scrolled = a.a_2.f0(Modifier, a.a_2.V(composer))
                    val nestedScrolled = androidx.compose.ui.input.nestedscroll.a_2.a(
                        scrolled,
                        ZeroScrollSource(flag),
                        null,
                    )
                    // Column layout node holding the pickers
                    val measurePolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.g0, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Q0.a_2.d(composer, nestedScrolled)
                    val factory = p1.j_2.b
                    composer.startReusableNode()
                    // A node is created from factory only while inserting; on recomposition the
                    // existing node is reused, and the children emitted before endNode belong to
                    // it in call order.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setCompositeKeyHash = p1.j_2.i
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // Children run in a fixed order: a 120-unit leading call, face picker, a
                    // title, skin tone, a 1-thickness B0.M0_2.e call, hair color, a second title,
                    // hair style, another B0.M0_2.e call, options, a third B0.M0_2.e call, a third
                    // title, body color, then a 100-unit trailing call. Reordering these calls
                    // reorders what is emitted.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, 120f))
                    val avatar = payload as Avatar
                    val onUpdate = onAction as Function1<*, *>
                    // Every picker receives the same avatar, onUpdate and flag, so an update from
                    // any picker reaches the caller through the single callback held in onAction.
                    AvatarCustomizer.facePicker(avatar, onUpdate, flag, composer, 0)
                    val title = com.bumptech.glide.d_2.w0(2131951684, composer)
                    val titleWeight = D1.z_2.Y
                    B0.F4_2.b(
                        title, null, 0L, 0L, null, titleWeight, null, 0L, null, J1.i_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 196608, 0, 130526,
                    )
                    AvatarCustomizer.skinTonePicker(avatar, onUpdate, flag, composer, 0)
                    val dividerColor = ColorTokens.divider
                    val thickness = 1f
                    B0.M0_2.e(thickness, 0.0f, 432, 9, dividerColor, composer, null)
                    AvatarCustomizer.hairColorPicker(avatar, onUpdate, flag, composer, 0)
                    B0.F4_2.b(
                        com.bumptech.glide.d_2.w0(2131951681, composer), null, 0L, 0L, null, titleWeight,
                        null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130526,
                    )
                    AvatarCustomizer.hairStylePicker(avatar, onUpdate, flag, composer, 0)
                    B0.M0_2.e(thickness, 0.0f, 432, 9, dividerColor, composer, null)
                    AvatarCustomizer.optionsPicker(avatar, onUpdate, flag, composer, 0)
                    B0.M0_2.e(thickness, 0.0f, 432, 9, dividerColor, composer, null)
                    // The third title's text comes from H.z_2.C, which receives resource
                    // 2131951683 and a 20-unit Modifier, instead of the direct w0 lookup the other
                    // two titles use.
                    B0.F4_2.b(
                        H.z_2.C(Modifier, 20f, composer, 2131951683, composer), null, 0L, 0L, null,
                        titleWeight, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer,
                        196608, 0, 130526,
                    )
                    AvatarCustomizer.bodyColorPicker(avatar, onUpdate, flag, composer, 0)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, 100f))
                    composer.endNode()
                }
            }

            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from string resource 2131952690 and the click handler from
                    // onAction, which must be a Function0 here; any other callback shape fails the
                    // cast.
                    AppButtons.textButton(
                        com.bumptech.glide.d_2.w0(2131952690, composer),
                        payload as Modifier,
                        null,
                        0L,
                        null,
                        flag,
                        null,
                        null,
                        onAction as Function0<*>,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        261852,
                    )
                }
            }
        }
    }
}
