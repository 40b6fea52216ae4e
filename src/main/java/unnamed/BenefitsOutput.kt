package unnamed

/** Where the benefits screen's store sends the user: back, to pay a grant, on with the chosen vehicle. */
interface BenefitsOutput {
    fun onBackPressed()

    fun onPayClicked()

    fun onClickOneVehicleSelected(action: Any?)
}
