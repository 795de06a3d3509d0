/*
 * Draws a rounded card with a centered heading, a two-by-two grid of amplifier tiles, a divider
 * and a tappable "see all" text. Each tile is an image above a centered label, and tiles in a row
 * share its width equally. No state is kept here; the only interaction is the see-all tap, which
 * goes to the caller's callback.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tonetab

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.IOSLightGray
import com.valvanor.play.ui.theme.LightGray
import com.valvanor.play.ui.theme.FenderRed
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.bodyTextBold

/**
 * The caller owns navigation; this composable only forwards the tap through onSeeAllAmpsClick.
 */
@Composable
fun ToneAmpsSection(
  onSeeAllAmpsClick: () -> Unit
) {
  // Background comes before padding, so the 8dp rounded fill also covers the 16dp inset; swapping
  // them would leave the padding outside the fill.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(IOSLightGray, RoundedCornerShape(8.dp))
      .padding(16.dp)
  ) {

    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.tone_amp_section_heading),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
      style = PlayTheme.typography.h5,
    )

    Spacer(Modifier.height(16.dp))

    // Modifier.weight exists only inside a Row scope, so it is built here; two items with weight
    // 1f each split the width half and half.
    Row {
      MustangAmpItem(
        modifier = Modifier.weight(1f),
        image = R.drawable.mustang_gtx_50,
        name = stringResource(R.string.mustang_gtx_50)
      )
      MustangAmpItem(
        modifier = Modifier.weight(1f),
        image = R.drawable.mustang_gtx_100,
        name = stringResource(R.string.mustang_gtx_100)
      )
    }

    Spacer(Modifier.height(16.dp))

    Row {
      MustangAmpItem(
        modifier = Modifier.weight(1f),
        image = R.drawable.mustang_gt_40,
        name = stringResource(R.string.mustang_gt_40)
      )
      MustangAmpItem(
        modifier = Modifier.weight(1f),
        image = R.drawable.mustang_gt_100_200,
        name = stringResource(R.string.mustang_gt_100)
      )
    }

    Spacer(Modifier.height(16.dp))

    Divider(color = LightGray, thickness = 2.dp)

    Spacer(Modifier.height(16.dp))

    // Without fillMaxWidth, only the text's own bounds respond to taps, not the whole card width.
    Text(
        modifier = Modifier
            .clickable(onClick = onSeeAllAmpsClick),
        text = stringResource(R.string.button_see_all_amps),
        color = FenderRed,
        style = bodyTextBold
    )
  }
}

/**
 * The modifier defaults to Modifier, so the item can also be placed outside a Row, where no weight
 * is given.
 */
@Composable
fun MustangAmpItem(
  modifier: Modifier = Modifier,
  @DrawableRes image: Int,
  name: String
) {
  Column (
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    // With a null contentDescription, accessibility services skip the image and read only the name
    // below it.
    Image(
      painter = painterResource(id = image),
      contentDescription = null
    )

    Text(
      text = name,
      textAlign = TextAlign.Center,
      style = bodyTextBold
    )
  }
}
