/*
 * One-shot coroutine body that checks whether the step currently shown from emailList is the Email
 * field; if so it calls ProjectCountry.isNorwegian with the project and ignores the answer, then
 * it clears the busy flag. invoke makes a fresh copy tied to the given continuation and runs
 * invokeSuspend once.
 */
package app.signup;

import app.compose.runtime.ComposeState;
import app.compose.runtime.MutableState;
import app.coroutine.continuation.Continuation2;
import app.coroutine.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.firebase.FirebaseProject;
import app.firebase.ProjectCountry;
import kotlin.jvm.functions.Function2;
import app.account.ProfileField;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;

public final class EmailVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeState emailList;
    public final FirebaseProject clientScope;
    public final MutableState busy;
    public final CoroutineScope step;

    public EmailVerifyCoroutine(CoroutineScope step, FirebaseProject clientScope, ComposeState emailList, MutableState busy, Continuation2 completion) {
        super(2, completion);
        this.step = step;
        this.clientScope = clientScope;
        this.emailList = emailList;
        this.busy = busy;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each copy shares the same captured state objects; only the continuation differs.
        return new EmailVerifyCoroutine(this.step, this.clientScope, this.emailList, this.busy, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        EmailVerifyCoroutine coroutine = (EmailVerifyCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped and Unit is returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // The list is indexed by step.currentIndex(); an index out of range throws here before
        // busy is reset.
        if (((List) this.emailList.getValue()).get(this.step.currentIndex()) == ProfileField.Email) {
            ProjectCountry.isNorwegian(this.clientScope);
        }
        Boolean bool = Boolean.FALSE;
        // busy becomes false whether or not the Email check matched.
        this.busy.setValue(bool);
        return Unit.INSTANCE;
    }
}
