package unnamed;

/**
 * Names a component by its tag (such as "PlayCoreVersion"), as its messages are tagged.
 */
public final class TagHolder {
    public final String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }
}
