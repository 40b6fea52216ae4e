package unnamed;

/**
 * A chain element made of a fixed primary stage and an optional secondary stage.
 */
public final class ChainedSource implements ChainElement, ChainLink {

    public final int index;
    public final SourceStage primary;
    public final SourceStage secondary;


    /**
     * Only index and primary are kept; the other arguments are ignored and secondary starts as
     * null.
     */
    public ChainedSource(int channelCount, int samplesPerFrame, int frameCount, int index, ChainedSource[] sources, SourceStage primary) {
        this.index = index;
        this.primary = primary;
        this.secondary = null;
    }

    // Copies the given source and chains the transformer after its secondary stage, if it has one
    public ChainedSource(ChainedSource source, StageTransformer transformer) {
        this.index = source.index;
        this.primary = source.primary;


        // An existing secondary runs before the transformer; otherwise the transformer becomes the
        // secondary alone.
        if (source.secondary != null) {
            this.secondary = new ComposedStage(source.secondary, transformer);
        } else {
            this.secondary = transformer;
        }
    }
}
