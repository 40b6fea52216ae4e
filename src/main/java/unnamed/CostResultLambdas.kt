package unnamed

import ru.galnelio.domain.entity.comparking.Cost

/** Steps of the commercial parking's cost stream (ComParkingCostLoader). */
object CostResultLambdas {
    /** The loaded cost becomes the payment screen's cost action (MoreFineReducer sets it). */
    val toCostResult: (Any?) -> Any? = { CostSetAction2(it as Cost?) }
}
