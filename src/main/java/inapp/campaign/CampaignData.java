/*
 * Wraps a list of geo campaigns in an immutable holder, and its toString shows the list inside a
 * labelled wrapper.
 */
package inapp.campaign;

import java.util.List;

/**
 * Holds geo campaign data
 */
public final class CampaignData {

    /**
     * The reference is stored as given, so later changes to the caller's list show through
     * getCampaigns.
     */
    private final List<GeoCampaign> campaigns;

    public CampaignData(List<GeoCampaign> campaigns) {
        this.campaigns = campaigns;
    }

    public List<GeoCampaign> getCampaigns() {
        return campaigns;
    }

    @Override
    public String toString() {
        return "CampaignData(campaigns=" + campaigns + ")";
    }
}
