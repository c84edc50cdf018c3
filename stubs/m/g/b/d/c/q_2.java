package m.g.b.d.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;

/** Thin class under the shortened name of play-services-cast's TextTrackStyle (final), which it wraps. */
public class q_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<q_2> CREATOR = new Parcelable.Creator<q_2>() {
        @Override
        public q_2 createFromParcel(Parcel parcel) {
            return new q_2(TextTrackStyle.CREATOR.createFromParcel(parcel));
        }

        @Override
        public q_2[] newArray(int size) {
            return new q_2[size];
        }
    };
    public final TextTrackStyle style;

    public q_2(TextTrackStyle style) {
        this.style = style;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        style.writeToParcel(parcel, flags);
    }
}
