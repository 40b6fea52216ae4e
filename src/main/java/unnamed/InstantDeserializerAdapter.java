/*
 * A single Function class whose kind, fixed at construction, picks which conversion apply runs.
 * Kind 0 reads an AnnotatedMethod's full name; kinds 1, 3 and 5 pass integer-argument objects to
 * InstantDeserializer helpers, and kinds 2, 4 and any other value pass decimal-argument objects.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.util.function.Function;

public final class InstantDeserializerAdapter implements Function {

    public final int kind;

    public InstantDeserializerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to the type its kind expects, so a mismatched object throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((AnnotatedMethod) obj).getFullName();
            case 1:
                return InstantDeserializer.g((InstantDeserializer.FromIntegerArguments) obj);
            case 2:
                return InstantDeserializer.d((InstantDeserializer.FromDecimalArguments) obj);
            case 3:
                return InstantDeserializer.f((InstantDeserializer.FromIntegerArguments) obj);
            case 4:
                return InstantDeserializer.a((InstantDeserializer.FromDecimalArguments) obj);
            case 5:
                return InstantDeserializer.e((InstantDeserializer.FromIntegerArguments) obj);
            default:
                return InstantDeserializer.h((InstantDeserializer.FromDecimalArguments) obj);
        }
    }
}
