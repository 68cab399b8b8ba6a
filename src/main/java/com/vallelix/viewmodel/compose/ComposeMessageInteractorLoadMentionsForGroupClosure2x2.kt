/*
 * Merges group users with network users into one suggestion list.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.UserModel
import io.reactivex.rxjava3.functions.Function

internal class ComposeMessageInteractorLoadMentionsForGroupClosure2x2(
    private val groupUsers: List<UserModel>
) : Function<List<UserModel>, List<UserModel>> {
    // Group users come first; duplicates are dropped by eid
    override fun apply(networkUsers: List<UserModel>): List<UserModel> {
        // seen.add returns false for an eid already added, so only the first copy is kept. Group
        // [a, b] and network [b, c] give [a, b, c].
        val seen = hashSetOf<String>()
        return (groupUsers + networkUsers).filter { seen.add(it.eid) }
    }
}
