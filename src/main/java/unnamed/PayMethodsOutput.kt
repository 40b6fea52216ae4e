package unnamed

/**
 * The grant payment screen's output, that its store's effects hand navigation to (back, change the
 * pay method, pay the chosen expand option): the abonement screens' coordinator
 * ([SelectAbonementActionHandler]), which owns the router and the sender to the parent flow.
 */
interface PayMethodsOutput
