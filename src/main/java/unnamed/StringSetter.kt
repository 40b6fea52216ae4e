/*
 * Stateless function object that writes the given string into target.text.
 */
package unnamed

object StringSetter : Function2<EmittableText, String, Unit> {
    override fun invoke(target: EmittableText, value: String) {
        target.text = value
    }

}
