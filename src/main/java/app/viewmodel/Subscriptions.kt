package app.viewmodel

import app.ui.base.DisposableViewModel

/**
 * DisposableViewModel.subscribe as the decompiled callers write it (the default-argument form): a null
 * [onError] is the view model's errorHandler; [defaults] is the mask of parameters left at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun DisposableViewModel.subscribe(source: io.reactivex.rxjava3.core.Observable<*>, onError: ((Throwable) -> Any?)?,
                                  onNext: (Any?) -> Any?, defaults: Int) = subscribe(source, onError ?: errorHandler, onNext)
