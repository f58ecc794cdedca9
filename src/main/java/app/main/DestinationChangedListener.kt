/*
 * Reacts to navigation changes in one of two modes chosen by kind. Kind 0 drives the main activity
 * from the new destination label: orientation, bottom navigation visibility, the dialog and banner
 * flags, replaying a queued navigation and stopping the player. Any other kind maps the
 * destination route to the book search lookup type.
 */
package app.main

import android.os.Bundle
import app.account.LogEvent
import app.booksearch.ui.BookSearchViewModel
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.library.MainActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener(
    private val target: Any,
    private val kind: Int
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        when (kind) {
            0 -> {
                (target as MainActivity).run {
                    // A destination without a label stores an empty string.
                    destinationLabel.value = destination.label?.toString() ?: ""

                    // Here currentDestination still holds the previous label, because it is only
                    // updated at the end. Entering the reader unlocks orientation (-1 is
                    // SCREEN_ORIENTATION_UNSPECIFIED), and leaving it locks orientation again.
                    when {
                        listOf("ColibrioFragment").contains(destination.label) -> {
                            setRequestedOrientation(-1)
                        }
                        currentDestination in listOf("ColibrioFragment") -> {
                            lockOrientation()
                        }
                    }

                    if (destination.label == "HomeFragment") {
                        // A navigation queued earlier is replayed once Home is reached, then
                        // cleared so that it runs only once.
                        pendingNavigation?.let { args ->
                            navigateTo(args.first, args.second)
                        }

                        pendingNavigation = null
                    }

                    // Bottom navigation is shown on every destination except the labels listed
                    // here.
                    setNavigationVisible(
                        destination.label !in arrayOf(
                            "ColibrioFragment",
                            "ProfileFragment",
                            "SettingsFragment",
                            "HelpFragment",
                            "TermsFragment",
                            "AudioPlayerFragment",
                            "LoginFragment",
                            "GarraRioFragment",
                            "AvatarBuilderFragment",
                            "EvmeRiaReaderFragment",
                            "AddEvmeRiaFragment"
                        )
                    )

                    // Entering either of these screens stops the shared player controller; other
                    // screens leave it running.
                    when (destination.label) {
                        "AddEvmeRiaFragment",
                        "EvmeRiaReaderFragment" -> viewModel().playerController.stop()
                        else -> {

                        }
                    }

                    // The dialog may appear only on these three top-level screens, and the banner
                    // only on the five listed below.
                    viewModel().showDialog.value = listOf("HomeFragment", "LibraryFragment", "SearchFragment").contains(
                        destination.label
                    )

                    viewModel().showBanner.value = listOf(
                        "HomeFragment",
                        "ElriDexFragment",
                        "SearchFragment",
                        "LibraryFragment",
                        "CommunityFragment"
                    ).contains(destination.label)

                    viewModel().emailState.p(destination.label == "LoginFragment")

                    // Saved last, so the next change compares against this destination.
                    currentDestination = "${destination.label}"
                }
            }
            else -> {
                // Routes with no match, and destinations with no route, keep the current lookup
                // type.
                destination.route?.let {
                    when {
                        it == "add_paper_book" -> {
                            (target as BookSearchViewModel).lookUpType =
                                EvmeRiaLookUpType.Scan
                        }
                        it == LogEvent.isbnLookupRoute -> {
                            (target as BookSearchViewModel).lookUpType =
                                EvmeRiaLookUpType.Isbn
                        }
                        it == LogEvent.manualLookupRoute -> {
                            (target as BookSearchViewModel).lookUpType =
                                EvmeRiaLookUpType.Manual
                        }
                    }
                }
            }
        }

    }
}
