/*
 * Document action carrying the document number that was entered.
 */
package unnamed

class DocumentNumberEntered(
    val documentNumber: String
) : DocumentAction()
