/*
 * Maps a vehicle-list action and the current state to the single effect to run. For back outside
 * edit mode, edit and add, it first navigates through the owner's router, so owner must be a
 * VehiclesActionHandler there. Navigation happens when invoke runs, not when the returned single
 * is subscribed.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.screen.EditVehicleScreen
import ru.galnelio.domain.entity.account.VehicleType

/**
 * caseId selects the output effect: 0 is back (in edit mode it leaves the edit mode, saving the
 * order shown), 1 is edit, 2 is add, and any other value (3, the chosen vehicle) defers to
 * BaseSingleObserver2.
 */
internal class VehiclesReducerLambda(val owner : VehicleSelectOutput, val caseId:Int) :
    Function2<VehiclesState, Any, Any> {
    override operator fun invoke(p1: VehiclesState, p2: Any): Any {
        return when(caseId){
            0->{
                // In edit mode no navigation happens; the current vehicle list is emitted for
                // saving.
                return if (p1.isEditMode) {
                    Single.just(VehicleEvent.Save(p1.vehicles))
                } else
                    when (p1.isEditMode) {
                        false -> {
                            (owner as VehiclesActionHandler).router.exit()
                            SingleMap(Single.just(Unit), FunctionAdapter(25, IgnoreMappers.AFTER_BACK), 1)
                        }
                        true -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
            }
            // p2 must be a VehicleAction, and its vehicle's vrp and type prefill the edit screen.
            1->{
                (owner as VehiclesActionHandler).router.navigateTo(EditVehicleScreen((p2 as VehicleAction).vehicle.vrp, DefaultTransformer2.INSTANCE, (p2).vehicle.type))
                return SingleMap(Single.just(Unit), FunctionAdapter(26, IgnoreMappers.AFTER_EDIT), 1)
            }
            // Adding opens the same screen with an empty vrp and an unknown type.
            2->{
                (owner as VehiclesActionHandler).router.navigateTo(EditVehicleScreen("", DefaultTransformer2.INSTANCE, VehicleType.UNKNOWN))
                return SingleMap(Single.just(Unit), FunctionAdapter(27, IgnoreMappers.AFTER_ADD), 1)
            }
            else->{
                // The action goes before the state here, the reverse of invoke's parameter order.
                return SingleCreate(BaseSingleObserver2(p2,p1,owner,2), 0)
            }
        }
    }
}
