package unnamed;

/**
 * One stage of a chained source: its primary stage, or the stages that run after it.
 */
public interface SourceStage {
}
