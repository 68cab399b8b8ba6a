package com.vallelix.usecase

import com.vallelix.api.FilesService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.LegacyFileModel
import com.vallelix.storage.repository.FilesRepository

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Fetches and caches a page of files, either for a folder or using a search query.
 */
class GetFilesUseCaseRx(
    private val api: FilesService,
    private val filesRepository: FilesRepository,
    @IoScheduler
    private val scheduler: Scheduler
) {
    /**
     * Fetches paginated files for a given folder,
     * emitting a boolean that signals whether there are more pages to fetch.
     *
     * @param networkEid the EID of the network to get files for.
     * @param parentFolderEid the EID of the folder to get files for.
     * @param search (optional) a search query to find files that include this query.
     * @param offset the index of the first element in current page.
     * @param count the maximum number of files allowed in each page.
     */
    fun execute(networkEid: String, parentFolderEid: String, search: String? = null, offset: Int = 0, count: Int = 30): Single<Boolean> {
        val isSubfolder = search.orEmpty().isNotBlank()

        return if (parentFolderEid == "recent_files") {
            api.getRecentFiles(networkEid, search, offset, count)
        } else {
            api.getFiles(networkEid, parentFolderEid, search, includeSubFolders = isSubfolder, offset, count)
        }.subscribeOn(scheduler)
            .map { pagedResult -> pagedResult.embedded?.messages.orEmpty().map { file -> LegacyFileModel(file) } }
            .doOnSuccess { files ->
                val queryKey = filesRepository.createCompoundKey(parentFolderEid, search)
                if (offset == 0) {
                    filesRepository.saveFiles(queryKey, files)
                } else {
                    filesRepository.addFiles(queryKey, files)
                }
            }
            .map { fileList -> fileList.size >= count }
            .defaultIfEmpty(false)
    }
}
