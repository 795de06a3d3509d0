/*
 * Draws the text column of a list row from a ListItemUiModel. Every item type gets a one-line
 * heading, and SONG items also get a subheading of up to two lines. While isLoading is true, each
 * text line gets a fixed 20 dp height and the loadingPlaceholder modifier, so the row has a set
 * size before real text arrives.
 */
package com.valvanor.play.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.theme.listSubtitle
import com.valvanor.play.ui.theme.listTitle
import com.valvanor.play.utils.loadingPlaceholder

@Composable
fun ListItemText(
    modifier: Modifier = Modifier,
    itemType: ListItemType,
    isLoading: Boolean,
    model: ListItemUiModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.heading,
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            style = listTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The branch uses the itemType parameter, not model.itemType, so a caller can pass values
        // that differ.
        when (itemType) {
            ListItemType.SONG -> {
                // While loading, the subheading placeholder is shown even if the text is empty
                if (isLoading || model.subheading.isNotEmpty()) {
                    // The gap above the subheading is 4 dp while loading and 2 dp once text is
                    // shown.
                    Spacer(modifier = Modifier.height(if (isLoading) 4.dp else 2.dp))
                    Text(
                        text = model.subheading,
                        modifier = Modifier
                            .fillMaxWidth(if (isLoading) .5f else 1f)
                            .height(if (isLoading) 20.dp else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        style = listSubtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

            }
            else -> {
                // Nothing to do here
            }
        }
    }
}
