/*
 * Builds a message of type d by editing a working copy that starts as the default instance's c()
 * result. The isBuilt flag ties the methods together. buildPartial freezes the working instance
 * through its schema and sets the flag. ensureMutable, which mergeFrom calls first, swaps in a
 * fresh copy whenever the flag is set, so later merges go into a new copy and not into an object
 * already handed out.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.UninitializedMessageException;
import androidx.glance.appwidget.protobuf.d;

public abstract class AbstractMessageBuilder
        extends AbstractBuilder
{
    public final d defaultInstance;
    public d instance;
    public boolean   isBuilt;

    public AbstractMessageBuilder(final d defaultInstance)
    {
        this.defaultInstance = defaultInstance;
        this.instance = (d) defaultInstance.c();
        this.isBuilt = false;
    }

    /**
     * Freezes the current instance and throws UninitializedMessageException when the instance's
     * g() check is false. The builder stays built either way, so the next mergeFrom copies first.
     */
    public final d build()
    {
        final d result = this.buildPartial();
        if (result.g())
            return result;

        throw new UninitializedMessageException();
    }

    // Makes the instance immutable once and hands out the same object until it is copied again
    public final d buildPartial()
    {
        if (isBuilt)
            return instance;

        final d instance = this.instance;
        Schema.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        isBuilt = true;
        return this.instance;
    }

    @Override
    public final Object clone()
    {
        // Creates a builder from the default instance and merges the frozen result into it.
        // Because buildPartial sets isBuilt here, later changes to this builder and to the clone
        // go to separate instances.
        final AbstractMessageBuilder newBuilder = (AbstractMessageBuilder) defaultInstance.b(MethodToInvoke.NEW_BUILDER);
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    // Replaces an already built instance with a fresh mutable copy before it is changed
    public final void ensureMutable()
    {
        if (isBuilt)
        {
            final d copy = (d) instance.b(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            final d instance = this.instance;
            Schema.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, instance);
            this.instance = copy;
            isBuilt = false;
        }
    }

    public final void mergeFrom(final d otherMessage)
    {
        // This must run before the merge so that a frozen instance is never merged into.
        this.ensureMutable();
        final d instance = this.instance;
        Schema.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, otherMessage);
    }
}
