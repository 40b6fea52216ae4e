/*
 * Evaluates the wrapped expression and multiplies its Float percent by 2.55.
 */
package unnamed;

public final class PercentToAlphaExpression extends FeatureExpression {

    public final FeatureExpression source;

    public PercentToAlphaExpression(FeatureExpression source) throws NoSuchMethodException {
        super(15);
        this.source = source;
    }

    @Override
    public final Object evaluate(FeatureContext feature) {
        Float percent = (Float)this.source.evaluate(feature);
        // A null source value stays null; 50 becomes 127.5, not rounded.
        return percent == null ? null : percent * 2.55F;
    }
}
