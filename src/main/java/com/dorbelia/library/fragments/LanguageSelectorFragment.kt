/*
 * Shows a closable list of supported device languages and hands the chosen code to its parent
 * fragment. onAttach injects dependencies and requires the parent to implement Delegate.
 * onActivityCreated then wires the close actions and fills the RecyclerView with a LanguageAdapter
 * built from languages and the current locale. A pick closes the selector, reports the language,
 * then recreates the parent's activity.
 */
package com.dorbelia.library.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.core.LocaleManager
import com.dorbelia.common.ui.CardViewHelper
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import java.util.Locale

class LanguageSelectorFragment : DaggerFragment() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val simpleName = LanguageSelectorFragment::class.java.simpleName
    /**
     * These are compared with Locale.toString(), so only locales without a country or variant
     * match, e.g. "da" but not "da_DK".
     */
    private val languageCodes : List<String> = listOf("en", "da", "nb", "nn", "se")

    // Supported languages available on the device, sorted by display name.
    val languages : Map<String, String> by lazy {
        val languageMap: MutableMap<String, String> = mutableMapOf()
        for (locale in Locale.getAvailableLocales()) {
            if (languageCodes.contains(locale.toString())) {
                languageMap[locale.toString()] = locale.displayName
            }
        }
        // Sorts by display name, e.g. Danish before English, and toMap keeps that order because it
        // builds an insertion-ordered map.
        languageMap.toList().sortedWith<Pair<String, String>>(compareBy { it.second }).toMap()
    }

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var delegate: Delegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_language_selector, container, false)
        return rootView
    }

    fun selectLanguage(language: String) {
        delegate.onClose()
        delegate.onLanguageSelected(language)
        // Recreation comes after both delegate calls, and the safe calls skip it when there is no
        // parent fragment or activity.
        this.parentFragment?.activity?.recreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping anywhere on the root view closes the selector, as the close button below also
        // does.
        view?.let { _view ->
            CardViewHelper.setOnClick(_view) {
                delegate.onClose()
            }
        }
        CardViewHelper.setOnClick(requireView().findViewById<ImageButton>(R.id.languageSelectorCloseBtn)) {
            delegate.onClose()
        }
        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.languageSelectorRecyclerView).apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = LanguageAdapter(languages, LocaleManager.getLocale(this@apply.resources)) { lang ->
                selectLanguage(lang)
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A null parent also fails this check, so a missing Delegate throws at attach time rather
        // than at the first tap.
        if (this.parentFragment !is Delegate) {
            throw RuntimeException("$parentFragment must implement Delegate")
        }
        this.delegate = this.parentFragment as Delegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface Delegate {
        fun onClose()
        fun onLanguageSelected(language: String)
    }
}
