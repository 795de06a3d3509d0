/*
 * Renders the chord challenge landing screen as one lazily scrolled column inside a
 * BoxWithConstraints: a header image, a get-started section with two entry thumbnails, then one
 * rail per chord challenge group in the UI state. invoke reads the width the scope offers and uses
 * it to choose phone or tablet artwork and to size the thumbnails. Each click callback is passed
 * through unchanged to the child views. The only state held is the remembered scroll position of
 * the list.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.theme.PlayTheme

internal class ChordChallengeLandingContent(
    uiState: ChordChallengesLandingUiState,
    onNeedHelpClick: () -> Unit,
    onChooseChordTransitionsClick: () -> Unit,
    onPreSelectedTransitionsClick: () -> Unit,
    onChordChallengesItemClick: (rootId: String) -> Unit,
    onViewAllClick: () -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    private val uiState: ChordChallengesLandingUiState = uiState
    private val onNeedHelpClick: () -> Unit = onNeedHelpClick
    private val onChooseChordTransitionsClick: () -> Unit = onChooseChordTransitionsClick
    private val onPreSelectedTransitionsClick: () -> Unit = onPreSelectedTransitionsClick
    private val onChordChallengesItemClick: (rootId: String) -> Unit = onChordChallengesItemClick
    private val onViewAllClick: () -> Unit = onViewAllClick

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {

        // Widths under 600.dp count as mobile, and mobile picks the phone drawables and full-size
        // thumbnails.
        val isMobile: Boolean = scope.maxWidth < 600.dp
        val width = scope.maxWidth - 16.dp
        // Two thumbnails share a row after the side padding is removed; for example, a maxWidth of
        // 400.dp gives width 384.dp, and with a padding of 16.dp that is (384 - 32) / 2 = 176.dp.
        val thumbWidth: Dp = (width - (PlayTheme.dimens.homeListPadding * 2.0f)) / 2.0f
        // Remembered so the scroll position survives recomposition.
        val state: LazyListState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.testTag(tag = "RootChordChallengeList"),
            state = state
        ) {

            item {
                ChordChallengeLandingHeaderView(
                    headerImage = if (isMobile) {
                        R.drawable.chord_challenge_landing_phone
                    } else {
                        R.drawable.chord_challenge_landing_tablet
                    }
                )
            }
            item {
                // On tablets the thumbnails shrink by 2.4; for example, a maxWidth of 800.dp with
                // a padding of 16.dp gives (784 - 32) / 2 = 376.dp, then 376 / 2.4 ≈ 156.7.dp.
                ChordChallengeLandingGetStartedView(
                    chooseChordsImage = if (isMobile) R.drawable.choose_chords_phone else R.drawable.choose_chords_tablet,
                    preselectedTransitionsImage = if (isMobile) R.drawable.preselected_transitions_phone else R.drawable.preselected_transitions_tablet,
                    onNeedHelpClick = onNeedHelpClick,
                    thumbSize = if (isMobile) thumbWidth else thumbWidth / 2.4f,
                    onChooseChordTransitionsClick = onChooseChordTransitionsClick,
                    onPreSelectedTransitionsClick = onPreSelectedTransitionsClick
                )
            }
            // The item count comes from the list size, and an index outside the list yields a
            // default RailUiState instead of throwing.
            items(count = uiState.chordChallenges.size) { index ->

                val chordChallenges = uiState.chordChallenges.getOrNull(
                    index = index
                ) ?: RailUiState()

                // Item clicks pass the clicked model's id on as the rootId. Width and height use
                // the same value, so the thumbnails are square.
                Rail(
                    railType = RailType.CHORD_CHALLENGES,
                    uiState = chordChallenges,
                    onItemClick = { uiModel ->
                        onChordChallengesItemClick(uiModel.id)
                    },
                    viewAllBtnText = stringResource(id = R.string.button_view_all),
                    onViewAllBtnClick = onViewAllClick,
                    thumbnailWidth = if (isMobile) thumbWidth else thumbWidth / 2.4f,
                    thumbnailHeight = if (isMobile) thumbWidth else thumbWidth / 2.4f,
                )
            }
        }
    }
}
