/*
 * Drives a step-by-step flow for adding a library card. Inputs moves stepState forward or back by
 * enum ordinal. applyStepTransition blocks a forward move while the current step's field is empty,
 * and otherwise resets the submit state. The init block reacts to each new step by recomputing
 * canSubmit, subscribing to input fields, or asking the repository to validate the card number and
 * PIN. Repository card updates fill cards and selectedCard, and their timing plus the first list
 * size decide the timeout message. ScreenState exposes these variables as observables for the
 * screen.
 */
package com.dorbelia.library.add_card

import android.os.Handler
import com.dorbelia.core.BaseViewModel
import com.dorbelia.library.R
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.LibraryRepository
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class AddCardViewModel(private val libraryRepository: LibraryRepository) : BaseViewModel() {

    val inputs = Inputs()
    private val loading = Variable.createDefault(false)
    private val stepState = Variable.create<Step>()
    private val selectedCard = Variable.create<Card>()
    private var cards = Variable.create<List<Card>>()
    private var hasCards = Variable.create<Boolean>()
    private val canSubmit = Variable.createDefault(true)
    private val searchMessage = Variable.create<SearchMsg>()
    /**
     * Time before the latest card list emission as measured by timeInterval: since subscription
     * for the first list, since the previous list after that; -1 until any list arrives.
     */
    private var secondsSinceCardsUpdate: Long = -1
    /**
     * Size of the first card list received, kept as the baseline for judging whether a lookup
     * added cards; -1 means no list has arrived yet.
     */
    private var initialCardsSize = -1
    /**
     * These flags make each input field get subscribed only once, however often its step is
     * re-entered.
     */
    private var cardNumberObserved = false
    private var pinObserved = false

    init {
        // Each emission replaces cards, and when a card is flagged primary the first such card
        // becomes the selection; a list with no primary card keeps the previous selection.
        subscribeObservable(
            libraryRepository.observeCards().timeInterval(),
            onNext = { timed ->
                val cardList = timed.value()
                cards.value = cardList
                cardList.firstOrNull { card -> card.primary }?.apply { selectedCard.value = this }
                secondsSinceCardsUpdate = timed.time(TimeUnit.SECONDS)
                if (initialCardsSize == -1) {
                    initialCardsSize = cardList.size
                }
                // Debug text only; it is not written anywhere
                className
                val cardsMessage = "cards initialSize: $initialCardsSize secondsSinceLastCardsUpdate: $secondsSinceCardsUpdate"
            }
        )
        // Reacts to every step change; the input steps tie canSubmit to whether their field is
        // non-empty.
        subscribeObservable(stepState.asObservable(),
            onNext = { step ->
                className
                val stepMessage = "step $step"
                when (step) {
                    Step.Intro -> canSubmit.value = true
                    Step.CardNumber -> {
                        canSubmit.value = inputs.cardNumber.value.isNotEmpty()
                        if (!cardNumberObserved) {
                            cardNumberObserved = true
                            // The step check stops typing in this field from changing canSubmit
                            // once the flow is on another step.
                            subscribeObservable(inputs.cardNumber.asObservable(), onNext = { if (stepState.value == Step.CardNumber) canSubmit.value = it.isNotEmpty() })
                        }
                    }
                    Step.Pin -> {
                        canSubmit.value = inputs.pin.value.isNotEmpty()
                        if (!pinObserved) {
                            pinObserved = true
                            subscribeObservable(inputs.pin.asObservable(), onNext = { if (stepState.value == Step.Pin) canSubmit.value = it.isNotEmpty() })
                        }
                    }
                    Step.Library -> {
                        loading.value = true
                        className
                        // Validation uses the values held when Library is entered; each entry into
                        // Library starts a new request and adds a new selectedCard subscription.
                        val validateSource = libraryRepository.validateLender(inputs.cardNumber.value, inputs.pin.value)
                        subscribeSingle(validateSource,
                            { throwable ->
                                if (throwable is SocketTimeoutException) {
                                    className
                                    // On a timeout the message is decided 5000 ms later, so card
                                    // list updates arriving in that window are counted; any other
                                    // error shows GeneralError at once.
                                    Handler().postDelayed({
                                        className
                                        val timeoutMessage = "secondsSinceLastCardsUpdate: $secondsSinceCardsUpdate initialCardsSize: $initialCardsSize cards.value.size: ${cards.value.size}"
                                        // Example: baseline 2, still 2 cards, last update 8 s ago
                                        // gives NoNewLibrariesFound. It is also shown when the
                                        // list is empty.
                                        if (secondsSinceCardsUpdate > 5 && (initialCardsSize >= cards.value.size || cards.value.isEmpty())) {
                                            searchMessage.value = SearchMsg.NoNewLibrariesFound
                                        }
                                    }, 5000)
                                } else {
                                    searchMessage.value = SearchMsg.GeneralError
                                }
                                loading.value = false
                                // loading is cleared before the base error handler receives the
                                // throwable.
                                onErrorHandler(throwable)
                            },
                            { newCardAdded ->
                                loading.value = false
                                // true means the repository reported a new card; false is shown as
                                // no new libraries found.
                                searchMessage.value = if (newCardAdded) SearchMsg.None else SearchMsg.NoNewLibrariesFound
                            })
                        // While in Library, any selectedCard emission enables submit.
                        subscribeObservable(selectedCard.asObservable(),
                            onNext = {
                                if (stepState.value == Step.Library) canSubmit.value = true
                            })
                    }
                    Step.Success -> {
                        // Entering Success makes the selected card primary, if one is selected.
                        inputs.setSelectedAsPrimary()
                        canSubmit.value = true
                    }
                }
            })
    }

    /**
     * Going backward is never blocked, and neither is any move out of Intro or Library. A blocked
     * move writes R.string.error_error into the matching ScreenState variable and changes nothing
     * else.
     */
    private fun applyStepTransition(from: Step, to: Step) {
        val validTransition = when (from) {
            (Step.CardNumber) -> {
                if (inputs.cardNumber.value.isEmpty() && to == Step.Pin) {
                    // Flags the empty card number through selectedIndex as a string resource id.
                    state.selectedIndex.value = R.string.error_error
                    false
                } else true
            }
            (Step.Pin) -> {
                if (inputs.pin.value.isEmpty() && to == Step.Library) {
                    state.resultCount.value = R.string.error_error
                    false
                } else true
            }
            else -> true
        }
        if (validTransition) {
            inputs.submitting.value = false
            searchMessage.value = SearchMsg.None
            // The step observer sets canSubmit again for Intro, CardNumber, Pin and Success; in
            // Library it stays false until selectedCard emits.
            canSubmit.value = false
            this.stepState.value = to
        }
    }

    inner class ScreenState {
        val step get() = this@AddCardViewModel.getStep()
        /**
         * publish() gives a connectable observable, which emits nothing until connect() is called
         * on it.
         */
        val stepRelay = stepState.asObservable().publish()
        val selectedIndex = Variable.createDefault(0)
        val resultCount = Variable.createDefault(0)
        val loadingObservable = loading.asObservable()
        val canSubmitObservable = canSubmit.asObservable()
        val hasPrimaryCard = hasCards.asObservable()
        val cardsObservable = cards.asObservable()
        val submittingObservable = inputs.submitting.asObservable()
        val searchMessageObservable = searchMessage.asObservable()
        val selectedCardObservable = selectedCard.asObservable()
    }

    inner class Inputs {
        val cardNumber get() = cardNumberInput
        val pin get() = pinInput
        val libraryName get() = libraryNameInput
        private val libraryNameInput = Variable.createDefault("")
        private val cardNumberInput = Variable.createDefault("")
        private val pinInput = Variable.createDefault("")
        val submitting = Variable.create<Boolean>()

        /**
         * Moves to the step one ordinal higher; at Success there is none, so the call does
         * nothing.
         */
        fun advanceStep() {
            val nextStepOrdinal = stepState.value.ordinal + 1
            Step.values().firstOrNull { it.ordinal == nextStepOrdinal }?.let { toStep ->
                applyStepTransition(stepState.value, toStep)
            }
        }

        /**
         * Returns false at Intro and Success without moving; otherwise it moves to the previous
         * ordinal and returns true, e.g. Pin goes back to CardNumber.
         */
        fun goBack() : Boolean {
            val prevStepOrdinal = stepState.value.ordinal - 1
            return when (stepState.value) {
                Step.Intro, Step.Success -> false
                else -> {
                    val toStep = Step.values().first { it.ordinal == prevStepOrdinal }
                    applyStepTransition(stepState.value, toStep)
                    true
                }
            }
        }

        /**
         * Chooses the first step only when none is set, Intro for users with cards and CardNumber
         * otherwise; later calls only update hasCards.
         */
        fun startFlow(userHasLibraryCards: Boolean) {
            this@AddCardViewModel.hasCards.value = userHasLibraryCards
            if (!stepState.hasValue()) {
                stepState.value = if (userHasLibraryCards) Step.Intro else Step.CardNumber
            }
        }

        fun selectCard(card: Card) {
            selectedCard.value = card
        }

        /**
         * With nothing selected, cb runs at once. Otherwise each primary-card emission passes the
         * current primary and the selection to setPrimaryCard before cb. If subscribeObservable
         * returns null, cb runs directly.
         */
        fun setSelectedAsPrimary(cb: (() -> Unit)? = null) {
            val selectedCardValue = selectedCard.valueOrNull()
            if (selectedCardValue == null) {
                cb?.invoke()
            } else {
                subscribeObservable(libraryRepository.observePrimaryCardOrNull(),
                        onNext = {
                            libraryRepository.setPrimaryCard(it.value, selectedCardValue)
                            cb?.invoke()
                        }) ?: cb?.invoke()
            }
        }
    }

    val state = ScreenState()
    fun getStep() = stepState.value

    enum class SearchMsg {
        None, GeneralError, NoNewLibrariesFound
    }

    /**
     * position is not stored; advanceStep and goBack rely on declaration order, whose ordinals
     * match these values.
     */
    enum class Step(position: Int) {
        Intro(0), CardNumber(1), Pin(2), Library(3), Success(4)
    }
}
