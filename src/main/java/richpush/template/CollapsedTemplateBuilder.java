/*
 * Picks and runs the builder for a notification's collapsed layout, chosen by the type string of
 * the template's collapsed part. The two timer types need the template to be a TimerTemplate and
 * also get the progress properties. The stylized and image banner types use their own builders
 * without them. build returns the chosen builder's result. It returns false when there is no
 * collapsed part, the type is unknown, or a timer type comes with a non-timer template.
 */
package richpush.template;

import android.content.Context;

import notification.NotificationMetaData;

import pushtemplate.CollapsedTemplate;
import pushtemplate.ProgressProperties;
import pushtemplate.Template;
import pushtemplate.TimerTemplate;

import remotelog.Logger;

import sdk.SdkInstance;

public final class CollapsedTemplateBuilder {
    private final Context context;
    private final Template template;
    private final NotificationMetaData metaData;
    private final SdkInstance sdkInstance;
    private final ProgressProperties progressProperties;
    private final String tag = "RichPush_5.2.0_CollapsedTemplateBuilder";

    public CollapsedTemplateBuilder(
            Context context,
            Template template,
            NotificationMetaData metaData,
            SdkInstance sdkInstance,
            ProgressProperties progressProperties
    ) {
        this.context = context;
        this.template = template;
        this.metaData = metaData;
        this.sdkInstance = sdkInstance;
        this.progressProperties = progressProperties;
    }

    /**
     * Each call creates a new delegate builder, and no state is carried between calls.
     */
    public final boolean build() {
        CollapsedTemplate collapsedState = template.getCollapsedTemplate();
        if (collapsedState == null) {
            return false;
        }
        boolean result = false;
        // Cases match with String.equals, so type names must match exactly, case included;
        // "Timer", for example, falls to default.
        switch (template.getCollapsedTemplate().getType()) {
            case "timer":
                // A timer type on a template of another class leaves result false and, unlike the
                // default branch, writes no log entry.
                if (template instanceof TimerTemplate) {
                    TimerTemplateBuilder timerTemplateBuilder =
                            new TimerTemplateBuilder(context, (TimerTemplate) template, metaData, sdkInstance, progressProperties);
                    result = timerTemplateBuilder.buildCollapsedTimer();
                }
                break;

            case "timerWithProgressbar":
                if (template instanceof TimerTemplate) {
                    TimerTemplateBuilder timerTemplateBuilder =
                            new TimerTemplateBuilder(context, (TimerTemplate) template, metaData, sdkInstance, progressProperties);
                    result = timerTemplateBuilder.buildCollapsedTimerWithProgress();
                }
                break;

            // The stylized and banner builders take no progress properties.
            case "stylizedBasic":
                StylizedBasicTemplateBuilder stylizedTemplateBuilder =
                        new StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance);
                result = stylizedTemplateBuilder.buildCollapsedStylizedBasic();
                break;

            case "imageBanner":
                ImageBannerTemplateBuilder imageBannerTemplateBuilder = new ImageBannerTemplateBuilder(context, template, metaData, sdkInstance);
                result = imageBannerTemplateBuilder.buildCollapsedImageBanner();
                break;

            default:
                // An unsupported type is only logged; the method still returns false and does not
                // throw.
                Logger.d(sdkInstance.logger, 0, null, null,
                        () -> tag + " build() : Given collapsed type not supported. Type: "
                                + template.getCollapsedTemplate().getType(),
                        7, null
                );
                break;
        }
        return result;
    }
}
