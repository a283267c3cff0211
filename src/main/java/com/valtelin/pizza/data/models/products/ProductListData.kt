/*
 * Describes one product row in a list, where add_ons is a single String? rather than a list.
 */
package com.valtelin.pizza.data.models.products

import paging.LoadingAdapter

data class ProductListData(
    val id: Int,
    val name: String?,
    val category_id: Int,
    val url_slug: String?,
    val image: String?,
    val add_ons: String?,
    val description: String?,
    val price: Double?,
    var isGuest:Boolean?,
    var loading_type : String?
)
{
    /**
     * LOADING is one shared instance, so changes to its var fields show wherever it is used.
     */
    companion object{
        // Placeholder item shown while the next page is loading
        val LOADING = ProductListData(0, null, 0, null, null, null,null,null,null, LoadingAdapter.LoadingType.Append.type)

    }

}
