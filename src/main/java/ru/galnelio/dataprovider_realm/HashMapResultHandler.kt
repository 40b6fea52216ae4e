/*
 * Turns raw JSON into a typed HashMap by parsing it with ObjectResultHandler as a plain HashMap
 * and casting the result.
 */
package ru.galnelio.dataprovider_realm

import java.io.IOException

class HashMapResultHandler<TKey, TValue> : ResultHandler<HashMap<TKey, TValue>>() {

    override fun handleResult(rawJson: String): HashMap<TKey, TValue>? {

        var data: Any?
        var temp: HashMap<TKey, TValue>? = HashMap()
        val handler = ObjectResultHandler<Any>(HashMap::class.java)

        try {
            data = handler.handleResult(rawJson)

            temp = data as HashMap<TKey, TValue>

        }catch (e:IOException){
            // On IOException the empty map created at the start is returned.
            e.printStackTrace()
        }

        return temp

    }
}
