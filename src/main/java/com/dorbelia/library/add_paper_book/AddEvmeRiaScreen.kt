package com.dorbelia.library.add_paper_book

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.account.LogEvent
import app.booksearch.ui.BookSearchViewModel
import app.main.DestinationChangedListener
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.flow.first

/**
 * Adding a paper book, three ways: the scan ("add_paper_book", the start: the camera's frames go to the view
 * model's ScannerHandler, and a scanned ISBN is looked up), the ISBN typed in (LogEvent.isbnLookupRoute; it starts
 * with the material id of a My List book, when the fragment was given one) and the book entered by hand
 * (LogEvent.manualLookupRoute). The first commit's DestinationChangedListener sets the view model's lookUpType from
 * the route shown, and the lookup goes through the PaperBooks callables as that type. The new checkout goes to
 * [onFinish], or with its My List book to [onAddOwnedEvmeRia]. A failed lookup (an ISBN not found, a book without
 * a title) shows its reason and stays.
 */
@Composable
fun AddEvmeRiaScreen(
    viewModel: BookSearchViewModel,
    onBackClick: () -> Unit,
    onFinish: (EvmeRiaCheckout?) -> Unit,
    onAddOwnedEvmeRia: (MyListBook?, EvmeRiaCheckout) -> Unit
) {
    val navController = rememberNavController()
    val error = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<(() -> Unit)?>(null) }
    DisposableEffect(navController) {
        val listener = DestinationChangedListener(viewModel, 1)
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener); pending.value?.invoke() }
    }
    val lookUp: (Map<String, Any>) -> Unit = { input ->
        error.value = null
        pending.value?.invoke()
        val subscription = viewModel.bookRepository.lookup(input, viewModel.lookUpType ?: EvmeRiaLookUpType.Isbn).subscribe(
            { result ->
                val checkout = result as EvmeRiaCheckout
                viewModel.checkout.p(checkout)
                val book = viewModel.myListBook.value
                if (book != null) onAddOwnedEvmeRia(book, checkout) else onFinish(checkout)
            },
            { error.value = it.message }
        )
        pending.value = { subscription.dispose() }
    }
    Column {
        Text("Add a paper book")
        NavHost(navController = navController, startDestination = "add_paper_book") {
            composable("add_paper_book") { ScanLookup(viewModel, navController, lookUp) }
            composable(LogEvent.isbnLookupRoute) { IsbnLookup(viewModel, navController, lookUp) }
            composable(LogEvent.manualLookupRoute) { ManualLookup(viewModel, lookUp) }
        }
        error.value?.let { Text(it) }
        Button(onClick = onBackClick) { Text("Back") }
    }
}

/** The scan: while shown, the back camera's frames go to the ScannerHandler; the first ISBN it finds is looked up. */
@Composable
private fun ScanLookup(viewModel: BookSearchViewModel, navController: NavHostController, lookUp: (Map<String, Any>) -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val executor = ContextCompat.getMainExecutor(context)
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(executor, viewModel.scannerHandler)
        val camera = ProcessCameraProvider.getInstance(context)
        camera.addListener({ camera.get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis) }, executor)
        onDispose { analysis.clearAnalyzer(); camera.get().unbind(analysis) }
    }
    LaunchedEffect(viewModel) {
        val isbn = viewModel.query.first { it.isNotBlank() }
        lookUp(mapOf(EvmeRia.ISBN to isbn))
    }
    Text("Scan the ISBN")
    Button(onClick = { navController.navigate(LogEvent.isbnLookupRoute) }) { Text("Type the ISBN") }
    Button(onClick = { navController.navigate(LogEvent.manualLookupRoute) }) { Text("Enter the book") }
}

@Composable
private fun IsbnLookup(viewModel: BookSearchViewModel, navController: NavHostController, lookUp: (Map<String, Any>) -> Unit) {
    val isbn = remember { mutableStateOf(viewModel.searchSubject.value ?: "") }
    TextField(value = isbn.value, onValueChange = { isbn.value = it }, label = { Text("ISBN") }, singleLine = true)
    Button(onClick = {
        viewModel.searchSubject.p(isbn.value)
        lookUp(mapOf(EvmeRia.ISBN to isbn.value.trim()))
    }) { Text("Add book") }
    Button(onClick = { navController.navigate(LogEvent.manualLookupRoute) }) { Text("Enter the book") }
}

/** A book the catalogue lacks, entered by hand: its title, author and page count (and the ISBN typed before, if any). */
@Composable
private fun ManualLookup(viewModel: BookSearchViewModel, lookUp: (Map<String, Any>) -> Unit) {
    val fields = remember { listOf("Title", "Author", "Pages").associateWith { mutableStateOf("") } }
    fields.forEach { (label, value: MutableState<String>) ->
        TextField(value = value.value, onValueChange = { value.value = it }, label = { Text(label) }, singleLine = true)
    }
    Button(onClick = {
        val author = fields.getValue("Author").value.trim()
        val book = EvmeRia("", if (author.isEmpty()) emptyList() else listOf(author), viewModel.searchSubject.value.orEmpty().trim(),
            fields.getValue("Title").value.trim(), null, 0L, fields.getValue("Pages").value.trim().toIntOrNull(), 0L)
        lookUp(book.toNewEvmeRiaCheckoutData(null))
    }) { Text("Add book") }
}
