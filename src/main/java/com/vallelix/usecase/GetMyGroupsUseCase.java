/*
 * Thin wrapper that asks the database handler for the user's groups in one network, passing the id
 * through unchanged.
 */
package com.vallelix.usecase;

import com.vallelix.model.Group;
import com.vallelix.storage.IDBHandler;

import java.util.List;

public class GetMyGroupsUseCase {

    private IDBHandler dbHandler;

    public GetMyGroupsUseCase(IDBHandler dbHandler) {
        this.dbHandler = dbHandler;
    }

    public List<Group> getGroups(String networkEid) {
        return dbHandler.getMyGroups(networkEid);
    }

}
