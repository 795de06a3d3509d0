/*
 * Renders the lesson tools tab as a scrolling white column: a header picked by available width,
 * the featured items, and a "See More" button. The header and the button both receive the same
 * onLearnMoreClick callback. Below 600dp wide it shows the phone header and a full-width button;
 * otherwise it shows the tablet header and a 200dp button.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.toolstab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ToolsTab(onLearnMoreClick: () -> Unit) {
    // maxWidth comes from the incoming constraints. The comparison is strict, so 411dp gives the
    // phone layout while exactly 600dp or 800dp gives the tablet one.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Widths below 600dp use the phone layout
        val isMobile = maxWidth < 600.dp

        // The background follows verticalScroll, so it paints the scrolled content. The test tag
        // lets UI tests locate this column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .testTag("ToolsTab"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            if (isMobile) {
                ToolsHeaderMobile(onLearnMoreClick)
            } else {
                ToolsHeaderTablet(onLearnMoreClick)
            }

            Spacer(modifier = Modifier.height(16.dp))

            TuneFeaturedItems()

            Spacer(modifier = Modifier.height(8.dp))

            // Padding comes before height and width, so the 44dp height sits inside the 16dp
            // padding and the button takes 76dp vertically. On phones, fillMaxWidth fills what is
            // left after 32dp of horizontal padding.
            OutlinedButton(
                onClick = onLearnMoreClick,
                modifier = Modifier
                    .padding(16.dp)
                    .height(44.dp)
                    .then(
                        if (isMobile) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.width(200.dp)
                        }
                    )
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Black
                ),
                content = {
                    Text(
                        text = "See More",
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.Black
                        )
                    )
                }
            )
        }
    }
}

/**
 * The preview passes a no-op callback, so clicks do nothing here.
 */
@Preview
@Composable
fun previewToolsTab() {
    ToolsTab(onLearnMoreClick = {})
}
