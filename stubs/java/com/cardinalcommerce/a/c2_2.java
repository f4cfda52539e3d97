// Stand-in for a Cardinal Commerce 3-D Secure SDK class (its shipped, obfuscated name
// com.cardinalcommerce.a.c2), which no registry serves. challenge/ChallengeLauncher reads the
// counter i and calls c() and d() once a challenge has ended; there is no 3-D Secure session
// here, so they have nothing to close.
package com.cardinalcommerce.a;

public final class c2_2 {
    public static int i;

    private c2_2() {
    }

    public static void c() {
    }

    public static void d() {
    }
}
