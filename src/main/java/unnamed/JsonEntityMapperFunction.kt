/*
 * Maps a JSONObject to an OptionalValue using one of the mappers held by type, chosen by id: 0
 * gives cost, 1 transaction state, 2 the com-parking entity, and any other id the payment
 * response.
 */
package unnamed

import org.json.JSONObject

class JsonEntityMapperFunction(
    val type: ComParkingRepositoryImpl,
    val id: Int,
) : Function1<JSONObject, OptionalValue<*>> {

    override fun invoke(json: JSONObject): OptionalValue<*> {
        return when (id) {
            0 -> {
                val cost = type.costMapper.map(json)
                OptionalValue(cost)
            }
            1 -> {
                val state = type.transactionStateMapper.map(json)
                OptionalValue(state)
            }
            2 -> {
                val entity = type.comParkingMapper.map(json)
                OptionalValue(entity)
            }
            else -> {
                val details = type.paymentResponseMapper.map(json)
                OptionalValue(details)
            }
        }
    }
}
