/*
 * Declares only isReady, unlike Play Billing's BillingClient, which declares its connection, query
 * and purchase calls.
 */
package m.c.a.a;

/** Billing stand-in for Play Billing's BillingClient. */
public abstract class BillingClient {
    public abstract boolean isReady();
}
