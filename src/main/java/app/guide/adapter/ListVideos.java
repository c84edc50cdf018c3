/*
 * Pairs one required Program with a list of related Programs and passes the pair between
 * components as a Parcelable. writeToParcel writes the video, then the list size, then each
 * element. ListVideosCreator reads them back in that same order to rebuild the object. Both fields
 * are non-null after construction, and equals and hashCode cover both.
 */
package app.guide.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.guide.entity.Program;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListVideos
        implements Parcelable {
    public static final Parcelable.Creator<ListVideos> CREATOR = new ListVideosCreator();
    public Program video;
    public List<Program> items;

    /**
     * Both arguments are rejected when null, so the parcel layout needs no presence flag.
     */
    public ListVideos(Program program, List<Program> list) {
        Intrinsics.checkNotNullParameter(program, "video");
        Intrinsics.checkNotNullParameter(list, "items");
        this.video = program;
        this.items = list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The video is written without a presence flag because the constructor guarantees it is
        // non-null.
        this.video.writeToParcel(parcel, 0);
        List<Program> list = this.items;
        parcel.writeInt(list.size());
        for (Program writeToParcel : list) {
            writeToParcel.writeToParcel(parcel, 0);
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when both video and items are equal; items are compared element by
            // element.
            if (!(obj instanceof ListVideos) || !Intrinsics.areEqual(this.video, ((ListVideos) obj).video) || !Intrinsics.areEqual(this.items, ((ListVideos) obj).items)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        Program program = this.video;
        int hashCode = 0;
        // Uses 31 * video hash + list hash, with 0 for a null field, which matches the fields
        // compared in equals.
        int hashCode2 = (program != null ? program.hashCode() : 0) * 31;
        List<Program> list = this.items;
        if (list != null) {
            hashCode = list.hashCode();
        }
        return hashCode2 + hashCode;
    }

    public String toString() {
        return "ListVideos(video=" + this.video + ", items=" + this.items + ")";
    }

    public static final class ListVideosCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            Program createFromParcel = Program.CREATOR.createFromParcel(parcel);
            // The element count read here must match what writeToParcel wrote; the loop counts it
            // down to zero.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                arrayList.add(Program.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new ListVideos(createFromParcel, arrayList);
        }

        public Object[] newArray(int i) {
            return new ListVideos[i];
        }
    }

    public Program getVideo() {
        return this.video;
    }

    public List<Program> getItems() {
        return this.items;
    }
}
