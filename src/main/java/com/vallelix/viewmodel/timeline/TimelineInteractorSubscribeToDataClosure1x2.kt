/*
 * Converts a pair of an optional group and feature toggles into a loading-succeeded timeline
 * result, as a stateless RxJava Function singleton that operators can share without making new
 * instances.
 */
package com.vallelix.viewmodel.timeline

import com.gojuno.koptional.Optional
import com.vallelix.model.domain.GroupModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel

import io.reactivex.rxjava3.functions.Function

// Result with no messages and no logged-in user, only the group and feature toggles.
internal object TimelineInteractorSubscribeToDataClosure1x2 : Function<
        Pair<Optional<GroupModel>, FeatureToggleModel>,
        TimelineResult.LoadingSucceed,
        > {
    /**
     * An empty Optional becomes a null group through toNullable, and the feature toggle model from
     * the second slot is passed through unchanged.
     */
    override fun apply(pair: Pair<Optional<GroupModel>, FeatureToggleModel>) =
        TimelineResult.LoadingSucceed(
            items = emptyList(),
            activeUserEid = null,
            group = pair.first.toNullable(),
            featureToggleModel = pair.second,
        )
}
