/*
 * Decides from the step-up data whether to open a challenge screen through an Intent on the
 * application context or to send a finish_activity broadcast instead. startChallenge reads the h()
 * and V() flags and calls launchActivity, which picks ChallengeHTMLView or ChallengeNativeView
 * from the x() type and stores contextRef. sendFinishBroadcast uses contextRef and raises
 * finishRequested, which startChallenge checks before doing anything else. Each method advances
 * the shared lastCode/nextCode pair, and the parity of these values steers several branches.
 */
package challenge;

import android.content.Context;
import android.content.Intent;

import com.cardinalcommerce.a.c2_2;
import com.cardinalcommerce.a.t3_2;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import java.lang.ref.WeakReference;

import model.AnalyticsLogger;
import model.ErrorDetail;

import ui.DefaultLocations;

public class ChallengeLauncher {

    /**
     * Weak reference to the application context, set by launchActivity; sendFinishBroadcast skips
     * its broadcast while this is still null.
     */
    private static WeakReference<Context> contextRef;
    /**
     * Set to true by sendFinishBroadcast; while true, startChallenge jumps straight to its tail
     * without reading the step-up flags or launching anything.
     */
    public static boolean finishRequested = false;

    // Rolling values stepped on every call; their parity picks the branches taken
    private static int lastCode;
    /**
     * Starts at 1, so the first startChallenge call computes a step of 1 + 97 = 98, which is even
     * and takes the branch that reads finishRequested directly.
     */
    private static int nextCode = 1;


    /**
     * The launch decision depends on h(). "Y" or "N" logs analytics and sends the finish
     * broadcast. Any other value needs V() equal to "N" to call launchActivity. Otherwise an
     * ErrorDetail with code "101" is built.
     */
    public static void startChallenge(t3_2 stepUpData, Context context, DefaultLocations uiCustomization) {
        int previous = nextCode;
        int xorPart = previous ^ 0x61;
        int carry = -(-((previous & 0x61) << 1));
        // Because 2·(a|b) − (a^b) equals a + b, and xorPart + carry equals previous + 0x61, the
        // step is simply previous + 97.
        int step = ((xorPart | carry) << 1) - (carry ^ xorPart);
        lastCode = step % 128;
        int branch = step % 2 != 0 ? 32 : 84;
        statusCheck:
        {
            if (branch != 84) {
                int ignored = c2_2.i;
                boolean finished = finishRequested;
                int crash = 79 / 0;
                if ((!finished ? 35 : 25) == 25) {
                    break statusCheck;
                }
            } else {
                int ignored = c2_2.i;
                // Breaks out to the tail when a finish was already requested, so a challenge is
                // never launched after sendFinishBroadcast has run.
                if ((!finishRequested ? 1 : 0) == 0) {
                    break statusCheck;
                }
            }
            int current = nextCode;
            // (c & 0x41) + (c | 0x41) equals c + 0x41, so this step is nextCode + 65.
            int statusStep = (current & 0x41) + (current | 0x41);
            lastCode = statusStep % 128;
            int statusParity = statusStep % 2;
            // A "Y" in h() skips the launch checks and goes directly to the analytics and finish
            // handling below.
            if ((!stepUpData.h().equalsIgnoreCase("Y") ? 0 : 1) != 1) {
                int beforeCheck = nextCode;
                int checkStep = ((beforeCheck | 0x58) << 1) - (beforeCheck ^ 0x58) - 0 - 1;
                lastCode = checkStep % 128;
                int checkParity = checkStep % 2;
                // Only an h() value that is neither "Y" nor "N" reaches the launch path; "N" falls
                // through to the same finish handling as "Y".
                if (!stepUpData.h().equalsIgnoreCase("N")) {
                    // Comparisons here ignore case, so "n" also allows the launch.
                    if ((stepUpData.V().equalsIgnoreCase("N") ? 1 : 0) != 1) {
                        new ErrorDetail("101", stepUpData.h() + " : ");
                        throw null;
                    }
                    int beforeLaunch = lastCode;
                    int launchXor = beforeLaunch ^ 0x61;
                    int launchSum = (beforeLaunch & 0x61 | launchXor) << 1;
                    int launchNegated = -launchXor;
                    // This expression reduces to lastCode + 97: launchSum is 2·(b|0x61),
                    // launchNegated is −(b^0x61), and (x^y) + 2·(x&y) is x + y.
                    int launchStep = (launchSum ^ launchNegated) + ((launchSum & launchNegated) << 1);
                    nextCode = launchStep % 128;
                    int launchParity = launchStep % 2;
                    launchActivity(context, stepUpData, uiCustomization);
                    int afterLaunch = nextCode;
                    int afterXor = afterLaunch ^ 3;
                    int afterCarry = (afterLaunch & 3) << 1;
                    int afterStep = (afterXor & afterCarry) + (afterCarry | afterXor);
                    lastCode = afterStep % 128;
                    if ((afterStep % 2 != 0 ? 76 : 44) != 44) {
                        int crashAfterLaunch = 66 / 0;
                    }
                    return;
                }
            }
            // Reached for h() of "Y" or "N". It records analytics from Z() and h(), broadcasts
            // finish_activity, and then calls c2_2.c() and c2_2.d() in that order.
            new AnalyticsLogger(stepUpData.Z(), stepUpData.h());
            sendFinishBroadcast();
            c2_2.c();
            c2_2.d();
            throw null;
        }
        // Tail step is nextCode + 109; its parity decides whether the method returns normally.
        int tail = nextCode + 110 - 1;
        lastCode = tail % 128;
        if ((tail % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
    }

    /**
     * Builds and starts the activity for the challenge type in x(), passing the step-up data and
     * UI customization along as extras.
     */
    public static void launchActivity(Context context, t3_2 stepUpData, DefaultLocations uiCustomization) {

        // The application context is stored rather than the caller's context, so the static field
        // never refers to a short-lived screen. The weak reference also leaves the context free to
        // be collected.
        contextRef = new WeakReference<>(context.getApplicationContext());
        String challengeType = stepUpData.x();
        int hash = challengeType.hashCode();

        // Map the challenge type to the index of the view that renders it
        int index;
        // The case labels are String.hashCode values of "01" to "05". For example, "01" gives
        // 48·31 + 49 = 1537. The equals check in each case rejects other strings that share a
        // hash.
        switch (hash) {
            case 1537: {
                if ((challengeType.equals("01") ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                int current = lastCode;
                int sum = current + 86;
                int step = ((sum | 0xffffffff) << 1) - ~sum;
                nextCode = step % 128;
                int parity = step % 2;
                int low = current & 0x15;
                int high = (current | 0x15) & ~low;
                int carry = -(-(low << 1));
                int secondStep = ((high | carry) << 1) - (high ^ carry);
                nextCode = secondStep % 128;
                int secondParity = secondStep % 2;
                index = 3;
                break;
            }
            case 1538: {
                if ((challengeType.equals("02") ? 1 : 0) != 1) {
                    index = -1;
                    break;
                }
                int current = lastCode;
                int step = (current ^ 0x37) + ((current & 0x37) << 1);
                int reduced = step % 128;
                nextCode = reduced;
                int parity = step % 2;
                int low = reduced & 0x39;
                int secondStep = ((reduced | 0x39) & ~low) - ~-(-(low << 1)) - 1;
                lastCode = secondStep % 128;
                int secondParity = secondStep % 2;
                index = 1;
                break;
            }
            case 1539: {
                // For "03", the step is nextCode + 101 (2·(c|0x65) − (c^0x65)); an odd step
                // selects index 4 and an even one selects 2.
                if ((challengeType.equals("03") ? 74 : 45) != 74) {
                    index = -1;
                    break;
                }
                int current = nextCode;
                int step = ((current ^ 0x65 | current & 0x65) << 1) - (~current & 0x65 | current & ~0x65);
                int reduced = step % 128;
                lastCode = reduced;
                if ((step % 2 != 0 ? 47 : 2) != 2) {
                    index = 4;
                } else {
                    index = 2;
                }
                int low = reduced & 9;
                int mixed = -(-(reduced ^ 9 | low));
                int secondStep = ((low | mixed) << 1) - (mixed ^ low);
                nextCode = secondStep % 128;
                int secondParity = secondStep % 2;
                break;
            }
            case 1540:
                // For "04", the step is lastCode + 13. An even step keeps index 5 and an odd step
                // changes it to 4.
                if ((challengeType.equals("04") ? 1 : 0) != 0) {
                    int current = lastCode;
                    int xorPart = current ^ 0xd;
                    int step = ((current & 0xd | xorPart) << 1) - xorPart;
                    nextCode = step % 128;
                    int parity = step % 2;
                    index = 5;
                    if ((parity == 0 ? 48 : 5) != 48) {
                        index = 4;
                    }
                    break;
                }
                index = -1;
                break;
            case 1541:
                if ((challengeType.equals("05") ? 1 : 0) != 0) {
                    int current = lastCode;
                    int doubled = (current ^ 0x19 | current & 0x19) << 1;
                    int negated = -(current & ~0x19 | ~current & 0x19);
                    int step = (doubled & negated) + (doubled | negated);
                    nextCode = step % 128;
                    int parity = step % 2;
                    int low = current & 0x4d;
                    int high = -(-(current | 0x4d));
                    int secondStep = (low & high) + (high | low);
                    nextCode = secondStep % 128;
                    int secondParity = secondStep % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }

        Intent intent;
        int step;
        // Index 0 ("05") selects ChallengeHTMLView. Indexes 1 to 4 select ChallengeNativeView.
        // Anything else, including −1 for an unknown type and 5, leaves the intent null, and
        // nothing is started.
        if (index != 0) {
            if (index != 1 && index != 2 && index != 3 && index != 4) {
                intent = null;
            } else {
                intent = new Intent(context.getApplicationContext(), ChallengeNativeView.class);
                int current = lastCode;
                int low = current & 0x31;
                step = ((current ^ 0x31 | low) << 1) - ((current | 0x31) & ~low);
                nextCode = step % 128;
                int parity = step % 2;
            }
        } else {
            intent = new Intent(context.getApplicationContext(), ChallengeHTMLView.class);
            int sum = lastCode + 26;
            step = (sum & ~0) + (sum | 0xffffffff);
            nextCode = step % 128;
            int parity = step % 2;
        }

        // Everything in this block, including the extras and startActivity, runs only when a view
        // class was chosen above.
        if ((intent != null ? 40 : 33) == 40) {
            int current = lastCode;
            int low = current & 3;
            int doubled = (current ^ 3 | low) << 1;
            int negated = -((current | 3) & ~low);
            int flagStep = ((doubled | negated) << 1) - (negated ^ doubled);
            nextCode = flagStep % 128;
            int oddFlag = flagStep % 2 != 0 ? 1 : 0;
            intent.putExtra("StepUpData", stepUpData);
            intent.putExtra("UiCustomization", uiCustomization);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context rather than an Activity. FLAG_ACTIVITY_CLEAR_TOP reuses an
            // existing instance by closing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //Start the challenge activity which will have
            //Either ChallengeNativeView or ChallengeHTMLView as parent
            contextRef.get().startActivity(intent);
            if (oddFlag != 1) {
                throw null;
            }
            int afterStart = nextCode + 92 - 1;
            lastCode = afterStart % 128;
            int afterStartParity = afterStart % 2;
        }

        int sum = nextCode + 68;
        // ~sum + 2·sum equals sum − 1, so this final step is nextCode + 67.
        int finalStep = ~sum + ((sum & ~0) << 1);
        lastCode = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    /**
     * Tells open challenge screens to close by broadcasting the finish_activity action, and marks
     * the finish so that startChallenge will not launch again.
     */
    public static void sendFinishBroadcast() {
        int current = lastCode;
        // The bit arithmetic reduces to lastCode + 0x29 (c^0x29 + 2·(c&0x29)); the parity of the
        // result decides whether the method continues.
        int step = (current & ~0x29 | ~current & 0x29) - ~-(-((current & 0x29) << 1)) - 1;
        nextCode = step % 128;
        if ((step % 2 == 0 ? 40 : 63) == 40) {
            throw null;
        }

        // No broadcast is sent and finishRequested stays unchanged until launchActivity has stored
        // a context.
        if (contextRef != null) {
            Intent intent = new Intent("finish_activity");
            // The flag is raised before the broadcast goes out, so a startChallenge call made
            // afterwards already sees it.
            finishRequested = true;
            contextRef.get().sendBroadcast(intent);

            int next = nextCode;
            int low = next & 9;
            int high = (next | 9) & ~low;
            int carry = -(-(low << 1));
            int sentStep = (high & carry) + (high | carry);
            lastCode = sentStep % 128;
            int sentParity = sentStep % 2;
        }

        int last = lastCode;
        int finalStep = (last & 0x47) + (last | 0x47);
        nextCode = finalStep % 128;
        int finalParity = finalStep % 2;
    }
}
