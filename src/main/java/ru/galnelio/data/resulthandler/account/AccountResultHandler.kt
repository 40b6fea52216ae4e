/*
 * Parses a raw response into an AccountCommon. It reads account.id when present, and when
 * account.user.legalEntityDrivers is an array it sets user to a UserCommon whose drivers hold only
 * each entry's "_id".
 */
package ru.galnelio.data.resulthandler.account

import javax.inject.Inject

import org.json.JSONObject

import ru.galnelio.data.model.account.AccountCommon
import ru.galnelio.data.model.account.LegalEntityDriverCommon
import ru.galnelio.data.model.account.UserCommon
import ru.galnelio.dataprovider_realm.ResultHandler

import unnamed.hasNonNullField

class AccountResultHandler
@Inject constructor() : ResultHandler<AccountCommon>() {

    // A missing "account" yields an AccountCommon with its default values. Malformed JSON or a
    // driver entry without "_id" throws, since nothing here catches.
    override fun handleResult(rawJson: String) =
        JSONObject(rawJson).let { responseJsonObject ->
            AccountCommon().apply {
                if (responseJsonObject.hasNonNullField("account")) {
                    val accountJsonObject = responseJsonObject.getJSONObject("account")
                    if (accountJsonObject.hasNonNullField("id")) {
                        id = accountJsonObject.getInt("id")
                    }
                    // The user's legal entity drivers, by their ids (the account's details step loads each).
                    accountJsonObject.optJSONObject("user")?.optJSONArray("legalEntityDrivers")?.let { drivers ->
                        user = UserCommon().apply {
                            // For example, [{"_id":"a"},{"_id":"b"}] gives two drivers with ids a
                            // and b. An empty array gives an empty list but still replaces user.
                            legalEntityDrivers = (0 until drivers.length()).map { LegalEntityDriverCommon(drivers.getJSONObject(it).getString("_id")) }
                        }
                    }
                }
            }
        }


}
