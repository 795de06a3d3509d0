/*
 * Renders a search-result row for a collection: a cropped, rounded thumbnail loaded from a URL
 * string sits beside a one-line title and a subtitle of up to two lines, and the whole row is
 * clickable. A second composable builds subtitle text from optional skill, song and riff counts,
 * joining the parts that are present with bullet separators. A preview shows the row with sample
 * text.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.ui.theme.VeryLightGray
import com.valvanor.play.ui.theme.listSubtitle
import com.valvanor.play.ui.theme.listTitle

@Composable
fun SearchCollectionItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    image: String,
    title: String,
    subtitle: String,
) {
    // clickable is applied before padding, so the tap target also covers the padded area.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same light grey painter is shown while loading, on load error and when the model is
        // null, so the 100×56 slot keeps its size and colour in every state.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = ColorPainter(VeryLightGray),
            error = ColorPainter(VeryLightGray),
            fallback = ColorPainter(VeryLightGray),
            contentScale = ContentScale.Crop,
        )
        // Horizontal padding keeps the text away from the thumbnail and the row's end.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title,
                modifier = Modifier.fillMaxWidth(),
                style = listTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle may wrap to a second line before it is ellipsized, while the title is
            // cut after one line.
            Text(
                subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = listSubtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun SubtitleCollections(
    skills: Int?,
    songs: Int?,
    riffs: Int?,
    modifier: Modifier
) {
    // Each non-null count adds its plural string, and null counts are skipped. For skills=2,
    // songs=null and riffs=1, the first check adds one separator and the second does not, giving
    // the skill part, " • ", then the riff part.
    val text = buildAnnotatedString {
        skills?.let {
            // The count only picks the plural form, because no format arguments are passed.
            append(pluralStringResource(R.plurals.skill, it))
        }
        // A separator follows skills only when skills is set and a later part is present.
        if (skills != null && (songs != null || riffs != null)) {
            append(" • ")
        }
        songs?.let {
            append(pluralStringResource(R.plurals.song, it))
        }

        // This separator is added only when both songs and riffs are present.
        if (riffs != null && songs != null) {
            append(" • ")
        }
        riffs?.let {
            append(pluralStringResource(R.plurals.riff, it))
        }
    }
    Text(
        text = text,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchCollectionItem() {
    SearchCollectionItem(
        modifier = Modifier,
        onClick = {},
        image = "",
        title = "Madness",
        subtitle = "Muse",
    )
}
