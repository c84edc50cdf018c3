/*
 * Holds one menu entry (order, code, title, type, logo, number and three flags) and can be written
 * to and read from a Parcel. Equality and hashing cover all nine fields. writeToParcel and
 * MenuItemCreator must use the same field order so that an item written out reads back equal.
 */
package app.guide.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MenuItem2 implements Parcelable {
    public static final Parcelable.Creator<MenuItem2> CREATOR = new MenuItemCreator();
    public long order;
    public String code;
    public String title;
    public String type;
    public String logo;
    public long number;
    public boolean isEnabled;
    public boolean isVisibleButton;
    public boolean isVisibleTitle;

    /**
     * Defaults are order 1, empty strings, number 10 and all three flags true.
     */
    public MenuItem2() {
        this(1, "", "", "", "", 10, true, true, true);
    }

    public MenuItem2(long order, String code, String title, String type, String logo, long number, boolean isEnabled, boolean isVisibleButton, boolean isVisibleTitle) {
        this.order = order;
        this.code = code;
        this.title = title;
        this.type = type;
        this.logo = logo;
        this.number = number;
        this.isEnabled = isEnabled;
        this.isVisibleButton = isVisibleButton;
        this.isVisibleTitle = isVisibleTitle;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; a null or non-MenuItem2 argument falls through
        // to false.
        if (this != other) {
            if (other instanceof MenuItem2) {
                MenuItem2 menuItem = (MenuItem2) other;
                // Strings are compared with Objects.equals, so two null codes count as equal.
                if (this.order == menuItem.order &&
                        Objects.equals(this.code, menuItem.code) &&
                        Objects.equals(this.title, menuItem.title) &&
                        Objects.equals(this.type, menuItem.type) &&
                        Objects.equals(this.logo, menuItem.logo) &&
                        this.number == menuItem.number &&
                        this.isEnabled == menuItem.isEnabled &&
                        this.isVisibleButton == menuItem.isVisibleButton &&
                        this.isVisibleTitle == menuItem.isVisibleTitle) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // In declaration order, each field is added and the sum multiplied by 31. Null strings
        // count as 0 and flags as 1 or 0, matching the fields equals compares; int overflow simply
        // wraps.
        int hashCode = Long.hashCode(this.order) * 31;
        String code = this.code;
        int hashCode2 = (hashCode + (code == null ? 0 : code.hashCode())) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        int hashCode4 = (hashCode3 + (type == null ? 0 : type.hashCode())) * 31;
        String logo = this.logo;
        int hashCode5 = (((hashCode4 + (logo == null ? 0 : logo.hashCode())) * 31) + Long.hashCode(this.number)) * 31;
        boolean z = this.isEnabled;
        int i2 = z ? 1 : 0;
        int i3 = (hashCode5 + i2) * 31;
        boolean z2 = this.isVisibleButton;
        int i4 = z2 ? 1 : 0;
        int i5 = (i3 + i4) * 31;
        boolean z3 = this.isVisibleTitle;
        return i5 + (z3 ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text names the type ItemMenu.
        return "ItemMenu(order=" + this.order + ", code=" + this.code + ", title=" + this.title + ", type=" + this.type + ", logo=" + this.logo + ", number=" + this.number + ", isEnabled=" + this.isEnabled + ", isVisibleButton=" + this.isVisibleButton + ", isVisibleTitle=" + this.isVisibleTitle + ")";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as a long, four strings, a long and three flags as ints 1 or 0.
        // createFromParcel reads them in this exact order, so adding or moving a field means
        // changing both.
        parcel.writeLong(order);
        parcel.writeString(code);
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(logo);
        parcel.writeLong(number);
        parcel.writeInt(isEnabled ? 1 : 0);
        parcel.writeInt(isVisibleButton ? 1 : 0);
        parcel.writeInt(isVisibleTitle ? 1 : 0);
    }

    public static final class MenuItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads line up with the constructor
            // parameters, and any nonzero int reads as true.
            return new MenuItem2(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new MenuItem2[size];
        }
    }

}
