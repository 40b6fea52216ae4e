package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.addbankcard

import javax.inject.Inject
import ru.galnelio.domain.usecase.bankcard.AddBankCardUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_LOAD
import unnamed.mapToNoAction
import unnamed.ResourceManager
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.entity.config.Config
import unnamed.BankCardRepositoryImpl
import unnamed.CoreUiStrings
import unnamed.MoveToWebViewAction
import unnamed.OptionalValue
import unnamed.R

/**
 * Adds a bank card for FILTER_LOAD actions, reading local config and strings through the use case
 * handler; no follow-up action is mapped.
 */
internal class AddBankCardBindActionSource @Inject constructor(
    addBankCardUseCase: AddBankCardUseCase,
    resourceManager: ResourceManager,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : BindActionSource(
    filter = FILTER_LOAD,
    effectHandler = addBankCardUseCase.handler(
        resourceManager = resourceManager,
        getConfigLocalUseCase = getConfigLocalUseCase,
    ),
    mapCreator = ::mapToNoAction,
)

/**
 * The effect: a bank card is bound on its provider's page. The server is asked for the page
 * ("accounts/me/bankcards", with the first provider that the city's config names for binding cards);
 * it opens in the app's web view, which comes back to the add-bank-card callback address (the one
 * that the refill's web result tells from a payment).
 */
internal fun AddBankCardUseCase.handler(
    resourceManager: ResourceManager,
    getConfigLocalUseCase: GetConfigLocalUseCase,
): (Any?, Any?) -> Any? = { _, _ ->
    val remote = (bankCardRepository as BankCardRepositoryImpl).localStorage
    val returnUrl = resourceManager.getString(CoreUiStrings.callback_url_scheme) + "://" +
        resourceManager.getString(CoreUiStrings.add_bank_card_callback_host_menu)
    getConfigLocalUseCase.getConfigLocal().take(1).flatMap { stored ->
        val config = (if (stored is OptionalValue<*>) stored.value else stored) as Config?
        val body = HashMap<String, Any>()
        config?.bankCardsBindProviders?.firstOrNull()?.let { body["provider"] = it }
        body["returnUrl"] = returnUrl
        remote.getRemoteObject(
            RemoteRequest.Builder<Any?>(remote.baseUrl + "accounts/me/bankcards", RemoteRequest.POST)
                .params(body)
                .entityPathRemote("paymentUrl")
                .resultHandler(StringResultHandler())
                .mapper(StringObjectMapper())
                .build()
        )
    }.map { answer ->
        MoveToWebViewAction((answer.value ?: "").toString(), returnUrl, null, R.string.toolbar_title_add_bank_card)
    }
}
