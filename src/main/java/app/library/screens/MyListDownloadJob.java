/*
 * A coroutine body that starts a checkout load for a book. When the book has a non-empty material
 * id, it sets downloadStatus to true and launches a CheckoutLoader in downloadScope, giving it the
 * action, the id, the callback, the status holder and that same status state. A null book, a null
 * id or an empty id changes nothing. invoke copies the job through create, runs invokeSuspend once
 * and returns Unit; invokeSuspend returns right after the launch call without suspending.
 */
package app.library.screens;

import compose.MutableState;

import app.delay.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.Unit;

import com.dorbelia.core.models.MyListBook;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class MyListDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function0 downloadCallback;
  public final Function1 downloadAction;

  public final MyListBook myListBook;
  public final MutableState downloadStatus;
  public final MutableState downloadFlag;
  public final MutableState downloadStatusHolder;

  public final CoroutineScope downloadScope;

  public MyListDownloadJob(
          MyListBook myListBook, CoroutineScope downloadScope,
          MutableState downloadFlag, MutableState downloadStatus,
          Function1 downloadAction, Function0 downloadCallback,
          MutableState downloadStatusHolder, Continuation2 continuation) {
    super(2, continuation);
    this.myListBook = myListBook;
    this.downloadScope = downloadScope;
    this.downloadFlag = downloadFlag;
    this.downloadStatus = downloadStatus;
    this.downloadAction = downloadAction;
    this.downloadCallback = downloadCallback;
    this.downloadStatusHolder = downloadStatusHolder;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    CoroutineScope scope = this.downloadScope;
    MutableState status = this.downloadStatus;
    Function1 action = this.downloadAction;
    Function0 callback = this.downloadCallback;
    // The value argument is ignored; the copy reuses the same scope, states and callbacks, so
    // writes from the copy land in the caller's MutableState objects.
    return new MyListDownloadJob(this.myListBook, scope,
            this.downloadFlag,  status, action, callback,
            this.downloadStatusHolder, continuation);
  }

  @Override
  public final Object invoke(Object scopeArg, Object continuationArg) {
    MyListDownloadJob job = (MyListDownloadJob)this.create((CoroutineScope)scopeArg, (Continuation2)continuationArg);
    Unit unit = Unit.INSTANCE;
    job.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    k0_2.w0(value);
    MyListBook book = this.myListBook;
    if (book != null) {
      String materialId = book.getMaterialId();
      // Both the null check and the length check must pass; an empty id skips the status write as
      // well as the launch.
      if (materialId != null && (materialId.length() != 0)) {
        CoroutineScope scope = this.downloadScope;
        Boolean flag = Boolean.TRUE;
        MutableState status = this.downloadStatus;
        // The status is set before launching, so it already reads true when the launch call is
        // made, and the loader receives this same state object.
        status.setValue(flag);
        CoroutineLauncher.launch(scope, null, 0,
                new CheckoutLoader(downloadAction, materialId, downloadCallback,
                        downloadStatusHolder, status, null), 3);
      }
    }
    return Unit.INSTANCE;
  }
}
