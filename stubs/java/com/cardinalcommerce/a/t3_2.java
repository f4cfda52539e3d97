// Stand-in for Cardinal Commerce's step-up (challenge) data (its shipped, obfuscated name
// com.cardinalcommerce.a.t3), which no registry serves: four text fields that
// challenge/ChallengeLauncher reads (h and V compared with "Y"/"N", Z handed to its logger, x the
// challenge type "01".."05"); it travels as an Intent extra.
package com.cardinalcommerce.a;

import java.io.Serializable;

public final class t3_2 implements Serializable {
    private final String h;
    private final String v;
    private final String z;
    private final String x;

    public t3_2(String h, String v, String z, String x) {
        this.h = h;
        this.v = v;
        this.z = z;
        this.x = x;
    }

    public String h() {
        return h;
    }

    public String V() {
        return v;
    }

    public String Z() {
        return z;
    }

    public String x() {
        return x;
    }
}
