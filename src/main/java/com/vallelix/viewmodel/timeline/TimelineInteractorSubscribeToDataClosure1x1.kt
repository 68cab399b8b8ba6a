/*
 * Combines the latest messages, active user, group and feature toggles into one LoadingSucceed
 * result for subscribeToData's combineLatest.
 */
package com.vallelix.viewmodel.timeline

import com.gojuno.koptional.Optional
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel

import io.reactivex.rxjava3.functions.Function4

internal object TimelineInteractorSubscribeToDataClosure1x1 : Function4<
        List<MessageModel>,
        Optional<UserModel>,
        Optional<GroupModel>,
        FeatureToggleModel,
        TimelineResult.LoadingSucceed,
        > {
    /**
     * Absent optionals become null. Since the active user stream starts with None, the first
     * results usually carry a null activeUserEid until a user is known.
     */
    override fun apply(
        messages: List<MessageModel>,
        user: Optional<UserModel>,
        group: Optional<GroupModel>,
        featureToggles: FeatureToggleModel,
    ) = TimelineResult.LoadingSucceed(
        items = messages,
        activeUserEid = user.toNullable()?.eid,
        group = group.toNullable(),
        featureToggleModel = featureToggles,
    )
}
