package app.repository

import com.dorbelia.core.models.LibraryCard
import io.reactivex.rxjava3.core.ObservableSource

/** The uid stream switched to each user's cards through [source], typed for the cards' readers. */
@Suppress("UNCHECKED_CAST")
fun Hb.e_2<String>.t(source: LibraryCardsSource): Hb.e_2<List<LibraryCard>> =
    t { uid -> source.apply_2(uid) as ObservableSource<List<LibraryCard>> }
