package unnamed

import ru.galnelio.domain.entity.fine.Fine

/**
 * The steps of the fine push's stream (DispatchLambda 5): the stored fine looked up by its uin
 * comes as an [OptionalValue]; [fineFilter] lets through only a found fine, [fineExtractor] takes
 * it out, and [fineResultMapper] turns it into the fine detail store's [LoadFine] action.
 */
object FineLambdas {
    val fineFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent }
    val fineExtractor: (Any?) -> Any? = { (it as OptionalValue<*>).value }
    val fineResultMapper: (Any?) -> Any? = { LoadFine(it as Fine) }
}
