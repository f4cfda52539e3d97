/*
 * Gives each text role a composable that forwards to the private Styled with a fixed weight and
 * size, so roles differ only in those two values, and names that share a style draw exactly alike.
 * Each role is a @JvmStatic method whose @JvmName fixes the static name Java calls, which keeps
 * the upper- and lower-case spellings apart as distinct JVM methods. The invoke operator draws the
 * Text role with minLines fixed at 1. Colours are resource ids, resolved to a colour when the text
 * composes.
 */
package app.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cabs.R
import com.landavo.base.v5.compose.appFontsFamily

/**
 * The app's text roles, each a weight and size of the Visby family: titles and headings bold 20sp,
 * headers bold 18sp, buttons and actions bold 16sp, body, labels, names, options, values and
 * descriptions medium 16sp, captions, details and dates medium 14sp. The colour is a colour
 * resource; the text keeps at least minLines and at most maxLines lines.
 */
object AppText {

    /**
     * Every role lands here, and only fontWeight and fontSize vary between callers; the other
     * seven arguments pass through untouched. For example, HeaderText(text = "Trips") arrives with
     * FontWeight.Bold and 18.sp, a black colour, no alignment, no line cap, at least one line, and
     * clipping. The font family is always the shared appFontsFamily, so no role can pick another
     * family.
     */
    @Composable
    private fun Styled(
        modifier: Modifier,
        text: String,
        @ColorRes color: Int,
        textAlign: TextAlign?,
        maxLines: Int,
        minLines: Int,
        overflow: TextOverflow,
        fontWeight: FontWeight,
        fontSize: TextUnit,
    ) {
        // Qualified in full because an unqualified Text here would resolve to this object's own
        // Text member, which calls Styled and would loop back. The material3 Text expects 1 ≤
        // minLines ≤ maxLines, and colorResource throws Resources.NotFoundException for an id that
        // is not a colour.
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier,
            color = colorResource(id = color),
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = appFontsFamily,
            textAlign = textAlign,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow,
        )
    }

    /**
     * Bold 20sp under the static JVM name TitleText; it draws exactly as titleText, toolbarTitle,
     * HeadingText and headingText do, so switching between them changes nothing on screen.
     */
    @JvmStatic
    @JvmName("TitleText")
    @Composable
    fun TitleText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 20.sp)

    @JvmStatic
    @JvmName("titleText")
    @Composable
    fun titleText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 20.sp)

    /**
     * Bold 20sp, identical to TitleText, so nothing here makes a toolbar title look different from
     * a screen title.
     */
    @JvmStatic
    @JvmName("toolbarTitle")
    @Composable
    fun toolbarTitle(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 20.sp)

    /**
     * Bold 20sp again: a heading is drawn no larger than a title, so any size step between them
     * has to come from a different role.
     */
    @JvmStatic
    @JvmName("HeadingText")
    @Composable
    fun HeadingText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 20.sp)

    /**
     * Lower-case twin of HeadingText, with the same bold 20sp style and the same defaults.
     */
    @JvmStatic
    @JvmName("headingText")
    @Composable
    fun headingText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 20.sp)

    /**
     * The only bold 18sp role, a step between the 20sp titles and the 16sp buttons; with the
     * default maxLines it never truncates.
     */
    @JvmStatic
    @JvmName("HeaderText")
    @Composable
    fun HeaderText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 18.sp)

    /**
     * Medium 16sp, the style shared by the body, label, name, option, value, description and plain
     * text roles; only the JVM name differs among them.
     */
    @JvmStatic
    @JvmName("BodyText")
    @Composable
    fun BodyText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Lower-case static form of BodyText, with the same medium 16sp output.
     */
    @JvmStatic
    @JvmName("bodyText")
    @Composable
    fun bodyText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp under the static name LabelText; the components package's LabelText forwards
     * here with minLines 1.
     */
    @JvmStatic
    @JvmName("LabelText")
    @Composable
    fun LabelText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp; the top-level labelText in AppTextFunctions forwards here, qualified with
     * AppText so that it doesn't call itself.
     */
    @JvmStatic
    @JvmName("labelText")
    @Composable
    fun labelText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp under the short static name label, with the same output as LabelText.
     */
    @JvmStatic
    @JvmName("label")
    @Composable
    fun label(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp. The invoke operator forwards here, so AppText(...) and AppText.Text(...) draw
     * alike, except that invoke offers no minLines.
     */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Lower-case form of Text. Its parameter is also named text, so inside the body the name
     * refers to the String argument, not this function.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp. With maxLines 1 and Ellipsis, as the driver rows pass, a long name stays on one
     * line and ends in an ellipsis.
     */
    @JvmStatic
    @JvmName("NameText")
    @Composable
    fun NameText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp under the static name OptionText, with the same defaults as the other roles.
     */
    @JvmStatic
    @JvmName("OptionText")
    @Composable
    fun OptionText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp under the lower-case static name valueText.
     */
    @JvmStatic
    @JvmName("valueText")
    @Composable
    fun valueText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Medium 16sp, so a description is drawn at body size, not at the smaller caption size.
     */
    @JvmStatic
    @JvmName("descriptionText")
    @Composable
    fun descriptionText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 16.sp)

    /**
     * Bold 16sp, the same size as body text but bold; it draws just as ActionText and actionText
     * do.
     */
    @JvmStatic
    @JvmName("ButtonText")
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 16.sp)

    /**
     * Bold 16sp under the static name ActionText.
     */
    @JvmStatic
    @JvmName("ActionText")
    @Composable
    fun ActionText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 16.sp)

    /**
     * Lower-case twin of ActionText, bold 16sp.
     */
    @JvmStatic
    @JvmName("actionText")
    @Composable
    fun actionText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Bold, 16.sp)

    /**
     * Medium 14sp, the smallest size here. For example, maxLines 2 with Ellipsis keeps a long
     * caption to two 14sp lines ending in an ellipsis.
     */
    @JvmStatic
    @JvmName("CaptionText")
    @Composable
    fun CaptionText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 14.sp)

    /**
     * Medium 14sp; the add-driver rows use it in greyishBrown for the city and the driver ID.
     */
    @JvmStatic
    @JvmName("DetailText")
    @Composable
    fun DetailText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 14.sp)

    /**
     * Medium 14sp under the lower-case static name dateText; the text is drawn as given, with no
     * date formatting here.
     */
    @JvmStatic
    @JvmName("dateText")
    @Composable
    fun dateText(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Styled(modifier, text, color, textAlign, maxLines, minLines, overflow, FontWeight.Medium, 14.sp)

    /** Plain text, called as AppText(...) by the profile screens. */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        text: String,
        @ColorRes color: Int = R.color.black,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Text(modifier, text, color, textAlign, maxLines, 1, overflow)
}
