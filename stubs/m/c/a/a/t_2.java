package m.c.a.a;

/** Billing stand-in for Play Billing's fixed results. */
public final class t_2 {
    public static final BillingResult b = BillingResult.of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult c = BillingResult.of(3, "Billing service unavailable on device.");
    public static final BillingResult d = BillingResult.of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult g_3 = BillingResult.of(5, "SKU type can't be empty.");
    public static final BillingResult h = BillingResult.of(-2, "Client does not support extra params.");
    public static final BillingResult i = BillingResult.of(-2, "Client does not support offer id tokens.");
    public static final BillingResult k = BillingResult.of(5, "Invalid purchase token.");
    public static final BillingResult l = BillingResult.of(6, "An internal error occurred.");
    public static final BillingResult m_3 = BillingResult.of(0, "");
    public static final BillingResult n = BillingResult.of(-1, "Service not connected.");
    public static final BillingResult o = BillingResult.of(-3, "Timeout communicating with service.");
    public static final BillingResult p = BillingResult.of(-2, "Client does not support subscriptions.");
    public static final BillingResult q = BillingResult.of(-2, "Client does not support subscription update.");
    public static final BillingResult r = BillingResult.of(-2, "Client does not support multi-item purchases.");

    private t_2() {
    }
}
