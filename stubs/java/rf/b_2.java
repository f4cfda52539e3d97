// Stand-in for MoEngage's analytics helper (a_5.d(context, status) reports an install or an
// update), which no registry serves, under the obfuscated name the app imports. Nothing is sent.
package rf;

import android.content.Context;

public final class b_2 {
    public static final b_2 a_5 = new b_2();

    private b_2() {
    }

    public void d(Context context, ei.c_2 status) {
    }
}
