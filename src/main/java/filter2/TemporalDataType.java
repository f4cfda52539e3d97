package filter2;

import filtertype.TemporalType;

import ro.h_2;
import ro.i_2;
import ro.l_2;
import ro.p_2;
import ro.q_2;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

/**
 * Time value from a filter: an absolute timestamp, or a whole-unit offset into the future or past
 * from currentTime.
 */
public final class TemporalDataType {
    private final h_2 currentTime;
    private final String value;
    private final TemporalType type;

    public TemporalDataType(String value, TemporalType type, h_2 currentTime) {
        Intrinsics.h(value, "value");
        Intrinsics.h(type, "type");
        Intrinsics.h(currentTime, "currentTime");
        this.value = value;
        this.type = type;
        this.currentTime = currentTime;
    }

    public final boolean isAfter(l_2 lowerRange) {
        Intrinsics.h(lowerRange, "lowerRange");
        // Strict comparison; equal instants are neither after nor before.
        return toRange().b().compareTo(lowerRange.b()) > 0;
    }

    public final boolean isBefore(l_2 upperRange) {
        Intrinsics.h(upperRange, "upperRange");
        return toRange().b().compareTo(upperRange.b()) < 0;
    }

    public final boolean isEqualTo(l_2 expected) {
        Intrinsics.h(expected, "expected");
        return Intrinsics.c(toRange().b(), expected.b());
    }

    /**
     * ABSOLUTE parses value as an instant; FUTURE and PAST parse it as an int, so non-numeric text
     * throws NumberFormatException.
     */
    public l_2 toRange() {
        h_2 instant;
        p_2 timeZone;
        TemporalType type = this.type;
        switch (type) {
            case ABSOLUTE:
                h_2.a_2 instantCompanion = h_2.Companion;
                String value = this.value;
                instant = h_2.a_2.g(instantCompanion, value, null, 2, null);
                timeZone = p_2.Companion.a();
                break;
            case FUTURE:
                h_2 currentTime = this.currentTime;
                int parseInt = Integer.parseInt(this.value);
                // The offset unit comes from ro.d_2; for example value "3" with FUTURE adds three
                // such units to currentTime.
                ro.d_2.c_2 unit = ro.d_2.Companion.a();
                p_2.a_2 zoneCompanion = p_2.Companion;
                instant = i_2.c(currentTime, parseInt, unit, zoneCompanion.a());
                timeZone = zoneCompanion.a();
                break;
            case PAST:
                h_2 currentTime2 = this.currentTime;
                int parseInt2 = Integer.parseInt(this.value);
                ro.d_2.c_2 unit2 = ro.d_2.Companion.a();
                p_2.a_2 zoneCompanion2 = p_2.Companion;
                instant = i_2.b(currentTime2, parseInt2, unit2, zoneCompanion2.a());
                timeZone = zoneCompanion2.a();
                break;
            default:
                throw new in.NoWhenBranchMatchedException();
        }
        return q_2.a(instant, timeZone);
    }

    public final boolean isBetween(l_2 lowerRange, l_2 upperRange) {
        Intrinsics.h(lowerRange, "lowerRange");
        Intrinsics.h(upperRange, "upperRange");
        // Inclusive at the lower bound, exclusive at the upper: a value equal to lowerRange
        // matches, one equal to upperRange does not.
        return isEqualTo(lowerRange) || (isAfter(lowerRange) && isBefore(upperRange));
    }

    public /* synthetic */ TemporalDataType(String value, TemporalType type, h_2 currentTime, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask means currentTime was omitted, so ro.a_2.a.a() is used in its place.
        this(value, type, (mask & 4) != 0 ? ro.a_2.a.a() : currentTime);
    }
}
