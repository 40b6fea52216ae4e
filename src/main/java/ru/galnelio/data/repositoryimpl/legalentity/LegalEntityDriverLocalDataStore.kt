/*
 * Stores one legal entity driver record: the raw JSON is parsed as an object, reshaped by
 * LegalEntityDriverJsonTransformer and created or updated in Realm as LegalEntityDriverRealm.
 */
package ru.galnelio.data.repositoryimpl.legalentity

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm
import ru.galnelio.data.transformer.LegalEntityDriverJsonTransformer
import ru.galnelio.dataprovider_realm.LocalDataStore

import unnamed.LocalService
import unnamed.RealmProvider

class LegalEntityDriverLocalDataStore @Inject constructor(
    localService: LocalService,
    val legalEntityDriverJsonTransformer: LegalEntityDriverJsonTransformer
) : LocalDataStore(localService) {
    @Throws(JSONException::class)
    override fun store(rawJson: String) {
        // Input that is not a JSON object, including an array, throws JSONException to the caller
        // before Realm is touched.
        val accountJsonObject = JSONObject(rawJson)
        (localService as RealmProvider).createOrUpdateFromJson(LegalEntityDriverRealm::class.java,
            legalEntityDriverJsonTransformer.convertJsonObject(accountJsonObject)).execute()
    }
}
