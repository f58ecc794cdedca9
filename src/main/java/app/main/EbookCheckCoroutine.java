/*
 * Suspend lambda, run in a coroutine scope, that reads the view model's current book once and
 * calls onEbook when that book is an ebook. create copies the two captured values into a new
 * instance for each run, and invoke chains create with invokeSuspend, so each launch works on a
 * fresh object. Nothing in the body suspends.
 */
package app.main;

public final class EbookCheckCoroutine extends pc.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onEbook;

    public EbookCheckCoroutine(LoginViewModel loginViewModel, kotlin.jvm.functions.Function0 function0, nc.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.onEbook = function0;
    }

    @Override
    public final nc.Continuation create(Object obj, nc.Continuation continuation) {
        return new EbookCheckCoroutine(this.viewModel, this.onEbook, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EbookCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (nc.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendReturn = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        com.dorbelia.core.models.ICheckoutBook book = (com.dorbelia.core.models.ICheckoutBook) this.viewModel.getCurrentBook().getValue();
        // A null current book gives a null type, which matches no case, so the callback is
        // skipped.
        com.dorbelia.core.models.BookType type = book != null ? book.getType() : null;
        // Audiobook and EvmeRia do nothing; only Ebook calls onEbook.
        if (type == com.dorbelia.core.models.BookType.Ebook) {
            this.onEbook.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
