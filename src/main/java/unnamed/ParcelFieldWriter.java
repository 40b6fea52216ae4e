/*
 * Reads and writes numbered fields in a Parcel, each preceded by a two-int header: the field's
 * total length including the header, then its id. writeFieldHeader writes a zero length and
 * back-patches it when the next header starts. readField walks headers forward, skipping by each
 * length, until it reaches the wanted id. createChild opens a nested instance at the parcel's
 * current position that shares the three maps and indents the prefix by two spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.ArrayMap;

public final class ParcelFieldWriter extends ParcelWriter {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;

    /**
     * Offset of the next header readField will decode; it starts at startPosition.
     */
    public int position;

    // Used when writing:
    //
    // The offset in the parcel where the field header is located for each field.
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    // The ID of the most recently written field, or -1 if no field was written yet.
    public int currentField = -1;

    // Used when reading:
    //
    // The ID of the field that is currently being read.
    public int readFieldId = -1;

    public ParcelFieldWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelFieldWriter(Parcel parcel, int start, int end, String prefix, ArrayMap primary, ArrayMap secondary, ArrayMap tertiary) {
        super(primary, secondary, tertiary);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelFieldWriter createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int dataPosition2 = this.position;
        // While nothing has been read, position still equals startPosition, so the child is
        // bounded by this instance's end instead.
        if (dataPosition2 == this.startPosition) {
            dataPosition2 = this.endPosition;
        }
        String childPrefix = StringConcat.join(new StringBuilder(), this.prefix, "  ");
        return new ParcelFieldWriter(parcel, dataPosition, dataPosition2, childPrefix, primaryState, secondaryState, tertiaryState);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (this.position < this.endPosition) {
            int readFieldId = this.readFieldId;
            if (readFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. With readFieldId 9 and fieldId 10 the scan
            // stops, since "9" sorts after "10".
            if (String.valueOf(readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                break;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int readInt = parcel.readInt();
            this.readFieldId = parcel.readInt();
            // Lengths include the header, so a header at 100 reading 40 moves position to 140,
            // where the next header begins.
            this.position += readInt;
        }
        return this.readFieldId == fieldId;
    }

    @Override
    public final void writeFieldHeader(int fieldId) {
        int i = this.currentField;
        SparseIntArray sparseIntArray = this.fieldOffsets;
        Parcel parcel = this.parcel;
        // Patches the previous field's length. A header at 100 with the parcel now at 140 gets 40
        // written back, then the write position is restored.
        if (i >= 0) {
            int i2 = sparseIntArray.get(i);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
