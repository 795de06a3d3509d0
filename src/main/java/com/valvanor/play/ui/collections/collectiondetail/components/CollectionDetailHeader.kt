package com.valvanor.play.ui.collections.collectiondetail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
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

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
            content = {
                val (
                    headerThumbnail,
                    textHeader,
                    courseText,
                    showMoreRef,
                    descriptionRef
                ) = createRefs()

                var isExpanded by remember { mutableStateOf(false) }

                val shadowColors = listOf(Color.Transparent, Color.Black)

                Box(
                    modifier = Modifier
                        .constrainAs(headerThumbnail) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // Linking all four sides with fillToConstraints stretches the
                            // thumbnail behind the whole layout, so its height follows the other
                            // children.
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .drawWithCache {
                            // The gradient runs upward when loaded: at 400px tall it starts
                            // transparent at y=400 and reaches black at y=4. While loading, start
                            // and end are both 0.
                            val brush = Brush.verticalGradient(
                                colors = shadowColors,
                                startY = if (isLoading) 0f else size.height,
                                endY = if (!isLoading) size.height * 0.01f else 0f
                            )
                            // The brush is rebuilt only when the cache is invalidated, such as on
                            // a size change. Each draw reuses it.
                            onDrawWithContent {
                                drawContent()
                                // Multiply darkens the content drawn just before it, so the rect
                                // must come after drawContent. Transparent areas leave the
                                // thumbnail unchanged.
                                drawRect(brush, blendMode = BlendMode.Multiply)
                            }

                        }
                )

                Box(
                    modifier = Modifier.constrainAs(textHeader) {
                        // The thumbnail fills the parent, so this 50dp is measured from the top of
                        // the layout.
                        top.linkTo(headerThumbnail.top, 50.dp)
                        start.linkTo(headerThumbnail.start)
                        end.linkTo(headerThumbnail.end)
                        width = Dimension.matchParent
                    }
                )

                Box(
                    modifier = Modifier.constrainAs(courseText) {
                        top.linkTo(textHeader.bottom, margin = 22.dp)
                        start.linkTo(textHeader.start)
                        end.linkTo(textHeader.end)
                        width = Dimension.fillToConstraints
                    }
                )

                Box(
                    modifier = Modifier.constrainAs(showMoreRef) {
                        start.linkTo(textHeader.start)

                        end.linkTo(textHeader.end)
                        top.linkTo(courseText.bottom, margin = 22.dp)
                        width = Dimension.fillToConstraints
                    }.clickable {
                        // isExpanded uses remember, not rememberSaveable, so it resets to
                        // collapsed after a configuration change.
                        isExpanded = !isExpanded
                    }
                )

                Box(
                    modifier = Modifier.constrainAs(descriptionRef) {
                        // Unlike the text above it, the description spans the parent rather than
                        // textHeader.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        top.linkTo(showMoreRef.bottom)
                    }
                )
            }
        )
    }
}
