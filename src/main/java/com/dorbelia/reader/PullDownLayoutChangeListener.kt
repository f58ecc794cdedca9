/*
 * Runs the pull-down card shuffle once, on the first layout pass after this listener is attached.
 * It slides three consecutive cards by one card height and resizes each toward the size of its
 * neighbour. The direction comes from comparing the previous and current positions and decides
 * which card IDs form the trio. All animators start together in one AnimatorSet. End listeners put
 * translations and widths back to the values captured beforehand, and the set's own end listener
 * clears the fragment's pull-down visibility flag.
 */
package com.dorbelia.reader

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbelia.common.ui.CardViewHelper

/**
 * Holds the fragment whose cached views are animated and the two positions that set the direction;
 * nested listeners receive this instance so they can reach the fragment later.
 */
class PullDownLayoutChangeListener(
    val fragment: ReaderFragment,
    val previousPosition: Int,
    val currentPosition: Int,
) : View.OnLayoutChangeListener {

    /**
     * Work happens in this callback so that the measuredWidth and measuredHeight values read below
     * come from a finished layout pass.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Detaching first makes the animation run once; without it, every later layout of this
        // view would build and start another set.
        view.removeOnLayoutChangeListener(this)

        // Stops early when the top card cannot be found, since the non-null cast of this same view
        // further down would throw.
        if ((fragment.findCachedViewById(R.id.readerPullDownCard00) as CardView?) == null) {
            return
        }

        // Forward means the position decreased: previous 5 and current 4 give true and pick cards
        // 1 to 3, while 4 to 5 gives false and picks cards 0 to 2; equal positions count as
        // backward.
        val movingForward = previousPosition > currentPosition

        val cardOne = fragment.findCachedViewById(
            if (movingForward) {
                R.id.readerPullDownCard1
            } else {
                R.id.readerPullDownCard0
            }
        ) as CardView

        val cardTwo = fragment.findCachedViewById(
            if (movingForward) {
                R.id.readerPullDownCard2
            } else {
                R.id.readerPullDownCard1
            }
        ) as CardView

        val cardThree = fragment.findCachedViewById(
            if (movingForward) {
                R.id.readerPullDownCard3
            } else {
                R.id.readerPullDownCard2
            }
        ) as CardView

        // Starting translations are captured before any animator exists, so the end listeners can
        // snap each card back after the slide.
        val cardOneInitialTranslation = cardOne.translationY

        val cardTwoInitialTranslation = cardTwo.translationY

        val cardThreeInitialTranslation = cardThree.translationY

        val layout = fragment.findCachedViewById(R.id.readerPullDownCard00) as CardView
        val initialLayoutTranslation = layout.translationY

        // Starting sizes are read now, before anything is resized, and go to the width and height
        // listeners as their restore values.
        val cardOneWidth = cardOne.measuredWidth

        val cardTwoWidth = cardTwo.measuredWidth

        val cardThreeWidth = cardThree.measuredWidth

        val cardTwoHeight = cardTwo.measuredHeight

        val cardThreeHeight = cardThree.measuredHeight

        // The distance is always card 1's measured height, positive (down) when moving forward and
        // negative (up) when moving backward; a 240 px card gives 240f or -240f.
        val finalTranslation = if (movingForward) {
            (fragment.findCachedViewById(R.id.readerPullDownCard1) as CardView).measuredHeight.toFloat()
        } else {
            -(fragment.findCachedViewById(R.id.readerPullDownCard1) as CardView).measuredHeight.toFloat()
        }

        // Every animator uses this same duration, so all parts of the set finish together.
        val animationDuration = 500L

        // With one value, ObjectAnimator animates from the current translationY to this absolute
        // target, so a card that is already offset does not move by exactly finalTranslation.
        val cardOneTranslateAnimator = ObjectAnimator.ofFloat(cardOne, "translationY", finalTranslation).apply {
            duration = animationDuration
            addListener(CardOneTranslateListener(animationDuration, cardOne, cardOneInitialTranslation))
        }

        val cardTwoTranslateAnimator = ObjectAnimator.ofFloat(cardTwo, "translationY", finalTranslation).apply {
            duration = animationDuration
            addListener(CardTwoTranslateListener(animationDuration, cardTwo, cardTwoInitialTranslation))
        }

        val cardThreeTranslateAnimator = ObjectAnimator.ofFloat(cardThree, "translationY", finalTranslation).apply {
            duration = animationDuration
            addListener(CardThreeTranslateListener(animationDuration, cardThree, cardThreeInitialTranslation))
        }

        // Built in both directions, but only added to the set when moving backward, where the top
        // card slides along with the others.
        val layoutTranslateAnimator = ObjectAnimator.ofFloat(
            fragment.findCachedViewById(R.id.readerPullDownCard00) as CardView?,
            "translationY",
            finalTranslation
        ).apply {
            duration = animationDuration
            // The end listener gets this outer listener instead of the view and looks the top card
            // up again when the animation ends.
            addListener(LayoutTranslateEndListener(
                duration = animationDuration,
                translation = initialLayoutTranslation,
                listener = this@PullDownLayoutChangeListener
            ))
        }

        // Each card is sized toward the card it takes the place of: forward, card 1 grows to the
        // pull-down layout's width; backward, card 0 takes card 1's width.
        val cardOneWidthAnimator = ValueAnimator.ofInt(
            cardOne.measuredWidth,
            if (movingForward) {
                (fragment.findCachedViewById(R.id.readerPullDownLayout) as ConstraintLayout).measuredWidth
            } else {
                (fragment.findCachedViewById(R.id.readerPullDownCard1) as CardView).measuredWidth
            }
        ).apply {
            duration = animationDuration
            addUpdateListener(CardWidthAnimUpdateListener(animationDuration, cardOne, cardOneWidth))
            addListener(CardWidthAnimEndListener(animationDuration, cardOne, cardOneWidth))
        }

        // Forward, card 2 takes card 1's width; backward, card 1 takes card 2's width. The start
        // and target values are read here, before the set starts, so one animator does not change
        // another's target.
        val cardTwoWidthAnimator = ValueAnimator.ofInt(
            cardTwo.measuredWidth,
            if (movingForward) cardOne.measuredWidth else cardThree.measuredWidth
        ).apply {
            duration = animationDuration
            addUpdateListener(CardWidthSecondUpdateListener(animationDuration, cardTwo, cardTwoWidth))
            addListener(CardWidthSecondEndListener(animationDuration, cardTwo, cardTwoWidth))
        }

        // Forward, card 3 shrinks to card 2's width; backward, card 2 would take card 4's width,
        // but this animator is only added to the set when moving forward.
        val cardThreeWidthAnimator = ValueAnimator.ofInt(
            cardThree.measuredWidth,
            if (movingForward) {
                cardTwo.measuredWidth
            } else {
                (fragment.findCachedViewById(R.id.readerPullDownCard4) as CardView).measuredWidth
            }
        ).apply {
            duration = animationDuration
            // The update listener resizes readerPullDownCard3 through the fragment, not the card
            // passed in; that view is cardThree only when moving forward, the one case where this
            // animator runs.
            addUpdateListener(CardThreeWidthUpdateListener(
                duration = animationDuration,
                card = cardThree,
                width = cardThreeWidth,
                listener = this@PullDownLayoutChangeListener
            ))
            addListener(CardThreeWidthEndListener(
                duration = animationDuration,
                view = cardThree,
                value = cardThreeWidth,
                pullDown = this@PullDownLayoutChangeListener
            ))
        }

        // Heights shift the same way in both directions: card two takes card one's height, and
        // card three takes card two's height.
        val cardTwoHeightAnimator = ValueAnimator.ofInt(
            cardTwo.measuredHeight,
            cardOne.measuredHeight
        ).apply {
            duration = animationDuration
            addUpdateListener(CardTwoHeightUpdateListener(animationDuration, cardTwo, cardTwoHeight))
            addListener(CardTwoHeightEndListener(animationDuration, cardTwo, cardTwoHeight))
        }

        val cardThreeHeightAnimator = ValueAnimator.ofInt(
            cardThree.measuredHeight,
            cardTwo.measuredHeight
        ).apply {
            duration = animationDuration
            addUpdateListener(CardThreeHeightUpdateListener(animationDuration, cardThree, cardThreeHeight))
            addListener(CardThreeHeightEndListener(animationDuration, cardThree, cardThreeHeight))
        }

        // Fades card 0 out when moving forward; AccelerateInterpolator keeps it mostly visible
        // early on and drops it quickly near the end.
        val cardAlphaAnimator = ObjectAnimator.ofFloat(
            fragment.findCachedViewById(R.id.readerPullDownCard0) as CardView?,
            "alpha",
            0f
        ).apply {
            duration = animationDuration
            interpolator = AccelerateInterpolator()
            addListener(CardAlphaFadeEndListener(animationDuration, this@PullDownLayoutChangeListener))
        }

        // Inside this builder's apply, with(x) resolves to AnimatorSet.Builder.with, not Kotlin's
        // scope function, so each call starts x together with cardOneTranslateAnimator.
        AnimatorSet().apply {
            play(cardOneTranslateAnimator).with(cardOneWidthAnimator)
                .with(cardTwoTranslateAnimator).with(cardTwoWidthAnimator)
                .with(cardThreeTranslateAnimator).with(cardTwoHeightAnimator)
                .with(cardThreeHeightAnimator).apply {
                    // Moving forward also resizes the third card and fades out the first one;
                    // otherwise the top card slides along with the others
                    if (movingForward) {
                        with(cardThreeWidthAnimator)
                        with(cardAlphaAnimator)
                    } else {
                        with(layoutTranslateAnimator)
                    }
                }
            // This listener is added to the set, not to a child, so its end callback fires once
            // for the whole shuffle; of its arguments it keeps only this outer listener.
            addListener(
                AnimatorEndResetListener(
                    cardOneTranslateAnimator = cardOneTranslateAnimator,
                    cardOneWidthAnimator = cardOneWidthAnimator,
                    cardTwoTranslateAnimator = cardTwoTranslateAnimator,
                    cardTwoWidthAnimator = cardTwoWidthAnimator,
                    cardThreeTranslateAnimator = cardThreeTranslateAnimator,
                    cardTwoHeightAnimator = cardTwoHeightAnimator,
                    cardThreeHeightAnimator = cardThreeHeightAnimator,
                    movingForward = movingForward,
                    cardThreeWidthAnimator = cardThreeWidthAnimator,
                    cardAlphaAnimator = cardAlphaAnimator,
                    layoutTranslateAnimator = layoutTranslateAnimator,
                    listener = this@PullDownLayoutChangeListener,
                )
            )
            // Nothing starts until this call, so every size and translation read above reflects
            // the state before the animation.
            start()
        }
    }

    /**
     * Restores the first card's vertical position when its slide ends.
     */
    class CardOneTranslateListener(
        duration: Long,
        private val card: CardView?,
        private val translation: Float,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Resets the card to the translation captured before the slide, not to
            // finalTranslation, so the move is visual only and the card ends where layout placed
            // it.
            card?.translationY = translation
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Behaves like CardOneTranslateListener, for the second card of the trio.
     */
    class CardTwoTranslateListener(
        duration: Long,
        private val card: CardView?,
        private val translation: Float,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Resets the card to its captured starting translation, undoing the slide.
            card?.translationY = translation
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Behaves like CardOneTranslateListener, for the third card of the trio.
     */
    class CardThreeTranslateListener(
        duration: Long,
        private val card: CardView?,
        private val translation: Float,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Resets the card to its captured starting translation, undoing the slide.
            card?.translationY = translation
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Restores the top card's translation after the backward-only layout slide.
     */
    class LayoutTranslateEndListener(
        duration: Long,
        private val translation: Float,
        private val listener: PullDownLayoutChangeListener,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        /**
         * Looks the card up through the fragment when the animation ends; if the view is gone, the
         * reset is skipped.
         */
        override fun onAnimationEnd(animator: Animator) {
            (listener.fragment.findCachedViewById(R.id.readerPullDownCard00) as CardView?)
                ?.translationY = translation
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Applies each intermediate width to the first card; the width argument is not stored because
     * the matching end listener holds the restore value.
     */
    class CardWidthAnimUpdateListener(
        duration: Long,
        private val card: CardView?,
        width: Int,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            card?.let {
                // animatedValue is an Int because the animator was built with ValueAnimator.ofInt;
                // a float animator would make this cast throw.
                val value = animator.animatedValue as Int
                CardViewHelper.setWidth(it, value)
            }
        }
    }

    /**
     * Restores the first card's starting width when its resize ends.
     */
    class CardWidthAnimEndListener(
        duration: Long,
        private val card: CardView?,
        private val width: Int,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Setting the captured width undoes the resize, so the card's final width matches its
            // width before the shuffle.
            card?.let { CardViewHelper.setWidth(it, width) }
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Behaves like CardWidthAnimUpdateListener, for the second card of the trio.
     */
    class CardWidthSecondUpdateListener(
        duration: Long,
        private val card: CardView?,
        width: Int,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            card?.let {
                val value = animator.animatedValue as Int
                CardViewHelper.setWidth(it, value)
            }
        }
    }

    /**
     * Behaves like CardWidthAnimEndListener, for the second card of the trio.
     */
    class CardWidthSecondEndListener(
        duration: Long,
        private val card: CardView?,
        private val width: Int,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Restores the second card's captured starting width once the animation ends.
            card?.let { CardViewHelper.setWidth(it, width) }
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }

    /**
     * Only the outer listener is stored; the card and width arguments are not kept.
     */
    class CardThreeWidthUpdateListener(
        duration: Long,
        card: CardView?,
        width: Int,
        private val listener: PullDownLayoutChangeListener,
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * The view is found by ID each frame through the fragment, so frames are skipped without
         * error if it is gone.
         */
        override fun onAnimationUpdate(animator: ValueAnimator) {
            (listener.fragment.findCachedViewById(R.id.readerPullDownCard3) as CardView?)?.let {
                val value = animator.animatedValue as Int
                CardViewHelper.setWidth(it, value)
            }
        }
    }

    /**
     * End listener for the whole AnimatorSet; it accepts every child animator and the direction
     * but keeps only the outer listener.
     */
    class AnimatorEndResetListener(
        cardOneTranslateAnimator: ObjectAnimator,
        cardOneWidthAnimator: ValueAnimator,
        cardTwoTranslateAnimator: ObjectAnimator,
        cardTwoWidthAnimator: ValueAnimator,
        cardThreeTranslateAnimator: ObjectAnimator,
        cardTwoHeightAnimator: ValueAnimator,
        cardThreeHeightAnimator: ValueAnimator,
        movingForward: Boolean,
        cardThreeWidthAnimator: ValueAnimator,
        cardAlphaAnimator: ObjectAnimator,
        layoutTranslateAnimator: ObjectAnimator,
        private val listener: PullDownLayoutChangeListener,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animator: Animator) {
            // Clearing the fragment's flag here marks the pull-down cards as no longer visible
            // once the shuffle has finished or been cancelled.
            listener.fragment.isPullDownCardsVisible = false
        }

        override fun onAnimationCancel(animator: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No implementation needed
        }
    }
}
