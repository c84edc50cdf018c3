package m.g.b.d.f.p.q;

/* Thin class (stubs/): the shortened name of play-services-basement's AbstractSafeParcelable, which it extends. */
public abstract class a extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
