package unnamed

/** The local aggregation function, under the name the parking count use case gives it. */
typealias AggregationType = AggregationFunc
