package app.common.ui.binding

import android.content.Context
import android.widget.EditText
import com.dorbelia.library.models.Variable
import io.reactivex.disposables.Disposable

object TextBindings {
    /** Shows [error], a string resource id (0 for none), as [field]'s error while it is bound. */
    @JvmStatic
    fun bindVariable(error: Variable<Int>, field: EditText, context: Context): Disposable =
        error.asObservable().subscribe { field.error = if (it == 0) null else context.getString(it) }
}
