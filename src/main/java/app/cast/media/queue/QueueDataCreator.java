package app.cast.media.queue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import m.g.b.d.c.t.f;
import m.g.b.d.c.v.h.k;
import m.g.b.d.c.v.h.s_2;

public final class QueueDataCreator implements Parcelable.Creator<k> {
  @Override
  public final k[] newArray(int size) {
    return new k[size];
  }

  @Override
  public final k createFromParcel(Parcel parcel) {
    int header = f.m0(parcel);
    // This holds the field 2 bundle, while header is the end bound for the loop.
    Bundle header2 = null;
    s_2 requestData = null;
    while (parcel.dataPosition() < header) {
      int param = parcel.readInt();
      switch (0xFFFF & param) {
        case 2:
          header2 = f.t(parcel, param);
          break;
        case 3:
          // Field 3 is read through s_2.CREATOR, so its layout is whatever s_2 writes.
          requestData = f.A(parcel, param,
              s_2.CREATOR);
          break;
        default:
          f.k0(parcel, param);
          break;
      }
    }
    f.I(parcel, header);
    return new k(header2, requestData);
  }
}
