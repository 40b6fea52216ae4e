package unnamed

import kotlin.NoWhenBranchMatchedException
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.screen.EditVehicleScreen
import ru.galnelio.domain.entity.account.VehicleType

/**
 * caseId selects the reducer: 0 is back, 1 is edit, 2 is add, and any other value defers to
 * BaseSingleObserver2.
 */
internal class VehiclesReducerLambda(val owner : VehicleSelectOutput, val caseId:Int) :
    Function2<VehiclesState, InputAction, Any> {
    override operator fun invoke(p1: VehiclesState, p2: InputAction): Any {
        return when(caseId){
            0->{
                // In edit mode, back only returns to normal mode and does not navigate.
                return if (p1.isEditMode) {
                    RxSingle.just(NormalMode(p1.vehicles))
                } else
                    when (p1.isEditMode) {
                        false -> {
                            (owner as VehiclesActionHandler).router.back()
                            SingleMap(RxSingle.just(Unit), FunctionAdapter(25, IgnoreMappers.AFTER_BACK), 1)
                        }
                        // Unreachable, because edit mode was already handled above.
                        true -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
            }
            1->{
                (owner as VehiclesActionHandler).router.navigateTo(EditVehicleScreen((p2 as VehicleAction).vehicle.vrp, DefaultTransformer2.DEFAULT, (p2).vehicle.type))
                return SingleMap(RxSingle.just(Unit), FunctionAdapter(26, IgnoreMappers.AFTER_EDIT), 1)
            }
            2->{
                (owner as VehiclesActionHandler).router.navigateTo(EditVehicleScreen("", DefaultTransformer2.DEFAULT, VehicleType.UNKNOWN))
                return SingleMap(RxSingle.just(Unit), FunctionAdapter(27, IgnoreMapper.AFTER_ADD), 1)
            }
            else->{
                return SingleCreate(BaseSingleObserver2(p2,p1,owner,2), 0)
            }
        }
    }
}
