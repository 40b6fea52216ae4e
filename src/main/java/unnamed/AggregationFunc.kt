package unnamed

/** What a local aggregation query computes over the matching objects: their number or a field's sum, min, max or average. */
enum class AggregationFunc {
    SIZE,
    SUM,
    MIN,
    MAX,
    AVERAGE
}
