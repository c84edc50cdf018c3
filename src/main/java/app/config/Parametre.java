/*
 * Holds one row of table_parametres: id, name, value, type and a long date. Equality and hashing
 * compare all five fields. Parcelable support lets a row be written to a Parcel and rebuilt. The
 * fields are public and mutable, so changing one alters equals and hashCode for any collection
 * that already holds the object.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parametre implements Parcelable {
  public static final Parcelable.Creator<Parametre> CREATOR = new Creator();
  public String id;
  public String name;
  public String value;
  public String type;
  public long date;

  public Parametre(String id, String name, String value, String type, long date) {
    this.id = id;
    this.name = name;
    this.value = value;
    this.type = type;
    this.date = date;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // True for the same reference, or for another Parametre whose four strings match, with null
    // equal to null, and whose date is equal.
    if (this != o) {
      if (o instanceof Parametre) {
        Parametre other = (Parametre) o;
        if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(value, other.value)
              && Intrinsics.areEqual(type, other.type) && date == other.date) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null string adds 0. Each step adds the next field's hash and multiplies by 31. With all
    // strings null and date 0, the result is 0.
    int result = (id != null ? id.hashCode() : 0) * 31;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    return (result + (type != null ? type.hashCode() : 0)) * 31 + Long.hashCode(date);
  }

  @Override
  public String toString() {
    return "Parametres(id=" + id + ", name=" + name + ", value=" + value + ", type=" + type
          + ", date=" + date + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order id, name, value, type, date must match the read order in createFromParcel.
    // Reordering either side shifts the fields.
    parcel.writeString(id);
    parcel.writeString(name);
    parcel.writeString(value);
    parcel.writeString(type);
    parcel.writeLong(date);
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the four readString calls and readLong follow
      // the write order.
      return new Parametre(in.readString(), in.readString(), in.readString(),
            in.readString(), in.readLong());
    }

    @Override
    public Object[] newArray(int i) {
      return new Parametre[i];
    }
  }
}
