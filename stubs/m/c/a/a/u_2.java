package m.c.a.a;

/** Billing stand-in for Play Billing's product of a details query: the SKU a. */
public final class u_2 {
    public final String a;

    public u_2(String sku, Object unused) {
        a = sku;
    }
}
