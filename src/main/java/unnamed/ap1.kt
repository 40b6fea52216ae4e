package unnamed

/**
 * A provider of one dependency of a component's graph, as the generated factories name it: the
 * same as [Factory].
 */
interface ap1 : Factory
