/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A work query sent to the remote work manager. The value travels as a parcel value (Parcelable, Serializable, list, ...). */
public class ParcelableWorkQuery implements Parcelable {
    private final Object value;

    public ParcelableWorkQuery(Object value) { this.value = value; }

    @SuppressWarnings("unchecked")
    public <T> T getWorkQuery() { return (T) value; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeValue(value); }

    public static final Creator<ParcelableWorkQuery> CREATOR = new Creator<ParcelableWorkQuery>() {
        @Override
        public ParcelableWorkQuery createFromParcel(Parcel in) { return new ParcelableWorkQuery(in.readValue(ParcelableWorkQuery.class.getClassLoader())); }

        @Override
        public ParcelableWorkQuery[] newArray(int size) { return new ParcelableWorkQuery[size]; }
    };
}
