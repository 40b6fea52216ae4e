/*
 * Creates a new ViewStateHolder on every invoke call; nothing is cached.
 */
package unnamed

public object ViewStateHolderFactory : Function0<ViewStateHolder> {
    public override fun invoke(): ViewStateHolder {
        return ViewStateHolder()
    }
}
