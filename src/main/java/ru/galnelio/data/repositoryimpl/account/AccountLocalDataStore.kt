/*
 * Writes an account JSON payload into Realm as an AccountRealm record, after
 * AccountJsonTransformer has reshaped it, then broadcasts an Intent so the widget reloads.
 */
package ru.galnelio.data.repositoryimpl.account

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.data.model.account.AccountRealm
import ru.galnelio.data.transformer.AccountJsonTransformer
import ru.galnelio.dataprovider_realm.LocalDataStore
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

import unnamed.LocalService
import unnamed.RealmProvider
import unnamed.WidgetUpdater

class AccountLocalDataStore @Inject constructor(
    localService: LocalService,
    val accountJsonTransformer: AccountJsonTransformer,
    val updateWidgetDataUseCase: UpdateWidgetDataUseCase
) : LocalDataStore(localService) {
    override fun store(rawJson: String) {
        try {
            (localService as RealmProvider).createOrUpdateFromJson(AccountRealm::class.java,
                accountJsonTransformer.convertJsonObject(JSONObject(rawJson))).execute()
        } catch (e: JSONException) {
            // A malformed payload is only logged: nothing is stored, but the broadcast below is
            // still sent.
            e.printStackTrace()
        }
        // Asks the home screen widget to refresh its data
        val widgetUpdater = updateWidgetDataUseCase.widgetRepository as WidgetUpdater
        val context: Context = widgetUpdater.context
        // The Intent names the widget provider class explicitly, so only that component receives
        // it; the cast above throws if the widget repository is not a WidgetUpdater.
        context.sendBroadcast(Intent(context, WidgetUpdater.widgetProviderClass))
    }
}
