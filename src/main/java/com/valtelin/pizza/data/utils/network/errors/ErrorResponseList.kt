package com.valtelin.pizza.data.utils.network.errors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A string is returned as is; null when the list is empty or the value cannot be converted.
 */
fun getErrorMessage(value: Any): String? {
    if (value is String) {
        return value
    } else {
        // Non-string messages are read as a JSON list of strings; the first entry is used.
        try {
            val selectedType: Type = object : TypeToken<List<String>>() {}.type
            val list: List<String>? = Gson().fromJson(Gson().toJson(value), selectedType)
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
