/*
 * One Text call draws the whole badge; its modifier chain gives it rounded corners, a gradient
 * fill and inner padding.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.plansGradientEnd
import com.valvanor.play.ui.theme.plansGradientStart

/**
 * The "most popular" badge PlanCard puts on the top edge of the regular yearly card, in the yearly
 * button's gradient.
 */
@Composable
fun PlanPopularLabel(modifier: Modifier = Modifier) {
    // Order matters: clip comes before background, so the gradient is cut to the 12dp rounded
    // shape. Padding comes after background, so the 12 by 4 dp inset is filled with gradient
    // instead of sitting outside it. The caller's modifier comes first, so its size or offset
    // applies to the outer clipped box.
    Text(
        text = stringResource(R.string.plans_popular_label),
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.linearGradient(listOf(plansGradientStart, plansGradientEnd)))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        color = Color.White,
        fontWeight = FontWeight.W600,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.caption
    )
}
