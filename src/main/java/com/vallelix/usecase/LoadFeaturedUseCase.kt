/*
 * Loads the featured links of a network, or of one group in it when a group eid is given, and
 * saves them under that network and group. Each response link becomes a LinkModel. Links of any
 * other type than TYPE_LINK or TYPE_FILE are reported and left out, so the saved list can be
 * shorter than the response.
 */
package com.vallelix.usecase

import com.vallelix.api.FeaturedService
import com.vallelix.api.models.FeaturedResponse
import com.vallelix.model.domain.LinkModel
import com.vallelix.model.domain.LinkValue
import com.vallelix.storage.repository.featured.FeaturedRepository
import com.vallelix.util.Logger
import io.reactivex.rxjava3.core.Completable

class LoadFeaturedUseCase(
    private val featuredRepository: FeaturedRepository,
    private val featuredService: FeaturedService,
    private val logger: Logger
) {

    init {
        this.logger.setTag(LoadFeaturedUseCase::class.java.simpleName)
    }

    fun execute(networkEid: String, groupEid: String? = null): Completable {
        // A null groupEid selects the network-wide request, and save then receives that same null.
        return (groupEid?.let { featuredService.getForGroup(networkEid, it) } ?: featuredService.getForNetwork(networkEid))
            .flatMapCompletable { featured ->
                Completable.fromCallable {
                    featuredRepository.save(networkEid, groupEid, featured.links.mapNotNull(::toModel))
                }
            }
    }

    private fun toModel(link: FeaturedResponse.Link): LinkModel? {
        if (link.linkType != TYPE_LINK && link.linkType != TYPE_FILE) {
            logger.report("Unexpected response", IllegalArgumentException("Unknown link type: ${link.linkType}"))
            return null
        }

        val id = link.linkId
        val title = link.title
        // Only the two checked types reach here. A null value for a link, or a null fileInfo or
        // dateModified for a file, throws and fails the whole Completable.
        val linkValue: LinkValue = when (link.linkType) {
            TYPE_LINK -> {
                LinkValue.UrlModel(id, link.value!!)
            }
            TYPE_FILE -> {
                val fileInfo = link.fileInfo!!
                LinkValue.FileModel(
                    linkId = id,
                    fileEid = fileInfo.EID,
                    originalName = fileInfo.originalName,
                    mimeType = fileInfo.mimeType,
                    url = fileInfo.url,
                    dateModified = link.dateModified!!.time
                )
            }
            else -> error("Checked earlier. Not possible.")
        }

        return LinkModel(id, title, linkValue)
    }

    /**
     * Strings compared against the response link's linkType.
     */
    companion object {
        const val TYPE_LINK = "link"
        const val TYPE_FILE = "fileLink"
    }
}
