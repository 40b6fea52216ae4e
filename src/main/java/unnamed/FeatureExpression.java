package unnamed;

/**
 * Base of the expressions that compute a style value from a map feature; kind tells which
 * expression the subclass is.
 */
public abstract class FeatureExpression {
    public final int kind;

    public FeatureExpression(int kind) {
        this.kind = kind;
    }

    /** The expression's value for the given feature, or null when it has none. */
    public abstract Object evaluate(FeatureContext feature);
}
