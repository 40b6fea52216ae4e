/*
 * Abstract subtype of BaseSharedHolder that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventHandler extends BaseSharedHolder {
}
