/*
 * Implements ApiRepository by passing each request to ApiManager and converting the raw result
 * with a ResponseMapper, so callers receive booleans, models or lists rather than raw responses.
 * Most methods reject a null request up front, then make a single ApiManager call followed by a
 * single mapper call. sendLogs is the exception and returns nothing.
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

import response.ResponseMapper;

import java.util.List;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultApiRepository implements ApiRepository {

    /**
     * Performs the network calls; supplied by the caller.
     */
    private final ApiManager apiManager;

    private final ResponseMapper responseMapper;

    public DefaultApiRepository(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;

        // The mapper is created here rather than passed in, so each repository owns its own
        // instance.
        this.responseMapper = new ResponseMapper();
    }

    @Override
    public void sendLogs(LogRequest logRequest) {
        Intrinsics.checkNotNullParameter(logRequest, "logRequest");

        // Fire-and-forget: sendLog's result, if any, is not mapped or returned.
        this.apiManager.sendLog(logRequest);
    }

    @Override
    public boolean isTokenValid(String token) {
        Intrinsics.checkNotNullParameter(token, "token");

        // Whether the token counts as valid is decided entirely by the mapper from validateToken's
        // response.
        return this.responseMapper.mapTokenResponse(this.apiManager.validateToken(token));
    }

    @Override
    public boolean registerDevice(DeviceAddRequest deviceAddRequest) {
        Intrinsics.checkNotNullParameter(deviceAddRequest, "deviceAddRequest");

        return this.responseMapper.mapDeviceAddResponse(this.apiManager.registerDevice(deviceAddRequest));
    }

    @Override
    public ConfigResponse fetchConfig(ConfigApiRequest configApiRequest) {
        Intrinsics.checkNotNullParameter(configApiRequest, "configApiRequest");

        return this.responseMapper.mapConfigResponse(this.apiManager.fetchConfig(configApiRequest));
    }

    @Override
    public ReportAddResponse sendReport(ReportAddRequest reportAddRequest) {
        Intrinsics.checkNotNullParameter(reportAddRequest, "reportAddRequest");

        return this.responseMapper.mapReportAddResponse(this.apiManager.sendReport(reportAddRequest));
    }

    @Override
    public List<String> fetchAuthorities(AuthorityRequest authorityRequest) {
        Intrinsics.checkNotNullParameter(authorityRequest, "authorityRequest");

        // Unlike the other methods, the mapper also receives the request's base request alongside
        // the raw response.
        return this.responseMapper.mapAuthoritiesResponse(authorityRequest.getBaseRequest(), apiManager.fetchAuthorities(authorityRequest));
    }

    @Override
    public DeviceStateResponse fetchDeviceState() throws JSONException {
        // Takes no request; any JSONException raised while mapping reaches the caller as declared.
        return this.responseMapper.mapDeviceStateResponse(this.apiManager.fetchDeviceState());
    }
}
