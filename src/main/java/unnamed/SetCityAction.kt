/*
 * A login action that carries the cityId and city strings.
 */
package unnamed

class SetCityAction(
    val cityId: String,
    val city: String
) : BaseLoginAction()
