/*
 * Picks and runs the builder for a notification's expanded layout, chosen by the type string of
 * the template's expanded part. It follows the collapsed-side dispatch but handles more types. The
 * stylized basic, image banner, image banner text and image carousel types use builders given the
 * context, template, metadata and SDK instance. The two timer types also need a TimerTemplate and
 * the progress properties. build returns the delegate's boolean, or false when the expanded part
 * is missing, the type is unknown, or a timer type comes with a non-timer template.
 */
package richpush.template;

import android.content.Context;

import notification.NotificationMetaData;

import pushtemplate.ExpandedTemplate;
import pushtemplate.ProgressProperties;
import pushtemplate.Template;
import pushtemplate.TimerTemplate;

import remotelog.Logger;

import sdk.SdkInstance;

public final class ExpandedTemplateBuilder {
    private final Context context;
    private final Template template;
    private final NotificationMetaData metaData;
    private final SdkInstance sdkInstance;
    private final ProgressProperties progressProperties;
    private final String tag = "RichPush_5.2.0_ExpandedTemplateBuilder";

    public ExpandedTemplateBuilder(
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
     * A missing expanded part gives the same false result as a failed build, so callers cannot
     * tell the two cases apart from the return value.
     */
    public final boolean build() {
        ExpandedTemplate expandedState = template.getExpandedTemplate();
        if (expandedState == null) {
            return false;
        }

        boolean result = false;
        // A string switch throws NullPointerException on a null type instead of reaching default.
        switch (template.getExpandedTemplate().getType()) {
            case "stylizedBasic":
                StylizedBasicTemplateBuilder stylizedBasicExpandedTemplateBuilder =
                        new StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance);
                result = stylizedBasicExpandedTemplateBuilder.buildExpandedStylizedBasic();
                break;

            case "imageBanner":
                ImageBannerTemplateBuilder imageBannerTemplateBuilder =
                        new ImageBannerTemplateBuilder(context, template, metaData, sdkInstance);
                result = imageBannerTemplateBuilder.buildExpandedImageBanner();
                break;

            // This case reuses ImageBannerTemplateBuilder from the imageBanner case but calls a
            // different build method on it.
            case "imageBannerText":
                ImageBannerTemplateBuilder imageBannerTextTemplateBuilder =
                        new ImageBannerTemplateBuilder(context, template, metaData, sdkInstance);
                result = imageBannerTextTemplateBuilder.buildExpandedImageBannerText();
                break;

            // Only the expanded side handles imageCarousel; as a collapsed type it would be logged
            // as unsupported.
            case "imageCarousel":
                ImageCarouselTemplateBuilder imageCarouselTemplateBuilder =
                        new ImageCarouselTemplateBuilder(context, template, metaData, sdkInstance);
                result = imageCarouselTemplateBuilder.buildExpandedImageCarousel();
                break;

            case "timer":
                // A timer type on a non-timer template skips building and leaves result false,
                // with no log entry.
                if (template instanceof TimerTemplate) {
                    TimerTemplateBuilder timerTemplateBuilder =
                            new TimerTemplateBuilder(context, (TimerTemplate) template, metaData, sdkInstance, progressProperties);
                    result = timerTemplateBuilder.buildExpandedTimer();
                }
                break;

            case "timerWithProgressbar":
                if (template instanceof TimerTemplate) {
                    TimerTemplateBuilder timerTemplateBuilder =
                            new TimerTemplateBuilder(context, (TimerTemplate) template, metaData, sdkInstance, progressProperties);
                    result = timerTemplateBuilder.buildExpandedTimerWithProgress();
                }
                break;

            default:
                // The message is built inside the lambda, so the type lookup and string
                // concatenation happen only when the lambda is invoked.
                Logger.d(sdkInstance.logger, 0, null, null,
                        () -> tag + " build() : Given expanded state not supported. Mode: "
                                + template.getExpandedTemplate().getType(),
                        7, null
                );
                break;
        }
        return result;
    }
}
