package m.n.a;

import com.vungle.warren.Vungle;

/** Part of the Vungle stand-in, under a shortened name: the consent kept until the SDK is initialised. */
public final class e {
    public static volatile Vungle.Consent a;
    public static volatile String b;

    private e() {
    }
}
