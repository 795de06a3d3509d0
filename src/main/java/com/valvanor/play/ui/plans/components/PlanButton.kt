/*
 * Draws one plan's purchase button with fixed spacing around it, in one of two styles chosen by
 * isGradient. The gradient style uses a transparent button filled by a gradient box, a white label
 * and a billed-annually note below it. The plain style uses the solid background colour and a
 * black label. Each style has its own disable flag, and a disabled button keeps its look but
 * ignores clicks.
 */
package com.valvanor.play.ui.plans.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.plansBilledAnnuallyTextColor
import com.valvanor.play.ui.theme.plansButtonColor
import com.valvanor.play.ui.theme.plansGradientEnd
import com.valvanor.play.ui.theme.plansGradientStart

@Composable
fun PlanButton(
    @StringRes labelResId: Int = R.string.plans_card_monthly_button_label,
    background: Color = plansButtonColor,
    isGradient: Boolean = false,
    shouldDisableMonthly: Boolean = false,
    shouldDisableYearly: Boolean = false,
    onClick: () -> Unit = {}
) {
    val buttonColor =
        if (isGradient) Color.Transparent else background
    val textColor =
        if (isGradient) Color.White else Color.Black
    val gradientGrad = Brush.linearGradient(
        colors = listOf(plansGradientStart, plansGradientEnd)
    )

    // && binds tighter than ||, so the gradient button checks only shouldDisableYearly and the
    // plain one only shouldDisableMonthly; e.g. isGradient true, yearly false, monthly true gives
    // false.
    val isDisabled = shouldDisableYearly && isGradient || shouldDisableMonthly && !isGradient

    // Spacers are emitted as siblings of the button in the caller's layout, not inside the button.
    Spacer(modifier = Modifier.height(36.dp))

    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 32.dp, end = 32.dp),
        onClick = { if (!isDisabled) onClick() },
        contentPadding = PaddingValues(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColor
        ),
        shape = RoundedCornerShape(24.dp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        ),
    ) {
        if (isGradient) {
            Box(
                modifier = Modifier
                    .background(gradientGrad)
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(24.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(labelResId),
                    color = textColor,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.h3
                )
            }
        } else {
            Text(
                stringResource(labelResId),
                color = textColor,
                fontSize = 18.sp,
                style = MaterialTheme.typography.h3
            )
        }
    }

    // Only the gradient style shows the billed-annually note, with its own 16 dp gap above it.
    if (isGradient) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.plans_card_yearly_billed_annually),
            color = plansBilledAnnuallyTextColor,
            style = MaterialTheme.typography.body2
        )
    }
    Spacer(modifier = Modifier.height(40.dp))
}

@Preview
@Composable
fun PlanButtonPreview() {
    // Previews the gradient variant with the default label and no disable flags set.
    PlanButton(isGradient = true)
}
