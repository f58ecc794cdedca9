/*
 * Manages a user's library cards. Cards are added and affiliations are searched through named
 * remote functions, and the cards stream follows the signed-in uid through LibraryCardsSource. A
 * list of cards can also be passed on as a payload. LibraryCardsSource reads firestoreRefs from
 * this repository each time it builds a user's stream.
 */
package app.repository

import app.payment.CardCredentials
import com.dorbelia.core.models.LibraryCard
import com.dorbelia.core.models.SearchAffiliationsResult
import app.auth.AuthService
import firebase.FirestoreRefs
import firebase.FirestoreService
import app.firebase.FirebaseProjects

class LibraryCardsRepository(
    val authService: AuthService,
    firestoreService: FirestoreService,
    val firestoreRefs: FirestoreRefs,
    profileRepository: AccountRepository,
    val projects: FirebaseProjects,
) {
    val tag: String = LibraryCardsRepository::class.java.simpleName
    /** The auth service under the name the card lookups read the uid stream through. */
    val backend get() = authService

    /**
     * Built once at construction. Each uid value is handed to LibraryCardsSource, which opens that
     * user's library_cards collection.
     */
    val authSubscription = authService.uid.t(LibraryCardsSource(this))

    /**
     * Returns true once the call completes and false on any exception it throws, so callers get no
     * error detail.
     */
    suspend fun addCard(cardNumber: String, cardPin: String, organizationId: String): Boolean {
        val params = mapOf("cardNumber" to cardNumber, "cardPin" to cardPin, "organizationId" to organizationId)
        return try {
            H.c.B(projects.functions.b("LibraryCards-add_cardV2").K(params))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each card is turned into a map with toMap, and the whole list goes under the key cards.
     */
    fun observeCardsPayload(cards: List<LibraryCard>): Sb.d_2<Boolean> =
        Sb.d_2(LibraryCardsPayloadSource(this, mapOf("cards" to cards.map(LibraryCard::toMap)), 0), 0)

    suspend fun searchAffiliations(credentials: CardCredentials): SearchAffiliationsResult {
        val params = mapOf(
            "cardNumber" to credentials.cardNumber,
            "cardPin" to credentials.cardPin,
        )
        return try {
            val result = H.c.B(projects.functions.b("LibraryCards-search_libraries").K(params))
            // A result of any other shape fails the cast and is reported below; the parsed result
            // gets an empty id.
            SearchAffiliationsResult.fromMap((result as da.l_2).a as Map<String, Any?>, "")
        } catch (ex: Exception) {
            // Every failure is rethrown as a plain Exception whose message starts with tag; only
            // the original message is carried over.
            throw Exception("$tag searchAffiliations failed with: ${ex.message}")
        }
    }
}
