package unnamed

/**
 * Names under which the payment method selection store registers its sources and side effects.
 * The sources already answer the store's actions, so no item is mapped here; an error of one of
 * them is not turned into an action: it goes to the store's error handler.
 */
object PayOutputMapperG {
    const val backButtonClickMapper = "BackButtonClickSideEffect"
    const val savePaymentMethodMapper = "SavePaymentMethodSideEffect"
    const val adapterItemClickMapper = "HandlerAdapterItemClickListenerSideEffect"
    const val createItemsAdapterMapper = "CreateItemsAdapterBindActionSource"
    const val createListPaymentMethodAdapterMapper = "CreateListPaymentMethodAdapterBindActionSource"
    const val getPaymentMethodsMapper = "GetPaymentMethodsActionSource"
    const val payMapper = "PayActionSource"
}
