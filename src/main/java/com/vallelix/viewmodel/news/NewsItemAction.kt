/*
 * Actions NewsInteractor handles. As data classes, LoadDataAndRead values compare by field, which
 * lets distinctUntilChanged skip identical repeated loads.
 */
package com.vallelix.viewmodel.news

import com.vallelix.viewmodel.rx.Action

sealed class NewsItemAction : Action {
    data class LoadDataAndRead(
        val networkEid: String,
        val messageEid: String,
        val withTranslation: Boolean
    ) : NewsItemAction()

    data class AcknowledgeRead(
        val networkEid: String,
        val messageEid: String
    ) : NewsItemAction()
}
