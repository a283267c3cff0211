/*
 * Holds a bulk order's contact, cart, delivery-hours, totals and discount fields, with Gson
 * mapping the JSON key "delivery-date" onto delivery_date. The helpers turn the store's integer
 * and string flags into booleans, so callers can check whether a discount is live and which
 * discount types the store accepts.
 */
package com.valtelin.pizza.data.models.orders

import com.valtelin.pizza.data.models.shoppingcart.DiscountType
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class SaveBulkOrderData(
    val contact_info: SaveBulkOrderContactInfo?,
    val operatingHoursCurrentDate:List<DeliveryDateTimeData>?,
    val operatingHoursFutureDate:List<DeliveryDateTimeData>?,
    val cart_products: List<SaveBulkOrderCartProducts>?,
    val cart_product_addons: List<SaveBulkOrderCartAddOns>?,
    val storeType: Int?,
    @SerializedName("delivery-date") val delivery_date: String?,
    val cart_items: Int?,
    val sub_total: Double?,
    val total_amount_due: Double?,
    val total_discount: Double?,
    val total_vat: Double?,
    val has_discount: Int?,
    val discount_type_id: Int?,
    val discount_type: String?,
    val discount_status: String?,
    val is_active_discount: String?,
    val store_enable_senior: Int?,
    val store_enable_pwd: Int?,
    val store_enable_athlete: Int?,
    val bulk_order_count: Int?,
    val minimum_purchase: Double?,
    val maximum_purchase: Double?,

    var isAddCutlery: Boolean?
) {

    /**
     * Only the value 1 enables a type, so null, 0 or 2 all read as false; the getter rereads the
     * field on each access.
     */
    private val isPwdEnabled: Boolean
        get() = store_enable_pwd == 1

    private val isSeniorEnabled: Boolean
        get() = store_enable_senior == 1

    private val isAthleteEnabled: Boolean
        get() = store_enable_athlete == 1

    /**
     * A null status compares as not approved, and "APPROVED" passes after lowercasing, but the
     * active flag must be exactly "1".
     */
    fun isDiscountActiveAndApproved() =
        (discount_status?.lowercase(Locale.getDefault()) == "approved") && (is_active_discount == "1")

    /**
     * Each discount type maps to its own store flag, and any other type yields false.
     */
    fun isDiscountApplicable(type: DiscountType): Boolean {
        return when (type) {
            DiscountType.PWD -> isPwdEnabled
            DiscountType.SENIOR_CITIZEN -> isSeniorEnabled
            DiscountType.ATHLETE -> isAthleteEnabled
            else -> {false}
        }
    }
}
