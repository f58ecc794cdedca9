package com.dorbelia.library.zendeskSupport

import com.dorbelia.core.BaseViewModel
import com.dorbelia.library.models.Variable
import io.reactivex.Observable

/** The support page's view model: the web view sets loading while a page loads, and the spinner follows it. */
class ZendeskSupportViewModel : BaseViewModel() {

    inner class Inputs {
        val loading: Variable<Boolean> = Variable.createDefault(false)
    }

    inner class Outputs {
        val loading: Observable<Boolean> get() = inputs.loading.asObservable()
    }

    val inputs = Inputs()
    val outputs = Outputs()
}
