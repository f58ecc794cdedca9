/*
 * Maps each ShelfForm to two height ratios and derives banner and spacer heights from a maximum
 * height.
 */
package app.ui3

import app.signup.ShelfForm

// Ratio applied to the banner height
val ShelfForm.maxSpacerHeight
    get() = when (this) {
        ShelfForm.PLAIN -> 1f
        ShelfForm.COUNTRY_CODES -> .2962963f
        ShelfForm.LANGUAGE_CODES -> .22222222f
        ShelfForm.ROADS, ShelfForm.POST_BARCODES -> .45f
        ShelfForm.NUM_BOOKS -> .44444445f
    }

// Ratio applied to the maximum height
val ShelfForm.maxBannerHeight
    get() = when (this) {
        ShelfForm.PLAIN -> .26666668f
        ShelfForm.COUNTRY_CODES -> .75f
        ShelfForm.LANGUAGE_CODES -> 1f
        ShelfForm.ROADS, ShelfForm.POST_BARCODES -> .7777778f
        ShelfForm.NUM_BOOKS -> .6f
    }

/**
 * Example: NUM_BOOKS with maxHeight 100 gives a banner of 60 and a spacer of 60 × .44444445 ≈
 * 26.7.
 */
data class BackgroundShelfItem(val form: ShelfForm, val maxHeight: Float) {
    val bannerHeight = maxHeight * form.maxBannerHeight
    val spacerHeight = bannerHeight * form.maxSpacerHeight
}
