/*
 * Draws one selectable filter row: a checkmark, picks for difficulty below 4, and a one-line
 * label, with a divider underneath. The row keeps no state of its own. Selection comes in through
 * isSelected, and a tap only reports the row's type and text through onClick, so the caller must
 * update isSelected.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.success
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.ui.theme.white

/**
 * With the default difficulty of 4 no picks are drawn, so callers pass a lower value only for rows
 * that need them.
 */
@Composable
fun FilterOption(
    modifier: Modifier = Modifier,
    type: FilterType,
    text: String,
    isSelected: Boolean,
    difficulty: Int = 4,
    onClick: (type: FilterType, title: String) -> Unit
) {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // The caller's modifier applies to the row alone, not the divider. Because clickable comes
    // before padding, the whole 44dp row, padding included, takes taps.
    Row(
        modifier = modifier
            .background(white)
            .height(44.dp)
            .clickable {
              // The label text is passed back as the title.
              onClick(type, text)
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Alpha 0 hides the checkmark but keeps its space, so labels line up whether or not the row
      // is selected.
      Icon(
          painter = painterResource(R.drawable.checkmark),
          contentDescription = null,
          modifier = Modifier
              .alpha(if (isSelected) 1f else 0f),
          tint = success
      )

      Spacer(Modifier.width(16.dp))

      // A difficulty of 4 or more shows no picks
      if (difficulty < 4) PicksView(difficulty = difficulty, isEmbeddedInFilterOptions = true)
      // The text takes the remaining width and is cut with an ellipsis after one line.
      Text(
          text = text,
          modifier = Modifier.fillMaxWidth(),
          fontFamily = roboto,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = PlayTheme.typography.body2
      )
    }
    // The divider is outside the clickable row, so taps on it do nothing.
    Divider(color = underlineColor)
  }

}

@Preview(name = "Pixel 3", device = "id:pixel_3")
@Preview(name = "Medium Phone", device = "spec:width=411dp,height=891dp")
@Composable
fun FilterOptionPreview() {
  // Difficulty 2 shows picks next to a selected checkmark.
  FilterOption(
      modifier = Modifier.background(white),
      type = FilterType.DIFFICULTY_LEVEL,
      text = "Making Progress",
      isSelected = true,
      difficulty = 2,
  ) {
    _, _ ->
  }
}
