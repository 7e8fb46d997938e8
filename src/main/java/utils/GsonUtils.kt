/*
 * Builds a Gson whose HashMap deserializer keeps each top-level field as an unconverted
 * JsonElement. The main method parses a small sample object through it.
 */
package utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

object GsonUtils {

    @JvmStatic
    fun main(args: Array<String>) {
        val gson = getGson()
        // With the adapter, fa and fb stay JSON primitives 1024 and 1024.0, instead of both
        // becoming Double as Gson's default map handling would.
        val hashMap = gson.fromJson<HashMap<*, *>>("{ fa: 1024, fb: 1024.0 }", HashMap::class.java)
        println(hashMap)
    }


    fun getGson(): Gson {
        // HashMap的每个字段都按原样保留为JsonElement
        val gson = GsonBuilder()
            .registerTypeAdapter(HashMap::class.java, JsonDeserializer<HashMap<*, *>> { json, type, context ->
                val map = HashMap<String, JsonElement>()
                // asJsonObject throws if the input is not a JSON object, and nested values are
                // kept as JsonElements, not unpacked.
                json.asJsonObject.entrySet().forEach { entry -> map[entry.key] = entry.value }
                map
            }).create()
        return gson
    }
}
