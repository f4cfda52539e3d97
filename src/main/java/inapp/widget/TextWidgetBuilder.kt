/*
 * Builds a styled TextView for an in-app campaign widget and reports it as the start-focus view
 * when its style asks for one. createTextView2 applies the component, then sets font size, colour
 * and an optional bundled font. Its width is the screen-based width minus toExclude, and its
 * height wraps the text. It then sets padding, layout params, margins, a coloured bordered
 * background, gravity, visibility and a line limit. The focus callback given at construction is
 * the only way the built view is reported back outside the return value.
 */
package inapp.widget

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import model.InAppWidget
import model.WidgetBuilderMeta
import enums.Orientation
import enums.WidgetType
import styles.TextStyle
import core.Size
import utils.ViewUtils
import sizing.SizeCalculator

/**
 * Builds a [TextView] widget for InApp campaigns based on the provided [InAppWidget] and [WidgetBuilderMeta].
 * This builder applies styling, font settings, background and border
 * configurations, visibility, layout measurements, and focus behavior for a text-based element.
 */
internal class TextWidgetBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit
) : WidgetBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.8.1_TextWidget"

    @SuppressLint("DiscouragedApi")
    fun createTextView2(widget: InAppWidget, parentOrientation: Orientation, toExclude: Size): TextView {
        meta().sdkInstance.logger.log(
            message = { "$tag create() : Will create text widget: $widget" }
        )
        val textView = TextView(meta().context)
        applyComponent(textView, widget.component)

        val style = widget.component.style as TextStyle
        textView.textSize = style.font.size
        textView.setTextColor(ViewUtils.getTextColor(meta().sdkInstance, style))
        // getIdentifier returns 0 when no font resource of that name exists in the app package, so
        // the typeface is replaced only when the named font is bundled.
        val fontId: Int = meta().context.resources.getIdentifier(
            style.font.name, "font", meta().context.packageName
        )

        if (fontId > 0) {
            val textTypeface: Typeface? = ResourcesCompat.getFont(meta().context, fontId)
            textView.typeface = textTypeface
        }

        val screenSize = meta().deviceInfo.screenSize
        val screenDimension = SizeCalculator.calculateSize(screenSize, widget.component.style)

        // The excluded width is subtracted for every display type here, e.g. 1000 − 120 = 880 px.
        screenDimension.width = screenDimension.width - toExclude.width

        meta().sdkInstance.logger.log(message = { "$tag createTextView() : Campaign Dimension: $screenDimension" })

        meta().sdkInstance.logger.log(message = { "$tag createTextView() : toExclude: $toExclude" })
        // Height always wraps the text, whatever height the style gives.
        screenDimension.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Padding is resolved against the screen size and applied to the view, while margins below
        // go on the layout params.
        val padding = SizeCalculator.calculatePadding(style.padding, screenSize)

        meta().sdkInstance.logger.log(message = { "$tag createTextView() : Padding: $padding" })

        textView.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )

        meta().sdkInstance.logger.log(message = { "$tag createTextView() : Final Dimensions: $screenDimension" })

        val layoutParams = LinearLayout.LayoutParams(screenDimension.width, screenDimension.height)
        ViewUtils.applyLayoutParams(layoutParams, parentOrientation, style)

        val margin = SizeCalculator.calculateMargin(screenSize, style.margin)
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        textView.layoutParams = layoutParams

        val gradientDrawable = GradientDrawable()
        // The background colour is set only when the style has a background with a colour;
        // otherwise the drawable keeps no fill.
        style.background?.color?.let { color ->
            gradientDrawable.setColor(ViewUtils.parseColor(color))
        }
        style.border?.let { border ->
            ViewUtils.applyBorder(border, gradientDrawable, meta().density)
        }
        ViewUtils.setBackground(textView, gradientDrawable)

        val gravity = ViewUtils.getGravity(style.gravity)
        if (gravity != null) {
            // A style gravity is combined with Gravity.CENTER by bitwise or, e.g. START becomes
            // START | CENTER.
            textView.gravity = gravity or Gravity.CENTER
        } else {
            // Without a style gravity, text is centred unless the campaign is non-intrusive;
            // feedback text is centred for every display type.
            if(meta().campaign.displayType != "NON_INTRUSIVE" || widget.type == WidgetType.FEEDBACK_TEXT ) {
                textView.gravity = Gravity.CENTER
            }
        }

        textView.visibility = style.visibility.toViewVisibility()

        // A value of -1 leaves lines unlimited; any other value, e.g. 2, caps the lines and ends
        // cut-off text with an ellipsis.
        if (style.maxLines != -1) {
            textView.maxLines = style.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // The TextView is handed to the constructor's callback only when the style defines a
        // start-focus action.
        if (style.startFocusAction != null) {
            updateStartFocusView(textView)
        }

        meta().sdkInstance.logger.log(
            message = { "$tag create() : widget: $widget creation completed" }
        )
        return textView
    }
}
