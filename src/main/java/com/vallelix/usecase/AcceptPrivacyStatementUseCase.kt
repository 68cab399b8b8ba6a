/*
 * Accepts a given privacy statement version for a network. When the server call reports success,
 * the active profile user is marked as having accepted, and the version is also recorded in shared
 * storage. Errors reach no caller, since the method returns nothing and the failure listener does
 * nothing.
 */
package com.vallelix.usecase

import com.vallelix.model.PrivacyStatement
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.network.NetworkRepository
import com.vallelix.util.SharedStorageUtils

class AcceptPrivacyStatementUseCase(
    private val networkRepository: NetworkRepository,
    private val dbHandler: IDBHandler,
    private val sharedStorageUtils: SharedStorageUtils
) {

    fun acceptPrivacyStatement(networkEid: String, privacyStatementVersion: String) {
        networkRepository.acceptPrivacyStatement(
            networkEid,
            privacyStatementVersion,
            object : NetworkRepository.PrivacyStatementListener {
                override fun onSuccess(statement: PrivacyStatement?) {
                    dbHandler.activeProfileUser?.copy(
                        isPrivacyStatementAccepted = true
                    )?.let {
                        dbHandler.replaceUser(it, true)
                    }
                }
            },
            object : NetworkRepository.ErrorListener {
                override fun onFailure(error: Throwable?) {
                    // Failures are ignored
                }
            }
        )
        // Saved unconditionally, so the local record does not depend on the request's outcome.
        sharedStorageUtils.saveLocallyAcceptedPrivacyStatementVersion(privacyStatementVersion)
    }
}
