/*
 * Coroutine body that, when run, either opens the listen/read onboarding overlay or runs action
 * and then calls ReaderOverlays.close on the same six overlay values. invoke makes a fresh copy
 * through create with the same nine captured values and starts it at label 0. Only the
 * completed-onboarding path can suspend: label is set to 1 before action runs, so a resumed call
 * lands in the branch that closes the overlays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader.ui

import app.reader.ReaderViewState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs [action] once the listen/read onboarding has been completed; until then it
 * marks the onboarding as requested and opens the onboarding overlay instead.
 */
internal class OnboardingSuspendLambda(
    @JvmField val viewState: ReaderViewState,
    @JvmField val action: Function1<Any?, Any?>,
    @JvmField val overlayState: D0.a0_2,
    @JvmField val overlayStepState: D0.a0_2,
    @JvmField val overlayTargetState: D0.a0_2,
    @JvmField val scope: Lc.e_2,
    @JvmField val sheetState: B0.h2_2,
    @JvmField val overlayResultState: D0.a0_2,
    @JvmField val onboardingShownState: D0.a0_2,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Resume point: 0 on first entry, 1 once action has been started.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return OnboardingSuspendLambda(
            viewState,
            action,
            overlayState,
            overlayStepState,
            overlayTargetState,
            scope,
            sheetState,
            overlayResultState,
            onboardingShownState,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(completion: Any?): Any? {
        // Each invoke runs a new instance from create, so the label of this object is never
        // advanced by invoke itself.
        return (create(completion as Continuation<*>) as OnboardingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        val sheetState = this.sheetState
        val scope = this.scope
        val overlayState = this.overlayState
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means a resume without a matching start, and it is
                // rejected here.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // getOrThrow rethrows a failure delivered from action, so ReaderOverlays.close is
            // skipped when action failed.
            result.getOrThrow()
            ReaderOverlays.close(overlayState, overlayStepState, overlayTargetState, scope, sheetState, overlayResultState)
        } else {
            result.getOrThrow()
            if (!viewState.onboardingCompleted) {
                onboardingShownState.value = true
                ReaderOverlays.show(
                    overlayState, overlayStepState, overlayTargetState, scope, sheetState, overlayResultState,
                    ReaderOverlay.ListenReadOnboarding
                )
            } else {
                label = 1
                // action receives this lambda as its continuation; if it returns
                // COROUTINE_SUSPENDED, the label-1 branch above runs when it resumes.
                if (action.invoke(this) === suspended) {
                    return suspended
                }
                ReaderOverlays.close(overlayState, overlayStepState, overlayTargetState, scope, sheetState, overlayResultState)
            }
        }
        return Unit
    }
}
