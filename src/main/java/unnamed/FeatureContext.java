package unnamed;

/**
 * The feature (a map object with its properties) that a {@link FeatureExpression} is evaluated against.
 */
public interface FeatureContext {
}
