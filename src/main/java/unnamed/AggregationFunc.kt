package unnamed

/** What a local aggregation query computes over the matching objects: a field's max, min or sum, their number or a field's average (AggregateQueryCallable's order). */
enum class AggregationFunc {
    MAX,
    MIN,
    SUM,
    SIZE,
    AVERAGE
}
