/*
 * Renders one row of a related-lessons list, with a rounded thumbnail on the left and three
 * one-line texts (title, subtitle and duration) beside it. RelatedLessonItem builds the row from
 * the other two functions. It passes isMobile down to set the thumbnail size and reports a tap
 * with the lesson's id. The thumbnail loads its image asynchronously and shows a flat color while
 * it loads and if loading fails.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valvanor.play.ui.theme.ListSubtitle
import com.valvanor.play.ui.theme.ListTitle
import com.valvanor.play.ui.theme.Roboto
import com.valvanor.play.ui.theme.VeryLightGray

@Composable
fun RelatedLessonItem(
  lesson: RelatedLesson,
  isMobile: Boolean,
  onItemClick: (String) -> Unit,
) {
  // The whole row takes the click, so a tap on either the thumbnail or the text sends lesson.id to
  // onItemClick.
  Row(modifier = Modifier
    .clickable { onItemClick(lesson.id) },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    RelatedLessonThumbnail(url = lesson.thumbnail, isMobile = isMobile)
    // weight(1f) gives the text column all the width the fixed-size thumbnail leaves, so long text
    // is cut short with an ellipsis rather than widening the row.
    RelatedLessonInfo(
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = 16.dp, vertical = 0.dp),
      lesson = lesson,
    )
  }
}

@Composable
fun RelatedLessonThumbnail(
  modifier: Modifier = Modifier,
  url: String,
  isMobile: Boolean,
) {
  // The caller's modifier comes first, then the size and then the clip, so the corners are rounded
  // on the final 80 or 120 dp square.
  val localModifier = modifier
    .let {m ->
      val size =
        if (isMobile) {
          80.dp
        } else {
          120.dp
        }
      m.size(size)
    }.clip(RoundedCornerShape(4.dp))
  
  // One painter serves as placeholder, error and fallback, so a broken image looks the same as one
  // still loading.
  val defaultImage = ColorPainter(VeryLightGray)
  // ContentScale.Crop fills the square completely and cuts off the edges of any image that is not
  // square.
  AsyncImage(
    model = url,
    modifier = localModifier,
    contentDescription = null,
    placeholder = defaultImage,
    error = defaultImage,
    fallback = defaultImage,
    contentScale = ContentScale.Crop
  )
}

@Composable
fun RelatedLessonInfo(
  modifier : Modifier = Modifier,
  lesson: RelatedLesson,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Each of the three texts is limited to one line with an ellipsis, so every row has the same
    // height whatever the text length.
    Text(
      modifier = Modifier
        .fillMaxWidth(),
      text = lesson.title,
      fontFamily = Roboto,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ListTitle,
    )
    Spacer(modifier = Modifier.height(2.dp))
    Text(
      modifier = Modifier
        .fillMaxWidth(),
      text = lesson.subtitle,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ListSubtitle,
    )
    Spacer(modifier = Modifier.height(2.dp))
    Text(
      modifier = Modifier
        .fillMaxWidth(),
      text = lesson.duration,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ListSubtitle,
    )
  }
}
