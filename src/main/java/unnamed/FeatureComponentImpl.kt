package unnamed

import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * The component of a feature that ParkingApplication.createComponent wires but whose screens are
 * not part of this program (fine payment, parking stop and detail, map details, parking
 * zone and tariff, welcome, payment history, splash): it keeps the module and the dependencies
 * (the application component) that ComponentInstaller built it from, for the feature's provider.
 */
class FeatureComponentImpl(val module: Any?, val dependencies: Any?) {

    /** A component built from its dependencies alone, with no module. */
    constructor(dependencies: Any?) : this(null, dependencies)
}

typealias FifthFeatureComponentImpl = FeatureComponentImpl

/** What [FifthFeatureComponentImpl] is built from: the application component. */
typealias FifthFeatureDependencies = ApplicationComponent

typealias SixthFeatureComponentImpl = FeatureComponentImpl

/** What [SixthFeatureComponentImpl] is built from: the application component. */
typealias SixthFeatureDependencies = ApplicationComponent

typealias SeventhFeatureComponentImpl = FeatureComponentImpl

/** What [SeventhFeatureComponentImpl] is built from: the application component. */
typealias SeventhFeatureDependencies = ApplicationComponent

typealias EighthFeatureComponentImpl = FeatureComponentImpl

/** What [EighthFeatureComponentImpl] is built from: the application component. */
typealias EighthFeatureDependencies = ApplicationComponent

typealias SeventeenthFeatureComponentImpl = FeatureComponentImpl

/** What [SeventeenthFeatureComponentImpl] is built from: the application component. */
typealias SeventeenthFeatureDependencies = ApplicationComponent

typealias TwentySecondFeatureComponentImpl = FeatureComponentImpl

/** What [TwentySecondFeatureComponentImpl] is built from: the application component. */
typealias TwentySecondFeatureDependencies = ApplicationComponent

typealias TwentyThirdFeatureComponentImpl = FeatureComponentImpl

/** What [TwentyThirdFeatureComponentImpl] is built from: the application component. */
typealias TwentyThirdFeatureDependencies = ApplicationComponent

typealias TwentyFifthFeatureComponentImpl = FeatureComponentImpl

/** What [TwentyFifthFeatureComponentImpl] is built from: the application component. */
typealias TwentyFifthFeatureDependencies = ApplicationComponent

typealias TwentySixthFeatureComponentImpl = FeatureComponentImpl

/** What [TwentySixthFeatureComponentImpl] is built from: the application component. */
typealias TwentySixthFeatureDependencies = ApplicationComponent

typealias TwentyEighthFeatureComponentImpl = FeatureComponentImpl

/** What [TwentyEighthFeatureComponentImpl] is built from: the application component. */
typealias TwentyEighthFeatureDependencies = ApplicationComponent

/** The marker type of the component builders of cases 5 and 6: no builder of its own. */
typealias FifthFeatureBuilderMarker = Any

typealias SixthFeatureBuilderMarker = Any
