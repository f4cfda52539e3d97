/*
 * Turns a '@'-separated list of "lat,lng" pairs into LatLng points in input order, e.g.
 * "1.5,2@@3,4,9" gives (1.5,2) and (3,4).
 */
package com.landavo.base.v5.activity.user;

import com.google.android.gms.maps.model.LatLng;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngParsingKt {
    public static final List<LatLng> parseLatLngs(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ArrayList points = new ArrayList();
        for (String part : StringsKt.split(str, new String[]{"@"}, false, 0)) {
            if (!(part.length() > 0)) {
                part = null;
            }
            if (part != null) {
                List coordinates = StringsKt.split(part, new String[]{","}, false, 0);
                // Pieces with fewer than two comma parts are dropped and any third part is
                // ignored; non-numeric text makes parseDouble throw.
                if (coordinates.size() >= 2) {
                    points.add(new LatLng(Double.parseDouble((String) coordinates.get(0)), Double.parseDouble((String) coordinates.get(1))));
                }
            }
        }
        return points;
    }
}
