/*
 * Declares an abstract TimedCountSource base that adds no members of its own.
 */
package unnamed;

public abstract class BaseAction5 implements TimedCountSource {
}
