/*
 * Resolves a string into a LocalDateTime according to TemporalType and compares it with other
 * date-times by calendar date only. ABSOLUTE parses value as an ISO date-time with offset; FUTURE
 * and PAST read value as a whole number of days added to or subtracted from currentTime. The
 * result is converted in the system default time zone, read at each call, and the time of day is
 * ignored in every comparison.
 */
package filter2;

import filtertype.TemporalType;

import kotlinx.datetime.Clock;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.Instant;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.format.DateTimeComponents;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemporalDataType {
    /**
     * Fixed at construction, so FUTURE and PAST offsets count from this instant rather than from
     * when toRange runs.
     */
    private final Instant currentTime;
    private final String value;
    private final TemporalType type;

    public TemporalDataType(String value, TemporalType type, Instant currentTime) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        this.value = value;
        this.type = type;
        this.currentTime = currentTime;
    }

    public final boolean isAfter(LocalDateTime lowerRange) {
        Intrinsics.checkNotNullParameter(lowerRange, "lowerRange");
        // Strict comparison of the local dates; equal dates are neither after nor before.
        return toRange().getDate().compareTo(lowerRange.getDate()) > 0;
    }

    public final boolean isBefore(LocalDateTime upperRange) {
        Intrinsics.checkNotNullParameter(upperRange, "upperRange");
        return toRange().getDate().compareTo(upperRange.getDate()) < 0;
    }

    /**
     * Dates on the same calendar day count as equal whatever the time of day.
     */
    public final boolean isEqualTo(LocalDateTime expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        return Intrinsics.areEqual(toRange().getDate(), expected.getDate());
    }

    /**
     * Recomputed on each call, so isBetween may resolve the value up to three times.
     */
    public LocalDateTime toRange() {
        Instant instant;
        TimeZone timeZone;
        TemporalType type = this.type;
        switch (type) {
            case ABSOLUTE:
                Instant.Companion instantCompanion = Instant.Companion;
                String value = this.value;
                // Throws if value does not parse in the ISO offset date-time format.
                instant = instantCompanion.parse(value, DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET());
                timeZone = TimeZone.Companion.currentSystemDefault();
                break;
            case FUTURE:
                Instant currentTime = this.currentTime;
                // Throws NumberFormatException unless value is a plain integer; a negative number
                // moves the date the other way.
                int parseInt = Integer.parseInt(this.value);
                // The offset is in days; for example value "3" with FUTURE adds three days to
                // currentTime.
                DateTimeUnit.DayBased unit = DateTimeUnit.Companion.getDAY();
                TimeZone.Companion zoneCompanion = TimeZone.Companion;
                instant = InstantJvmKt.plus(currentTime, parseInt, unit, zoneCompanion.currentSystemDefault());
                timeZone = zoneCompanion.currentSystemDefault();
                break;
            case PAST:
                Instant currentTime2 = this.currentTime;
                int parseInt2 = Integer.parseInt(this.value);
                DateTimeUnit.DayBased unit2 = DateTimeUnit.Companion.getDAY();
                TimeZone.Companion zoneCompanion2 = TimeZone.Companion;
                // For example, value "2" with PAST gives the date two days before currentTime.
                instant = InstantJvmKt.minus(currentTime2, parseInt2, unit2, zoneCompanion2.currentSystemDefault());
                timeZone = zoneCompanion2.currentSystemDefault();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Converts in the system default zone, so the same instant can land on a different date on
        // devices in other zones.
        return TimeZoneKt.toLocalDateTime(instant, timeZone);
    }

    /**
     * The lower date is inclusive and the upper exclusive: if the value resolves to day D, lower D
     * passes, and lower D-1 with upper D fails.
     */
    public final boolean isBetween(LocalDateTime lowerRange, LocalDateTime upperRange) {
        Intrinsics.checkNotNullParameter(lowerRange, "lowerRange");
        Intrinsics.checkNotNullParameter(upperRange, "upperRange");
        return isEqualTo(lowerRange) || (isAfter(lowerRange) && isBefore(upperRange));
    }

    public /* synthetic */ TemporalDataType(String value, TemporalType type, Instant currentTime, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask means currentTime was omitted, so the system clock's now() is used in its place.
        this(value, type, (mask & 4) != 0 ? Clock.System.INSTANCE.now() : currentTime);
    }
}
