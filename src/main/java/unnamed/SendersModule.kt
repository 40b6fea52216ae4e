package unnamed

/**
 * The module of the senders that a screen hands its results through, each taken lazily from the binding that
 * holds it (ProviderDelegate): the first use of a sender resolves it.
 */
class SendersModule {

    /** The vehicles screens' sending side: the chosen vehicle goes to the screen that opened them (ProviderDelegate 0). */
    fun providesVehiclesContractSender(sender: ValueGetter): VehicleOutputSender =
        sender.get() as VehicleOutputSender

    /** The payment's sending side: its result goes back to the screen that started the payment (ProviderDelegate 1). */
    fun providesSenderToApiActivity(sender: ValueGetter): PayOutputSender =
        sender.get() as PayOutputSender
}
