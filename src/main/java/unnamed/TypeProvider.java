/*
 * Declares a source that reports a Class object through getType.
 */
package unnamed;

public abstract interface TypeProvider
{
  public abstract Class getType();
}
