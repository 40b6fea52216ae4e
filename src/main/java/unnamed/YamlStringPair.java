/*
 * YAML node carrying a name and an optional list of exactly two strings, reported with type code
 * 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.yaml.snakeyaml.error.YAMLException;

public final class YamlStringPair extends BaseNode {
    public final String name;
    public final List pair;

    public YamlStringPair(String s, ArrayList<String> strings, ItemSource startMark, ItemSource endMark) {
        super(startMark, endMark);
        this.name = s;
        // A null list is accepted and stored as it is. A list of any other size than 2 throws
        // YAMLException; for example, three strings give the message ending in instead of 3.
        if (strings != null && strings.size() != 2) {
            throw new YAMLException(
                    "Two strings must be provided instead of " + String.valueOf(strings.size()));
        }
        this.pair = strings;
    }

    @Override
    public final int getTypeCode() {
        return 7;
    }
}
