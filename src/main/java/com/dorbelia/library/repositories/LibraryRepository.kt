/*
 * Reads and writes library configuration, consortium names and the signed-in user's cards through
 * the network service, and calls one cloud function to validate a lender. Cards live under
 * users/<uid>/cards. The observe methods switch to a new query whenever authService.currentUid
 * emits. deleteCard and setPrimaryCard instead resolve the uid at call time through currentUserId.
 * Missing values fall back to defaults in the private mapper objects.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.BookType
import com.dorbelia.core.util.Optional
import com.dorbelia.library.models.Card
import com.dorbelia.services.network.NetworkService
import com.dorbelia.services.services.FirebaseAuthService
import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class LibraryRepository(
    private val networkService: NetworkService,
    private val authService: FirebaseAuthService
) {

    private val tag = LibraryRepository::class.java.simpleName

    private val functions by lazy { FirebaseFunctions.getInstance() }

    fun maxConcurrentLoans(libraryId: String, type: BookType): Single<Long> {
        // The type is lowercased with Locale.US so the path does not depend on the device locale.
        // A missing value gives a limit of 3 through MaxLoansMapper.
        return networkService
            .valueOrNull<Long>("library_configs/$libraryId/max_concurrent_loans/${type.toString().lowercase(Locale.US)}")
            .map(MaxLoansMapper::toLoanLimit)
    }

    /**
     * Throws when no user is signed in, because of the !!.
     */
    fun currentUserId(): String = authService.getCurrentUser()!!.uid

    fun userPath(userId: String) = "users/$userId"

    /**
     * The default argument is evaluated on each call, so a call with no userId uses the user
     * signed in at that moment.
     */
    private fun cardsPath(userId: String = currentUserId()) = "${userPath(userId)}/cards"

    fun deleteCard(card: Card): Completable {
        return networkService.remove("${cardsPath()}/${card.id}")
    }

    fun validateLender(cardNumber: String, cardPin: String): Single<Boolean> {

        val map = mapOf("cards" to listOf(mapOf("cardNumber" to cardNumber, "cardPin" to cardPin)))

        return Single.create<Boolean> { subscriber ->
            functions
                .getHttpsCallable("Library-Callables-validateLender")
                .call(map)
                .addOnCompleteListener {
                    // Resolves true only when the call succeeds and its data is a map whose
                    // success entry is the Boolean true. A missing map, a missing entry or a
                    // non-Boolean entry all resolve false instead of failing.
                    if (it.isSuccessful) {
                        val res = it.result
                        val data = res?.data as? Map<*, *>
                        if (data != null) {
                            val success = data["success"] as? Boolean
                            subscriber.onSuccess(success ?: false)
                        }
                        else {
                            subscriber.onSuccess(false)
                        }


                    } else {
                        subscriber.onError(it.exception ?: Exception("getCardLibraries"))
                    }
                }
        }
    }

    fun consortiumName(consortiaId: String): Single<String> {
        return networkService
            .valueOrNull<String>("consortia/$consortiaId/name")
            .map(ConsortiumNameMapper::toNameOrEmpty)
    }

    fun observePrimaryCard(): Observable<Card> {

        // switchMap drops the previous user's card stream when the uid changes. Empty maps are
        // filtered out so FirstCardMapper never calls first() on an empty map, which would throw.
        return authService.currentUid
            .switchMap {uid ->
                networkService
                    .observeMapWhere(cardsPath(uid), "primary", true, Card.Mapper::fromJSON)
                    .filter(PrimaryCardFilter::isNonEmpty)
                    .map(FirstCardMapper::firstCard)
            }
    }

    fun observePrimaryCardOrNull(): Observable<Optional<Card>> {

        return authService.currentUid
            .switchMapSingle{uid ->
                networkService
                    .fetchListWhere(cardsPath(uid), "primary", true, Card.Mapper::fromJSON)
                    .map(CardListWrapper::wrapFirstCard)
            }
    }

    fun observeCards(): Observable<List<Card>> {
        return authService.currentUid.switchMap{uid ->networkService.observeList(cardsPath(uid), 0, Card.Mapper::fromJSON)}

    }

    fun setPrimaryCard(card: Card?, newPrimaryCard: Card) {
        // The old card is demoted before the new one is promoted, as two separate writes. If both
        // arguments share an id, the second write leaves that card primary.
        if (card != null) {
            val oldPrimaryCard = card.setPrimary(false)
            networkService.setValue("${cardsPath()}/${oldPrimaryCard.id}", Card.Mapper.toJSON(oldPrimaryCard))
        }

        val newCard = newPrimaryCard.setPrimary(true)
        networkService.setValue("${cardsPath()}/${newCard.id}", Card.Mapper.toJSON(newCard))
    }

    private object MaxLoansMapper {
        fun toLoanLimit(it: Optional<Long>) = it.value ?: 3L
    }

    private object ConsortiumNameMapper {
        fun toNameOrEmpty(it: Optional<String>) = it.value ?: ""
    }

    private object FirstCardMapper {
        fun firstCard(it: Map<String, Card>): Card = it.values.first()
    }

    private object PrimaryCardFilter {
        fun isNonEmpty(it: Map<String, Card>): Boolean = !it.isEmpty()
    }

    private object CardListWrapper {
        fun wrapFirstCard(it: List<Card>): Optional<Card> = Optional(it.firstOrNull())
    }
}
