/*
 * Enumerates four discount kinds, with NONE first, so its ordinal is zero.
 */
package com.valtelin.pizza.data.models.shoppingcart

enum class DiscountType {
    NONE, PWD, SENIOR_CITIZEN, ATHLETE
}
