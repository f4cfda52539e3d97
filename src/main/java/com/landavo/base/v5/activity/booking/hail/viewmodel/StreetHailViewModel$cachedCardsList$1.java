package com.landavo.base.v5.activity.booking.hail.viewmodel;

import com.landavo.api.ro.CardToDisplay;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type StreetHailViewModel reads the cached card list back as.
 */
public final class StreetHailViewModel$cachedCardsList$1 extends TypeToken<List<? extends CardToDisplay>> {
}
