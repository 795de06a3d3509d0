/*
 * Lays out a plans heading as a flat run of spacers and texts. The run is a top gap chosen by the
 * source flag, an optional gradient-tinted discount header, the main title from a string resource,
 * and a bottom gap chosen by orientation. No wrapping layout is emitted, so the caller's parent
 * arranges these pieces in order. The preview calls it with only the title resource, leaving every
 * flag at its default.
 */
package com.valvanor.play.ui.plans.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.plansGradientEnd
import com.valvanor.play.ui.theme.plansGradientStart
import com.valvanor.play.utils.getContentMaxWidth

@Composable
fun PlansTitle(
    @StringRes
    textResId: Int,
    isDiscount: Boolean = false,
    isInLandscapeMode: Boolean = false,
    isNonOnboardingSource: Boolean = false
) {
    // Non-onboarding sources start the title higher, with a 47.dp gap instead of 86.dp.
    val titleTopSpacing = if (isNonOnboardingSource) {
        47.dp
    } else {
        86.dp
    }
    val titleBottomSpacing = if (isInLandscapeMode) {
        32.dp
    } else {
        24.dp
    }

    Spacer(Modifier.height(titleTopSpacing))

    if (isDiscount) {
        Text(
            text = stringResource(R.string.plans_discount_header),
            modifier = Modifier
                .graphicsLayer(alpha = .99f)
                .drawWithCache {
                    val brush = Brush.linearGradient(
                        colors = listOf(
                            plansGradientStart,
                            plansGradientEnd
                        )
                    )
                    onDrawWithContent {
                        drawContent()
                        // SrcAtop paints the gradient only where the text was just drawn, so the
                        // glyphs take the gradient colors.
                        drawRect(brush, blendMode = BlendMode.SrcAtop)
                    }
                },
            letterSpacing = 2.sp,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.subtitle2
        )

        Spacer(Modifier.height(16.dp))
    }

    Text(
        text = stringResource(textResId),
        modifier = Modifier.fillMaxWidth(getContentMaxWidth()),
        fontWeight = FontWeight.W600,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3
    )

    Spacer(Modifier.height(titleBottomSpacing))
}

@Composable
fun PlansTitlePreview() {
    PlansTitle(
        textResId = R.string.plans_title
    )
}
