package app.modules.library.mylibraries

import com.dorbelia.core.BaseViewModel
import com.dorbelia.library.models.Card
import com.dorbelia.library.repositories.LibraryRepository
import io.reactivex.Completable
import io.reactivex.Observable

/** The user's library cards for MyLibrariesFragment: list them, delete one, make one primary. */
class MyLibrariesViewModel(private val libraryRepository: LibraryRepository) : BaseViewModel() {
    val inputs = Inputs()
    val outputs = Outputs()

    inner class Inputs {
        fun deleteCard(card: Card): Completable = libraryRepository.deleteCard(card)

        fun setPrimaryCard(currentPrimary: Card?, card: Card) = libraryRepository.setPrimaryCard(currentPrimary, card)
    }

    inner class Outputs {
        fun loadCards(): Observable<List<Card>> = libraryRepository.observeCards()
    }
}
