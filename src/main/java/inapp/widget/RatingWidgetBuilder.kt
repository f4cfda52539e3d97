/*
 * Builds the rating view for an in-app campaign widget and, for custom ratings, wires rating
 * changes to the campaign's action. createView picks the bar type from viewType and reads star
 * count, step size, and colour or icons from the widget's style. It sizes the bar from screen size
 * and density, then applies layout params, margins and a bordered background. Only the custom
 * branch attaches a listener. On each change, onRatingChanged finds the icon for the rating, adds
 * its action data to the widget's action payload and runs that action through ActionExecutor
 * against inAppView.
 */
package inapp.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import com.moengage.inapp.internal.d_2.a
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar
import model.InAppWidget
import model.WidgetBuilderMeta
import customrating.CustomRatingComponent
import enums.IconShape
import enums.Orientation
import enums.WidgetType
import styles.BaseStyle
import styles.CustomRatingStyle
import styles.RatingStyle
import ui.ActionExecutor
import core.Size
import utils.ViewUtils
import sizing.SizeCalculator

/**
 * Builder class responsible for creating rating widgets in InApp Campaigns.
 * This class constructs either a [MoERatingBar] or a [MoECustomRatingBar]
 * based on the widget configuration provided in the campaign payload.
 *
 * @param widgetBuilderMeta Metadata containing context, campaign and other configurations.
 * @param viewType Internal [WidgetType] indicating rating bar type.
 * @param inAppView The container view holding the InApp UI.
 */
internal class RatingWidgetBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: WidgetType,
    private val inAppView: View
) : WidgetBuilder(widgetBuilderMeta) {

    private val tag: String = "InApp_8.8.1_RatingWidget"

    /**
     * Creates the rating widget view.
     */
    @Suppress("LongMethod")
    fun createView(widget: InAppWidget, parentOrientation: Orientation, toExclude: Size): View {
        meta().sdkInstance.logger.log(
            message = { "$tag create() : Will create rating widget: $widget, viewType: $viewType" }
        )

        // Create appropriate rating bar type
        val baseRatingBar: BaseRatingBar
        val style: BaseStyle
        val ratingBarDimensions: Size

        // Any viewType other than RATING falls to the custom branch, so the widget's style and
        // component must match that branch or the casts below throw ClassCastException.
        if(viewType == WidgetType.RATING) { // basic and full rating
            baseRatingBar = MoERatingBar(meta().context)
            val moERatingBar = baseRatingBar as MoERatingBar
            style = widget.component.style as RatingStyle
            baseRatingBar.numStars = style.numberOfStars
            // With five stars and half steps the bar accepts 0.5, 1.0 and so on up to 5.0;
            // otherwise it accepts only whole values.
            baseRatingBar.stepSize = if (style.isHalfStep) 0.5f else 1.0f
            moERatingBar.setColor(ViewUtils.parseColor(style.color))

            // Width comes from SizeCalculator using the screen size and style; height is the
            // style's height scaled by density and truncated, e.g. 40 × 2.75 = 110 px.
            ratingBarDimensions = Size(
                SizeCalculator.calculateSize(meta().deviceInfo.screenSize, style).width,
                (style.height * meta().density).toInt()
            )
        }
        else { // custom rating
            baseRatingBar = MoECustomRatingBar(meta().context, IconShape.STAR)
            val customRatingBar = baseRatingBar as MoECustomRatingBar
            style = widget.component.style as CustomRatingStyle
            baseRatingBar.numStars = style.numberOfStars
            // The step is fixed at 1 whatever the style says, which matches onRatingChanged
            // looking up icons by rating.toInt().
            baseRatingBar.stepSize = 1.0f
            val ratingComponent = widget.component as CustomRatingComponent
            customRatingBar.setRatingIcons(ratingComponent.ratingIcons)
            ratingBarDimensions = Size(
                SizeCalculator.calculateSize(meta().deviceInfo.screenSize, style).width,
                (style.height * meta().density).toInt()
            )
            // Only custom bars get a change listener here; the basic bar built in the other branch
            // has none attached by this builder.
            attachRatingListener(customRatingBar, widget)
        }

        // Common properties
        baseRatingBar.setIsIndicator(false)

        // Adjust width for non-intrusive campaigns
        if (meta().campaign.displayType == "NON_INTRUSIVE") {
            // Only non-intrusive campaigns lose the excluded width, e.g. 1000 − 120 = 880 px;
            // other display types keep the full calculated width. The Size is changed in place
            // before the layout params read it.
            ratingBarDimensions.width -= toExclude.width
        }

        meta().sdkInstance.logger.log(
            message = { "$tag create() : Campaign dimensions: $ratingBarDimensions" }
        )

        val layoutParams = LinearLayout.LayoutParams(ratingBarDimensions.width, ratingBarDimensions.height)
        ViewUtils.applyLayoutParams(layoutParams, parentOrientation, style)
        // Margins are resolved from the style's margin against the screen size and then set on the
        // same params the bar uses.
        val margins = SizeCalculator.calculateMargin(meta().deviceInfo.screenSize, style.margin)
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        baseRatingBar.layoutParams = layoutParams

        // A fresh GradientDrawable is set as background even when the style has no border; the
        // border is applied to it only when the style defines one.
        val background = GradientDrawable()
        style.border?.let { border ->
            ViewUtils.applyBorder(border, background, meta().density)
        }
        ViewUtils.setBackground(baseRatingBar, background)

        meta().sdkInstance.logger.log(
            message = { "$tag create() : widget: $widget creation completed" }
        )
        return baseRatingBar
    }

    /**
     * Registers onRatingChanged as the bar's change listener, so every rating change on this bar
     * goes through it.
     */
    private fun attachRatingListener(customRatingBar: MoECustomRatingBar, widget: InAppWidget) {
        meta().sdkInstance.logger.log(message = { "$tag setOnCustomRatingBarChangeListener() : " })
        customRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(widget, ratingBar, rating, fromUser)
        }
        meta().sdkInstance.logger.log(
            message = { "$tag setOnCustomRatingBarChangeListener() : completed" }
        )
    }

    /**
     * Runs the widget's action for a new rating. It returns early with a log when there is no
     * action, no icon for the rating, or a null result from a.g(). fromUser is not checked. Any
     * throwable is caught and logged at level 1, so nothing is rethrown from the listener.
     */
    private fun onRatingChanged(widget: InAppWidget, ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        try {
            meta().sdkInstance.logger.log(
                message = { "$tag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating" }
            )

            val ratingChangeAction = ViewUtils.getAction(widget.actionInfo)
            if(ratingChangeAction == null) {
                meta().sdkInstance.logger.log(
                    message = {
                        "$tag setOnCustomRatingBarChangeListener() onRatingChanged() : " +
                            "rating change action is null."
                    }
                )
                return
            }
            val ratingComponent = widget.component as CustomRatingComponent
            // The rating is truncated before the icon lookup, e.g. 3.0 looks up key 3; a rating
            // with no entry gives null and stops at the check below.
            val ratingIcon = ratingComponent.ratingIcons[rating.toInt()]

            if(ratingIcon == null) {
                meta().sdkInstance.logger.log(
                    level = 1,
                    message = {
                        "$tag setOnCustomRatingBarChangeListener() : " +
                            "Couldn't find rating icon for rating $rating"
                    }
                )
                return
            }
            // The icon's action data is added to the action's payload before execution, so the
            // executed action carries the data for the chosen icon.
            ViewUtils.addActionData(ratingChangeAction.payload, ratingIcon.action)

            // If a.g() returns null, the action is dropped with only a log line.
            val topActivity = a.g()
            if(topActivity == null) {
                meta().sdkInstance.logger.log(
                    message = { "$tag addAction() : Activity is null, Returning" }
                )
                return
            }
            // A new executor is built on each rating change, and inAppView is passed as the view
            // for the action.
            val actionExecutor = ActionExecutor(topActivity, meta().sdkInstance)
            actionExecutor.execute(
                view = inAppView,
                action = ratingChangeAction,
                campaign = meta().campaign
            )
        } catch (e: Throwable) {
            meta().sdkInstance.logger.log(
                level = 1,
                throwable = e,
                message = { " $tag setOnCustomRatingBarChangeListener() : " }
            )
        }
    }
}
