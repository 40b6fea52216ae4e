/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** The work requests sent to the remote work manager. The value travels as a parcel value (Parcelable, Serializable, list, ...). */
public class ParcelableWorkRequests implements Parcelable {
    private final Object value;

    public ParcelableWorkRequests(Object value) { this.value = value; }

    @SuppressWarnings("unchecked")
    public <T> T getRequests() { return (T) value; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeValue(value); }

    public static final Creator<ParcelableWorkRequests> CREATOR = new Creator<ParcelableWorkRequests>() {
        @Override
        public ParcelableWorkRequests createFromParcel(Parcel in) { return new ParcelableWorkRequests(in.readValue(ParcelableWorkRequests.class.getClassLoader())); }

        @Override
        public ParcelableWorkRequests[] newArray(int size) { return new ParcelableWorkRequests[size]; }
    };
}
