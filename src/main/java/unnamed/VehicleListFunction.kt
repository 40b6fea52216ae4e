/*
 * Function object whose kind picks one of two mappings over the captured optional source. Kind 0
 * adds the sizes of the source list and the input list, counting an absent value as 0. Any other
 * kind pairs the source vehicle, or null when the source is empty, with the boolean input in a
 * VehicleWithDefaultFlag emitted through Observable.just.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag

class VehicleListFunction(val source: OptionalValue<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val evacuations = input as OptionalValue<*>
                val sourceSize = (source.takeIf { it.hasValue() }?.value as List<*>?)?.size ?: 0
                val evacuationList = evacuations.takeIf { it.hasValue() }?.value
                // For example, a three-item source and an absent input give 3 + 0 = 3.
                return sourceSize + (evacuationList as List<*>?)?.size.let { it ?: 0 }
            }
            else -> {
                val isDefault = input as Boolean
                return if (source.isEmpty()) {
                    Observable.just(VehicleWithDefaultFlag(null, isDefault))
                } else {
                    Observable.just(VehicleWithDefaultFlag(source.value as Vehicle, isDefault))
                }
            }
        }
    }
}
