package app.series

import androidx.compose.runtime.mutableStateOf
import app.barcode.CoverUrlBuilder
import app.dorbelia.prefs.Optional
import app.repository.AccountRepository
import app.repository.BookShelfRepository
import app.repository.ProfileOrganizationRepository
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import app.ui.base.DisposableViewModel
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.OrganizationType

/**
 * The series page (BridaNoScreen): one material collection, its books searched through
 * [searchService], lix values for school organizations, and the offline dialog while there is no
 * connection.
 */
class BookshelfSearchViewModel(
    accountRepository: AccountRepository,
    organizationRepository: ProfileOrganizationRepository,
    private val bookshelfRepository: BookShelfRepository,
    connectionStateRepository: ConnectivityMonitor,
    val searchService: SearchRepository,
    private val coverUtil: CoverUrlBuilder,
) : DisposableViewModel() {

    val profile = accountRepository.profileFlow

    /** True while the selected organization is a school. */
    val showLix = accountRepository.selectedOrganization.map { it.type in schoolTypes }

    /** The offline dialog stays hidden while connected. */
    val dialogHidden = connectionStateRepository.connectedState

    /** Null until loadCollection's document arrives. */
    val collection = mutableStateOf<MaterialCollection?>(null)

    /** The collection the screen last built its book pager for. */
    var lastCollection: MaterialCollection? = null

    fun loadCollection(id: String) {
        subscribe(bookshelfRepository.loadMaterialCollection(id)) {
            collection.value = (it as Optional<*>).value as MaterialCollection?
        }
    }

    fun getCoverUrl(isbn: String?): String? = isbn?.let { coverUtil.buildCoverUrl(it, CoverSize.Large) }

    private companion object {
        val schoolTypes =
            setOf(OrganizationType.PublicSchool, OrganizationType.PrivateSchool, OrganizationType.HighSchool)
    }
}
