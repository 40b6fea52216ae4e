/*
 * Maps one argument by index: index 0 searches a list of user documents for the first STS document
 * whose id equals the vehicle's userDocumentId and wraps its number in a one-item Observable; any
 * other index pairs the held vehicle with the given string.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag

/**
 * Looks up the STS number of the vehicle's document, or pairs the vehicle with a document number.
 */
class DefaultVehicleDocumentLambda(
    val vehicleWithDefaultFlag: VehicleWithDefaultFlag,
    val index: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any = when (index) {
        0 -> {
            val documents = p1 as List<UserDocument>
            val number = documents.firstOrNull { document ->
                val vehicle = vehicleWithDefaultFlag.vehicle
                // A null vehicle matches no document, so the result falls back to the empty
                // string.
                vehicle != null && document.id == vehicle.userDocumentId &&
                        document.type == UserDocumentType.STS
            }?.number
            Observable.just(number ?: "")
        }
        else -> Pair(vehicleWithDefaultFlag, p1 as String)
    }

}
