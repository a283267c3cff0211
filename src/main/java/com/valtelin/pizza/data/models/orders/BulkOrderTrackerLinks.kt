/*
 * Holds four nullable link strings named first, last, prev and next.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerLinks(

    val first: String?,

    val last: String?,

    val prev: String?,

    val next: String?


)
