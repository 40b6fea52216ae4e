package unnamed;

/**
 * The candidate that a BooleanPredicate tests.
 */
public interface PredicateInput {
}
