package b0.a;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/** Thin class under the shortened name of timber.log.Timber: its Tree (b) and its logging facade (d), handing on to Timber. */
public final class a {
    /** The facade that logs to every planted tree. */
    public static final b d = new Forest();

    /** No tree. */
    public static final b[] a_4 = new b[0];

    /** The planted trees: a tree added here is planted in Timber. */
    public static final List<b> b = new ArrayList<b>() {
        @Override
        public boolean add(b tree) {
            Timber.plant(tree);
            return super.add(tree);
        }
    };

    /** The planted trees as an array. */
    public static volatile b[] c = a_4;

    private a() {
    }

    /** Shortened name of Timber.Tree: d is its log. */
    public abstract static class b extends Timber.Tree {
        public abstract void d(int priority, String tag, String message, Throwable throwable);

        @Override
        protected void log(int priority, String tag, String message, Throwable throwable) {
            d(priority, tag, message, throwable);
        }

        /** Tree.d */
        public void a(String message, Object... args) {
            d(message, args);
        }

        /** Tree.e with a throwable */
        public void b(Throwable throwable) {
            e(throwable);
        }

        /** Tree.w */
        public void f(String message, Object... args) {
            w(message, args);
        }
    }

    /** The tree that hands each log on to every planted tree. */
    public static final class Forest extends b {
        @Override
        public void d(int priority, String tag, String message, Throwable throwable) {
            Timber.tag(tag).log(priority, throwable, message);
        }
    }

    /** The same logging calls as static members, for the files that import d as a class. */
    public static final class d {
        private d() {
        }

        /** Timber.d */
        public static void a(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
