/*
 * Declares a test on PredicateInput whose boxed Boolean result can also be null.
 */
package unnamed;

public interface BooleanPredicate {
    Boolean test(PredicateInput candidate);
}
