/*
 * Keeps file lists per collection key in memory. A collection stores only file eids, and the
 * models themselves sit in one shared eid map. Writers update that map before they emit the new
 * eid lists, so getFiles can resolve them. Observers get resolved model lists built from the
 * latest map.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.extensions.emptyToNull
import com.vallelix.model.domain.FileModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class FilesRepository(
    @IoScheduler private val scheduler: Scheduler
) {
    private val filesCollections = BehaviorSubject.createDefault<ConcurrentHashMap<String, List<String>>>(ConcurrentHashMap())
    /**
     * Shared across all keys. Saving a file under one key replaces the model that other keys with
     * the same eid will resolve to on their next emission.
     */
    private val filesByEid = ConcurrentHashMap<String, FileModel>()

    fun observeFiles(key: String): Observable<List<FileModel>> {
        return filesCollections
            .observeOn(scheduler)
            .map { getFiles(it, key) }
            .distinctUntilChanged()
    }

    fun saveFiles(key: String, files: List<FileModel>) {
        val storageValue = filesCollections.value!!
        storageValue[key] = files.map(FileModel::eid)
        files.forEach { filesByEid[it.eid] = it }
        filesCollections.onNext(storageValue)
    }

    fun addFiles(key: String, files: List<FileModel>) {
        val storageValue = filesCollections.value!!
        val existingFiles = getFiles(storageValue, key)
        // Existing files come first, then the new ones, with no de-duplication. Eids that no
        // longer resolve to a model are not carried over.
        val newFiles = existingFiles + files
        storageValue[key] = newFiles.map(FileModel::eid)
        files.forEach { filesByEid[it.eid] = it }
        filesCollections.onNext(storageValue)
    }

    fun createCompoundKey(parentFolderEid: String, folderEid: String?): String {
        // Example: ("p", "f") gives "p_f". Null gives "p", and so does a folderEid for which
        // emptyToNull returns null.
        return if (folderEid == null || folderEid.emptyToNull() == null)
            parentFolderEid
        else
            "${parentFolderEid}_$folderEid"
    }

    private fun getFiles(
        storageValue: ConcurrentHashMap<String, List<String>>,
        compoundKey: String
    ): List<FileModel> {
        return storageValue[compoundKey]
            ?.mapNotNull { filesByEid[it] }
            .orEmpty()
    }
}
