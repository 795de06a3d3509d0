/*
 * Renders the plans footer: a sign-out line showing the account email, then three clickable text
 * sections built from string resources. PlansFooter looks up each section by id, fills the second
 * with the formatted prices, and passes phrase-and-link pairs to buildClickableStringFor for the
 * first and third, then hands each result to PlansFooterText. PlansSignOutText sends a tap on a
 * URL-tagged span to the caller's callback instead of opening a link. textIdList needs at least
 * three ids.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.plans.domain.PlanLinks
import com.valvanor.play.ui.theme.plansBilledAnnuallyTextColor
import com.valvanor.play.utils.buildClickableStringFor
import com.valvanor.play.utils.contentMaxWidth

@Composable
fun PlansFooter(
    textIdList: List<Int>,
    email: String,
    formattedPrices: List<String>,
    isInLandscapeMode: Boolean = false,
    onSignOutClicked: () -> Unit = {}
) {
    // An empty price list yields empty strings rather than an index error. For example, ["$4.99"]
    // gives firstPrice "$4.99" and secondPrice "".
    val firstPrice = if (formattedPrices.isNotEmpty()) formattedPrices[0] else ""
    val secondPrice = if (formattedPrices.isNotEmpty() && (formattedPrices.size >= 2)) {
        formattedPrices[1]
    } else {
        ""
    }

    // Indexes 0 to 2 are read directly, so a textIdList with fewer than three entries throws
    // IndexOutOfBoundsException during composition.
    val firstSectionText = stringResource(textIdList[0]).buildClickableStringFor(
        Pair("Terms of Use", PlanLinks.TERMS_OF_USE_LINK),
        Pair("Privacy Policy", PlanLinks.PRIVACY_POLICY_LINK)
    )

    // The two prices fill the resource's format placeholders in order, and the result gets no
    // phrase links.
    val secondSectionText = stringResource(
        id = textIdList[1],
        formatArgs = arrayOf(firstPrice, secondPrice)
    ).buildClickableStringFor()

    val thirdSectionText = stringResource(textIdList[2])
        .buildClickableStringFor(Pair("Click here", PlanLinks.OFFER_TERMS_LINK))

    // The sign-out line and the three sections are emitted in this order, and each starts with its
    // own 16.dp spacer.
    PlansSignOutText(
        email = email,
        onClick = onSignOutClicked
    )
    PlansFooterText(firstSectionText, isInLandscapeMode)
    PlansFooterText(secondSectionText, isInLandscapeMode)
    PlansFooterText(thirdSectionText, isInLandscapeMode)
}

@Composable
fun PlansSignOutText(
    email: String,
    onClick: () -> Unit = {}
) {
    // The email fills the resource's format argument, and only the "Sign Out" phrase is passed as
    // clickable. Its link item is never read, because the tap handler below only checks that an
    // annotation exists.
    val signOutText = stringResource(R.string.plans_sign_out, email)
        .buildClickableStringFor(
            Pair("Sign Out", "")
        )

    Spacer(
        modifier = Modifier.height(16.dp)
    )

    ClickableText(
        text = signOutText,
        modifier = Modifier
            .fillMaxWidth(
                fraction = contentMaxWidth
            )
            .padding(
                start = 32.dp,
                end = 32.dp
            ),
        style = MaterialTheme.typography.body2.plus(
            TextStyle(
                color = plansBilledAnnuallyTextColor,
                textAlign = TextAlign.Center
            )
        ),
        onClick = remember(signOutText, onClick) {
            { offset ->
                signOutText
                    .getStringAnnotations(
                        tag = "URL",
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()
                    ?.run { onClick() }
            }
        }
    )
}
