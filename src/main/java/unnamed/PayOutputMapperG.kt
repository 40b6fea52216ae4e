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

    /** The id of the stored selected method ("" when none is stored). */
    @JvmField val mapSelectedMethod: (Any?) -> Any? = { (it as OptionalValue<*>).value as String? ?: "" }

    /** Whether a bank card can be bound: some bind provider is left for the set (see [PayMethodsFilter]). */
    @JvmField val mapProviders: (Any?) -> Any? = { (it as List<*>).isNotEmpty() }
}
