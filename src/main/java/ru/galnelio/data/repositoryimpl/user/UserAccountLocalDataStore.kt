/*
 * Stores a user JSON string as the account record. The string is parsed, reshaped by
 * UserJsonTransformer, wrapped as {"id": accountId, "user": ...}, saved through RealmProvider and
 * committed.
 */
package ru.galnelio.data.repositoryimpl.user

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.data.model.account.AccountRealm
import ru.galnelio.data.transformer.UserJsonTransformer
import ru.galnelio.dataprovider_realm.LocalDataStore

import unnamed.LocalService
import unnamed.RealmProvider

class UserAccountLocalDataStore
@Inject constructor(
    localService: LocalService,
    private val userJsonTransformer: UserJsonTransformer
) : LocalDataStore(localService) {

    // Written into the record's "id" field, and it stays 0 unless set before store is called.
    var accountId: Int = 0

    override fun store(userJson: String) {

        try {
            val user = JSONObject(userJson).let { jsonObjectUser ->
                userJsonTransformer.convertJsonObject(jsonObjectUser)
            }
            val account = JSONObject().apply {
                put("id", accountId)
                put("user", user)
            }

            // localService is cast to RealmProvider. A service of another type throws
            // ClassCastException, and the catch below does not handle it.
            val accountRealm = (localService as RealmProvider)
                .save(AccountRealm::class.java, account)

            accountRealm.commit()

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
