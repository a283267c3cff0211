package json

import com.google.gson.Gson

/**
 * Gson for the JSON the screens pass to each other in intent extras. fromJson takes the class
 * first and gives null for a null text.
 */
class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    /** The JSON of value, or "" when value is null. */
    fun toJsonOrEmpty(value: Any?): String = if (value == null) "" else gson.toJson(value)
}
