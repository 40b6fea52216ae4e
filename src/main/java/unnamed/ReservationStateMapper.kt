/*
 * Picks one resource string and one cost state for a completed reservation from the changesBlocked
 * flag, the reservation and the driver lookup result. It wraps the text in a TextAdapterItem with
 * fixed margins, font and style. Every resourceManager call casts to ResourceManagerImpl, so any
 * other ResourceManager implementation throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

/**
 * Maps the optional driver result to a SetChangesBlocked holding the message text block, the
 * driver and the cost state type.
 */
public class ReservationStateMapper(
    public val changesBlocked: Boolean,
    public val resourceManager: ResourceManager,
    public val reservation: CompletedReservationState,
    public val driverInfo: LegalEntityDriverInfo?
) : Lambda<SetChangesBlocked>(1), Function1<Optional<LegalEntityDriver>, SetChangesBlocked> {

    public override fun invoke(it: Optional<LegalEntityDriver>): SetChangesBlocked {
        var stateType: CostStateType = CostStateType.CHANGES_BLOCKED;
        var driver: LegalEntityDriver? = null;
        val text: String;
        // When changesBlocked is false, or when it is true and isUpdatableReservation is false,
        // stateType stays CHANGES_BLOCKED and driver stays null.
        if (!this.changesBlocked) {
            text = (this.resourceManager as ResourceManagerImpl).getString(ResourceKeysCompleted.fixparking_completed_reservation_changes_blocked);
        } else {
            if (!this.reservation.isUpdatableReservation) {
                text = (this.resourceManager as ResourceManagerImpl).getString(ResourceKeysCompleted.fixparking_completed_reservation_parking_has_been_fixed);
            } else {
                val info: LegalEntityDriverInfo? = this.driverInfo;
                // The legal-entity-disabled text is used only when the lookup returned nothing and
                // driverInfo exists; a missing legalEntity or shortName fills the argument with an
                // empty string.
                if (it.isEmpty() && info != null) {
                    val shortName: String = info.legalEntity?.shortName ?: "";
                    text = (this.resourceManager as ResourceManagerImpl).getStringWithArgs(
                        ResourceKeysCompleted.fixparking_completed_reservation_legal_entity_disabled,
                        arrayOf<Any>(shortName)
                    );
                } else {
                    text = (this.resourceManager as ResourceManagerImpl).getString(ResourceKeysCompleted.fixparking_completed_reservation_no_changes);
                    // Example: newZone and newVehicle both null gives NO_CHANGES; if either one is
                    // set, the reservation's own stateType is passed on.
                    stateType = if (this.reservation.newZone == null && this.reservation.newVehicle == null) CostStateType.NO_CHANGES else this.reservation.stateType;
                    // The driver is taken from the lookup only here, so the result holds a
                    // non-null driver only in this branch.
                    if (!it.isEmpty()) {
                        driver = it.get();
                    }
                }
            }
        }

        val manager: ResourceManagerImpl = this.resourceManager as ResourceManagerImpl;
        // Dimensions are truncated to Int by toInt; start and end both use default_margin, and top
        // uses margin_8.
        val topMargin: Int = manager.getDimension(CoreDimens.margin_8).toInt();
        val startMargin: Int = manager.getDimension(CoreDimens.default_margin).toInt();
        val endMargin: Int = manager.getDimension(CoreDimens.default_margin).toInt();
        return SetChangesBlocked(
            driver,
            TextAdapterItem(
                text = text,
                marginStart = startMargin,
                marginEnd = endMargin,
                marginTop = topMargin,
                fontRes = FontIds.rubik_bold,
                textAppearanceRes = StyleIds.StrongText_Primary
            ),
            stateType
        );
    }
}
