package app.common.parcel;

/* Thin class (stubs/): play-services-basement's AbstractSafeParcelable under the name these files use (m.g.b.d.f.p.q.a). */
public abstract class ParcelableBase extends m.g.b.d.f.p.q.a {
}
