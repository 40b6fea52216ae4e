/*
 * Stores ComParkingPayment JSON in Realm as ComParkingPaymentRealm records, accepting either one
 * object or an array of them.
 */
package ru.galnelio.data.repositoryimpl.comparkingpayment

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm
import ru.galnelio.data.transformer.ComParkingPaymentJsonTransformer
import ru.galnelio.dataprovider_realm.LocalDataStore

import unnamed.LocalService
import unnamed.RealmProvider

class ComParkingPaymentLocalDataStore @Inject constructor(
    localService: LocalService,
    val comParkingPaymentJsonTransformer: ComParkingPaymentJsonTransformer
) : LocalDataStore(localService) {
    @Throws(JSONException::class)
    override fun store(rawJson: String) {
        // nextValue picks the branch from the first token: a payload starting with { takes the
        // object path and one starting with [ the array path. Any other value, such as a bare
        // string or number, stores nothing, and malformed text throws JSONException to the caller.
        val jsonObject = JSONTokener(rawJson).nextValue()
        if (jsonObject is JSONObject) {
            (localService as RealmProvider).createOrUpdateFromJson(ComParkingPaymentRealm::class.java,
                    comParkingPaymentJsonTransformer.convertJsonObject(jsonObject)).execute()
        } else if (jsonObject is JSONArray) {
            comParkingPaymentJsonTransformer.convertJsonArray(jsonObject)
            (localService as RealmProvider).createOrUpdateAllFromJson(ComParkingPaymentRealm::class.java, jsonObject).execute()
        }
    }
}
