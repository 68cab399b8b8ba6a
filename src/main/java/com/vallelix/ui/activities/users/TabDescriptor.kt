package com.vallelix.ui.activities.users

import com.vallelix.usecase.GetUsersUseCase

/**
 * Descriptor for a usersCollection tab
 * @param collectionType type of the collection (e.g. network, organization unit, ...)
 * @param name name (to be displayed) of the collection
 * @param parentEid optional parent eid, may refer to e.g. messageEid, fileEid, ...
 */
class TabDescriptor(
    val collectionType: GetUsersUseCase.UsersCollectionType,
    var name: String,
    val parentEid: String?
) {

    companion object {
        @JvmStatic
        fun ofNetwork(name: String): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.NETWORK, name, null)
        }

        @JvmStatic
        fun ofOrganization(name: String): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.BUSINESS_UNIT, name, null)
        }

        @JvmStatic
        fun ofReadersWhoRead(name: String, parentEid: String?): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.NEWS_READERS, name, parentEid)
        }

        @JvmStatic
        fun ofReadersWhoHaveNotRead(name: String, parentEid: String?): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.NEWS_NON_READERS, name, parentEid)
        }

        @JvmStatic
        fun ofReadersWhoAcknowledged(name: String, parentEid: String?): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.NEWS_ACKNOWLEDGERS, name, parentEid)
        }

        @JvmStatic
        fun ofReadersWhoHaveNotAcknowledged(name: String, parentEid: String?): TabDescriptor {
            return TabDescriptor(GetUsersUseCase.UsersCollectionType.NEWS_NON_ACKNOWLEDGERS, name, parentEid)
        }
    }
}
