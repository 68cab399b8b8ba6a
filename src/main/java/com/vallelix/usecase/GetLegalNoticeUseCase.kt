/*
 * Fetches the current legal notice for a network and forwards the outcome to the caller's
 * Listener.
 */
package com.vallelix.usecase

import com.vallelix.model.LegalNotice
import com.vallelix.storage.repository.network.NetworkRepository

class GetLegalNoticeUseCase(
    private val repository: NetworkRepository
) {

    fun getCurrentLegalNotice(
        networkEid: String,
        listener: Listener
    ) {
        repository.getCurrentLegalNotice(networkEid, object : NetworkRepository.LegalNoticeListener {

            override fun onSuccess(legalNotice: LegalNotice?) {
                // A null notice is still reported as success, so listeners must handle both a
                // missing notice and an actual failure.
                listener.onSuccess(legalNotice)
            }

        }, object : NetworkRepository.ErrorListener {
            override fun onFailure(t: Throwable?) {
                // The Throwable is dropped, so callers learn only that the request failed, not
                // why.
                listener.onFailure()
            }
        })
    }

    interface Listener {
        fun onSuccess(legalNotice: LegalNotice?)
        fun onFailure()
    }
}
