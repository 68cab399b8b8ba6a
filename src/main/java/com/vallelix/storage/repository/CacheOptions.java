/*
 * Three bare constants; their ordinals run 0 to 2 in declared order.
 */
package com.vallelix.storage.repository;

public enum CacheOptions {
    CACHE_ONLY,
    UPDATE_ONLY,
    CACHE_AND_UPDATE
}
