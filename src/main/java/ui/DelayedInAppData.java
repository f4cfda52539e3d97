/*
 * Immutable value pairing a campaign payload with the ScheduledFuture of the task scheduled for
 * it. Equality, hash code and string form are built from both fields. Through the future, a holder
 * can later check or cancel the pending task.
 */
package ui;

import dj.CampaignPayload;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedInAppData {
    private final CampaignPayload payload;
    private final ScheduledFuture<?> scheduledFuture;

    public DelayedInAppData(CampaignPayload payload, ScheduledFuture<?> scheduledFuture) {
        // Both arguments are required. A null payload or future fails here with an exception, so
        // the getters and hashCode never see null.
        Intrinsics.checkNotNullParameter(payload, "payload");

        Intrinsics.checkNotNullParameter(scheduledFuture, "scheduledFuture");

        this.payload = payload;
        this.scheduledFuture = scheduledFuture;
    }

    public final CampaignPayload getPayload() {
        return this.payload;
    }

    public final ScheduledFuture<?> getScheduledFuture() {
        return this.scheduledFuture;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DelayedInAppData)) {
            return false;
        } else {
            DelayedInAppData otherData = (DelayedInAppData)other;
            if (!Intrinsics.areEqual(this.payload, otherData.payload)) {
                return false;
            } else {
                // Futures are compared with equals, so two entries with the same payload but
                // different scheduled tasks are not equal.
                if (!Intrinsics.areEqual(this.scheduledFuture, otherData.scheduledFuture)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        return this.payload.hashCode() * 31 + this.scheduledFuture.hashCode();
    }

    public String toString() {
        return "DelayedInAppData(payload=" + this.payload + ", scheduledFuture=" + this.scheduledFuture + ")";
    }
}
