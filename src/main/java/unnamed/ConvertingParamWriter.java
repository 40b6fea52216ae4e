/*
 * Writes one named value into a request builder through a converter, either as a param or as a
 * field depending on kind. bindItem skips the write entirely when the value or its converted
 * string is null, so absent values leave no entry.
 */
package unnamed;

import java.util.Objects;

public final class ConvertingParamWriter extends AppException {
    public final int kind;
    public final String name;
    public final Converter2 converter;
    public final boolean encoded;

    public ConvertingParamWriter(String name, boolean encoded, int kind) {
        super();
        // Every instance uses this shared default converter, and the name must be non-null
        // whatever the kind, or construction throws NullPointerException with the message name ==
        // null.
        Converter2 converter = MiscHelpers.defaultInstance;
        this.kind = kind;
        if (kind != 1) {
            this.name = Objects.requireNonNull(name, "name == null");
            this.converter = converter;
            this.encoded = encoded;
        } else {
            this.name = Objects.requireNonNull(name, "name == null");
            this.converter = converter;
            this.encoded = encoded;
        }
    }

    @Override
    public final void bindItem(ListUtils listUtils, Object obj) {
        int i = this.kind;
        boolean z = this.encoded;
        String str = this.name;
        Converter2 converter = this.converter;
        // Kind 0 calls addParam; every other kind, including 1, calls addField, and the encoded
        // flag is passed through unchanged in both.
        switch (i) {
            case 0:
                if (obj != null) {
                    // The converter's result is cast to String, so a converter returning another
                    // type fails here with ClassCastException.
                    String value = (String) converter.convert(obj);
                    if (value != null) {
                        listUtils.addParam(str, value, z);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    String value = (String) converter.convert(obj);
                    if (value != null) {
                        listUtils.addField(str, value, z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
