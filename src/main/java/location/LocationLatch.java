/*
 * One-count latch: awaitLatch blocks until countDownAfterDelay releases it after sleeping 200 ms.
 */
package location;

import java.util.concurrent.CountDownLatch;

public final class LocationLatch extends CountDownLatch {
    public LocationLatch() {
        super(1);
    }

    public final void awaitLatch() {
        try {
            // Interruption returns here with the latch still closed.
            await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void countDownAfterDelay() {
        try {
            Thread.sleep(200L);
            countDown();
        } catch (Throwable e) {
            // An interrupted sleep is rethrown unchecked and leaves the latch closed.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
