/*
 * Renders the information tab of a lesson screen from a successful lesson state as one vertically
 * scrolling column. InfoTab measures the available width once and picks a caption width and an
 * artwork size from it. It passes that caption width to every InfoRow and to ITunesAffiliateBadge,
 * so all caption columns line up. Artwork appears only for song and riff lessons, the buy row only
 * when a link is present, and the long description comes last as markdown.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.components.MarkDownText
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.fenderRed
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.veryDarkGray
import com.valvanor.play.ui.theme.veryLightGray
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.pluralResource

@Composable
fun InfoTab(
    state: LessonState.Success

) {
    // BoxWithConstraints makes maxWidth available during composition, so the layout choice below
    // is redone whenever the incoming width constraint changes.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Narrow screens get a smaller caption column and artwork
        val smallLayout = maxWidth < 600.dp
        // Every row in this tab shares this one width, so info texts start at the same horizontal
        // position, for example 120.dp on a 400.dp-wide screen.
        val captionTextWidth = if (smallLayout) 120.dp else 140.dp
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only song and riff lessons show artwork, and the 16.dp gap below it is skipped
            // together with the image for every other type.
            if (state.type == LessonType.SONG || state.type == LessonType.RIFF) {
                // One flat painter serves as both the error image (the load fails) and the
                // fallback image (albumArtImage is null), so neither case leaves an empty hole.
                val placeHolderImage = ColorPainter(veryLightGray)
                // ContentScale.Crop fills the square box and cuts off whatever overflows, so
                // non-square art keeps its aspect ratio.
                AsyncImage(
                    model = state.albumArtImage,
                    contentDescription = null,
                    modifier = Modifier
                        .background(veryLightGray)
                        .size(if (smallLayout) 120.dp else 180.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    error = placeHolderImage,
                    fallback = placeHolderImage,
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            InfoRow(
                caption = stringResource(R.string.title_lesson_type),
                info = stringArrayResource(R.array.lesson_type)[state.type.ordinal],
                infoTextColor = fenderRed,
                infoFontWeight = FontWeight.Medium,
                captionTextWidth = captionTextWidth
            )
            Spacer(modifier = Modifier.height(3.dp))
            InfoRow(
                caption = stringResource(R.string.title_instructor),
                info = state.instructor,
                captionTextWidth = captionTextWidth
            )
            Spacer(modifier = Modifier.height(3.dp))
            // videoDuration is passed twice, once as the quantity and once as a format argument.
            InfoRow(
                caption = stringResource(R.string.title_time_to_finish),
                info = pluralResource(
                    R.plurals.time_to_finish,
                    state.videoDuration,
                    state.videoDuration
                ),
                captionTextWidth = captionTextWidth
            )
            // An empty link hides the buy row and the spacer above it.
            if (state.appleAffiliateLink.isNotEmpty()) {
                Spacer(modifier = Modifier.height(3.dp))
                ITunesAffiliateBadge(
                    appleAffiliateLink = state.appleAffiliateLink,
                    captionTextWidth = captionTextWidth
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Long description text is rendered last, below the fixed rows, and scrolls with them.
            MarkDownText(text = state.descriptionLong)
        }
    }
}

/**
 * Two-column label/value row in which the caption has a fixed width and the info text uses the
 * remaining width, wrapping if needed.
 */
@Composable
fun InfoRow(
    caption: String,
    info: String,
    infoTextColor: Color = black,
    infoFontWeight: FontWeight? = FontWeight.Normal,
    captionTextWidth: Dp
) {
    // Top alignment keeps the caption level with the first line when the info text wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The explicit fontSize and lineHeight replace those from the typography caption style;
        // the style supplies the other text attributes.
        Text(
            text = caption,
            modifier = Modifier.width(captionTextWidth),
            color = veryDarkGray,
            fontSize = 14.sp,
            fontFamily = roboto,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.caption
        )

        // The info text has no width modifier, so it takes the space left after the caption.
        Text(
            text = info,
            color = infoTextColor,
            fontWeight = infoFontWeight,
            fontFamily = roboto,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Buy row that uses the same caption column as InfoRow, with a tappable badge in place of the info
 * text.
 */
@Composable
fun ITunesAffiliateBadge(
    appleAffiliateLink: String,
    captionTextWidth: Dp
) {
    // Context is read during composition because the click lambda runs outside composition and
    // cannot read composition locals.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.title_buy),
            modifier = Modifier.width(captionTextWidth),
            color = veryDarkGray,
            fontSize = 14.sp,
            fontFamily = roboto,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.caption
        )
        // Clickable comes first, so the touch area covers the padded pill; clip comes before
        // background, so the black fill gets rounded corners.
        val modifier = Modifier
            .clickable {
                // The link is handed to the system as a view intent, and the activity that handles
                // it is chosen by the system.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appleAffiliateLink)))
            }
            .clip(RoundedCornerShape(4.dp))
            .background(color = black)
            .padding(horizontal = 8.dp, vertical = 2.dp)
        Text(
            text = stringResource(R.string.apple_music),
            color = white,
            modifier = modifier,
            fontSize = 10.sp,
            fontFamily = roboto,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.body2
        )
    }
}
