/*
 * Contract for handling message objects through Object-typed arguments, so one schema object can
 * create, compare, hash, size, merge, serialize, check and freeze instances of its type.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    boolean equals(Object obj, Object obj2);

    int getSerializedSize(Object obj);

    int hashCode(Object obj);

    boolean isInitialized(Object obj);

    void mergeFrom(Object obj, EmojiCompatLoader emojiCompatLoader) throws IOException;

    void mergeFrom(Object obj, Object obj2);

    Object newInstance();

    void writeTo(Object obj, ProtoWriter protoWriter, ExtensionRegistry extensionRegistry) throws IOException;

    void makeImmutable(Object obj);
}
