/*
 * Static helpers for showing in-app campaigns on Android. They load bitmaps and GIFs into
 * ImageViews through Glide on the main thread, and decide whether a campaign may show given the
 * current activity string, contexts, orientation and delay state. They also hand self-handled
 * campaign data to app listeners on the main thread. Shared state lives outside this class: the
 * per-instance data manager, repository, controller and manager are reached through
 * InAppInstanceCache, and a static object is held in another class, and the nudge removal helpers
 * edit both. Most failures are caught and logged, and the method returns false, -1, null or
 * nothing in their place.
 */
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import analytics.Properties;

import campaigns.Campaign;
import campaigns.CampaignConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import configmeta.InAppConfigMeta;
import configmeta.NudgeConfigMeta;
import configmeta.StandardConfigMeta;

import coreutils.ClassChecker;
import coreutils.DateTimeUtils;
import coreutils.InAppSdkUtils;

import dependencies.DependencyInfo;

import enums.CampaignType;
import enums.Orientation;
import enums.ValidationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import listeners.CampaignsListener;
import listeners.SelfHandledListener;

import mappers.CampaignMapper;

import meta.ContextInfo;
import meta.TestInAppMeta;

import nudges.NudgePosition;

import org.json.JSONArray;
import org.json.JSONException;

import payloads.BorderRadius;
import payloads.CampaignDelayState;
import payloads.CampaignPayload;
import payloads.DeviceDimensions;
import payloads.InAppCampaign;
import payloads.NativeCampaignPayload;
import payloads.SelfHandledPayload;

import remotelog.Logger;

import repository.InAppCache;
import repository.InAppJsonParser;
import repository.InAppRepository;

import requirements.RequirementVerifier;

import sdk.SdkInstance;
import sdk.Size;

import selfhandled.CampaignBaseData;
import selfhandled.CampaignProperties;
import selfhandled.CampaignTrigger;
import selfhandled.CampaignsAvailableData;
import selfhandled.SelfHandledCampaignData;

import threading.MainHandlerHolder;

import transforms.BorderRadiusTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUtils {

    /**
     * Maps Android Configuration.orientation codes (1 portrait, 2 landscape) to Orientation; any
     * other code, such as 0 for undefined, has no entry and looks up as null.
     */
    private static final Map<Integer, Orientation> orientationsByCode = kotlin.collections.MapsKt.mapOf(
            kotlin.TuplesKt.to(1, Orientation.PORTRAIT),
            kotlin.TuplesKt.to(2, Orientation.LANDSCAPE)
    );

    /**
     * Extra class names that hasGifSupport requires on the classpath alongside
     * InAppSdkUtils.getClassNames(), so image support is reported only when these Glide
     * transformation classes can be found.
     */
    private static final String[] glideTransformClassNames = {
            "com.bumptech.glide.load.MultiTransformation",
            "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
    };

    /**
     * Returns at once: the Glide request is posted to the main handler, because Glide's
     * into(ImageView) must run on the main thread, so callers on background threads can use this
     * directly.
     */
    public static final void loadImage(Context context, SdkInstance sdkInstance, ImageView imageView, Object src, BorderRadius borderRadius, float scale, boolean allowGif) {
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils loadImage () : will load bitmap. borderRadius: " + borderRadius, 7, null);
        MainHandlerHolder.INSTANCE.getMainHandler().post(() -> loadImageWithGlide(context, src, sdkInstance, allowGif, borderRadius, scale, imageView));
    }

    /**
     * Chooses the decode mode from src. A Bitmap always loads as a bitmap, even when allowGif is
     * true. Any other object, for example a File, loads as a GIF only when allowGif is true.
     * Everything else throws inside the try, so it is only logged and the ImageView is left
     * unchanged.
     */
    private static final void loadImageWithGlide(Context context, Object src, SdkInstance sdkInstance, boolean allowGif, BorderRadius borderRadius,
                                                 float scale, ImageView imageView) {
        try {
            RequestManager requestManager = Glide.with(context);
            com.bumptech.glide.request.BaseRequestOptions requestBuilder;
            if (src instanceof Bitmap) {
                Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils loadImage () : src is Bitmap", 7, null);
                requestBuilder = requestManager.asBitmap();
            } else if (allowGif) {
                Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils loadImage () : src is Gif", 7, null);
                requestBuilder = requestManager.asGif();
            } else {
                throw new Exception("loadImage(): src type is not supported");
            }
            // The border-radius transformation with the given scale is applied before load, so
            // corners are shaped the same way for bitmaps and GIFs.
            com.bumptech.glide.request.BaseRequestOptions transformedBuilder = requestBuilder.transform(new BorderRadiusTransformation(borderRadius, scale));
            ((com.bumptech.glide.RequestBuilder) transformedBuilder).load(src).into(imageView);
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils loadImage () : completed", 7, null);
        } catch (Throwable t) {
            Logger.log(sdkInstance.logConfig, 1, t, null, () -> "InApp_8.8.1_Utils loadImage () : ", 4, null);
        }
    }

    /**
     * Only logs and changes nothing: the current activity string, the active contexts, the global
     * delay, and the last-show and current times formatted by DateTimeUtils.
     */
    public static final void logCurrentInAppState(Context context, SdkInstance sdkInstance) {
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils logCurrentInAppState() : Current Activity: " + com.moengage.inapp.internal.d_2.a.i(), 7, null);
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils logCurrentInAppState() : InApp-Context: " + InAppInstanceCache.INSTANCE.getDataManager(sdkInstance).getContexts(), 7, null);
        CampaignDelayState delayState = InAppInstanceCache.INSTANCE.getRepository(context, sdkInstance).getDelayState();
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils logCurrentInAppState() : \n Global Delay: " + delayState.getGlobalDelay() + "\n Last campaign show at: " + DateTimeUtils.formatTime(delayState.getLastShowTime()) + "\n Current Time: " + DateTimeUtils.formatTime(delayState.getCurrentTime()), 7, null);
    }

    /**
     * Only a null listener stops the call. A null payload, a payload without an action id, or a
     * null campaign makes the data null, and the listener still receives that null on the main
     * thread.
     */
    public static final void notifySelfHandledAvailable(SdkInstance sdkInstance, SelfHandledPayload selfHandledPayload, Campaign campaign, SelfHandledListener selfHandledListener) {
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils onSelfHandledAvailable() : Payload: " + selfHandledPayload, 7, null);
        if (selfHandledListener == null) {
            Logger.log(sdkInstance.logConfig, 1, null, null, () -> "InApp_8.8.1_Utils onSelfHandledAvailable() : Listener is null, cannot pass callback", 6, null);
            return;
        }
        // The trigger's campaign config is taken from the passed Campaign's meta, not from the
        // payload, so it follows whichever campaign the caller supplies.
        SelfHandledCampaignData selfHandledCampaignData = (selfHandledPayload != null ? selfHandledPayload.getActionId() : null) == null || campaign == null ? null : new SelfHandledCampaignData(new CampaignBaseData(selfHandledPayload.getCampaignId(), selfHandledPayload.getCampaignName(), selfHandledPayload.getCampaignCategory()), InAppSdkUtils.getCampaignMapper(sdkInstance), new CampaignTrigger(selfHandledPayload.getActionId(), selfHandledPayload.getTimestamp(), campaign.getMeta().getConfig().getCampaignConfig()));
        if (selfHandledCampaignData == null) {
            Logger.log(sdkInstance.logConfig, 1, null, null, () -> "InApp_8.8.1_Utils onSelfHandledAvailable() : Payload is null", 6, null);
        }
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils onSelfHandledAvailable() : Notifying listener, data: " + selfHandledCampaignData, 7, null);
        InAppSdkUtils.runOnMainThread(() -> {
            selfHandledListener.onSelfHandledAvailable(selfHandledCampaignData);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Builds one SelfHandledCampaignData per SelfHandledPayload, matched to updatedCampaigns by
     * campaign id; other payload types are skipped. When the callback is non-null it always fires
     * on the main thread, with an empty list if updatedCampaigns is null.
     */
    public static final void notifySelfHandledCampaignsAvailable(SdkInstance sdkInstance, List<? extends CampaignPayload> campaigns, List<Campaign> updatedCampaigns, CampaignsListener callback) {
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils onSelfHandledCampaignsAvailable() : Payload: " + campaigns, 7, null);
        if (callback == null) {
            Logger.log(sdkInstance.logConfig, 1, null, null, () -> "InApp_8.8.1_Utils onSelfHandledCampaignsAvailable() : Listener is null, cannot pass callback", 6, null);
            return;
        }
        List<SelfHandledCampaignData> campaignDataList = new ArrayList<>();
        if (updatedCampaigns != null) {
            CampaignMapper campaignMapper = InAppSdkUtils.getCampaignMapper(sdkInstance);
            for (CampaignPayload campaignPayload : campaigns) {
                // The try wraps each payload, so one without a matching campaign is dropped and
                // logged while later payloads still go through. Example: payloads for ids a and b,
                // with updatedCampaigns holding only b, yield one entry, for b.
                try {
                    if (campaignPayload instanceof SelfHandledPayload) {
                        CampaignBaseData campaignBaseData = new CampaignBaseData(campaignPayload.getCampaignId(), campaignPayload.getCampaignName(), campaignPayload.getCampaignCategory());
                        String actionId = ((SelfHandledPayload) campaignPayload).getActionId();
                        long timestamp = campaignPayload.getTimestamp();
                        Campaign matchingCampaign = null;
                        // The first campaign with an equal id wins; areEqual treats two null ids
                        // as equal.
                        for (Campaign campaign : updatedCampaigns) {
                            if (Intrinsics.areEqual(campaign.getMeta().getCampaignId(), campaignPayload.getCampaignId())) {
                                matchingCampaign = campaign;
                                break;
                            }
                        }
                        if (matchingCampaign == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        CampaignConfig campaignConfig = matchingCampaign.getMeta().getConfig().getCampaignConfig();
                        CampaignTrigger campaignTrigger = new CampaignTrigger(actionId, timestamp, campaignConfig);
                        campaignDataList.add(new SelfHandledCampaignData(campaignBaseData, campaignMapper, campaignTrigger));
                    }
                } catch (Throwable t) {
                    Logger.log(sdkInstance.logConfig, 1, t, null, () -> "InApp_8.8.1_Utils onSelfHandledCampaignsAvailable(): ", 4, null);
                }
            }
        }
        // campaignDataList is complete before this lambda is queued and is not touched afterwards,
        // so the main-thread callback sees the final list.
        InAppSdkUtils.runOnMainThread(() -> {
            callback.onCampaignsAvailable(new CampaignsAvailableData(InAppSdkUtils.getCampaignMapper(sdkInstance), campaignDataList));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Only NudgeConfigMeta and StandardConfigMeta carry a position; any other config type returns
     * without logging or removing anything.
     */
    public static final void removeNudgeFromCache(SdkInstance sdkInstance, InAppConfigMeta inAppConfigMeta, String activityName) {
        NudgePosition position;
        if (inAppConfigMeta instanceof NudgeConfigMeta) {
            position = ((NudgeConfigMeta) inAppConfigMeta).getPosition();
        } else {
            if (!(inAppConfigMeta instanceof StandardConfigMeta)) {
                return;
            }
            position = ((StandardConfigMeta) inAppConfigMeta).getPosition();
        }
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils removeProcessingAndVisibleNudgeFromCache() : " + inAppConfigMeta, 7, null);
        removeNudgeFromCacheInternal(sdkInstance, position, inAppConfigMeta.getCampaignId(), activityName);
    }

    /**
     * Passes the position and activity to two calls, w and v, on the static object nudgeState
     * refers to. It then removes the campaign id from the data manager both in general and for
     * that activity. Errors are logged without the throwable.
     */
    private static final void removeNudgeFromCacheInternal(SdkInstance sdkInstance, NudgePosition nudgePosition, String campaignId, String activityName) {
        try {
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils removeProcessingAndVisibleNudgeFromCache() : position: " + nudgePosition + " campaignId: " + campaignId, 7, null);
            com.moengage.inapp.internal.d_2 nudgeState = com.moengage.inapp.internal.d_2.a;
            nudgeState.w(nudgePosition, activityName);
            nudgeState.v(nudgePosition, activityName);
            InAppCache dataManager = InAppInstanceCache.INSTANCE.getDataManager(sdkInstance);
            dataManager.removeCampaign(campaignId);
            dataManager.removeCampaignFromActivity(campaignId, activityName);
        } catch (Throwable t) {
            Logger.log(sdkInstance.logConfig, 1, null, null, () -> "InApp_8.8.1_Utils removeProcessingAndVisibleNudgeFromCache() : ", 6, null);
        }
    }

    /**
     * Narrower than removeNudgeFromCacheInternal. It makes only the v call, with the position and
     * that object's own j() value in place of a given activity. It removes the campaign id from
     * the data manager but not from any activity mapping.
     */
    public static final void removeProcessingNudgeFromCache(SdkInstance sdkInstance, NudgePosition nudgePosition, String campaignId) {
        try {
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils removeProcessingNudgeFromCache() : position: " + nudgePosition + " campaignId: " + campaignId, 7, null);
            com.moengage.inapp.internal.d_2 nudgeState = com.moengage.inapp.internal.d_2.a;
            nudgeState.v(nudgePosition, nudgeState.j());
            InAppInstanceCache.INSTANCE.getDataManager(sdkInstance).removeCampaign(campaignId);
        } catch (Throwable t) {
            Logger.log(sdkInstance.logConfig, 1, null, null, () -> "InApp_8.8.1_Utils removeProcessingNudgeFromCache() : ", 6, null);
        }
    }

    /**
     * Upper-cases each entry with Locale.ROOT so names match the enum constants whatever the
     * device locale. An unknown name makes Orientation.valueOf throw IllegalArgumentException,
     * which propagates. Example: ["landscape", "PORTRAIT", "Landscape"] gives {LANDSCAPE,
     * PORTRAIT}: first-seen order is kept and duplicates collapse in the LinkedHashSet.
     */
    public static final Set<Orientation> parseOrientations(JSONArray jsonArray) throws JSONException {
        Set<Orientation> orientations = new LinkedHashSet<>();
        int length = jsonArray.length();
        for (int index = 0; index < length; index++) {
            String string = jsonArray.getString(index);
            String upperCase = string.toUpperCase(Locale.ROOT);
            orientations.add(Orientation.valueOf(upperCase));
        }
        return orientations;
    }

    /**
     * campaign_id and campaign_name are added first, then every custom property in the map's
     * iteration order, so same-named custom keys are passed after the built-in ones; a null
     * campaignProperties adds only the two.
     */
    public static final void addCampaignProperties(Properties properties, String campaignId, String campaignName, CampaignProperties campaignProperties) {
        properties.addAttribute("campaign_id", campaignId).addAttribute("campaign_name", campaignName);
        if (campaignProperties != null) {
            for (Map.Entry<String, Object> entry : campaignProperties.getProperties().entrySet()) {
                properties.addAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    public static final boolean canShowInApp(Context context, SdkInstance sdkInstance) {
        // The && short-circuits, so the controller is not asked when the repository reports the
        // module disabled.
        final boolean canShow = isModuleEnabled(context, sdkInstance) && InAppInstanceCache.INSTANCE.getInAppController(sdkInstance).canShowInApp();
        Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils canShowInApp() : Can show InApp? " + canShow, 7, null);
        return canShow;
    }

    public static final boolean isOrientationSupported(int orientation, Set<? extends Orientation> supportedOrientations) {
        // Looks the code up in orientationsByCode first, so code 2 with {PORTRAIT} gives false,
        // and an unmapped code turns into a null lookup.
        return kotlin.collections.CollectionsKt.contains(supportedOrientations, orientationsByCode.get(orientation));
    }

    public static final int getContainerIdFromPayload(CampaignPayload campaignPayload) {
        try {
            // Native campaigns use their container id offset by 20000; every other type shares 20001.
            if (campaignPayload.getCampaignType() == CampaignType.NATIVE) {
                // Example: a container id of 5 yields 20005.
                return ((NativeCampaignPayload) campaignPayload).getContainer().getId() + 20000;
            }
            return 20001;
        } catch (Throwable t) {
            // Any failure returns -1 after logging. Examples are a ClassCastException when the
            // type is NATIVE but the object is not a NativeCampaignPayload, or a null container.
            Logger.Companion.print(Logger.INSTANCE, 0, null, null, () -> "getContainerIdFromCampaignPayload() : " + campaignPayload, 7, null);
            return -1;
        }
    }

    public static final int getOrientation(Context context) {
        // Returns the raw Configuration.orientation code, the form isOrientationSupported expects.
        return context.getResources().getConfiguration().orientation;
    }

    public static final ContextInfo getCurrentContextInfo(SdkInstance sdkInstance) {
        String activityName = com.moengage.inapp.internal.d_2.a.i();
        // A null from that call becomes the empty string, so ContextInfo always gets a non-null
        // name.
        if (activityName == null) {
            activityName = "";
        }
        return new ContextInfo(activityName, InAppInstanceCache.INSTANCE.getDataManager(sdkInstance).getContexts());
    }

    public static final int getNavigationBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimension, so such devices
        // report a height of 0 instead of failing.
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static final Size getScreenSize(Context context) {
        // Full display size in pixels as given by this Context's resources, used by
        // getDeviceDimensions and isViewWiderThanScreen.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static final int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Same rule as the navigation bar: a missing dimension resource gives 0.
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Returns null when there is no test meta, it has no campaign id, or the repository holds no
     * campaign with that id; otherwise the stored campaign is run through the JSON parser.
     */
    public static final Campaign getTestInAppCampaign(InAppRepository repository, TestInAppMeta testInAppMeta, InAppJsonParser mapper) {
        Logger.Companion logger = Logger.INSTANCE;
        Logger.Companion.print(logger, 0, null, null, () -> "InApp_8.8.1_Utils getTestInAppCampaign() :", 7, null);
        if (testInAppMeta != null) {
            String campaignId = testInAppMeta.getCampaignId();
            if (campaignId != null) {
                InAppCampaign campaign = repository.getCampaign(campaignId);
                if (campaign == null) {
                    Logger.Companion.print(logger, 1, null, null, () -> "InApp_8.8.1_Utils updateTestInAppCampaignIfExists() : Test Campaign not found in Meta Response", 6, null);
                    return null;
                }
                return mapper.parse(campaign);
            }
        }
        return null;
    }

    public static final TestInAppMeta getTestInAppMeta(InAppRepository repository) {
        Logger.Companion.print(Logger.INSTANCE, 0, null, null, () -> "InApp_8.8.1_Utils getTestInAppMeta() :", 7, null);
        // getTestInAppCampaign accepts a null result here.
        return repository.getTestMeta();
    }

    public static final Size measureView(View view) {
        // A measure spec of 0 means UNSPECIFIED mode with size 0, so the view reports its
        // preferred size without parent limits; this also overwrites the view's measured width and
        // height.
        view.measure(0, 0);
        return new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static final DeviceDimensions getDeviceDimensions(Context context) {
        // Bundles the screen size with the status and navigation bar heights, each 0 when the
        // platform defines none.
        return new DeviceDimensions(getScreenSize(context), getStatusBarHeight(context), getNavigationBarHeight(context));
    }

    /**
     * Campaigns with a null position are dropped. The LinkedHashMap keeps positions in first-seen
     * order, and each list keeps input order. Example: A at X, B with no position, C at Y, D at X
     * gives {X: [A, D], Y: [C]}.
     */
    public static final Map<NudgePosition, List<Campaign>> groupNudgesByPosition(List<Campaign> nonIntrusiveNudgeCampaigns) {
        Map<NudgePosition, List<Campaign>> campaignsByPosition = new LinkedHashMap<>();
        for (Campaign campaign : nonIntrusiveNudgeCampaigns) {
            if (campaign.getMeta().getPosition() != null) {
                // The first campaign at a position creates a mutable one-element list, and later
                // campaigns at that position append to it.
                if (campaignsByPosition.containsKey(campaign.getMeta().getPosition())) {
                    List<Campaign> list = campaignsByPosition.get(campaign.getMeta().getPosition());
                    if (list != null) {
                        list.add(campaign);
                    }
                } else {
                    campaignsByPosition.put(campaign.getMeta().getPosition(), kotlin.collections.CollectionsKt.mutableListOf(new Campaign[]{campaign}));
                }
            }
        }
        return campaignsByPosition;
    }

    public static final boolean hasGifSupport() {
        try {
            // Returns true only when every name from InAppSdkUtils.getClassNames() plus the two
            // Glide transform classes can be found. The result is also passed to
            // RequirementVerifier with a Glide dependency note. Any exception from the check or
            // the verifier yields false.
            List<String> classNames = kotlin.collections.CollectionsKt.toMutableList(InAppSdkUtils.getClassNames());
            kotlin.collections.CollectionsKt.addAll(classNames, glideTransformClassNames);
            final boolean hasAllClasses = new ClassChecker().hasAllClasses(classNames.toArray(new String[0]));
            RequirementVerifier.verify(new DependencyInfo("Glide Library is required for using InApp with image"), () -> hasAllClasses);
            return hasAllClasses;
        } catch (Throwable t) {
            Logger.Companion.print(Logger.INSTANCE, 1, null, null, () -> "InApp_8.8.1_Utils hasGifSupport() Glide library not found", 6, null);
            return false;
        }
    }

    /**
     * Gathers live state and runs it through DefaultLocations.validate: contexts, the activity
     * string (empty when null), the delay state, the orientation code and the device type. Any
     * result other than SUCCESS is passed with the payload to the manager's
     * handleValidationFailure before returning false, so callers need not report the failure
     * themselves.
     */
    public static final boolean isCampaignEligibleForDisplay(Context context, SdkInstance sdkInstance, Campaign campaign, CampaignPayload payload) {
        DefaultLocations validator = new DefaultLocations(sdkInstance);
        InAppInstanceCache instanceCache = InAppInstanceCache.INSTANCE;
        Set<String> contexts = instanceCache.getDataManager(sdkInstance).getContexts();
        String activityName = com.moengage.inapp.internal.d_2.a.i();
        ValidationResult validationResult = validator.validate(campaign, contexts, activityName == null ? "" : activityName, instanceCache.getRepository(context, sdkInstance).getDelayState(), getOrientation(context), InAppSdkUtils.getDeviceType(context), context);
        if (validationResult != ValidationResult.SUCCESS) {
            Logger.log(sdkInstance.logConfig, 3, null, null, () -> "InApp_8.8.1_Utils isCampaignEligibleForDisplay() : Cannot show in-app, conditions don't satisfy.", 6, null);
            instanceCache.getManager(sdkInstance).handleValidationFailure(payload, validationResult);
            return false;
        }
        return true;
    }

    public static final boolean isCampaignInCache(InAppCache inAppCache, String campaignId) {
        // Plain membership test on the cache's campaign ids; no activity or context is considered.
        return inAppCache.getCampaignIds().contains(campaignId);
    }

    public static final boolean isCampaignValidInContext(SdkInstance sdkInstance, Set<String> currentContexts, Set<String> campaignContexts) {
        try {
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils isCampaignValidInContext() : currentContext=" + currentContexts + ", campaignContexts=" + campaignContexts + " ", 7, null);
            // A null or empty campaign context set means no restriction and returns true;
            // otherwise at least one shared string is needed. Example: current {a, b} with
            // campaign {b, c} is valid, with campaign {c} it is not.
            if (campaignContexts != null && !campaignContexts.isEmpty()) {
                if (!Collections.disjoint(currentContexts, campaignContexts)) {
                    Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils isCampaignValidInContext() : campaign context is valid", 7, null);
                    return true;
                }
                Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils isCampaignValidInContext() : invalid campaign context", 7, null);
                return false;
            }
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils isCampaignValidInContext() : campaign context is empty", 7, null);
            return true;
        } catch (Throwable t) {
            Logger.log(sdkInstance.logConfig, 1, t, null, () -> "InApp_8.8.1_Utils isCampaignValidInContext() : ", 4, null);
            // An exception, such as Collections.disjoint receiving a null currentContexts, is
            // logged and counts as invalid.
            return false;
        }
    }

    public static final boolean isCampaignVisibleInActivity(InAppCache inAppCache, String currentActivity, String campaignId) {
        // An activity with no entry in the map counts as not showing the campaign.
        Set<String> campaignIds = (Set) inAppCache.getActivityCampaigns().get(currentActivity);
        return campaignIds != null ? campaignIds.contains(campaignId) : false;
    }

    public static final boolean hasDelayConfig(Campaign campaign) {
        // Only a delay time of exactly -1 counts as having no delay config; any other value,
        // including 0, returns true.
        return campaign.getMeta().getConfig().getDelayTime() != -1L;
    }

    /**
     * Measures the view unconstrained through measureView and compares widths strictly, so a view
     * exactly as wide as the screen returns false.
     */
    public static final boolean isViewWiderThanScreen(Context context, View view) {
        Size screenSize = getScreenSize(context);
        Size viewSize = measureView(view);
        return screenSize.width < viewSize.width;
    }

    public static final boolean isModuleEnabled(Context context, SdkInstance sdkInstance) {
        // The repository's enabled flag decides alone; the disabled case is logged.
        if (!InAppInstanceCache.INSTANCE.getRepository(context, sdkInstance).isEnabled()) {
            Logger.Companion.print(Logger.INSTANCE, 0, null, null, () -> "InApp_8.8.1_Utils isModuleEnabled() : InApp Module is disabled. Cannot show in-app.", 7, null);
            return false;
        }
        return true;
    }

    public static final boolean isValidString(String str) {
        // areEqual is null-safe, so a null str passes the first two tests and is then rejected by
        // the null check before isBlank runs. The literal strings "undefined" and "null", and
        // blank strings, are also invalid.
        return !Intrinsics.areEqual(str, "undefined") && !Intrinsics.areEqual(str, "null") && str != null && !kotlin.text.StringsKt.isBlank(str);
    }

    public static final boolean isValidObject(Object obj) {
        // Only the strings "undefined" and "null" are rejected; null and every other value count
        // as valid.
        return !Intrinsics.areEqual(obj, "undefined") && !Intrinsics.areEqual(obj, "null");
    }

    /**
     * Hops to the main thread, but loadImage posts the Glide request again, so the load runs in a
     * later main-thread message. The File loads as a GIF because allowGif is passed as true.
     */
    public static final void loadGifOnMainThread(SdkInstance sdkInstance, Context context, ImageView imageView, File gifFile, BorderRadius borderRadius, float scale) {
        InAppSdkUtils.runOnMainThread(() -> {
            Logger.log(sdkInstance.logConfig, 0, null, null, () -> "InApp_8.8.1_Utils loadGifOnMainThread() : loading GIF", 7, null);
            InAppUtils.loadImage(context, sdkInstance, imageView, gifFile, borderRadius, scale, true);
            return kotlin.Unit.INSTANCE;
        });
    }
}
