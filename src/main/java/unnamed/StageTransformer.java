package unnamed;

/**
 * A stage that is added after the stages a source already has.
 */
public interface StageTransformer extends SourceStage {
}
