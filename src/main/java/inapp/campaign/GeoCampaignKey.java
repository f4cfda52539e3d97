/*
 * Pairs a geo id with a campaign id; with no equals or hashCode, two keys holding equal ids still
 * compare by identity.
 */
package inapp.campaign;

public final class GeoCampaignKey {
    private final String geoId;
    private final String campaignId;

    public GeoCampaignKey(String geoId, String campaignId) {
        this.geoId = geoId;
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getGeoId() {
        return geoId;
    }
}
