/*
 * Rebuilds track information from a safe-parcel (tracks from field 2, added and removed ids from
 * fields 3 and 4, other fields skipped); of() gives null for null, returns an instance already of
 * this type and otherwise copies the base's three lists.
 */
package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** The app's track information (b) under its named type. */
public class StreamInfoParcel extends b {
    public static final Parcelable.Creator<StreamInfoParcel> CREATOR = new Parcelable.Creator<StreamInfoParcel>() {
        @Override
        public StreamInfoParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<MediaTrack> tracks = new ArrayList<>();
            List<Long> added = new ArrayList<>();
            List<Long> removed = new ArrayList<>();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        tracks = SafeParcelReader.createTypedList(parcel, header, MediaTrack.CREATOR);
                        break;
                    case 3:
                        for (long id : SafeParcelReader.createLongArray(parcel, header)) {
                            added.add(id);
                        }
                        break;
                    case 4:
                        for (long id : SafeParcelReader.createLongArray(parcel, header)) {
                            removed.add(id);
                        }
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StreamInfoParcel(tracks, added, removed);
        }

        @Override
        public StreamInfoParcel[] newArray(int size) {
            return new StreamInfoParcel[size];
        }
    };

    public StreamInfoParcel(List<MediaTrack> tracks, List<Long> addedIds, List<Long> removedIds) {
        super(tracks, addedIds, removedIds);
    }

    public static StreamInfoParcel of(b info) {
        return info == null || info instanceof StreamInfoParcel ? (StreamInfoParcel) info : new StreamInfoParcel(info.a, info.b, info.c);
    }
}
