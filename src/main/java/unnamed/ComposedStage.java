package unnamed;

/**
 * Two stages in the order they run: first, then second (a source's stages with one more added).
 */
public final class ComposedStage implements SourceStage {
    public final SourceStage first;
    public final StageTransformer second;

    public ComposedStage(SourceStage first, StageTransformer second) {
        this.first = first;
        this.second = second;
    }
}
