package com.dorbelia.library.myLibraries

import com.dorbelia.core.BaseFragment
import com.dorbelia.core.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/** Runs [completable] while the fragment is resumed; [onComplete] runs when it completes. */
fun BaseFragment.execute(completable: Completable, onComplete: () -> Unit): Disposable = completable.sub(onComplete = onComplete)

/** Logs the message [message] builds under the fragment's tag. */
fun BaseFragment.logd(message: () -> String) = AppLogger.log(logTag, message())
