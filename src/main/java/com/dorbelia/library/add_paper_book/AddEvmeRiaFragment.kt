/*
 * Hosts an add-book screen in Compose, seeded from a "myListBook" argument, and reports the user's
 * choice back to the host activity through onFragmentRouted. While the view is created, a book
 * with a non-empty materialId is handed to the view model's searchSubject, and the book is stored
 * as the view model's myListBook. The back and finish actions both go through
 * publishCheckoutResult, with null or with a checkout. The owned-book action routes a bundle
 * holding both the checkout and the book. Camera permission is requested in onViewCreated under
 * request code 10, and the result callback shows a toast when it is still missing.
 */
package com.dorbelia.library.add_paper_book

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.booksearch.ui.BookSearchViewModel
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRiaCheckout

class AddEvmeRiaFragment: BaseFragment() {

    /**
     * Both the request in onViewCreated and the check in onRequestPermissionsResult walk this
     * array, so a new entry is requested and checked without other changes.
     */
    companion object {
        private val PERMISSIONS: Array<String> =
            listOf(
                Manifest.permission.CAMERA
            ).toTypedArray()
    }

    /**
     * Built lazily from viewModelFactory on first read, which happens in onCreateView, so
     * viewModelFactory must be assigned before the view is created or the lateinit read throws.
     */
    val viewModel: BookSearchViewModel by viewModels { viewModelFactory }

    /** The checkout that the ISBN lookup returned, once there is one. */
    val lookupState = mutableStateOf<Any?>(null)

    lateinit var viewModelFactory: ViewModelProvider.Factory
    var selectedBook: MyListBook? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments, selectedBook stays null, no search starts and the screen still opens;
        // a bundle without the key gives null the same way.
        arguments?.let {
            selectedBook = it.getParcelable<MyListBook>("myListBook")
        }

        selectedBook?.let { book ->
            if (book.materialId.isNotEmpty()) {
                // A material id is already known, so start the search right away
                viewModel.searchSubject.p(book.materialId)
            }

            // Store selected book in view model
            viewModel.myListBook.value = book
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Back sends a null result, finish sends the checkout it gets, and the owned-book
                // action sends keys "evmeRiaCheckout" and "openEditEvmeRia"; if the host is not
                // MainActivity, that last action does nothing.
                AddEvmeRiaScreen(
                    viewModel = viewModel,
                    onBackClick = {
                        publishCheckoutResult(null)
                    },
                    onFinish = {
                        publishCheckoutResult(it)
                    },
                    onAddOwnedEvmeRia = { book, checkout ->
                        (activity as? com.dorbelia.library.MainActivity)?.onFragmentRouted(
                            this@AddEvmeRiaFragment,
                            bundleOf("evmeRiaCheckout" to checkout, "openEditEvmeRia" to book)
                        )
                    }
                )
            }
        }
    }

    override fun refreshContent() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Make sure it's our camera permission request
        if (requestCode == 10) {
            // Reads the live grant state instead of grantResults; the first missing permission
            // shows one toast and returns, so each result shows at most one toast.
            PERMISSIONS.forEach { permission ->
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        requireActivity(),
                        "Permissions not granted by the user.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Check for permissions
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested at once on the first missing permission, and break
                // stops a second request for the rest.
                requestPermissions(
                    PERMISSIONS,
                    10
                )
                break
            }
        }
    }

    /** The paper book [isbn] was added: its book page opens (MainActivity routes an "isbn"). */
    fun onFinish(isbn: String) {
        // Does nothing when mainActivity() gives null.
        mainActivity()?.onFragmentRouted(this, bundleOf("isbn" to isbn))
    }

    /**
     * A null checkout routes with a null bundle. A non-null one is put under "evmeRiaCheckout",
     * the same key the owned-book path uses.
     */
    fun publishCheckoutResult(evmeRiaCheckout: EvmeRiaCheckout?) {
        mainActivity()?.onFragmentRouted(
            this@AddEvmeRiaFragment,
            evmeRiaCheckout?.let { checkout ->
                bundleOf("evmeRiaCheckout" to checkout)
            }
        )
    }
}
