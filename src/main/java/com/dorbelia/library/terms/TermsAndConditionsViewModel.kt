package com.dorbelia.library.terms

import androidx.lifecycle.ViewModel
import app.repository.RepoFunctions
import app.repository.SearchConfigRepository
import com.dorbelia.core.extensions.toV2
import com.dorbelia.core.models.TermsConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The terms page's view model: the terms' address (the remote config's "terms") and whether the page is loading. */
class TermsAndConditionsViewModel(configRepository: SearchConfigRepository) : ViewModel() {
    val inputs = Inputs()
    val outputs = Outputs(configRepository)

    inner class Inputs {
        val webviewIsLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    }

    inner class Outputs(configRepository: SearchConfigRepository) {
        val webviewIsLoading: Observable<Boolean> = inputs.webviewIsLoading
        val url: Observable<String> =
            configRepository.config.map { (RepoFunctions.TERMS_CONFIG.apply_2(it) as TermsConfig).url }.toV2()
    }
}
