/*
 * Builds the consent sentence from string resources and makes the two names inside it clickable
 * links to their pages.
 */
package com.valvanor.fcsdk.ui.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.theme.TextFieldHelperTextColor

/**
 * "By continuing, you agree to the Terms of Use and Privacy Policy." where each name opens its page.
 */
@Composable
fun PrivacyAndTermsText(displayPrivacyPolicy: () -> Unit, displayTermsOfUse: () -> Unit) {
    val terms = stringResource(R.string.terms_of_use)
    val privacy = stringResource(R.string.privacy_policy)
    // The full sentence is formatted with both names, so their positions are found afterwards by
    // searching the result.
    val full = stringResource(R.string.privacy_and_terms, terms, privacy)
    val text = buildAnnotatedString {
        append(full)
        // Each name is underlined and tagged with a link annotation holding the name itself. For
        // example, in "Agree to Terms and Privacy", "Terms" covers offsets 9 to 14 for both the
        // style and the annotation.
        listOf(terms, privacy).forEach { name ->
            val start = full.indexOf(name)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + name.length)
            addStringAnnotation(LINK, name, start, start + name.length)
        }
    }
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth(contentMaxWidth),
        style = TextStyle(color = TextFieldHelperTextColor, fontSize = 12.sp, textAlign = TextAlign.Center),
        onClick = { offset ->
            text.getStringAnnotations(LINK, offset, offset).firstOrNull()?.let {
                // A tap looks up the link annotation at that offset. The terms name opens the
                // terms page, any other link opens the privacy page, and taps outside both do
                // nothing.
                if (it.item == terms) displayTermsOfUse() else displayPrivacyPolicy()
            }
        }
    )
}

/**
 * Tag shared by the annotations and the lookup in onClick.
 */
private const val LINK = "link"
