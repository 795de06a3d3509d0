package com.valvanor.play.ui.collections.collectiondetail.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.runtime.Composable
import com.valvanor.play.data.network.model.CollectionAPI

@Composable
fun CollectionDetailHeader(
    collectionDetail: CollectionAPI?,
    statsString: String,
    isLoading: Boolean = true,
) {
    BoxWithConstraints {
        val isNarrow = maxWidth < 600.dp
        val maxWidthPadding = 700.dp
        // Half of the width beyond 700dp, but never below 32dp and always 32dp on narrow screens
        var horizontalPadding = (maxWidth - maxWidthPadding) / 2
        // At 800dp wide this gives (800 - 700) / 2 = 50dp. At 760dp the 30dp result is raised to
        // 32dp.
        if (isNarrow || horizontalPadding < 32.dp) horizontalPadding = 32.dp

        // The header's body (hero image, gradient, title, stats, expandable description) is laid
        // out by CollectionDetailHeaderContent in this layout's scope.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            CollectionDetailHeaderContent(
                scope = this,
                changed = 0,
                onHelpersChanged = {},
                isMobile = isNarrow,
                isLoading = isLoading,
                collectionDetail = collectionDetail,
                horizontalPadding = horizontalPadding.value,
                statsString = statsString,
                dirty = 0,
            )()
        }
    }
}
