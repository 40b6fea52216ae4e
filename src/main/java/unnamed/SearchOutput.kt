package unnamed

/** The search screen's output: back, a picked result, a result to show on the map. */
interface SearchOutput
