/*
 * The list shows every ISO 639 language by its name in the device locale, sorted alphabetically,
 * with the codes already chosen ticked. Tapping a row toggles its code in selectedLanguages and
 * redraws that row. The save button returns a copy of the list. The list survives recreation
 * through the saved instance state.
 */
package com.vallelix.ui.activities.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.LanguageDelegateAdapter
import com.vallelix.model.Language
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_language_selection.*
import nl.vallelix.ryanco.R

/** Lets the user tick the languages they speak (ISO 639 codes, as User.languages holds them) and returns them. */
class LanguageSelectionActivity : AppCompatActivity(), LanguageDelegateAdapter.LanguageSelectedListener {

    @Inject
    lateinit var gson: Gson

    private val adapter = DelegatableAdapter()
    private val selectedLanguages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that gson is set before any base setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_language_selection)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A saved state takes priority over the intent, so ticks made before a rotation are kept.
        // With neither present the list starts empty.
        selectedLanguages.addAll(
            savedInstanceState?.getStringArrayList(LANGUAGES) ?: intent.getStringArrayListExtra(LANGUAGES).orEmpty()
        )

        adapter.addDelegate(LanguageDelegateAdapter(this))
        // Sorting by the lowercased name keeps names that start with upper and lower case letters
        // together.
        adapter.setItems(Locale.getISOLanguages()
            .map { Language(it, Locale(it).displayLanguage) }
            .sortedBy { it.humanReadableLabel.lowercase() }
            .map { LanguageDelegateAdapter.LanguageWrapper(it, selectedLanguages.contains(it.code)) })
        languagesRecyclerView.layoutManager = LinearLayoutManager(this)
        languagesRecyclerView.adapter = adapter

        saveLanguagesButton.setOnClickListener {
            // A new ArrayList is returned, so the caller's list is separate from this screen's
            // list.
            setResult(RESULT_OK, Intent().putStringArrayListExtra(LANGUAGES, ArrayList(selectedLanguages)))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A copy is saved because the Bundle API takes an ArrayList.
        outState.putStringArrayList(LANGUAGES, ArrayList(selectedLanguages))
    }

    /**
     * Toggles membership. For example, tapping a ticked "en" removes it, and tapping it again adds
     * it back at the end of the list.
     */
    override fun onLanguageSelected(language: LanguageDelegateAdapter.LanguageWrapper) {
        val code = language.item.code
        val selected = !selectedLanguages.contains(code)
        if (selected) selectedLanguages.add(code) else selectedLanguages.remove(code)
        // Replaces the clicked row in place with a new wrapper that carries the new tick state.
        adapter.updateItem(LanguageDelegateAdapter.LanguageWrapper(language.item, selected), adapter.items.indexOf(language))
    }

    companion object {
        private const val LANGUAGES = "languages"

        /**
         * A null list starts the screen with nothing ticked.
         */
        @JvmStatic
        fun getStartIntent(context: Context, languages: List<String>?): Intent =
            Intent(context, LanguageSelectionActivity::class.java)
                .putStringArrayListExtra(LANGUAGES, ArrayList(languages.orEmpty()))

        /**
         * A result without the extra yields an empty list.
         */
        @JvmStatic
        fun getSelectedLanguages(data: Intent): List<String> = data.getStringArrayListExtra(LANGUAGES).orEmpty()
    }
}
