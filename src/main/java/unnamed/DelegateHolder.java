/*
 * Anything that can hand out its Delegate through one getter.
 */
package unnamed;

public interface DelegateHolder {

    Delegate getDelegate();
}
