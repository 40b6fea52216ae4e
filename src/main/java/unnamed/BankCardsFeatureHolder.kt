package unnamed

/**
 * Where the bank cards screen finds its component: [componentInitializer] keeps the factory that
 * ParkingApplication hands it (ComponentConfigLambda 1), which builds the component into
 * [componentStore].
 */
object BankCardsFeatureHolder {
    @JvmField
    val componentInitializer: ReceiptComponentProvider = ReceiptComponentProvider.holder

    @JvmField
    val componentStore: ComponentRegistry = ComponentRegistry()
}
