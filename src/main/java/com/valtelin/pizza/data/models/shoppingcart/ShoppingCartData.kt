/*
 * Holds a cart's fields and derives discount eligibility from them: per-store integer flags decide
 * which discount types may apply, and two status strings decide whether a discount is live.
 */
package com.valtelin.pizza.data.models.shoppingcart

import java.util.Locale

data class ShoppingCartData(
    val id: Int?,
    val user_id: Int?,
    val cart_items_quantity: Int?,
    val cart_items: List<ShoppingCartItems>?,
    val total_amount_due: Double?,
    val bulk_order_count: Int?,
    val minimum_purchase: Double?,
    val maximum_purchase: Double?,
    var add_cutlery: Boolean?,
    val has_discount: Int?,
    val discount_type_id: Int?,
    val discount_type: String?,
    val discount_status: String?,
    val is_active_discount: String?,
    val store_enable_senior: Int?,
    val store_enable_pwd: Int?,
    val store_enable_athlete: Int?,
    var total_discount: String?,
    var total_vat: String?
) {

    /**
     * Only the value 1 enables a type; null or any other number disables it.
     */
    private fun isAthleteEnabled(): Boolean = store_enable_athlete == 1
    private fun isPwdEnabled(): Boolean = store_enable_pwd == 1
    private fun isSeniorEnabled(): Boolean = store_enable_senior == 1

    /**
     * Status is compared case-insensitively, but the active flag must be exactly "1"; null in
     * either gives false.
     */
    fun isDiscountActiveAndApproved(): Boolean =
        discount_status?.lowercase(Locale.getDefault()) == "approved" && is_active_discount == "1"

    /**
     * Any type without a mapped store flag gives false, e.g. store_enable_pwd = 1 makes only PWD
     * applicable.
     */
    fun isDiscountApplicable(type: DiscountType): Boolean {
        return when (type) {
            DiscountType.PWD -> isPwdEnabled()
            DiscountType.SENIOR_CITIZEN -> isSeniorEnabled()
            DiscountType.ATHLETE -> isAthleteEnabled()
            else -> false
        }
    }
}
