package app.home2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.firebase.FirebaseProject
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.Reservation

/** The library lists (LibraryContent of LibraryScreenKt.kt) in the decompiled form Java restarts them in (ProfileScreenContent variant 0). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object LibraryScreenKt {
    @JvmStatic
    fun LibraryContent(
        content: Any?, readingNow: List<*>, reservations: List<*>, myList: List<*>, getCoverUrl: Function1<*, *>,
        removeMyListBook: Function1<*, *>, removeReservation: Function2<*, *, *>, onCheckoutClick: Function1<*, *>,
        materialDownloadState: Any?, loanProgressState: Any?, openElriDex: Function2<*, *, *>, showYourLoansGrid: Function0<*>,
        showReservationsGrid: Function0<*>, showMyListFullClick: Function0<*>, checkCanRenew: Function1<*, *>, returnLoan: Function1<*, *>,
        renewLoan: Function1<*, *>, onReservationClick: Function3<*, *, *, *>, canLoan: Function2<*, *, *>,
        showOfflinePopupState: Any?, popupState: Any?, cover: FirebaseProject, onAddEvmeRiaClick: Function0<*>, enabled: Boolean,
        onGoToLibraryClick: Function0<*>, onGoToDataConsentClick: Function0<*>, profile: BaseProfile, openSignUpSheet: Function0<*>,
        onAllReadBooksClick: Function0<*>, popupType: Any?, composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = app.home2.LibraryContent(
        content as () -> Unit, readingNow, reservations, myList, getCoverUrl as (String) -> Unit, removeMyListBook as (String) -> Unit,
        removeReservation as (String, String) -> Unit, onCheckoutClick as (String) -> Unit, materialDownloadState as State<*>,
        loanProgressState as State<*>, openElriDex as (String, String) -> Unit, showYourLoansGrid as () -> Any?,
        showReservationsGrid as () -> Any?, showMyListFullClick as () -> Any?, checkCanRenew as (String) -> Unit,
        returnLoan as (String) -> Unit, renewLoan as (String) -> Unit,
        onReservationClick as suspend (Reservation, CanLoanResponseItem?) -> Boolean, canLoan as suspend (String) -> CanLoanResponseItem,
        showOfflinePopupState as MutableState<*>, popupState as MutableState<*>, cover, onAddEvmeRiaClick as () -> Unit, enabled,
        onGoToLibraryClick as () -> Unit, onGoToDataConsentClick as () -> Unit, profile, openSignUpSheet as () -> Unit,
        onAllReadBooksClick as () -> Unit, popupType as MutableState<*>,
    )

    /** [app.home2.AddEvmeRiaButton] as its restart lambda (SectionDispatcher kind 10) calls it, with the composer passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AddEvmeRiaButton(onAddEvmeRiaClick: Function0<*>, composer: Any?, changed: Int) = app.home2.AddEvmeRiaButton { onAddEvmeRiaClick() }
}
