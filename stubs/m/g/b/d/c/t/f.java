package m.g.b.d.c.t;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import app.cast.tvmessaging.ResultMessage;

/**
 * Thin class: the static helpers that the build tool merged under this shortened name:
 * play-services-basement's SafeParcelWriter and SafeParcelReader, Preconditions.checkNotEmpty and
 * Objects.equal, each handed on; and c2, which reports a result status to a result callback.
 */
public final class f {
    /**
     * The header argument is ignored: only the parcel is passed to
     * SafeParcelWriter.beginObjectHeader, which writes its own object header.
     */
    public static int S0(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void a3(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header: the id in the low 16 bits, the size above. */
    public static void D2(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void o0(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void v0(Parcel parcel, int id, Integer value, boolean writeNull) {
        SafeParcelWriter.writeIntegerObject(parcel, id, value, writeNull);
    }

    public static void y0(Parcel parcel, int id, Long value, boolean writeNull) {
        SafeParcelWriter.writeLongObject(parcel, id, value, writeNull);
    }

    public static void r0(Parcel parcel, int id, Double value, boolean writeNull) {
        SafeParcelWriter.writeDoubleObject(parcel, id, value, writeNull);
    }

    public static void n0(Parcel parcel, int id, Boolean value, boolean writeNull) {
        SafeParcelWriter.writeBooleanObject(parcel, id, value, writeNull);
    }

    public static void A0(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void z0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void E0(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static void u0(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        SafeParcelWriter.writeIntegerList(parcel, id, value, writeNull);
    }

    public static void w0(Parcel parcel, int id, long[] value, boolean writeNull) {
        SafeParcelWriter.writeLongArray(parcel, id, value, writeNull);
    }

    public static int m0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void k0(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void I(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static Bundle t(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Integer g0(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static Long i0(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static long h0(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static int f0(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Boolean a0(Parcel parcel, int header) {
        return SafeParcelReader.readBooleanObject(parcel, header);
    }

    public static String B(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T A(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> F(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static ArrayList<Integer> x(Parcel parcel, int header) {
        return SafeParcelReader.createIntegerList(parcel, header);
    }

    public static long[] y(Parcel parcel, int header) {
        return SafeParcelReader.createLongArray(parcel, header);
    }

    public static String j(String value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, message);
    }

    public static boolean J(Object first, Object second) {
        return com.google.android.gms.common.internal.Objects.equal(first, second);
    }

    /** Reports a status to a result callback, if there is one; a failed remote call is dropped. */
    public static void c2(app.cast.tvmessaging.l2 callback, ResultMessage.Status status) {
        if (callback == null) {
            return;
        }
        ResultMessage.Builder builder = ResultMessage.newBuilder();
        ResultMessage.setStatus(builder.c, status);
        ResultMessage result = builder.build();
        try {
            callback.reportResult(new app.cast.tvmessaging.MessageResult(result));
        } catch (RemoteException e) {
            android.util.Log.w("MessageResult", "Failed to report the result: " + e.getMessage());
        }
    }
}
