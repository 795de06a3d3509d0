/*
 * Renders the header of a path screen: a tappable title with an underline, a large level heading
 * with a dropdown for picking a level, and a progress bar. Three remembered flags and values drive
 * it: whether the change-path tooltip is open, where it is anchored, and whether the level menu is
 * expanded. On first composition it asks the view model whether the tooltip was already seen; if
 * not, it opens it and records the view at once. Title taps go to the caller, while level picks
 * and tooltip dismissals go to the view model.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvanor.play.R
import com.valvanor.play.ui.mypath.MyPathViewModel
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.myPathProgress
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.underlineColor
import com.valvanor.play.utils.WindowSize

/**
 * Expects currentLevel as a zero-based index, since it is shown plus one, and levels as the number
 * of menu entries; progress is handed unchanged to the Material progress bar.
 */
@Composable
fun MyPathTopBar(
    windowSize: WindowSize,
    viewModel: MyPathViewModel,
    title: String?,
    currentLevel: Int = 0,
    progress: Float,
    levels: Int,
    onTitleClick: () -> Unit,
) {
    // Starts false and is only set true inside the launched effect, so the tooltip appears after
    // the first frame, never during it.
    var openTooltip by remember { mutableStateOf(false) }
    // Rewritten on every layout pass of the title column; only the vertical position is kept, and
    // x stays 0.
    var tooltipOffset by remember { mutableStateOf(IntOffset(0, 0)) }
    // Controls whether the level dropdown is expanded; the arrow button opens it, and picking an
    // item or dismissing closes it.
    var selectLevel by remember { mutableStateOf(false) }

    // Show the change-path tooltip only until the user has seen it once
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the bar enters composition. tooltipViewed is
        // called right after opening, so the tooltip counts as seen even if the user never
        // dismisses it.
        if (!viewModel.hasSeenChangePathTooltip()) {
            openTooltip = true
            viewModel.tooltipViewed()
        }
    }
    // Only COMPACT counts as mobile. Every other size gets 32dp padding on all sides instead of
    // 16dp horizontal and 24dp vertical.
    val isMobile = windowSize == WindowSize.COMPACT
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isMobile) 16.dp else 32.dp,
                    vertical = if (isMobile) 24.dp else 32.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Max intrinsic width makes this column as wide as the title text. The divider's
            // fillMaxWidth then underlines just the text, and the clickable area covers only the
            // title and its underline.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .testTag("ChangePathButton")
                    .onGloballyPositioned { coordinates ->
                        val rect = coordinates.boundsInRoot()
                        // For example, if the title's top edge sits 120 px below the root's top,
                        // the offset becomes (0, 120).
                        tooltipOffset = IntOffset(0, rect.topLeft.y.toInt())
                    }
                    .clickable { onTitleClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title shows as empty text, but the underline and click target still
                // render.
                Text(
                    text = title ?: "",
                    fontWeight = FontWeight.Medium,
                    style = PlayTheme.typography.body1
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = underlineColor,
                    thickness = 2.dp
                )
            }
            // Both callbacks do the same thing: close the tooltip locally and report the dismissal
            // to the view model.
            if(openTooltip) {
                ToolTipModel(
                    tooltipOffset,
                    viewModel.playTooltip,
                    Alignment.Start,
                    {
                        openTooltip = false
                        viewModel.tooltipDismissed()
                    },
                    {
                        openTooltip = false
                        viewModel.tooltipDismissed()
                    }
                )
            }
            Row(
                modifier = Modifier.padding(
                    top = 14.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // For example, a currentLevel of 0 shows as 1, and a negative value such as -3
                // becomes -2 and is then raised to 1.
                Text(
                    text = stringResource(R.string.my_path_level, (currentLevel + 1).coerceAtLeast(1)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 44.sp,
                    style = PlayTheme.typography.h3
                )

                // Wrapping the button and menu in one Box anchors the dropdown to the arrow
                // button's position.
                Box(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                    IconButton(
                        onClick = { selectLevel = true },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.ArrowDropDown,
                                contentDescription = "See more"
                            )
                        }
                    )

                    DropdownMenu(
                        expanded = selectLevel,
                        onDismissRequest = { selectLevel = false },
                    ) {
                        // Produces indices 0 until levels; zero levels gives an empty menu. Index
                        // 2 is labeled level 3, but the raw index goes to setCurrentLevel,
                        // matching the zero-based currentLevel. The menu closes before the view
                        // model is updated.
                        repeat(levels) { level ->
                            DropdownMenuItem(onClick = {
                                selectLevel = false
                                viewModel.setCurrentLevel(level)
                            }) {
                                Text(
                                    text = stringResource(R.string.my_path_level, level+1),
                                    style = PlayTheme.typography.body1.copy(fontFamily = roboto)
                                )
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipping after setting the 10dp height with a 5dp corner radius gives the bar
                // fully rounded ends.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    color = myPathProgress,
                    backgroundColor = Color.LightGray

                )
            }
        }
    }
}
