/*
 * Keeps users in memory by eid, plus an ordered list of member eids for each collection, and
 * exposes both as Rx streams. Writers first put users into usersMap, then change collection lists
 * under the write lock, then emit on userUpdatedTrigger. That emission makes every eid and
 * collection observer re-read the maps on the injected scheduler. The active user comes from the
 * database instead and is re-read whenever the DB trigger for User fires. distinctUntilChanged
 * drops emissions equal to the previous one.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class UserRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @param:IoScheduler private val scheduler: Scheduler
) {
    private val collectionsLock = ReentrantReadWriteLock()

    /**
     * The default Unit gives each new subscriber an immediate read of the current cache.
     */
    private val userUpdatedTrigger = BehaviorSubject.createDefault(Unit)

    private val usersMap = ConcurrentHashMap<String, UserModel>()

    /**
     * Holds eids only, so a collection always shows the latest copy of each user in usersMap when
     * it is read.
     */
    private val usersCollectionMap = ConcurrentHashMap<String, List<String>>()

    fun observeActiveUser(): Observable<Optional<UserModel>> =
        dbUpdateTrigger
            .observe(DBUpdateTriggerIndex.User)
            .observeOn(scheduler)
            .switchMap {
                // fromCallable runs the query on the scheduler, and switchMap discards a pending
                // result once the trigger fires again.
                Observable.fromCallable {
                    dbHandler
                        .getActiveProfileUser()
                        ?.toModel()
                        .toOptional()
                }
            }.distinctUntilChanged()

    fun observeUserByEid(eid: String): Observable<Optional<UserModel>> =
        userUpdatedTrigger
            .observeOn(scheduler)
            .map {
                usersMap[eid].toOptional()
            }.distinctUntilChanged()

    fun observeUsersByCollection(collectionEid: String): Observable<List<UserModel>> =
        userUpdatedTrigger
            .observeOn(scheduler)
            .map {
                collectionsLock.read {
                    usersCollectionMap[collectionEid]
                        .orEmpty()
                        .mapNotNull {
                            // Eids with no entry in usersMap are silently left out of the list.
                            usersMap[it]
                        }
                }
            }.distinctUntilChanged()

    fun saveUsersCollection(
        collectionEid: String,
        users: List<UserModel>
    ) {
        // Users are stored before the collection is changed and the trigger fires, so the re-reads
        // find them.
        users.forEach { usersMap[it.eid] = it }

        collectionsLock.write {
            usersCollectionMap[collectionEid] = users.map { it.eid }
        }

        userUpdatedTrigger.onNext(Unit)
    }

    fun addUsersToCollection(
        collectionEid: String,
        users: List<UserModel>
    ) {
        users.forEach { usersMap[it.eid] = it }

        collectionsLock.write {
            val currentEids = usersCollectionMap[collectionEid].orEmpty()
            // Eids are appended without removing duplicates, so adding "a" to ["a"] gives
            // ["a","a"] and that user is listed twice.
            usersCollectionMap[collectionEid] = currentEids + users.map { it.eid }
        }

        userUpdatedTrigger.onNext(Unit)
    }

    /**
     * Collection membership stays the same, but collections that already hold this eid emit the
     * new value.
     */
    fun saveUser(userModel: UserModel) {
        usersMap[userModel.eid] = userModel

        userUpdatedTrigger.onNext(Unit)
    }
}
