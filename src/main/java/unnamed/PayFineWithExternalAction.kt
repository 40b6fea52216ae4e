/*
 * Pay action that carries the fine's payment parameters.
 */
package unnamed

data class PayFineWithExternalAction(val params: FinePayParams) : PayAction()
