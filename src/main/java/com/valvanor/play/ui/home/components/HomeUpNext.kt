/*
 * Turns a HomeUpNextUiState into a HomeSmallCardView. While the state is LOADING, the text is
 * blanked and clicks do nothing; otherwise the course id goes to the click callback.
 */
package com.valvanor.play.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valvanor.play.R
import com.valvanor.play.utils.State

@Composable
fun HomeUpNext(
    modifier: Modifier = Modifier,
    uiState: HomeUpNextUiState,
    onUpNextViewClick: (String) -> Unit
) {
    val isLoading = uiState.state == State.LOADING

    val heading = if(isLoading) "" else stringResource(R.string.home_up_next_heading)
    // When not loading, a null subheading falls back to the default string resource.
    val subheading = if(isLoading) "" else (uiState.subheading ?: stringResource(R.string.home_up_next_subheading))
    val thumbnail = uiState.thumbnail
    // A null local icon means no practice-mode drawable is shown.
    val iconResId = if(uiState.isPracticeMode) R.drawable.home_last_watched_practice_mode else null
    val pathLevel = uiState.pathLevel

    HomeSmallCardView(modifier = modifier,
        thumbnail = thumbnail,
        localThumbnail = iconResId,
        heading = heading,
        subheading = subheading,
        isLoading = isLoading,
        onClick = {
            if(!isLoading && uiState.courseId != null){
                // This runs only when loaded and courseId is non-null, so clicks on a loading or
                // course-less card are dropped.
                onUpNextViewClick.invoke(uiState.courseId)
            }
        },
        pathLevel = pathLevel)

}

@Preview(name = "Phone", device = "spec:id=reference_phone,shape=Normal,width=480,height=854,unit=dp,dpi=480")
@Composable
fun HomeUpNextPreview(){

    // There is no courseId, so clicking the preview card does nothing.
    HomeUpNext(uiState = HomeUpNextUiState(state = State.SUCCESS, pathLevel = null, subheading = "Course 1 Lesson 2"),
        onUpNextViewClick = {})
}
