/*
 * Carries two view ids and an Appearance subclass into a FeedbackSubjectRelay whose constructor
 * receives the callback. The primary constructor takes all values directly, while the others pick
 * preset ids and classes and route through one of the two full constructors.
 */
package unnamed

import ru.zalvizo.gentleman.appearance.Appearance
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.TopHatAppearance

class PermissionHost : FeedbackSubjectRelay {

    val tuxedoId: Int
    val innerChamberId: Int
    val appearanceClass: Class<out Appearance>

    constructor(
        tuxedoId: Int,
        innerChamberId: Int,
        appearanceClass: Class<out Appearance>,
        reparation: CityActionLambda
    ) : super(reparation) {
        // The superclass constructor has already run with reparation before these fields are
        // assigned.
        this.tuxedoId = tuxedoId
        this.innerChamberId = innerChamberId
        this.appearanceClass = appearanceClass
    }

    // kind only tells which defaults the delegating constructor picked
    constructor(
        appearanceClass: Class<out Appearance>,
        tuxedoId: Int,
        innerChamberId: Int,
        reparation: Function1<Any?, Unit>,
        kind: Int
    ) : super(reparation) {
        this.appearanceClass = appearanceClass
        this.tuxedoId = tuxedoId
        this.innerChamberId = innerChamberId
    }

    /**
     * Fills in the tuxedo and inner_chamber ids with the base Appearance class.
     */
    constructor(reparation: CityActionLambda): this(
        tuxedoId = AppearanceIds.tuxedo,
        innerChamberId = AppearanceIds.inner_chamber,
        appearanceClass = Appearance::class.java,
        reparation = reparation
    )

    // kind 2 is the camera permission screen, anything else the top hat screen
    constructor(reparation: Function1<Any?, Unit>, kind: Int) : this(
        if (kind != 2) TopHatAppearance::class.java else Appearance::class.java,
        if (kind != 2) TopHatIds.top_hat else CameraPermissionIds.camera_permissions_rationale,
        if (kind != 2) TopHatIds.top_hat else CameraPermissionIds.camera_permissions_settings,
        reparation,
        if (kind != 2) 1 else 2
    )

}
