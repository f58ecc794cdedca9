/*
 * One Function2 class stands in for many composable bodies, and the index given at construction
 * picks which one runs. The static instances with indices 0 to 16 are the only ones created here,
 * and the singleton holder classes wrap them. Every invoke casts its first argument to D0.o and
 * its second to a Number of change flags. When the low two bits of those flags are 2 and
 * composer.B() is true, it calls composer.O(); otherwise it emits its body. Bodies are icon calls
 * to B0.E1_2.a, text calls to F4_2.b, full-width box calls around LibraryCardRepository content,
 * or empty (4, 5, 6, 8).
 */
package app.reader.ui;

import B0.F4_2;
import B0.G4_2;
import B0.H4_2;

public final class ReaderPreviewContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each static field fixes one index. The switch in invoke maps these numbers to bodies, so
     * renumbering a field changes which body it draws.
     */
    public static final ReaderPreviewContent iconOnly = new ReaderPreviewContent(0);
    public static final ReaderPreviewContent textOnly = new ReaderPreviewContent(1);
    public static final ReaderPreviewContent emptyBlock = new ReaderPreviewContent(2);
    public static final ReaderPreviewContent iconWithTitle = new ReaderPreviewContent(3);
    public static final ReaderPreviewContent filler = new ReaderPreviewContent(4);
    public static final ReaderPreviewContent spacerBlock = new ReaderPreviewContent(5);
    public static final ReaderPreviewContent placeholderBlock = new ReaderPreviewContent(6);
    public static final ReaderPreviewContent iconRow = new ReaderPreviewContent(7);
    public static final ReaderPreviewContent titleBlock = new ReaderPreviewContent(8);
    public static final ReaderPreviewContent subtitleBlock = new ReaderPreviewContent(9);
    public static final ReaderPreviewContent captionBlock = new ReaderPreviewContent(10);
    public static final ReaderPreviewContent iconNoLabel = new ReaderPreviewContent(11);
    public static final ReaderPreviewContent labelText = new ReaderPreviewContent(12);
    public static final ReaderPreviewContent fullWidthBox = new ReaderPreviewContent(13);
    public static final ReaderPreviewContent otherLabelText = new ReaderPreviewContent(14);
    public static final ReaderPreviewContent otherFullWidthBox = new ReaderPreviewContent(15);
    public static final ReaderPreviewContent otherIcon = new ReaderPreviewContent(16);
    /**
     * The same bodies under the names the last three holders give them (HistorySettingKey, SettingKeys,
     * ReaderSettingKeys). R8 numbers the merged bodies holder by holder, each holder's in the sorted order of
     * its lambdas' names (lambda-1, lambda-11, lambda-2, lambda-9): so ReaderSettingKeys' footer, action,
     * divider and badge are 12 to 15, its full-width boxes wrapping the two box contents it holds, and the
     * one-body holders take 11 and 16 (the same icon).
     */
    public static final ReaderPreviewContent chipBlock = iconNoLabel;
    /**
     * These six fields are aliases, not new instances. For example, headerBlock is the same object
     * as otherIcon, so == between them is true and both run the default branch.
     */
    public static final ReaderPreviewContent headerBlock = otherIcon;
    public static final ReaderPreviewContent footerBlock = labelText;
    public static final ReaderPreviewContent actionBlock = fullWidthBox;
    public static final ReaderPreviewContent dividerBlock = otherLabelText;
    public static final ReaderPreviewContent badgeBlock = otherFullWidthBox;
    /**
     * Selects the switch branch in invoke. Values 0 to 15 each have their own case; 16 and any
     * other value, negative ones included, fall to default.
     */
    public final int index;

    /**
     * No range check is made, so an unexpected index quietly draws the default icon.
     */
    public ReaderPreviewContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0: {
                D0.o composer = (D0.o) composerObject;
                // The same skip test appears in every case. For example, changed=2 together with
                // composer.B() returning true takes the O() path and emits nothing new.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Makes an icon call with null as the second argument and flags 48. The colour
                    // argument is read through composer.k(B0.x0_2.a).g(). Cases 7, 11 and default
                    // are identical to this one.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Makes a text call that passes a style read through composer.k(H4_2.b).d. Its
                    // last argument, 65530, differs from the 131066 used by cases 12 and 14 by one
                    // bit (65536), and those cases pass null in the style position. Change the
                    // style argument and that number together.
                    F4_2.b(com.bumptech.glide.d_2.w0(2131953404, composer), null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G4_2) composer.k(H4_2.b)).d, composer,
                            0, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Unlike case 0, this icon call passes a localized string as the second
                    // argument and uses flags 0. Cases 9 and 10 are identical copies of this one.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), com.bumptech.glide.d_2.w0(2131952244, composer),
                            null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Differs from case 0 only in the drawable resource id.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231180, composer, 0), null, null,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                D0.o composer = (D0.o) composerObject;
                // An empty body: when not skipping, nothing is emitted at all. Cases 5, 6 and 8
                // behave the same way.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The same icon call as case 0.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The same call as case 2: icon plus string, flags 0.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), com.bumptech.glide.d_2.w0(2131952244, composer),
                            null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Also identical to case 2, so three indices produce the same output.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), com.bumptech.glide.d_2.w0(2131952244, composer),
                            null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The same icon call as case 0, reached through iconNoLabel and its alias
                    // chipBlock.
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // A text call with no style and a 131066 mask. Only the string id tells it
                    // apart from case 14.
                    F4_2.b(com.bumptech.glide.d_2.w0(2131952633, composer), null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // A box call given a modifier built from Q0.m_2.a with 1.0F, the value
                    // Q0.b_2.X, false, and LibraryCardRepository.boxContent as its content, with
                    // flags 3126. Case 15 differs only by using secondBoxContent.
                    o0.e_2.a(androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0F), Q0.b_2.X, false, LibraryCardRepository.boxContent, composer,
                            3126, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The same as case 12 apart from the string resource id.
                    F4_2.b(com.bumptech.glide.d_2.w0(2131952792, composer), null, ((B0.v0_2) composer.k(B0.x0_2.a)).g(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The same box call as case 13, but around
                    // LibraryCardRepository.secondBoxContent.
                    o0.e_2.a(androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0F), Q0.b_2.X, false, LibraryCardRepository.secondBoxContent, composer,
                            3126, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles index 16 (otherIcon, also headerBlock) and any index outside 0 to 15,
            // drawing the same icon as case 0.
            default: {
                D0.o composer = (D0.o) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).g(), composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
