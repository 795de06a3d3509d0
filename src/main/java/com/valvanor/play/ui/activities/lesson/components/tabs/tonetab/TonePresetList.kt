/*
 * Renders tone presets as tappable rows, each with an icon, a bold name, an optional description
 * and a download badge. TonePresetList hands each preset and the shared callback to PresetItem,
 * then adds a divider after the row. Tapping a row passes that preset's id to the callback.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tonetab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.TonePreset
import com.valvanor.play.ui.theme.bodyText
import com.valvanor.play.ui.theme.danger
import com.valvanor.play.ui.theme.listTitle

@Composable
fun TonePresetList(
    presets: List<TonePreset>,
    attemptToOpenTone: (url: String) -> Unit,
) {
    // Rows go straight into the caller's layout rather than a lazy list, so all presets are
    // composed at once. A divider follows every row, including the last.
    presets.forEach { preset ->
        PresetItem(preset, attemptToOpenTone)
        Divider(startIndent = 64.dp)
    }
}

@Composable
fun PresetItem(preset: TonePreset, attemptToOpenTone: (url: String) -> Unit) {
    // Padding comes before clickable, so the 16dp above and below the row lies outside the tap
    // target.
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .clickable { attemptToOpenTone(preset.id) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.fender_tone_preset),
            contentDescription = null
        )

        // Weight 1f lets the text column take the width left over after both images, which pushes
        // the download badge to the far end.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = preset.name,
                style = listTitle.copy(fontWeight = FontWeight.Bold),
            )
            // A null or empty description also skips the spacer, so rows with only a name get no
            // extra gap.
            if (!preset.description.isNullOrEmpty()) {
                Spacer(Modifier.height(3.dp))
                Text(
                    text = preset.description!!,
                    style = bodyText,
                )
            }
        }
        // Background comes before size and padding, so the 18dp corner on a 36dp box draws a
        // circle, and the 10dp padding leaves 16dp for the icon.
        Image(painter = painterResource(R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier
                .background(danger, shape = RoundedCornerShape(18.dp))
                .size(36.dp)
                .padding(10.dp))
    }
}

@Preview
@Composable
fun previewPresetItem() {
    PresetItem(
        TonePreset(
            id = "https://tones.example/tone/presets/gfc-137319445",
            description = "1",
            name = "GfC"
        ), attemptToOpenTone = { }
    )
}
