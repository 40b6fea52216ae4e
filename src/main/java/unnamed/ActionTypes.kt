package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * Names under which the fine detail, fines, document and e-mail sign-in stores keep their
 * sources and effects (a source or effect started again under the same name replaces the one
 * before it; an item of a named source passes through as the action it already is), and the
 * e-mail sign-in store's filter of a city chosen after signing in ([successSignIn]).
 */
object ActionTypes {
    /**
     * The payment flow's output for the fine detail (PayOutputListSupplier 1): only its results
     * pass ([PayOutputResult]), as they are (the store declares no action for them; cannot be told).
     */
    @JvmField val LIST_MAPPER: (Any?) -> Boolean = { it is PayOutputResult }
    @JvmField val LIST_SWITCH_MAPPER: (Any?) -> Any? = { it }

    // Fine detail screen.
    const val BACK = "fineDetail.back"
    const val INIT_FINE = "fineDetail.initFine"
    const val CREATE_SECTION_PAYMENT_METHOD = "fineDetail.createSectionPaymentMethod"
    const val MORE_FINE_PHOTOS = "fineDetail.moreFinePhotos"
    const val CHANGE_PAY_METHOD = "fineDetail.changePayMethod"
    const val PAYMENT_METHOD = "fineDetail.paymentMethod"
    const val PAY_RESULT = "fineDetail.payResult"
    const val SuccessfulPayType = "fineDetail.successfulPay"
    const val openPhotoGalleryType = "fineDetail.openPhotoGallery"
    const val getFinePhotoItemType = "fineDetail.getFinePhotoItem"
    const val payFineType = "fineDetail.payFine"
    const val updateUiType = "fineDetail.updateUi"

    // Fines screen.
    const val finesFeatureMapping = "fines.finesFeature"
    const val evacuationFeatureMapping = "fines.evacuationFeature"
    const val requestDataEvacuationsMapping = "fines.requestDataEvacuations"

    // Click and document sources.
    const val DEFAULT = "document.default"
    const val click = "click"
    const val CLICK = "click.relay"
    const val addDocument = "document.add"

    // E-mail sign-in screen.
    @JvmField
    val successSignIn: (Any?, Any?) -> Boolean = { _, action -> action is SelectCityAction2 }

    /** The sign-in button was pressed with an e-mail and a password. */
    @JvmField
    val signIn: (Any?, Any?) -> Boolean = { _, action -> action is SingInByEmailParams }

    /** The registration link was pressed. */
    @JvmField
    val registration: (Any?, Any?) -> Boolean = { _, action -> action is EmailRegistrationClick }

    /** The forgotten-password link was pressed. */
    @JvmField
    val openRestorePassword: (Any?, Any?) -> Boolean = { _, action -> action is EmailForgotPasswordClick }

    /** Back: the screen hands its city to the output, which leaves the e-mail sign-in. */
    @JvmField
    val output: (Any?, Any?) -> Boolean = { _, action -> action is CityInfo }

    /** Fines screen: whether the city has the evacuation feature (what [evacuationFeatureMapping]'s source gives). */
    @JvmField
    val toEvacuationEnabled: (City) -> Boolean = { city -> city.features.evacuation.isEnable }
}
