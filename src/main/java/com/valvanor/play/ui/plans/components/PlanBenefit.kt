/*
 * Renders one bullet line of a plan's benefit list: a small gray dot followed by the resolved
 * string, indented by startPadding. When the list is shown outside onboarding, any benefit whose
 * resolved text mentions a trial is skipped entirely. A preview shows the default layout with one
 * monthly plan string.
 */
package com.valvanor.play.ui.plans.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.lightGray

@Composable
fun PlanBenefit(
    @StringRes textResId: Int,
    arg: String = "",
    isNonOnboardingSource: Boolean = false,
    startPadding: Dp = 20.dp
) {
    // An empty arg means the string is resolved without format arguments; any other value is
    // passed as the single argument, e.g. arg "7" fills one placeholder in the resource.
    val text = if (arg.isNotEmpty()) {
        stringResource(id = textResId, arg)
    } else {
        stringResource(id = textResId)
    }

    // Trial benefits are hidden outside of onboarding
    if (!isNonOnboardingSource || (isNonOnboardingSource && !text.contains("trial", true))) {
        // Only reached for visible benefits. For example, the text "Free trial for 7 days" with
        // isNonOnboardingSource true matches "trial" ignoring case, so nothing is emitted, not
        // even this 12dp gap, and hidden rows leave no space.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = startPadding, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 4dp box clipped to a circle and filled with lightGray draws the bullet dot.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(lightGray)
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = text,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.subtitle2,
                lineHeight = 32.sp
            )
        }
    }
}

@Preview
@Composable
fun PlanBenefitPreview() {
    // Uses the defaults: no argument, the onboarding source, and 20dp start padding.
    PlanBenefit(textResId = R.string.plans_card_monthly_point_one)
}
