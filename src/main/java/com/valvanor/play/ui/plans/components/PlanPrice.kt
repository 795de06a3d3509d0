/*
 * Renders subscription plan prices as a single row of Compose text elements. PlanPrice shows one
 * price. DiscountPlanPrice shows a struck-through price in LightGray, an 8 dp gap, and then the
 * current price. Both switch on isNonUsCurrency. When it is false, they build the price from a
 * separate "$" glyph, the bare number and a period label looked up by resource id. When it is
 * true, they show formattedPrice alone, with no period label. Two previews render each with sample
 * values.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.LightGray

@Composable
fun PlanPrice(
    price: String,
    periodResId: Int,
    isNonUsCurrency: Boolean,
    formattedPrice: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When false, price must come without a currency symbol, because "$" is drawn on its own
        // and formattedPrice goes unused. When true, price and periodResId are ignored.
        if (!isNonUsCurrency) {
            // The -5 dp offset lifts the smaller 24 sp dollar sign toward the top of the larger h2
            // number, so it reads like a superscript in the vertically centred row.
            Text(
                text = "$",
                fontWeight = FontWeight.W600,
                fontSize = 24.sp,
                modifier = Modifier.offset(y = (-5).dp),
                style = MaterialTheme.typography.h3,
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = price,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.h2,
            )
            Spacer(Modifier.size(6.dp))
            // The 3 dp downward offset drops the small h5 period label toward the bottom of the
            // price.
            Text(
                text = stringResource(id = periodResId),
                fontWeight = FontWeight.W600,
                modifier = Modifier.offset(y = 3.dp),
                style = MaterialTheme.typography.h5
            )
        } else {
            Text(
                text = formattedPrice,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

@Composable
fun DiscountPlanPrice(
    price: String,
    periodResId: Int,
    isNonUsCurrency: Boolean,
    formattedPrice: String,
    fullPrice: String
) {
    // Both the struck and the current amounts use this size, which overrides h2's own size. The
    // "$" glyph and the period label keep their own sizes.
    val normalFontSize = 32.sp
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Struck-through original price, followed by the discounted price
        if (!isNonUsCurrency) {
            Text(
                text = "$",
                fontWeight = FontWeight.W600,
                fontSize = 24.sp,
                modifier = Modifier.offset(y = (-5).dp),
                style = MaterialTheme.typography.h3,
                color = LightGray
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = fullPrice,
                fontWeight = FontWeight.W600,
                fontSize = normalFontSize,
                style = MaterialTheme.typography.h2.copy(textDecoration = TextDecoration.LineThrough),
                color = LightGray
            )
        } else {
            Text(
                text = formattedPrice,
                fontWeight = FontWeight.W600,
                fontSize = normalFontSize,
                style = MaterialTheme.typography.h2.copy(textDecoration = TextDecoration.LineThrough),
                color = LightGray
            )
        }
        // The gap is drawn whichever branch ran, so the struck price and the current price never
        // touch.
        Spacer(Modifier.width(8.dp))
        // Same layout as PlanPrice, except the amount is fixed at 32 sp.
        if (!isNonUsCurrency) {
            Text(
                text = "$",
                fontWeight = FontWeight.W600,
                fontSize = 24.sp,
                modifier = Modifier.offset(y = (-5).dp),
                style = MaterialTheme.typography.h3,
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = price,
                fontWeight = FontWeight.W600,
                fontSize = normalFontSize,
                style = MaterialTheme.typography.h2,
            )
            Spacer(Modifier.size(6.dp))
            Text(
                text = stringResource(id = periodResId),
                fontWeight = FontWeight.W600,
                modifier = Modifier.offset(y = 3.dp),
                style = MaterialTheme.typography.h5,
            )
        } else {
            Text(
                text = formattedPrice,
                fontWeight = FontWeight.W600,
                fontSize = normalFontSize,
                style = MaterialTheme.typography.h2,
            )
        }
    }
}

@Preview
@Composable
fun PlanPricePreview() {
    // With isNonUsCurrency false, formattedPrice is ignored, and the preview shows "$", "12.90"
    // and the period label.
    PlanPrice(
        price = "12.90",
        periodResId = R.string.plans_card_yearly_title_period,
        isNonUsCurrency = false,
        formattedPrice = "$100.00"
    )
}

@Preview
@Composable
fun DiscountPlanPricePreview() {
    // Renders a grey struck "$100.00", then "$", "50.00" and the period label. formattedPrice goes
    // unused.
    DiscountPlanPrice(
        price = "50.00",
        periodResId = R.string.plans_card_yearly_title_period,
        isNonUsCurrency = false,
        formattedPrice = "$50.00",
        fullPrice = "100.00"
    )
}
