package m.g.b.d.j.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
/** The default command handler's stub (DefaultCommandStub) under its shortened name. */
public abstract class h8 extends app.cast.tvmessaging.DefaultCommandStub {
}
