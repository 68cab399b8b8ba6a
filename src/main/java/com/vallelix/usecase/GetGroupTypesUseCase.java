/*
 * Reads a network's group types from the database handler and resolves a group type id to its
 * display name.
 */
package com.vallelix.usecase;

import com.vallelix.model.GroupType;
import com.vallelix.storage.IDBHandler;
import com.vallelix.util.Logger;

import java.util.List;

public class GetGroupTypesUseCase {
    private IDBHandler dbHandler;
    private Logger logger;

    public GetGroupTypesUseCase(IDBHandler dbHandler, Logger logger) {
        this.dbHandler = dbHandler;
        this.logger = logger;
    }

    public String getGroupTypeName(String networkEid, String groupTypeId) {
        // Scans the list in order and returns the first name whose id equals groupTypeId. The
        // database is read again on every call.
        for (GroupType groupType : getGroupTypes(networkEid)) {
            if (groupType.getId().equals(groupTypeId)) {
                return groupType.getName();
            }
        }
        // An unknown id is logged, and the caller gets null, so callers must handle a missing
        // name.
        logger.report("Group type " + groupTypeId + " cannot be found in list of group types");
        return null;
    }

    public List<GroupType> getGroupTypes(String networkEid) {
        return dbHandler.getGroupTypes(networkEid);
    }
}
