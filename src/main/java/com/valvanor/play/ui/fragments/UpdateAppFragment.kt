/*
 * Shows a full-screen update prompt built with Jetpack Compose inside a ComposeView. onCreateView
 * wraps the content in PlayTheme, checks the host activity's window size class and tells
 * UpdateScreen whether the screen is expanded. UpdateScreen centers a title, a subtitle and Button
 * on a black background. It sizes the middle column with row weights that differ on expanded
 * screens. Tapping the button opens the PLAY_STORE_URI string resource with an ACTION_VIEW intent.
 */
package com.valvanor.play.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.futuraPT
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.rememberWindowSizeClass

class UpdateAppFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PlayTheme {
                // Defaults to the compact layout when the fragment has no activity. Copying
                // activity into a local value lets the compiler smart-cast it to non-null.
                var isExpandedScreen = false
                val activity = activity
                if (activity != null) {
                    // Only the EXPANDED class switches the layout; every other class keeps the
                    // compact weights.
                    val windowSize = activity.rememberWindowSizeClass()
                    isExpandedScreen = windowSize == WindowSize.EXPANDED
                }
                UpdateScreen(isExpandedScreen)
            }
        }
    }

    @Composable
    fun UpdateScreen(isExpandedScreen: Boolean = false) {
        // weights for row
        val spaceWeight = if (isExpandedScreen) 1f else 0.1f
        val contentWeight = if (isExpandedScreen) 2f else 1f

        // The weights split the row's width among spacer, column and spacer. On expanded screens,
        // 1:2:1 gives the content half the width. Otherwise, 0.1:1:0.1 gives it 1/1.2 of the
        // width, about 83%.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(black),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Spacer(modifier = Modifier.weight(spaceWeight))
            // Padding comes after weight, so the 32dp horizontal inset is taken out of the
            // column's weighted share instead of being added to it.
            Column(
                modifier = Modifier
                    .weight(contentWeight)
                    .padding(
                        horizontal = 32.dp,
                        vertical = 0.dp,
                    )
                    .background(black),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    stringResource(R.string.update_title),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontFamily = futuraPT,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    stringResource(R.string.update_subtitle),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = futuraPT,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.size(40.dp))
                Button()
            }
            Spacer(modifier = Modifier.weight(spaceWeight))
        }
    }

    /**
     * Draws a full-width white pill button. It composes its own label at 15sp and W500 instead of
     * using UpdateAppButtonLabel.
     */
    @Composable
    fun Button() {
        // clip comes before background, so the white fill is drawn inside the rounded 24dp shape;
        // in the reverse order the corners would be painted square.
        val modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)

        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        TextButton(
            onClick = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_URI))))
            },
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        stringResource(R.string.update_button),
                        color = Color.Black,
                        fontFamily = futuraPT,
                        fontWeight = FontWeight.W500,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            modifier = modifier,
        )
    }
}

/**
 * Supplies label content for a RowScope slot such as a TextButton's content. It renders the
 * update_button string at 16sp and W600 in futuraPT.
 */
val UpdateAppButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.update_button),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = futuraPT,
        textAlign = TextAlign.Center
    )
}
