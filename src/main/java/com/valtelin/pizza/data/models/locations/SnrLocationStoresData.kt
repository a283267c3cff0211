/*
 * Wraps a nullable store list, so callers must handle both null and empty.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationStoresData(
    val stores: List<SnrLocationStoreList>?
)
