/*
 * Keeps a feature toggle model and derives an API version string from it. Construction loads the
 * model on the IO scheduler into a behavior subject, which observe, get and apply read. The model
 * comes from shared preferences in development builds and is a fresh default otherwise. save
 * persists JSON, emits the new model and clears the memoized API version.
 */
package com.vallelix.storage.repository.featuretoggle

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.vallelix.Environment
import com.vallelix.dagger.IoScheduler
import com.vallelix.util.apiVersionsComparator
import com.vallelix.util.extractApiVersions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LocalFeatureToggleRepository(
    private val context: Context,
    private val gson: Gson,
    private val environment: Environment,
    @IoScheduler private val scheduler: Scheduler
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Volatile
    private var cachedApiVersion: String? = null

    /**
     * Holds the latest model, so get and apply wait until the init load has emitted.
     */
    private val cache = BehaviorSubject.create<LocalFeatureToggleModel>()

    init {
        Completable.fromCallable {
            val model = if (environment.isDevelopmentBuild) {
                prefs.getString(PREFS_KEY, null)?.let {
                    gson.fromJson(it, LocalFeatureToggleModel::class.java)
                } ?: LocalFeatureToggleModel()
            } else {
                LocalFeatureToggleModel()
            }

            cache.onNext(model)
        }
            .subscribeOn(scheduler)
            .subscribe()
    }

    fun observe(): Observable<LocalFeatureToggleModel> {
        return cache.observeOn(scheduler)
            .distinctUntilChanged()
    }

    fun get(): Single<LocalFeatureToggleModel> {
        return cache.observeOn(scheduler).firstOrError()
    }

    fun apply(action: LocalFeatureToggleModel.() -> LocalFeatureToggleModel) {
        // Blocks the caller until a model is cached.
        val model = get().blockingGet()
        save(model.action())
    }

    @Synchronized
    fun save(modelLocal: LocalFeatureToggleModel) {
        // reset cached API version
        cachedApiVersion = null

        val json = gson.toJson(modelLocal)
        // apply writes asynchronously, but the subject gets the new model at once.
        prefs.edit().putString(PREFS_KEY, json).apply()
        cache.onNext(modelLocal)
    }

    fun getApiVersion(): Single<String> {
        return get()
            .map { model ->
                synchronized(this) {
                    // Returns the memoized version if set. Otherwise a development build uses the
                    // highest version found in the model, or the default if none is found. The
                    // result is cached under the same lock that save uses to clear it.
                    cachedApiVersion ?: (if (environment.isDevelopmentBuild) calculateApiVersion(model) ?: "1.9.10" else "1.9.10")
                        .also { cachedApiVersion = it }
                }
            }
    }

    private fun calculateApiVersion(model: LocalFeatureToggleModel): String? {
        val apiVersions = model.extractApiVersions()
        // Null when the model yields no versions.
        return apiVersions.maxWithOrNull(apiVersionsComparator())
    }

    companion object {
        private const val PREFS_NAME = "toggles_prefs"
        private const val PREFS_KEY = "toggles"
    }
}
