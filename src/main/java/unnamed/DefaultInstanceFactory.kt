/*
 * Singleton factory function that returns a new ModifierState on every call.
 */
package unnamed

public object DefaultInstanceFactory : () -> ModifierState {

  public override fun invoke(): ModifierState = ModifierState()
}
