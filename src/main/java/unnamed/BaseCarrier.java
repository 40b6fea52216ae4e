/*
 * Abstract AccountUiAction subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseCarrier extends AccountUiAction
{
}
