/*
 * Reads and writes the signed-in user's profile node in the Firebase Realtime Database and
 * combines it with this year's words-per-minute stat. The observe methods switchMap on
 * authService.currentUid, so the profile stream restarts when the user changes. observeBaseProfile
 * nests a second switchMap, so each new words-per-minute value also re-subscribes to the profile
 * and sets that rate on it. parseProviderProfile turns a sign-in provider's profile map into
 * single-field writes and returns a map of the values used. Every path is derived from the current
 * uid through getters, so no call works without a signed-in user.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Gender
import com.dorbelia.library.models.Profile
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.dorbelia.core.repositories.BaseProfileRepository
import com.dorbelia.core.utils.Optional
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileRepository(
  val realtimeDatabaseService: RealtimeDatabaseService,
  val authService: FirebaseAuthService
) : BaseProfileRepository {

  /**
   * The !! throws when no user is signed in; every path getter below goes through this.
   */
  val currentUid get() = authService.getCurrentUser()!!.uid

  val rootRef: DatabaseReference
    get() = FirebaseDatabase.getInstance().reference

  val userPath: String get() = "users/$currentUid"

  val profilePath: String get() = "$userPath/profile"

  /**
   * Rebuilt on each access, so after a user switch it points at the new user's node.
   */
  val profileRef get() = rootRef.child("v1/$profilePath")

  fun observeProfile(): Observable<Profile> {
    // The emitted uid itself is ignored, because profileRef reads the current user; switchMap
    // disposes the previous user's subscription when a new uid arrives.
    return authService.currentUid.switchMap {
      realtimeDatabaseService.observeMappedRef(
        profileRef,
        Profile.Companion::fromMap
      )
    }
  }

  override fun observeBaseProfile(): Observable<BaseProfile> {
    return authService.currentUid
      .switchMap {
        // Each words-per-minute emission disposes the previous profile subscription and opens a
        // new one, so no profile is emitted before the stat produces a value.
        observeWordsPerMinute()
          .switchMap { wordsPerMinute ->
            realtimeDatabaseService.observeMappedRef(
              profileRef,
              Profile.Companion::fromMap
            )
              .map(WordsPerMinuteSetter(wordsPerMinute))
              .doOnNext(ProfileLogger)
          }
      }
  }

  fun observeProfileOptional(): Observable<Optional<Profile>> {
    return authService.currentUid
            .switchMap {
              // Switches on uid the same way as observeProfile, but the mapped value comes wrapped
              // in Optional from observeOptionalMapped.
              realtimeDatabaseService
                      .observeOptionalMapped(
                              profileRef,
                              Profile.Companion::fromMap
                      )
            }
  }

  fun observeWordsPerMinute(): Observable<Long> {
    // The year is read once, here, so a subscription kept open past the end of a year keeps
    // reading the previous year's stat.
    val now = DateTime.now()
    val wpmRef = rootRef.child("v1/stats/$currentUid/reading_stats/years/${now.year}/words_per_minute")
    // Values of zero or below become 200 through WordsPerMinuteClamp: 0 or -5 emit 200, while 250
    // stays 250.
    return realtimeDatabaseService.observeLongValues(wpmRef)
      .map(WordsPerMinuteClamp)
      .doOnNext(WordsPerMinuteLogger)
  }

  fun parseProviderProfile(providerProfile: Map<String, Any?>): Map<String, Any> {
    val updates : MutableMap<String, Any> = mutableMapOf()

    // Any non-null value is taken through its toString, so a provider value that is not a String
    // is matched too.
    val gender = providerProfile["gender"]
    gender?.toString()?.let { genderString ->
      when (genderString) {
        "male" -> {
          setGender(genderString)
        }
        "female" -> {
          setGender(genderString)
        }
      }

      // Any gender string reaches this line, not only male or female, but only those two are also
      // written to the profile. A converted name that matches no Gender constant is skipped.
      runCatching { Gender.valueOf(genderString.replaceFirstChar { it.titlecase() }) }
        .getOrNull()?.let { updates["gender"] = it }
    }

    val birthday = providerProfile["birthday"]
    birthday?.toString()?.let { birthdayString ->
      val f = SimpleDateFormat("MM/dd/yyyy", Locale.US)
      // A birthday that cannot be parsed is skipped.
      val d = try {
        // The pattern is month, then day, then a four-digit year, parsed with Locale.US.
        f.parse(birthdayString)
      } catch (e: Throwable) {
        null
      }

      d?.let { birthdayd ->
        val f2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        // The parsed day at midnight in the device's default time zone is formatted with its zone
        // offset; that same string is both written and returned.
        val birthdayLong = f2.format(birthdayd)
        setBirthday(birthdayLong)
        updates["birthday"] = birthdayLong
      }
    }

    // first_name wins over given_name, which wins over name; only the first non-null one is used.
    val name = providerProfile["first_name"] ?: providerProfile["given_name"] ?: providerProfile["name"]
    name?.toString()?.let { nameString ->
      setDisplayName(nameString)
      updates["display_name"] = nameString
    }

    // Holds birthday and display_name as the strings that were written and gender as a Gender
    // constant; it is empty when no field could be used.
    return updates
  }

  fun saveProfile(profile: Profile) {
    // Writes the whole mapped profile at profileRef, while each setter below writes a single
    // child.
    realtimeDatabaseService.setValue(profileRef, Profile.Companion.toMap(profile))
  }

  fun setAcceptedTerms(date: Date) {
    // Uses the same timestamp pattern as parsed birthdays, formatted in the device's default time
    // zone.
    val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    realtimeDatabaseService.setValue(profileRef.child("accepted_terms"), f.format(date))
  }

  fun setBirthday(birthday: String) {
    realtimeDatabaseService.setValue(profileRef.child("birthday"), birthday)
  }

  fun setDisplayName(name: String) {
    realtimeDatabaseService.setValue(profileRef.child("display_name"), name)
  }

  fun setGender(gender: String) {
    val ref = profileRef.child("gender")
    realtimeDatabaseService.setValue(ref, gender)
  }

  fun setHistoryConsent(historyConsent: Boolean) {
    val ref = profileRef.child("history_consent")
    realtimeDatabaseService.setValue(ref, historyConsent)
  }

  private class WordsPerMinuteSetter(private val wordsPerMinute : Long)
    : Function<Profile, Profile> {
    /**
     * Sets the outer words-per-minute value on each profile that the inner stream emits.
     */
    override fun apply(it: Profile) = it.setReadingVelocity(wordsPerMinute)
  }

  private object WordsPerMinuteLogger : Consumer<Long> {
     override fun accept(wpm: Long) {
       val message = "wpm: $wpm"
     }
   }

  private object ProfileLogger : Consumer<Profile> {
    override fun accept(profile: Profile) {
      val message = "profile: $profile"
    }
  }

  // Falls back to 200 words per minute when no positive value is stored.
  private object WordsPerMinuteClamp : Function<Long, Long> {
    override fun apply(it: Long) = if (it > 0) it else 200L
  }

}
