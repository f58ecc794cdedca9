package app.lists

/** The view model that MultiLambda kind 6 hands each row of its list editor; nothing of it is read. */
typealias ListEditorViewModel = androidx.lifecycle.ViewModel
