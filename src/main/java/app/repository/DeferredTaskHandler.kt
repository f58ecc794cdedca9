package app.repository

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.blocks.IndexedBlock
import app.callable.Wrapper
import app.common.HandlerUtil
import app.common.ListenerEvent
import app.core.ResultCallback
import app.dispatch.ControllerDispatch
import app.futures.AsyncTransform
import app.futures.PendingResult
import app.futures.SettableResult
import app.holders.Holder
import app.ipc.CallbackTask
import app.ipc.CommandArgs
import app.ipc.CommandSource
import app.ipc.ControllerHandle
import app.ipc.ControllerTask
import app.ipc.ListRequest
import app.ipc.ListenerTask
import app.ipc.PlayerState
import app.ipc.ResultAdapter
import app.ipc.SessionArgs
import app.ipc.SessionCallback
import app.ipc.SessionCore
import app.ipc.SessionListener
import app.ipc.SessionOutcome
import app.ipc.SessionRequest
import app.ipc.SessionStub
import app.lambdas.IndexedTask
import app.player.PlayerListener
import app.reactive.EmitterSource
import app.store.OptionalValue
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.RequestEbookLinkResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// One class serving several callbacks; `kind` selects which of them an instance performs.
class DeferredTaskHandler : EmitterSource, OnCompleteListener<Wrapper>, CallbackTask, ListenerEvent, ListenerTask,
    ControllerTask, AsyncTransform {
    /**
     * Selects the role: 1 parses a join-code result, 3 (and any other value) parses a signed ebook
     * link, 0 starts the join-code call, 8 posts a session request.
     */
    val kind: Int

    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The first argument is stored in `second` and the second in `first`; callers must pass
        // them in that order.
        this.kind = kind
        this.second = first
        this.first = second
        this.third = third
    }

    /**
     * Completion handler for the join-code call (kind 1): callback, the ProjectGroupSource whose
     * tag names errors, and the ISBN for JoinCode.fromMap.
     */
    constructor(callback: ResultCallback, host: ProjectGroupSource, isbn: String) {
        this.kind = 1
        this.first = callback
        this.second = host
        this.third = isbn
    }

    /**
     * Completion handler for the signed-link call: `first` ends up as the callback, `second` as
     * the host, `third` as the string written to the log on parse errors.
     */
    constructor(first: Any?, onSuccess: String, onFailure: Any?, kind: Int) {
        this.kind = kind
        this.second = first
        this.third = onSuccess
        this.first = onFailure
    }

    override fun onComplete(task: Task<Wrapper>) {
        when (this.kind) {
            1 -> {
                val isbn = this.third as String
                val callback = this.first as ResultCallback

                // A successful task whose payload lacks the expected keys or types throws inside
                // the try, and that error reaches the callback.
                if (task.isSuccessful) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val data = ((task.result as Wrapper).value as Map<String, Any?>)
                        val success = data["success"] as Boolean
                        // "success" false is not an error: the callback gets an empty
                        // OptionalValue.
                        if (!success) {
                            callback.consume(OptionalValue(null))
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            val joinCodeMap = data["joinCode"] as Map<String, Any?>
                            val joinCode = JoinCode.fromMap(joinCodeMap, isbn)
                            callback.consume(OptionalValue(joinCode))
                        }
                    } catch (e: Throwable) {
                        callback.ignoreError(e)
                    }
                    return
                }
                // A failed task may carry no exception; a tagged one is built so the callback
                // always gets a non-null error.
                val exception =
                    task.exception ?: Exception((this.second as ProjectGroupSource).tag + " getJoinCode")
                callback.ignoreError(exception)
            }
            else -> {
                val callback = this.first as ResultCallback
                val host = this.second as LoanRepository

                if (task.isSuccessful) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val dto = (task.result!!.value as Map<String, Any?>)
                        val link = dto["signed_link"] as String
                        val token = dto["key"] as String
                        callback.consume(RequestEbookLinkResponse(link, token))
                    } catch (e: Throwable) {
                        Log.e(host.tag, "requestEbookLink " + this.third + " " + e.message)
                        callback.ignoreError(e)
                    }
                    return
                }
                val exception =
                    task.exception ?: Exception(host.tag + " requestEbookLink")
                callback.ignoreError(exception)
            }
        }
    }

    /**
     * The work is posted to the session handler, so the returned SettableResult is completed later
     * on that handler's thread, not on return.
     */
    override fun apply(input: Any?): PendingResult {
        when (this.kind) {
            8 -> {
                val outcome = input as SessionOutcome?
                val session = this.second as SessionCore
                val handler = session.handler
                val task = IndexedTask(session, this.third as SessionRequest?, outcome, 29)
                val dispatch = ControllerDispatch(session, this.first as ControllerHandle?, task)
                val adapter = ResultAdapter(0)
                val result = SettableResult()
                HandlerUtil.post(handler, IndexedTask(result, dispatch, adapter, 18))
                return result
            }
            else -> {
                val list = input as List<*>?
                val session = this.second as SessionCore
                val handler = session.handler
                val controller = this.first as ControllerHandle?
                val block = IndexedBlock(session, this.third as ListRequest?, controller, list, 19)
                val dispatch = ControllerDispatch(session, controller, block)
                val adapter = ResultAdapter(0)
                val result = SettableResult()
                HandlerUtil.post(handler, IndexedTask(result, dispatch, adapter, 18))
                return result
            }
        }
    }

    @Throws(RemoteException::class)
    override fun sendTo(callback: SessionCallback, seq: Int) {
        val source = this.second as CommandSource
        val bundle = (this.first as CommandArgs).toBundle()
        callback.send(source.code, seq, bundle, this.third as Bundle?)
    }

    @Throws(RemoteException::class)
    override fun notifyListener(listener: SessionListener, seq: Int) {
        // A listener with no subscription entry, or not subscribed to this key, receives nothing.
        val keys = (this.second as SessionCore).subscriptions.asMap()[listener] as Collection<*>?
        if (keys != null) {
            val key = this.third as String?
            if (keys.contains(key)) {
                listener.send(seq, key, this.first as SessionArgs?)
            }
        }
    }

    override fun applyTo(controller: ControllerHandle) {
        val stub = this.second as SessionStub
        // Null extras become Bundle.EMPTY, so handle never receives null extras.
        var extras = this.third as Bundle?
        if (extras == null) {
            extras = Bundle.EMPTY
        }
        stub.target.handle(controller, this.first as CommandArgs?, extras)
    }

    override fun subscribe(emitter: ResultCallback) {
        when (this.kind) {
            // Kind 0 calls "GarraRio-get" with `first` as payload; the reply goes to a kind-1
            // handler.
            0 -> {
                val host = this.second as ProjectGroupSource
                host.projects.functions.getHttpsCallable("GarraRio-get").call(this.first as Map<*, *>?)
                    .addOnCompleteListener(DeferredTaskHandler(emitter, host, this.third as String))
            }
            else -> {
                val host = this.second as LoanRepository
                // Other kinds call "LoanManager-get_signed_url"; the kind-3 handler puts the
                // emitter in `first` and the host in `second`.
                host.projects.functions.getHttpsCallable("LoanManager-get_signed_url").call(this.first as Map<*, *>?)
                    .addOnCompleteListener(DeferredTaskHandler(host, this.third as String, emitter, 3))
            }
        }
    }

    override fun invoke(listener: Any?) {
        (listener as PlayerListener).onChanged(
            ((this.second as Holder).value as PlayerState).snapshot.details,
            ((this.first as Holder).value as PlayerState).snapshot.details,
            this.third as Int
        )
    }
}
