package app.account

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import app.firebase.FirebaseProject

/** Kind 0: takes the selected project's country code into the Microsoft sign-in, then follows its remote config. */
class ProjectLambda(val target: Any?, val kind: Int) : Function<Any, ObservableSource<*>> {
    override fun apply(project: Any): ObservableSource<*> {
        val helper = target as MicrosoftAuthHelper
        helper.countryCode = (project as FirebaseProject).code
        return helper.remoteConfigUtil.observeMicrosoftAppConfig
    }
}
