/*
 * Renders a fixed list of four feature entries, each a cropped square thumbnail beside a bold
 * title and a one-line description. TuneFeaturedItems resolves the drawable and string resources
 * and passes them to FeaturedItem, with 16dp spacers between entries. It has no container of its
 * own, so the caller's layout decides how the entries stack. A preview shows a single entry.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.toolstab

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.theme.listSubtitle
import com.valvanor.play.ui.theme.listTitle

@Composable
fun TuneFeaturedItems() {
    // Strings are resolved here with stringResource, so FeaturedItem takes plain text and can be
    // called with literals.
    FeaturedItem(R.drawable.feature_pro_tuner, stringResource(R.string.feature_pro_tuner), stringResource(R.string.feature_pro_tuner_desc))
    Spacer(modifier = Modifier.height(16.dp))

    FeaturedItem(R.drawable.feature_rhythm, stringResource(R.string.feature_rhythm), stringResource(R.string.feature_rhythm_desc))
    Spacer(modifier = Modifier.height(16.dp))

    FeaturedItem(R.drawable.feature_chords, stringResource(R.string.feature_chords),  stringResource(R.string.feature_chords_desc))
    Spacer(modifier = Modifier.height(16.dp))

    // No spacer follows the last entry, so any space below the list is up to the caller.
    FeaturedItem(R.drawable.feature_scales, stringResource(R.string.feature_scales), stringResource(R.string.feature_scales_desc))
}

@Composable
fun FeaturedItem(
    @DrawableRes thumbnail: Int,
    title: String,
    description: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative for accessibility, leaving the
        // title to carry the meaning; Crop fills the 66dp square and trims overflow instead of
        // letterboxing.
        Image(
            painter = painterResource(id = thumbnail),
            contentDescription = null,
            modifier = Modifier.size(66.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the column the width left after the 66dp image, the 16dp spacer and
        // 32dp of row padding, so the texts' fillMaxWidth and ellipsis work within that remainder.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One line with an ellipsis keeps every row the same height, however long the title or
            // description is.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = listTitle.copy(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = listSubtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun previewFeaturedItem() {
    // Literal strings stand in for resources, so the preview shows the layout without looking up
    // string resources.
    FeaturedItem(R.drawable.feature_pro_tuner, "Pro Tuner", "Total precision.")
}
