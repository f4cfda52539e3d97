/*
 * Bundles what is returned for a location: the available car conditions, app features, media
 * broadcasts and a resolved address. The constructor starts each list empty and the address as a
 * new BccAddress, so a default instance holds no nulls.
 */
package com.landavo.api.response;

import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.AppFeature;
import com.landavo.api.ro.MediaBroadcast;

import java.util.ArrayList;

public class LocationResponse {

    public ArrayList<Condition> carConditions;
    public ArrayList<AppFeature> appFeatures;
    public ArrayList<MediaBroadcast> mediaBroadcasts;
    public BccAddress address;

    public LocationResponse() {
        carConditions = new ArrayList<Condition>(0);
        appFeatures = new ArrayList<AppFeature>(0);
        mediaBroadcasts = new ArrayList<MediaBroadcast>(0);
        address = new BccAddress();

    }
}
