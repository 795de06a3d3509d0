/*
 * Shows a rounded light-gray card explaining how to download tone presets. It has a bold heading,
 * then one numbered row per entry of a string-array resource, a start-playing label, a divider and
 * a red help link. Tapping that link is the only interaction, and it calls the caller's
 * onPresetsLearnMoreClick. DownloadStep lays out each numbered row.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tonetab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.components.MarkDownText
import com.valvanor.play.ui.theme.BodyTextBold
import com.valvanor.play.ui.theme.FenderRed
import com.valvanor.play.ui.theme.IOSLightGray
import com.valvanor.play.ui.theme.LightGray
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.VeryLightGray

@Composable
fun TonePresetDownloadSection(
    onPresetsLearnMoreClick: () -> Unit
) {

    // The background comes before the padding, so the gray rounded shape also covers the 16dp
    // inset around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(IOSLightGray, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.tone_download_section_heading),
            style = PlayTheme.typography.h5,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // Rows are numbered from 1 in array order, so an array of three strings gives rows 1, 2
        // and 3. An empty array gives no rows, and the start-playing label follows the heading
        // spacer directly.
        val steps = stringArrayResource(id = R.array.tone_download_presets_steps)
        steps.forEachIndexed { index, step ->
            DownloadStep(number = index + 1, step)
        }
        Text(stringResource(id = R.string.label_start_playing), style = BodyTextBold)
        Spacer(modifier = Modifier.height(16.dp))
        Divider(color = LightGray, thickness = 2.dp)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(id = R.string.label_need_more_help), style = BodyTextBold)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.label_learn_downloading_presets),
            modifier = Modifier.clickable {
               // Only this text is clickable, so the callback fires just for taps on the link
               // label.
               onPresetsLearnMoreClick()
            },
            color = FenderRed,
            style = BodyTextBold
        )
    }


}

@Composable
fun DownloadStep(number: Int, text: String) {

    // The 24dp bottom padding also applies to the last row, which spaces it from the start-playing
    // label.
    Row(
        modifier = Modifier.padding(bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = number.toString(),
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .drawBehind {
                    // The radius is the larger side of the padded number box, so the circle
                    // spreads past the box. A 40×36 box gets an 80dp-wide circle around its
                    // center.
                    drawCircle(color = VeryLightGray, radius = this.size.maxDimension)
                },
            textAlign = TextAlign.Center,
            style = BodyTextBold
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Step strings are rendered as markdown, so resource entries may carry formatting.
        MarkDownText(text = text)
    }

}
