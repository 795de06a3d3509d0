/*
 * Builds the stateless rows and button for an account and "more" screen: a header, a signed-in
 * user row with a sign-out action, a subscription row whose action label depends on the plan type,
 * a full-width offer button, and two tappable text rows. Each composable takes display strings and
 * click callbacks and only forwards taps to the caller, so sign-out, upgrade and navigation logic
 * stay with the caller. The account and subscription rows share the same horizontal padding
 * resource and use SpaceBetween, which pushes the red action text to the right edge. Two previews
 * render sample data.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.more.account.domain.SubscriptionType
import com.valvanor.play.ui.theme.Danger
import com.valvanor.play.ui.theme.DarkGray
import com.valvanor.play.ui.theme.MidGray
import com.valvanor.play.utils.fontDimensionResource

@Composable
fun MyAccountHeader(text: String) {
    Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp), color = DarkGray)
}

@Composable
fun MyAccountRow(name: String?, email: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.more_view_horizontal_padding))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            name?.let {
                Text(text = name, fontSize = fontDimensionResource(id = R.dimen.account_view_row_text))
            }
            email?.let {
                Text(
                    text = email,
                    color = MidGray,
                    fontSize = fontDimensionResource(id = R.dimen.account_view_row_subtext)
                )
            }
        }
        // Only the sign-out text is clickable, not the whole row. Role.Button makes accessibility
        // services announce it as a button.
        Text(
            text = stringResource(id = R.string.my_account_sign_out),
            modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
            color = Danger,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun SubscriptionRow(
    access: String,
    expirationDate: String?,
    subscriptionType: SubscriptionType,
    onUpgradeClicked: () -> Unit
) {
    // Only ANNUAL and ANNUALWEB get the change label. Every other SubscriptionType, including any
    // value added to the enum later, falls into else and shows the upgrade label.
    val buttonText = when (subscriptionType) {
        SubscriptionType.ANNUAL,
        SubscriptionType.ANNUALWEB -> {
            stringResource(id = R.string.my_account_change)
        }
        else -> {
            stringResource(id = R.string.my_account_upgrade)
        }
    }
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.more_view_horizontal_padding))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = access, fontSize = fontDimensionResource(id = R.dimen.account_view_row_text))
            // A null expirationDate leaves out the subtext line, so the row shows only the access
            // text.
            expirationDate?.let {
                Text(
                    text = expirationDate,
                    color = MidGray,
                    fontSize = fontDimensionResource(id = R.dimen.account_view_row_subtext)
                )
            }
        }
        // The same onUpgradeClicked callback runs for both labels, so the caller must tell change
        // from upgrade by the plan type itself. Unlike the sign-out text, no semantic role is set
        // here.
        Text(
            text = buttonText,
            modifier = Modifier.clickable(onClick = onUpgradeClicked),
            color = Danger,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun SpecialOfferButton(onUpgradeClicked: () -> Unit) {
    // textButtonColors overrides only the background with Danger, so the content color comes from
    // the text-button defaults.
    Button(
        onClick = onUpgradeClicked,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.more_view_horizontal_padding))
            .fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Danger
        ),
        content = {
            Text(
                text = stringResource(id = R.string.my_account_special_offer_button),
                modifier = Modifier
                    .padding(12.dp)
            )
        }
    )
}

@Composable
fun TextRow(text: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the touch target and ripple cover the padded area.
    // The interaction source is remembered so it persists across recompositions.
    Row(
        modifier = Modifier
            .clickable(
                indication = ripple(),
                interactionSource = remember {
                    MutableInteractionSource()
                },
                onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = text, fontSize = fontDimensionResource(id = R.dimen.more_view_row_text))
    }
}

@Composable
fun SupportRow(text: String, onClick: () -> Unit) {
    // Matches TextRow except for 16dp of vertical padding instead of 24dp, which gives a shorter
    // row.
    Row(
        modifier = Modifier
            .clickable(
                indication = ripple(),
                interactionSource = remember {
                    MutableInteractionSource()
                },
                onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = text, fontSize = fontDimensionResource(id = R.dimen.more_view_row_text))
    }
}

@Preview
@Composable
fun PreviewMyAccount() {
    MyAccountRow(name = "Sam Player", email = "sam.player@mail.example", onClick = { })
}

@Preview
@Composable
fun PreviewSubscription() {
    // With ANNUAL passed in, the when above picks the change label, so the preview shows that
    // branch rather than the upgrade text.
    SubscriptionRow(access = "All Access", expirationDate = "10/4/2117", subscriptionType = SubscriptionType.ANNUAL, onUpgradeClicked = { })
}
