/*
 * Renders one row of a favorites list: a thumbnail, a title, an optional subtitle and a category
 * label, plus a button that removes the item. FavoriteListItem lays out the row and hands the
 * thumbnail to FavoriteImage. FavoriteImage uses the category, and whether a subtitle is present,
 * to pick the image source, the aspect ratio and the scaling. The two previews render sample rows
 * for a practice sheet and a song.
 */
package com.valvanor.play.ui.favorites.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvanor.play.R
import com.valvanor.play.ui.favorites.domain.Category
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.darkGray
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.veryLightGray

internal val heartFilledIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_heart_filled),
        contentDescription = "Heart"
    )
}

/**
 * Tapping the row calls onClick and tapping the clear icon calls onRemove; both default to no-ops,
 * so a caller can leave either out.
 */
@Composable
fun FavoriteListItem(
    thumbnailURL: String,
    title: String,
    subTitle: String? = null,
    category: Category,
    onClick: () -> Unit = {},
    onRemove: () -> Unit = {}
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // subTitle is passed as FavoriteImage's artist argument, where only its null-or-empty
        // state is used, to choose the aspect ratio.
        FavoriteImage(
            thumbnailURL,
            category,
            subTitle,
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 2.dp),
                style = PlayTheme.typography.body1,
                fontFamily = roboto,
            )

            // The subtitle line is skipped only for null; an empty string still takes a line with
            // its bottom padding.
            subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = darkGray,
                    style = PlayTheme.typography.body2,
                    fontFamily = roboto
                )
            }
            Text(
                text = if (category == Category.PRACTICE_SHEET) stringResource(id = R.string.label_practice_mode)
                else category.getStringValue().replaceFirstChar { it.uppercase() },
                modifier = Modifier.padding(bottom = 2.dp),
                color = darkGray,
                style = PlayTheme.typography.body2,
                fontFamily = roboto
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clear icon is its own click target, separate from the row's onClick.
            IconButton(
                onClick = onRemove,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_fav_clear),
                        tint = black,
                        contentDescription = ""
                    )
                }
            )
        }
    }
}

@Composable
fun FavoriteImage(
    url: String,
    category: Category,
    artist: String?
) {
    // One painter is shared as the placeholder, error and fallback image.
    val imagePlaceholder = ColorPainter(veryLightGray)
    val isSongOrLesson = category == Category.SONG || category == Category.LESSON
    // Trace: SONG or LESSON gives 1f; any other category gives 16f / 9f when artist is null or "",
    // and 1f when artist is "x".
    val aspectRatio = if (isSongOrLesson) 1f
    else if (artist.isNullOrEmpty()) 16f / 9f
    else 1f

    AsyncImage(
        model = if (category == Category.PRACTICE_SHEET) R.drawable.practice_mode
        else url,
        contentDescription = "",
        modifier = Modifier
            .size(68.dp)
            .aspectRatio(ratio = aspectRatio),
        placeholder = imagePlaceholder,
        error = imagePlaceholder,
        fallback = imagePlaceholder,
        contentScale = if (isSongOrLesson) ContentScale.Crop else ContentScale.FillBounds,
    )
}

/**
 * Covers the practice-sheet path: bundled image, localized label and no subtitle.
 */
@Preview(showBackground = true, widthDp = 150, heightDp = 100)
@Composable
fun FavoriteCourseListItemPreview() {
    FavoriteListItem(
        thumbnailURL = "",
        title = "Level 1 Overview",
        category = Category.PRACTICE_SHEET,
    )
}

/**
 * Covers the song path: image loaded from the URL, a square ratio and a subtitle line.
 */
@Preview(showBackground = true, widthDp = 150, heightDp = 100)
@Composable
fun FavoriteSongListItemPreview() {
    FavoriteListItem(
        thumbnailURL = "",
        title = "Level 1 Overview",
        subTitle = "something",
        category = Category.SONG,
    )
}
