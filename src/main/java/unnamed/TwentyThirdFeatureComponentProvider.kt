package unnamed

/** The provider that ParkingApplication.createComponent hands this component builder to, under its own name ([ParkingTariffComponentProvider]). */
typealias TwentyThirdFeatureComponentProvider = ParkingTariffComponentProvider
