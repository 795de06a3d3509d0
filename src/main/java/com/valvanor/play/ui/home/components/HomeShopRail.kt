/*
 * Draws a home-screen shop rail: a title row above a horizontal lazy row of tappable cards, each
 * with a thumbnail box and a heading. HomeShopRail turns the RailUiState into one loading flag and
 * passes it to RailTitle and to every HomeShopRailItem, where it drives loadingPlaceholder and the
 * heading height. When the item list is empty the row still draws ten cards built from blank
 * models. Test tags combine the "HOME_SHOP" prefix with the state name or a 1-based card index.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import coil.compose.AsyncImage

import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailTitle
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.State
import com.valvanor.play.utils.loadingPlaceholder

@Composable
fun HomeShopRail(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    uiState: RailUiState,
    onItemClick: (RailItemUiModel) -> Unit,
    viewAllBtnText: String? = null,
    onViewAllBtnClick: (() -> Unit)? = null
) {
    // Only State.LOADING sets the flag; in any other state the cards draw without the loading
    // modifier, even when the item list is empty.
    val isLoading = uiState.state == State.LOADING

    Column(modifier = modifier
        .fillMaxWidth()
        .testTag("HOME_SHOP")) {
        RailTitle(
            railType = "HOME_SHOP",
            title = uiState.title,
            isLoading = isLoading,
            viewAllBtnText = viewAllBtnText,
            onViewAllBtnClick = onViewAllBtnClick
        )

        // The tag carries the state name, e.g. "HOME_SHOP_LOADING", so tests can tell the row's
        // states apart.
        LazyRow(
            modifier = Modifier
                .testTag("HOME_SHOP" + "_" + uiState.state.name),
            contentPadding = PaddingValues(horizontal = PlayTheme.dimens.homeListPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With no items yet, show 10 placeholder entries
            items(
                count = if (uiState.items.isEmpty()) 10 else uiState.items.size
            ) { i ->
                val item = uiState.items.getOrNull(i)
                // With an empty list, getOrNull gives null for indexes 0 to 9, so each card gets a
                // fresh model with only railType set and tags "HOME_SHOP-item1" to
                // "HOME_SHOP-item10". These blank cards stay clickable and pass the blank model to
                // onItemClick.
                HomeShopRailItem(
                    modifier = itemModifier
                        .testTag("HOME_SHOP" + "-item${i + 1}"),
                    itemUiModel = item ?: RailItemUiModel(railType = RailType.HOME_SHOP),
                    onItemClick = onItemClick,
                    isLoading = isLoading
                )
            }
        }
        // The Dp times operator makes this 24.dp of space below the row.
        Spacer(modifier = Modifier.height(12 * 2.dp))
    }
}

@Composable
fun HomeShopRailItem(
    modifier: Modifier = Modifier,
    itemUiModel: RailItemUiModel,
    onItemClick: (RailItemUiModel) -> Unit,
    isLoading: Boolean = true
) {
    // Keying on both the callback and the model rebuilds the click lambda only when either
    // changes, so clickable gets the same instance across recompositions.
    val onClick = remember(onItemClick, itemUiModel) { { onItemClick(itemUiModel) } }
    Column(modifier = modifier
        .width(PlayTheme.dimens.homeLargeRailWidth)
        .clickable(onClick = onClick)) {
        // 211 * 2.dp gives a 422.dp tall box; clipping before background keeps the white fill
        // inside the 8.dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(211 * 2.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(white)
                .loadingPlaceholder(isLoading),
            contentAlignment = Alignment.TopStart
        ) {
            // One white painter serves as both placeholder and error image, so a slow or failed
            // thumbnail leaves the box plain white.
            val painter = ColorPainter(color = white)
            // The padding insets the image 48.dp left and right and 24.dp top and bottom, and
            // ContentScale.Fit keeps the whole image visible inside that area.
            AsyncImage(
                model = itemUiModel.thumbnail,
                contentDescription = itemUiModel.heading,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24 * 2.dp, vertical = 12 * 2.dp),
                placeholder = painter,
                error = painter,
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.height(8 * 2.dp))
        // While loading, a fixed 20.dp height gives the placeholder a visible bar even for an
        // empty heading; otherwise Dp.Unspecified lets the text size itself.
        Text(
            text = itemUiModel.heading,
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            fontSize = PlayTheme.dimens.homeRailHeadingTextSize,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun HomeShopRailLoadingPreview() {
    // Only the state is passed, so this preview shows the title and cards in their loading form.
    HomeShopRail(uiState = RailUiState(State.LOADING), onItemClick = {})
}

@Preview
@Composable
fun HomeShopRailContentPreview() {
    // One SUCCESS item renders a single card, and the view-all label comes from a string resource
    // while its click handler stays null.
    HomeShopRail(
        uiState = RailUiState(
            State.SUCCESS,
            "Play Home Shop Rail",
            listOf(
                RailItemUiModel(
                    railType = RailType.HOME_SHOP,
                    heading = "American Vintage II 1951 Telecaster®"
                )
            )
        ),
        onItemClick = {},
        viewAllBtnText = stringResource(R.string.shop_all)
    )
}
