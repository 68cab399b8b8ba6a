/*
 * Thin wrapper that looks up one network by id through the database handler and returns the result
 * unchanged.
 */
package com.vallelix.usecase;

import com.vallelix.model.Network;
import com.vallelix.storage.IDBHandler;

public class GetNetworkUseCase {

    private IDBHandler dbHandler;

    public GetNetworkUseCase(IDBHandler dbHandler) {
        this.dbHandler = dbHandler;
    }

    public Network getNetwork(String networkEid) {
        return dbHandler.getNetwork(networkEid);
    }

}
