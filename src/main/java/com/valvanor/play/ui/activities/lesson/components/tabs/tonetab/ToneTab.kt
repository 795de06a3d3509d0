/*
 * Renders a lesson's tone tab as one white, vertically scrolling column. It shows the preset list
 * from the success state, then the preset-download, amps and info sections in fixed order. The
 * three callbacks are passed down to those sections, and the screen width picks between a mobile
 * and a tablet info layout.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tonetab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.activities.lesson.domain.LessonState
import com.valvanor.play.ui.theme.bodyText

@Composable
fun ToneTab(
    state: LessonState.Success,
    attemptToOpenTone: (String) -> Unit,
    onLearnMoreAboutPresetClick: () -> Unit,
    onSeeAllAmpsClick: () -> Unit,
) {

    // BoxWithConstraints to know the available width
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The background is applied before the padding, so the white fill also covers the 16dp
        // inset.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .testTag("ToneTab")
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Download Preset
            Text(
                text = stringResource(R.string.label_download_preset),
                style = bodyText
            )
            // The list gets attemptToOpenTone unchanged, so each preset entry supplies its own
            // string argument.
            TonePresetList(
                presets = state.tonePresets,
                attemptToOpenTone = attemptToOpenTone
            )

            // The spacers set fixed gaps between sections: 24dp after the list, then 16dp after
            // each of the next two sections.
            Spacer(modifier = Modifier.height(24.dp))
            // Learn More and See all Amps
            TonePresetDownloadSection(onPresetsLearnMoreClick = onLearnMoreAboutPresetClick)
            Spacer(modifier = Modifier.height(16.dp))
            ToneAmpsSection(
                onSeeAllAmpsClick = onSeeAllAmpsClick
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Two layouts, one for mobile, one for tablet/desktop
            if (this@BoxWithConstraints.maxWidth < 600.dp) {
                // The width compared is the box's full width, measured before the column's
                // padding. The comparison is strict: 411dp takes the mobile branch, and exactly
                // 600dp takes the tablet branch. Both branches call attemptToOpenTone with an
                // empty string.
                ToneInfoSectionMobile(
                    attemptToOpenTone = { attemptToOpenTone("") })
            } else {
                ToneInfoSectionTablet(
                    attemptToOpenTone = { attemptToOpenTone("") })
            }
        }
    }
}
