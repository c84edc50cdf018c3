package com.vungle.warren.error;

/** Part of the Vungle stand-in: an error of the SDK, with its code. */
public class VungleException extends m.n.b.c1.a {
    public static final int NO_FILL = 1;

    public VungleException(int code) {
        super(code);
    }
}
