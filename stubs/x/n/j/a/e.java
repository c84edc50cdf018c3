package x.n.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Shortened name of kotlin.coroutines.jvm.internal.DebugMetadata: where a coroutine body was written. */
@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
