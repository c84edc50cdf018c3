package m.g.b.d.f.p.q;

/** Thin class under the shortened name of play-services-basement's AbstractSafeParcelable, which it extends. */
public abstract class a extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
