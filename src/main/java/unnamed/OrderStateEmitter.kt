/*
 * Builds an action from a CompletedReservationState and emits it, the action chosen by kind. Kind
 * 0 assembles the list of screen sections, 1 the payment-method section for a legal-entity driver,
 * 2 the Google Pay availability, 3 the request to open vehicle selection, and any other value the
 * cost request. Kind 3 and above emit EmptyPaymentSection when there is no reservation. Each
 * branch emits exactly one action and none completes the emitter.
 */
package unnamed

class OrderStateEmitter(private val state: CompletedReservationState, private val kind: Int): EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            0 -> {
                val items: ArrayList<GroupieItem> =
                        arrayListOf()
                state.sectionVehicle?.let { items.add(it) }
                state.sectionZone?.let { items.add(it) }

                // Parking time and the cost part share one expandable group, added to items after
                // the vehicle and zone sections.
                val group: ExpandableGroup = ExpandableGroup()
                state.sectionParkingTime?.let { group.add(it) }
                // While the cost is being updated, only the placeholder is added to the group,
                // and no later section is added to items.
                if (state.isUpdatedCost) {
                    group.add(UpdatingInfoSection(0))
                    items.add(group)
                } else {
                    // CostStateSwitchMap translates the state type's ordinal. A mapping of 1 shows
                    // only the total cost. Any other value shows the info of changes when present,
                    // and otherwise the total cost.
                    when (CostStateSwitchMap.mapping[state.stateType.ordinal]) {
                        1 -> {
                            state.sectionTotalCost?.let {
                                group.add(it)
                            }
                        }
                        else ->
                            if (state.sectionInfoOfChanges != null) {
                                group.add(state.sectionInfoOfChanges!!)
                            } else {
                                state.sectionTotalCost?.let { group.add(it) }
                            }
                    }
                    items.add(group)


                    // After the group the order is fixed: blocked info only for CHANGES_BLOCKED,
                    // then payment only for EXTRA_PAYMENT_REQUIRED, then confirmation except for
                    // CHANGES_BLOCKED or NO_CHANGES, then the button except for CHANGES_BLOCKED.
                    // For example, CHANGES_BLOCKED yields vehicle, zone, group and blocked info.
                    if (state.stateType == CostStateType.CHANGES_BLOCKED) {
                        state.sectionChangesBlockedInfo?.let { items.add(it) }
                    }

                    if (state.stateType == CostStateType.EXTRA_PAYMENT_REQUIRED) {
                        items += state.sectionPayment
                    }

                    if ( (state.stateType != CostStateType.CHANGES_BLOCKED)
                            && (state.stateType != CostStateType.NO_CHANGES)
                    ) {
                        state.sectionConfirmationOfCondition?.let {
                            items.add(it)
                        }
                    }

                    if (state.stateType != CostStateType.CHANGES_BLOCKED) {
                        state.sectionBtn?.let { items.add(it) }
                    }

                }
                emitter.emit(SetContentAction(items))
            }
            1 -> {
                // Requires legalEntityDriver to be set; a missing name or phone becomes an empty
                // string.
                val driver = (state.legalEntityDriver!!)
                val legalEntityAccountViewHolder =
                        LegalEntityAccountViewHolder(LegalEntityAccountModel(
                                driver.legalEntityDriverInfo?.legalEntity?.fullName ?: "",
                                driver.legalEntityDriverInfo?.phone ?: "", ""
                        ))

                emitter.emit(
                        SetSectionPaymentMethod(
                                legalEntityAccountViewHolder,
                                state.payMethodWrapper,
                                state.payMethodsSet,
                                state.googlePayAvailable))
            }
            2 -> {
                emitter.emit(SetGooglePayAvailability(state.payMethodsSet, state.googlePayAvailable))
            }
            3 -> {
                val reservation = state.reservation
                if (reservation != null) {
                    // A newly chosen vehicle and zone take precedence over those of the
                    // reservation.
                    val vrp: String = state.newVehicle?.vrp ?: reservation.vrp
                    val zoneNumber: String = state.newZone?.number
                            ?: reservation.zoneNumber
                    emitter.emit(OpenSelectingVehicleAction(vrp, zoneNumber))
                } else {
                    emitter.emit(EmptyPaymentSection)
                }
            }
            else -> {
                val reservation = state.reservation
                if (reservation != null) {
                    emitter.emit(RequestCost(
                            state.newVehicle,
                            state.newZone,
                            reservation))
                } else {
                    emitter.emit(EmptyPaymentSection)
                }
            }
        }
    }
}
