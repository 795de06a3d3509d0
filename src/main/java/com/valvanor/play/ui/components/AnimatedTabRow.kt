/*
 * Draws a pill-shaped row of text tabs with a white indicator that slides behind the selected tab.
 * AnimatedTabRow measures its own width, keeps it in state, and derives from it both each tab's
 * width and the indicator's animated x offset. TabIndicator paints the sliding pill and TabItem
 * renders each clickable label. Selection is not stored here: the caller passes selectedItemIndex
 * and updates it from onTabSelected, as the preview does.
 */
package com.valvanor.play.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvanor.play.ui.theme.instrumentTabsBackgroundColor
import com.valvanor.play.ui.theme.white

@Composable
fun AnimatedTabRow(
    modifier: Modifier = Modifier,
    items: List<String>,
    indicatorPadding: Dp = 3.dp,
    selectedItemIndex: Int = 0,
    onTabSelected: (Int) -> Unit,
) {
    var tabWidth by remember { mutableStateOf(0.dp) }
    val indicatorOffset by animateDpAsState(
        targetValue = when (selectedItemIndex == 0) {
            true -> tabWidth * (selectedItemIndex.toFloat() / items.size)
            else -> tabWidth * (selectedItemIndex.toFloat() / items.size) - indicatorPadding
        },
        label = "",
    )
    BoxWithConstraints(
        modifier = modifier
            .background(
                color = instrumentTabsBackgroundColor,
                shape = RoundedCornerShape(100.dp)
            )
    ) {
        // Copies the measured maxWidth into state so the offset target above, which is computed
        // outside this scope, can use it.
        tabWidth = maxWidth
        // Drawn before the Row so the labels paint on top of it. Padding insets it on every side,
        // and its width is one tab slot minus the padding, for example 300 / 4 - 3 = 72dp.
        TabIndicator(
            modifier = Modifier
                .padding(indicatorPadding)
                .fillMaxHeight()
                .width(tabWidth / items.size - indicatorPadding),
            indicatorOffset = indicatorOffset,
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each tab takes an equal share of the width. A click only reports its index; the
            // indicator moves once the caller changes selectedItemIndex.
            items.forEachIndexed { index, item ->
                TabItem(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(tabWidth / items.size),
                    title = item,
                    onClick = { onTabSelected(index) },
                )
            }
        }
    }
}


@Composable
private fun TabIndicator(
    modifier: Modifier,
    indicatorOffset: Dp,
) {
    Box(
        modifier = modifier
            .offset(x = indicatorOffset)
            .clip(RoundedCornerShape(100.dp))
            .background(white)
    )
}

@Composable
private fun TabItem(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}


@Preview
@Composable
fun PreviewAnimatedTabRow() {
    val items = listOf("Acoustic", "Electric", "Bass", "Ukulele")
    // Holds the selection locally so taps in the preview move the indicator.
    var selectedItemIndex by remember { mutableStateOf(0) }

    AnimatedTabRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        items = items,
        selectedItemIndex = selectedItemIndex,
        onTabSelected = { selectedItemIndex = it },
    )
}
