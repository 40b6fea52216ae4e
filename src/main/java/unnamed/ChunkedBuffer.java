package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The constructors give the fields unrelated meanings, and each method works only with the
 * matching constructor. The (Object) constructor backs append, drainTo and forEachUntil. The list
 * constructor backs combineAt and matchesAt. The picker constructor backs onApplyWindowInsets.
 */
public final class ChunkedBuffer implements BiPredicateLike {

    public final Object frontChunk;
    public int mostRecentId;
    public int segmentSize;
    public Object nextId;

    /**
     * Here frontChunk and nextId hold the old and new lists, and the two counters hold their
     * sizes.
     */
    public ChunkedBuffer(ArrayList oldItems, Collection newItems) {
        this.segmentSize = Preconditions.sizeOf(oldItems);
        this.mostRecentId = Preconditions.sizeOf(newItems);
        this.frontChunk = oldItems;
        this.nextId = newItems;
    }

    /**
     * The argument is not used.
     */
    public ChunkedBuffer(Object currentState) {
        this.segmentSize = 4;
        // One extra slot holds the link to the next chunk
        this.frontChunk = new Object[5];
        this.nextId = this.frontChunk;
    }

    /**
     * Once the current chunk's segmentSize slots are full, a new chunk is linked through the last
     * slot and writing starts again at 0. For example, with size 4 the fifth append opens a second
     * chunk.
     */
    public final void append(Object any) {
        int size = this.segmentSize;
        int counter = this.mostRecentId;
        if (counter == size) {
            // The new chunk also gets size plus one slots, so it has room for its own link.
            Object[] newSegment = new Object[size + 1];
            ((Object[]) this.nextId)[size] = newSegment;
            this.nextId = newSegment;
            counter = 0;
        }
        ((Object[]) this.nextId)[counter] = any;
        this.mostRecentId = counter + 1;
    }

    public final Object combineAt(int oldPosition, int newPosition) {
        return Preconditions.elementAt(oldPosition, (Collection) this.frontChunk)
                .getChangePayload(Preconditions.elementAt(newPosition, (Collection) this.nextId));
    }

    /**
     * Returns true only if a complete or error signal was reached. Elements after a terminal
     * signal are never delivered.
     */
    public final boolean drainTo(org.reactivestreams.Subscriber observer) {

        Object[] node = (Object[]) this.frontChunk;
        int size = this.segmentSize;

        // Loop over the nodes and drain them into the observer
        for (; node != null; node = (Object[]) node[size]) {
            for (int i = 0; i < size; ++i) {
                Object v = node[i];

                // If the value is null, we've reached the end of the queue
                if (v == null) {
                    break;
                }

                boolean terminated;
                // If the value is a terminal signal, complete or error
                if (v == CompleteSignal.COMPLETE) {
                    observer.onComplete();
                    terminated = true;
                } else if (v instanceof ErrorSignal) {
                    observer.onError(((ErrorSignal) v).error);
                    terminated = true;
                } else if (v instanceof ValueSignal) {
                    // If the value is a value signal, deliver the wrapped value
                    Object value = ((ValueSignal) v).value;
                    observer.onSubscribe((org.reactivestreams.Subscription) value);
                    terminated = false;
                } else {
                    // Otherwise, just deliver the value
                    Object value = v;
                    observer.onNext(value);
                    terminated = false;
                }

                if (terminated) {
                    // Stop draining when we've reached a terminal signal
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean matchesAt(int oldPosition, int newPosition) {
        // Get the old and new items from the lists
        DiffItem oldItem = Preconditions.elementAt(oldPosition, (Collection) this.frontChunk);

        // Let the new item decide whether it matches the old one
        return Preconditions.elementAt(newPosition, (Collection) this.nextId).isSameItem(oldItem);
    }

    /**
     * Stops at the first element the predicate accepts. Otherwise it visits every stored element
     * in insertion order.
     */
    public final void forEachUntil(ScopedSubscriber any) {

        Object[] node = (Object[]) this.frontChunk;
        int size = this.segmentSize;

        // Loop over the nodes and test each element
        for (; node != null; node = (Object[]) node[size]) {
            for (int i = 0; i < size; ++i) {
                Object v = node[i];

                // If the value is null, we've reached the end of the queue
                if (v == null) {
                    break;
                }

                // Stop once the predicate accepts a value
                if (any.test(v)) {
                    return;
                }
            }
        }
    }

    /**
     * Only the top value of the system bar insets is used.
     */
    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View target, androidx.core.view.WindowInsetsCompat windowInsets) {
        int topInset = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top;

        // Grow the height by the top inset
        if (this.segmentSize >= 0) {
            View view = (View) this.frontChunk;
            view.getLayoutParams().height = this.segmentSize + topInset;
            view.setLayoutParams(view.getLayoutParams());
        }

        // Grow the top padding by the top inset
        View view = (View) this.frontChunk;
        view.setPadding(view.getPaddingLeft(), this.mostRecentId + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return windowInsets;
    }

    /**
     * Reads a state element's attributes: the id goes into segmentSize and the constraints
     * resource into mostRecentId, which starts at -1.
     */
    public ChunkedBuffer(Context context, XmlResourceParser parser) {
        super();
        frontChunk = new ArrayList<>();

        mostRecentId = -1;

        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StateAttrs.State);
        int indexCount = a.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);

            if (attr == StateAttrs.State_android_id) {
                segmentSize = a.getResourceId(attr, segmentSize);
            } else if (attr == StateAttrs.State_constraints) {
                mostRecentId = a.getResourceId(attr, mostRecentId);

                // This looks up the resource name and discards the result, but it throws if the id
                // does not exist.
                String type = context.getResources().getResourceTypeName(mostRecentId);
                context.getResources().getResourceName(mostRecentId);

                // A ConstraintSet is cloned only when the constraints point to a layout. For other
                // resource types nextId stays null.
                if ("layout".equals(type)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    this.nextId = constraintSet;

                    LayoutInflater inflater = LayoutInflater.from(context);

                    // The layout is inflated without a parent, so its root must be a
                    // ConstraintLayout or the cast fails.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflater.inflate(mostRecentId, null);

                    constraintSet.clone(constraintLayout);
                }
            }
        }

        // Frees the TypedArray; it must not be read after this call.
        a.recycle();
    }

    public ChunkedBuffer(com.google.android.material.datepicker.MaterialDatePicker picker, int height, View view, int paddingTop) {
        super();
        this.nextId = picker;
        this.segmentSize = height;
        this.frontChunk = view;
        this.mostRecentId = paddingTop;
    }

    /**
     * Both drawable ids default to 0 when the attribute is absent.
     */
    public ChunkedBuffer(android.widget.LinearLayout parent, androidx.appcompat.widget.TintTypedArray attrs) {
        super();
        frontChunk = new SparseArray<>();
        nextId = parent;
        segmentSize = attrs.getResourceId(TextInputAttrs.TextInputLayout_endIconDrawable, 0);
        mostRecentId = attrs.getResourceId(TextInputAttrs.TextInputLayout_passwordToggleDrawable, 0);
    }
}
