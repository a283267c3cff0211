package com.valtelin.pizza.data.utils.network.errors

import json.j_2
import java.lang.reflect.Type
import oa.a_2

/**
 * A string is returned as is; null when the list is empty or the value cannot be converted.
 */
fun getErrorMessage(value: Any): String? {
    if (value is String) {
        return value
    } else {
        // Non-string messages are read as a JSON list of strings; the first entry is used.
        try {
            val selectedType: Type = object : a_2<List<String>>() {}.type
            val list: List<String>? = j_2().c(j_2().g(value), selectedType)
            return if (!list.isNullOrEmpty()) {
                list[0]
            } else {
                null
            }
        } catch (e: Exception) {
            // Conversion failures are logged and fall through to null instead of throwing.
            e.printStackTrace()
        }
    }
    return null
}
