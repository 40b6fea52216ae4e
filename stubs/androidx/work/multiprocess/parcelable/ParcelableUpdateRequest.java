/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A progress update for a work id, sent to the remote work manager; the data travels as a parcel value. */
public class ParcelableUpdateRequest implements Parcelable {
    private final String id;
    private final Object data;

    public ParcelableUpdateRequest(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() { return id; }

    @SuppressWarnings("unchecked")
    public <T> T getData() { return (T) data; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(data);
    }

    public static final Creator<ParcelableUpdateRequest> CREATOR = new Creator<ParcelableUpdateRequest>() {
        @Override
        public ParcelableUpdateRequest createFromParcel(Parcel in) {
            return new ParcelableUpdateRequest(in.readString(), in.readValue(ParcelableUpdateRequest.class.getClassLoader()));
        }

        @Override
        public ParcelableUpdateRequest[] newArray(int size) { return new ParcelableUpdateRequest[size]; }
    };
}
