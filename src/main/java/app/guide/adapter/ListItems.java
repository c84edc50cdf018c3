/*
 * Bundles one screen row's data for a list adapter and passes it between Android components as a
 * Parcelable: a load flag, an optional menu row, channel and program, and three non-null lists of
 * channels, videos and programs. writeToParcel writes the fields in a fixed order, and
 * ListItemsCreator.createFromParcel must read them back in exactly that order. Each nullable
 * object is written as a 1/0 presence int followed by its own data. Each list is written as its
 * size followed by its elements. equals and hashCode cover all seven fields, and ListItemsDiff
 * relies on them to decide whether a row's content changed.
 */
package app.guide.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ListItems
        implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ListItems> CREATOR = new ListItemsCreator();
    /**
     * Stored in the parcel as an int, 1 or 0, and included in equality.
     */
    public boolean isLoad;
    public MenuItem2 item;
    public ChannelEntity channel;
    public Program program;
    /**
     * The three lists default to Kotlin's shared EmptyList, which is read-only, so fill a list by
     * assigning a new one rather than adding to the default.
     */
    public List<ChannelEntity> channels;
    public List<Program>       videos;
    public List<Program>       programs;

    /**
     * Gives false, three nulls and three empty lists.
     */
    public ListItems() {
        this(false, null, null, null,
          EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public ListItems(boolean isLoad, MenuItem2 item, ChannelEntity chaine,
      Program program, List<ChannelEntity> chaines, List<Program> videos,
      List<Program> programs) {
        // Only the lists are rejected when null; item, channel and program may be null.
        Intrinsics.checkNotNullParameter(chaines, "chaines");
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(programs, "programs");
        this.isLoad = isLoad;
        this.item = item;
        this.channel = chaine;
        this.program = program;
        this.channels = chaines;
        this.videos = videos;
        this.programs = programs;
    }

    /**
     * Kotlin's constructor with defaults: each set bit of mask, from isLoad (1) to programs (64),
     * takes that argument's default instead of the one given.
     */
    public ListItems(boolean isLoad, MenuItem2 item, ChannelEntity chaine, Program program,
      List<ChannelEntity> chaines, List<Program> videos, List<Program> programs, int mask) {
        // For example, mask 80 (16 + 64) replaces channels and programs with EmptyList and keeps
        // the other five arguments. Bit 1 forces isLoad to false whatever was passed.
        this((mask & 1) == 0 && isLoad, (mask & 2) != 0 ? null : item,
          (mask & 4) != 0 ? null : chaine, (mask & 8) != 0 ? null : program,
          (mask & 16) != 0 ? EmptyList.INSTANCE : chaines,
          (mask & 32) != 0 ? EmptyList.INSTANCE : videos,
          (mask & 64) != 0 ? EmptyList.INSTANCE : programs);
    }

    public final void setPrograms(List<Program> programs) {
        // A null list is rejected, so programs keeps its non-null rule after construction.
        Intrinsics.checkNotNullParameter(programs, "<set-?>");
        this.programs = programs;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes isLoad, then item, channel and program, then channels, videos and programs. The flags
     * argument is not used, and nested objects are always written with 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.isLoad ? 1 : 0);
        MenuItem2 rowStyle = this.item;
        // A present row is written as 1 followed by its data; a missing row is written as just 0,
        // so the reader knows whether to expect data.
        if (rowStyle != null) {
            parcel.writeInt(1);
            rowStyle.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        ChannelEntity chaine = this.channel;
        if (chaine != null) {
            parcel.writeInt(1);
            chaine.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Program program2 = this.program;
        if (program2 != null) {
            parcel.writeInt(1);
            program2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        List<ChannelEntity> list = this.channels;
        // The size goes first so the reader knows how many elements follow. Every element must be
        // non-null, because writeToParcel is called on each one.
        parcel.writeInt(list.size());
        for (ChannelEntity entry : list) {
            entry.writeToParcel(parcel, 0);
        }
        List<Program> list2 = this.videos;
        parcel.writeInt(list2.size());
        for (Program entry : list2) {
            entry.writeToParcel(parcel, 0);
        }
        List<Program> list3 = this.programs;
        parcel.writeInt(list3.size());
        for (Program entry : list3) {
            entry.writeToParcel(parcel, 0);
        }
    }

    /**
     * Two instances are equal only when the flag and all six references match by equals; lists
     * compare element by element in order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListItems) {
                ListItems listItems = (ListItems) obj;
                if (this.isLoad == listItems.isLoad
                  && Intrinsics.areEqual(this.item, listItems.item)
                  && Intrinsics.areEqual(this.channel, listItems.channel)
                  && Intrinsics.areEqual(this.program, listItems.program)
                  && Intrinsics.areEqual(this.channels, listItems.channels)
                  && Intrinsics.areEqual(this.videos, listItems.videos)
                  && Intrinsics.areEqual(this.programs, listItems.programs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the running value with the multiplier 31, in the same order as equals,
     * so equal instances get equal hashes. Null fields contribute 0.
     */
    public int hashCode() {
        int z = this.isLoad ? 1 : 0;
        int hashCode = z * 31;
        MenuItem2 rowStyle = this.item;
        hashCode = (hashCode + (rowStyle != null ? rowStyle.hashCode() : 0)) * 31;
        ChannelEntity chaine = this.channel;
        hashCode = (hashCode + (chaine != null ? chaine.hashCode() : 0)) * 31;
        Program program2 = this.program;
        hashCode = (hashCode + (program2 != null ? program2.hashCode() : 0)) * 31;
        List<ChannelEntity> list = this.channels;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Program> list2 = this.videos;
        hashCode = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Program> list3 = this.programs;
        return hashCode + (list3 != null ? list3.hashCode() : 0);
    }

    public String toString() {
        return "ListItems(isLoad=" + this.isLoad + ", item=" + this.item + ", chaine=" + this.channel + ", proram=" + this.program + ", chaines=" + this.channels + ", videos=" + this.videos + ", programs=" + this.programs + ")";
    }

    public static final class ListItemsCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in the same order writeToParcel wrote.
            boolean isLoad = in.readInt() != 0;
            // each nullable field is preceded by a presence flag
            MenuItem2 item = in.readInt() != 0 ? MenuItem2.CREATOR.createFromParcel(in) : null;
            ChannelEntity channel = in.readInt() != 0 ? ChannelEntity.CREATOR.createFromParcel(in) : null;
            Program program = in.readInt() != 0 ? Program.CREATOR.createFromParcel(in) : null;
            // A negative count would make the ArrayList constructor throw
            // IllegalArgumentException. A count of 0 skips the loop.
            int channelCount = in.readInt();
            ArrayList<ChannelEntity> channels = new ArrayList<>(channelCount);
            for (; channelCount != 0; channelCount--) {
                channels.add(ChannelEntity.CREATOR.createFromParcel(in));
            }
            int videoCount = in.readInt();
            ArrayList<Program> videos = new ArrayList<>(videoCount);
            for (; videoCount != 0; videoCount--) {
                videos.add(Program.CREATOR.createFromParcel(in));
            }
            int programCount = in.readInt();
            ArrayList<Program> programs = new ArrayList<>(programCount);
            for (; programCount != 0; programCount--) {
                programs.add(Program.CREATOR.createFromParcel(in));
            }
            // The lists rebuilt here are mutable ArrayLists, unlike the constructor defaults.
            return new ListItems(isLoad, item, channel, program, channels, videos, programs);
        }

        public Object[] newArray(int i) {
            return new ListItems[i];
        }
    }
}
