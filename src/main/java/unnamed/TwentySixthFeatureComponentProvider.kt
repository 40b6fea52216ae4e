package unnamed

/** The provider that ParkingApplication.createComponent hands this component builder to, under its own name ([PaymentHistoryComponentProvider]). */
typealias TwentySixthFeatureComponentProvider = PaymentHistoryComponentProvider
