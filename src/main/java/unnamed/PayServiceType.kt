package unnamed

/** The payment service that a payment goes through. */
enum class PayServiceType {
    TPRS,
    UNKNOWN,
    VTB,
}
