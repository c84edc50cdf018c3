/*
 * Slot.compareAndSet forwards the update to ZoneRulesInitializer.setInitializer and fails if that
 * throws, unlike AtomicReference.compareAndSet, which only swaps.
 */
package a0.c.a.x;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * Thin class under the shortened name of org.threeten.bp.zone.ZoneRulesInitializer: a, whether the
 * rules were initialised; b, the initializer slot, whose compareAndSet hands the initializer on to
 * ZoneRulesInitializer.setInitializer.
 */
public final class h {
    public static final AtomicBoolean a = new AtomicBoolean();
    public static final Slot b = new Slot();

    private h() {
    }

    /** The initializer slot. */
    public static final class Slot {
        private ZoneRulesInitializer initializer;

        public synchronized boolean compareAndSet(ZoneRulesInitializer expected, ZoneRulesInitializer update) {
            if (initializer != expected) {
                return false;
            }
            try {
                ZoneRulesInitializer.setInitializer(update);
            } catch (IllegalStateException e) {
                return false;
            }
            initializer = update;
            return true;
        }
    }
}
