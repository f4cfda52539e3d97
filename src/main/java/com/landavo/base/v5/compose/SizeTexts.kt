/*
 * Draws text in the app's Visby fonts at fixed weight and size pairs, all through StyledText. Each
 * public composable takes a colour resource id and an alignment under several names chained by
 * defaults. Each name defaults to the one before it, and only the last ones, textColorResId and
 * alignment, reach StyledText. When two names are passed, the one later in the list wins, and a
 * name passed alone decides the value of every name after it. Text defaults to the empty string,
 * maxLines to no practical limit and overflow to Clip.
 */
package com.landavo.base.v5.compose

import androidx.annotation.ColorRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.landavo.base.v5.R

/*
 * The app's text styles, named weight then size: Smaller 12sp, Small 14sp, Normal 16sp, Medium
 * 18sp, Large 20sp, ExtraLarge 24sp. The colour is a colour resource, black unless given; screens
 * pass it under any of the names color, textColor, textColorId, colorId, textColorRes, colorRes
 * and textColorResId, and the alignment as textAlign, textAlignment or alignment.
 */

/**
 * The Visby family: each weight has its own font file, and weights without one fall back to the
 * nearest defined.
 */
val appFontsFamily = FontFamily(
    Font(R.font.visby_cf_bold, FontWeight.Bold),
    Font(R.font.visby_cf_demi_bold, FontWeight.SemiBold),
    Font(R.font.visby_cf_heavy, FontWeight.Black),
    Font(R.font.visby_cf_light, FontWeight.Light),
    Font(R.font.visby_cf_medium, FontWeight.Medium),
)

/**
 * Resolves the colour id to a colour and sets the family to appFontsFamily. Weight and size come
 * fixed from each caller, so only colour, alignment, line limit and overflow vary per call.
 * StyledText is private, so every style goes through the public composables below.
 */
@Composable
private fun StyledText(
    modifier: Modifier,
    text: String,
    @ColorRes color: Int,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
    fontWeight: FontWeight,
    fontSize: TextUnit,
) {
    // A null textAlign leaves the alignment to Text's own default.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = color),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = appFontsFamily,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * For example, MediumNormalSizeText(text = "Hi", color = R.color.white, colorRes = R.color.red)
 * draws red text. textColorResId defaults to colorRes, which was passed, and color only feeds the
 * names before colorRes.
 */
@Composable
fun MediumNormalSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Medium, 16.sp)

/**
 * Passing only textColor = R.color.white draws white text, since textColorId, colorId,
 * textColorRes, colorRes and textColorResId all take that value through the chain. color stays
 * black but no longer reaches the text.
 */
@Composable
fun MediumMediumSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Medium, 18.sp)

/**
 * Passing textAlign = TextAlign.Center together with alignment = TextAlign.End gives End, because
 * alignment is the name StyledText reads.
 */
@Composable
fun MediumLargeSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Medium, 20.sp)

/**
 * maxLines defaults to Int.MAX_VALUE, which sets no practical line limit. With a smaller value,
 * the default Clip overflow cuts the last line off, while TextOverflow.Ellipsis ends it with an
 * ellipsis.
 */
@Composable
fun MediumSmallSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Medium, 14.sp)

/**
 * The smallest size, 12sp, at Medium weight, which draws from visby_cf_medium.
 */
@Composable
fun MediumSmallerSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Medium, 12.sp)

/**
 * Bold weight maps to visby_cf_bold, and this is the 16sp member of the Bold set.
 */
@Composable
fun BoldNormalSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Bold, 16.sp)

/**
 * 18sp bold. As with every style here, a colour that isn't a colour resource id makes
 * colorResource throw when it looks the value up.
 */
@Composable
fun BoldMediumSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Bold, 18.sp)

/**
 * 20sp bold, the same size as MediumLargeSizeText at a heavier weight.
 */
@Composable
fun BoldLargeSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Bold, 20.sp)

/**
 * The only 24sp style, and it exists only in Bold.
 */
@Composable
fun BoldExtraLargeSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Bold, 24.sp)

/**
 * The only SemiBold style, drawn from visby_cf_demi_bold at 16sp.
 */
@Composable
fun SemiBoldNormalSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.SemiBold, 16.sp)

/**
 * Despite its name, this draws at FontWeight.Normal, a weight appFontsFamily has no file for, and
 * at 14sp, the size MediumSmallSizeText uses.
 */
@Composable
fun SmallMediumSizeText(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    @ColorRes textColor: Int = color,
    @ColorRes textColorId: Int = textColor,
    @ColorRes colorId: Int = textColorId,
    @ColorRes textColorRes: Int = colorId,
    @ColorRes colorRes: Int = textColorRes,
    @ColorRes textColorResId: Int = colorRes,
    textAlignment: TextAlign? = textAlign,
    alignment: TextAlign? = textAlignment,
) = StyledText(modifier, text, textColorResId, alignment, maxLines, overflow, FontWeight.Normal, 14.sp)
