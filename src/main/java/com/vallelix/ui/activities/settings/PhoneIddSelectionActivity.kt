/*
 * The countryOnly flag from the intent decides both what the list holds and what value comes back.
 * In calling-code mode the rows come from libphonenumber, one per region and calling code. In
 * country mode the rows come from Locale's ISO country list. The incoming selected code ticks the
 * matching rows, and a tap returns a result and closes the screen.
 */
package com.vallelix.ui.activities.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.CountryDelegateAdapter
import com.vallelix.model.Country
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_phone_idd_selection.*
import nl.vallelix.ryanco.R

/**
 * Lists the countries with their international calling codes and returns the chosen code ("selected_country")
 * with the caller's "calling_view_id". Opened with getCountryStartIntent it lists the countries only and
 * returns the chosen ISO country code.
 */
class PhoneIddSelectionActivity : AppCompatActivity(), CountryDelegateAdapter.CountrySelectedListener {

    @Inject
    lateinit var gson: Gson

    /**
     * Read in onCreate and used again in onCountrySelected to decide whether a code or a calling
     * code is returned.
     */
    private var countryOnly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that gson is set before any base setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_phone_idd_selection)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        countryOnly = intent.getBooleanExtra(COUNTRY_ONLY, false)
        // The current value to tick: an ISO country code in country mode, otherwise a calling
        // code.
        val selected = intent.getStringExtra(SELECTED_CODE)

        val countries = if (countryOnly) {
            // Country rows carry no calling code.
            Locale.getISOCountries().map { Country(it, Locale("", it).displayCountry) }
        } else {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(applicationContext)
            // Each supported calling code becomes one row per two-letter region using it, so one
            // code can appear in several rows. For example, calling code 1 gives a row for each
            // region that shares it, each with idd "1". Region codes that are not two letters long
            // are dropped.
            phoneNumberUtil.supportedCallingCodes.flatMap { idd ->
                phoneNumberUtil.getRegionCodesForCountryCode(idd)
                    .filter { it.length == 2 }
                    .map { Country(it, Locale("", it).displayCountry, idd.toString()) }
            }
        }

        val adapter = DelegatableAdapter().addDelegate(CountryDelegateAdapter(this, countryOnly))
        // Rows are sorted by display name. In calling-code mode the tick compares calling codes,
        // so every row that shares the selected code is ticked.
        adapter.setItems(countries.sortedBy { it.name }.map {
            CountryDelegateAdapter.CountryWrapper(it, selected != null && selected == if (countryOnly) it.code else it.idd)
        })
        countriesRecyclerView.layoutManager = LinearLayoutManager(this)
        countriesRecyclerView.adapter = adapter
    }

    override fun onCountrySelected(selectedValue: CountryDelegateAdapter.CountryWrapper) {
        val country = selectedValue.item
        // The caller's view id is passed back unchanged; it is -1 when none was supplied, as in
        // country mode.
        setResult(RESULT_OK, Intent()
            .putExtra(CALLING_VIEW_ID, intent.getIntExtra(CALLING_VIEW_ID, -1))
            .putExtra(SELECTED_COUNTRY, if (countryOnly) country.code else country.idd))
        finish()
    }

    companion object {
        /**
         * Public so callers can read the chosen value from the result intent.
         */
        const val SELECTED_COUNTRY = "selected_country"
        private const val CALLING_VIEW_ID = "calling_view_id"
        private const val SELECTED_CODE = "selected_code"
        private const val COUNTRY_ONLY = "country_only"

        /** Pick a calling code for the phone number view [viewId]; [countryCode] is its current calling code. */
        @JvmStatic
        fun getStartIntent(context: Context?, viewId: Int, countryCode: String?): Intent =
            Intent(context, PhoneIddSelectionActivity::class.java)
                .putExtra(CALLING_VIEW_ID, viewId)
                .putExtra(SELECTED_CODE, countryCode)

        /** Pick a country; [countryCode] is the current ISO country code. */
        @JvmStatic
        fun getCountryStartIntent(context: Context, countryCode: String?): Intent =
            Intent(context, PhoneIddSelectionActivity::class.java)
                .putExtra(SELECTED_CODE, countryCode)
                .putExtra(COUNTRY_ONLY, true)
    }
}
