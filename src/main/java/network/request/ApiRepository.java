/*
 * Declares the backend calls the SDK makes, from log upload, token checks and device registration
 * to config, report, authority and device-state fetches. Each method returns an already mapped
 * result rather than a raw response.
 */
package network.request;

import api.DeviceAddRequest;
import api.DeviceStateResponse;
import api.LogRequest;
import api.ReportAddRequest;
import api.ReportAddResponse;
import api.ConfigApiRequest;
import api.AuthorityRequest;

import model.ConfigResponse;

import java.util.List;

import org.json.JSONException;

public interface ApiRepository {

    void sendLogs(LogRequest logRequest);

    boolean isTokenValid(String token);

    boolean registerDevice(DeviceAddRequest deviceAddRequest);

    ConfigResponse fetchConfig(ConfigApiRequest configApiRequest);

    ReportAddResponse sendReport(ReportAddRequest reportAddRequest);

    List<String> fetchAuthorities(AuthorityRequest authorityRequest);

    /**
     * The only method that declares JSONException to its callers.
     */
    DeviceStateResponse fetchDeviceState() throws JSONException;
}
