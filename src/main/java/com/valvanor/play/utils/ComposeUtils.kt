/*
 * Compose helpers shared by the screens: the window's width class and orientation, resource
 * lookups that Compose lacks (plurals, style arrays per instrument, dimensions as sp), conversion
 * of Android spanned text into an AnnotatedString, two drawing modifiers, and a trigger for
 * reaching the end of a lazy list or grid. The composable functions read LocalConfiguration,
 * LocalContext or LocalDensity, so they only work inside composition. The Modifier extensions and
 * Spanned.toAnnotatedString are plain functions.
 */
package com.valvanor.play.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.valvanor.play.R
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.theme.LoadingColor
import kotlinx.coroutines.flow.filter

/**
 * Width of the activity's window in dp: under 600 is COMPACT, under 840 is MEDIUM, wider is
 * EXPANDED. Read again on each configuration change.
 */
@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    // Keying remember on the configuration measures the window again after a rotation or resize,
    // which brings a new Configuration; without the key the first measurement would stay.
    val configuration = LocalConfiguration.current
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    // Bounds are in pixels, and the current density turns them into dp: 1080 px at density 3 is
    // 360 dp, which is COMPACT.
    val widthDp = with(LocalDensity.current) { windowMetrics.bounds.width().toDp() }
    return when {
        // Both tests are strict, so exactly 600 dp counts as MEDIUM and exactly 840 dp as
        // EXPANDED.
        widthDp < 600.dp -> WindowSize.COMPACT
        widthDp < 840.dp -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}

/**
 * The extension and this overload would compile to the same static JVM signature taking an
 * Activity, so JvmName gives this one a separate name to avoid the clash.
 */
@JvmName("rememberWindowSizeClassOf")
@Composable
fun rememberWindowSizeClass(activity: Activity): WindowSize = activity.rememberWindowSizeClass()

fun WindowSize.isExpanded(): Boolean = this == WindowSize.EXPANDED

/**
 * This is the same clash as the Activity overload: the extension and this plain function both take
 * one WindowSize on the JVM.
 */
@JvmName("isExpandedSize")
fun isExpanded(windowSize: WindowSize): Boolean = windowSize.isExpanded()

/**
 * Only ORIENTATION_LANDSCAPE counts; portrait and undefined orientations return false.
 */
@Composable
fun isInLandscapeMode(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Covers the element with a shimmering LoadingColor block, its corners rounded by cornerRadius,
 * while isLoading is true.
 */
fun Modifier.loadingPlaceholder(isLoading: Boolean, cornerRadius: Dp = 0.dp): Modifier = composed {
    // When isLoading is false the placeholder is not drawn, and the element shows normally under
    // the same modifier chain.
    placeholder(
        visible = isLoading,
        color = LoadingColor,
        shape = RoundedCornerShape(cornerRadius),
        highlight = PlaceholderHighlight.shimmer(),
    )
}

@Composable
fun pluralResource(@PluralsRes id: Int, count: Int, vararg formatArgs: Any): String {
    // Resources come from the current context, so the text follows the locale. count only picks
    // the quantity form, so a string that shows the number needs it again in formatArgs.
    return LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
}

/**
 * Style labels of the instrument, in the order its search facets list them.
 */
@Composable
fun styleArrayResource(instrument: Instrument): Array<String> = stringArrayResource(
    when (instrument) {
        // Both guitars share one array. The when is exhaustive over Instrument, so a new
        // instrument needs its own branch here.
        Instrument.ACOUSTIC_GUITAR, Instrument.ELECTRIC_GUITAR -> R.array.styles_guitar
        Instrument.BASS -> R.array.styles_bass
        Instrument.UKULELE -> R.array.styles_ukulele
    }
)

/**
 * A dimension resource given in sp, as a font size.
 */
@Composable
fun fontDimensionResource(@DimenRes id: Int): TextUnit {
    // getDimension returns pixels, already scaled by density and font scale for an sp dimension.
    // toSp divides them back out, so 16sp at density 2 and font scale 1 is 32 px and comes back as
    // 16.sp.
    val px = LocalContext.current.resources.getDimension(id)
    return with(LocalDensity.current) { px.toSp() }
}

/**
 * Bold, italic, underline and colour spans become span styles; other spans are dropped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain text goes in first, so the span indices read from this Spanned line up with the
    // built string.
    append(this@toAnnotatedString.toString())
    // Asking for Any collects every span; kinds without a branch below add no style.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                // Any other StyleSpan style, such as NORMAL, matches no branch and adds nothing.
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                )
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}

/**
 * A blurred, offset shadow of the given alpha drawn behind the element's rounded bounds.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    // The rectangle is filled with the colour at alpha 0, so only the shadow layer shows, drawn in
    // the colour at the given alpha.
    val paint = Paint()
    paint.asFrameworkPaint().apply {
        this.color = color.copy(alpha = 0f).toArgb()
        // The shadow layer is set on the framework Paint because it carries the blur and offsets
        // in pixels.
        setShadowLayer(
            shadowBlurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb()
        )
    }
    drawIntoCanvas {
        // The rounded rectangle covers the element's full size behind its content, so the shadow
        // can spread past the bounds by the offsets and the blur.
        it.drawRoundRect(
            0f, 0f, size.width, size.height, cornersRadius.toPx(), cornersRadius.toPx(), paint
        )
    }
}

/**
 * Calls onBottomReached each time the last item of a non-empty list comes into view.
 */
@Composable
fun OnBottomReached(state: LazyListState, onBottomReached: () -> Unit) {
    // derivedStateOf reads the layout on every scroll but only notifies when the boolean flips. An
    // empty list never counts as at the bottom, because totalItemsCount is 0 then.
    val atBottom = remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            info.totalItemsCount > 0 &&
                info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // This keeps the newest callback, so a recomposition that passes a new lambda does not restart
    // the collector.
    val currentOnBottomReached by rememberUpdatedState(onBottomReached)
    LaunchedEffect(atBottom) {
        // snapshotFlow emits only changed values, so the callback runs once per arrival at the
        // bottom. That includes right away if the list starts at the bottom, and again after
        // scrolling away and back.
        snapshotFlow { atBottom.value }.filter { it }.collect { currentOnBottomReached() }
    }
}

/**
 * Grids use the same rule: the item at index totalItemsCount − 1 must itself be visible, not just
 * some item in the last row.
 */
@Composable
fun OnBottomReached(state: LazyGridState, onBottomReached: () -> Unit) {
    val atBottom = remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            info.totalItemsCount > 0 &&
                info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    val currentOnBottomReached by rememberUpdatedState(onBottomReached)
    LaunchedEffect(atBottom) {
        snapshotFlow { atBottom.value }.filter { it }.collect { currentOnBottomReached() }
    }
}
