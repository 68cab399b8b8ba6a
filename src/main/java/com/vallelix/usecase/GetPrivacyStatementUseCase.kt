/*
 * Asks the network repository for a network's current privacy statement and passes the result to a
 * Listener. A successful result may carry a null statement, and the repository's Throwable is
 * dropped, so callers learn only that the request failed.
 */
package com.vallelix.usecase

import com.vallelix.model.PrivacyStatement
import com.vallelix.storage.repository.network.NetworkRepository

class GetPrivacyStatementUseCase(private val repository: NetworkRepository) {

	fun getCurrentPrivacyStatement(networkEid: String, listener: Listener) {
		repository.getCurrentPrivacyStatement(networkEid, object : NetworkRepository.PrivacyStatementListener {
			override fun onSuccess(statement: PrivacyStatement?) {
				listener.onSuccess(statement)
			}
		}, object : NetworkRepository.ErrorListener {
			override fun onFailure(error: Throwable?) {
				listener.onFailure()
			}
		})
	}

	interface Listener {
		fun onSuccess(statement: PrivacyStatement?)
		fun onFailure()
	}
}
