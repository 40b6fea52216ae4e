/*
 * An Action that carries a document number string.
 */
package unnamed

class DocumentNumberAction(val documentNumber: String) : Action()
