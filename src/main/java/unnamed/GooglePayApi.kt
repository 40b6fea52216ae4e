package unnamed

/** Google Pay: asks the user to choose a card and gives back the payment data. */
interface GooglePayApi {

    fun createPaymentData(googlePayConfiguration: GooglePayConfiguration): EmitterSingle
}
