/*
 * Shows a full-screen dialog where the user picks a path for an instrument and saves it.
 * ChangePathScreen gives the view model the passed instrument and path once, then observes its
 * path list and dialog state. It feeds both into ChangePathTopBar and ChangePathView. Path and
 * instrument picks go back to the view model, and save calls saveUserPath with the selected id.
 * Once the view model reports pathChanged, the screen calls onClose(true) and then
 * pathChangedHandled. ChangePathView sizes a lazy list by the available width, and SectionHeading
 * is a standalone heading row.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.valvanor.play.R
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.ui.mypath.changepath.domain.PathItem
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.dividerColor
import com.valvanor.play.ui.theme.white
import com.valvanor.play.utils.WindowSize

@Composable
fun ChangePathScreen(
    viewModel: ChangePathViewModel = hiltViewModel(),
    windowSize: WindowSize,
    pathInstrument: PathInstrument,
    currentPath: String,
    onClose: (Boolean) -> Unit
) {
    val paths by viewModel.instrumentPathsList.collectAsState()
    val dialogUiState by viewModel.dialogUiState.collectAsState()
    // Save enablement lives only in this composable, not in the view model, so it starts false on
    // each entry into composition and is compared against the currentPath parameter rather than
    // dialogUiState.currentPathId.
    val enableSave = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition; the instrument and path are set
    // before getPaths is called.
    LaunchedEffect(key1 = Unit) {
        viewModel.setInstrumentAndPath(pathInstrument, currentPath)
        viewModel.logScreenEvent()
        viewModel.getPaths()
    }

    // Restarts each time pathChanged changes; a false value does nothing, so only a change to true
    // closes the dialog.
    LaunchedEffect(key1 = dialogUiState.pathChanged) {
        if (dialogUiState.pathChanged) {
            onClose.invoke(dialogUiState.pathChanged)
            viewModel.pathChangedHandled()
        }
    }

    // Turning off usePlatformDefaultWidth lets the column fill the whole screen instead of the
    // platform's default dialog width; dismissing reports the current pathChanged flag, just as
    // the close icon does.
    Dialog(
        onDismissRequest = { onClose(dialogUiState.pathChanged) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The test tag follows dialogUiState.loading, so tests can tell the loading state from the
        // loaded state.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .testTag(if (dialogUiState.loading) "ChangePathDialogLoading" else "ChangePathDialogSuccess")
        ) {
            // Only WindowSize.COMPACT counts as mobile here, and the flag only picks the title
            // font size.
            val isMobile: Boolean = (windowSize == WindowSize.COMPACT)
            // Save sends whatever dialogUiState.currentPathId holds at the moment of the click.
            ChangePathTopBar(
                isMobile = isMobile,
                enableSave = enableSave.value,
                hideSaveAction = dialogUiState.hideSaveAction,
                onClose = { onClose(dialogUiState.pathChanged) },
                onSave = { viewModel.saveUserPath(dialogUiState.currentPathId) })

            Divider(color = dividerColor, thickness = 1.dp)

            // Example for the picker: with currentPath "a", picking "b" enables save, and picking
            // "a" again disables it.
            ChangePathView(
                currentPath = dialogUiState.currentPathId,
                pathInstrument = dialogUiState.pathInstrument,
                paths = paths,
                loading = dialogUiState.loading,
                changePath = { pathId ->
                    viewModel.onPathChange(pathId)
                    // Saving only makes sense once a path other than the current one is picked
                    enableSave.value = pathId != currentPath
                },
                changeInstrument = { instrument -> viewModel.onInstrumentChange(instrument) }
            )
        }
    }
}

@Composable
fun ChangePathTopBar(
    isMobile: Boolean,
    enableSave: Boolean,
    hideSaveAction: Boolean,
    onClose: () -> Unit,
    onSave: () -> Unit
) {
    TopAppBar(
        elevation = 0.dp,
        backgroundColor = Color.White
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // takeIf yields 18.sp when isMobile is true and null otherwise, so the elvis falls
            // back to 24.sp.
            Text(
                text = stringResource(R.string.my_path_select_path),
                style = PlayTheme.typography.h6,
                fontSize = 18.sp.takeIf { isMobile } ?: 24.sp,
                color = black,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Non-weighted children are measured before the weighted title, so this spacer takes a
            // fifth of the row's width and the title gets what remains.
            Spacer(modifier = Modifier.fillMaxWidth(fraction = 0.2f))
            // While hideSaveAction is true, a 32dp spinner with a 12dp gap replaces the save
            // button.
            if (hideSaveAction) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = black
                )
                Spacer(modifier = Modifier.width(12.dp))
            } else {
                // ChangePathSaveButtonText returns a content lambda that is invoked with this
                // button's RowScope.
                TextButton(
                    onClick = onSave,
                    enabled = enableSave,
                    content = { ChangePathSaveButtonText(enableSave)(this) }
                )
            }
        }
    }
}

@Composable
fun ChangePathView(
    currentPath: String,
    pathInstrument: PathInstrument,
    paths: List<PathItem>,
    loading: Boolean,
    changePath: (String) -> Unit = {},
    changeInstrument: (PathInstrument) -> Unit = {}
) {

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Below 600dp the list fills the dialog. At 600dp or wider it is capped at 400dp wide with
        // at least 700dp height, and the box centres it.
        val modifier = if (maxWidth < 600.dp) {
            Modifier.fillMaxSize()
        } else {
            Modifier.sizeIn(minHeight = 700.dp, maxWidth = 400.dp)
        }

        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // ChangePathLazyContent returns a block that is applied to this LazyListScope to emit
            // the list items.
            ChangePathLazyContent(
                loading = loading,
                paths = paths,
                pathInstrument = pathInstrument,
                changeInstrument = changeInstrument,
                currentPath = currentPath,
                changePath = changePath
            )(this)
        }
    }
}

@Composable
fun SectionHeading(
    modifier: Modifier = Modifier,
    heading: String
) {
    // The caller's modifier is chained after the white background and top padding, so it adds to
    // them and cannot remove them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(white)
            .padding(top = 16.dp)
            .then(modifier)
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = heading,
            fontSize = 21.sp,
            style = PlayTheme.typography.h6
        )
    }
}
