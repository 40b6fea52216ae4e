/*
 * A BaseErrorState that carries one email string.
 */
package unnamed

class EmailParams(
    val email: String
) : BaseErrorState()
