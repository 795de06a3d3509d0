/*
 * Shows a markdown string in a classic Android TextView embedded in Compose, which helps build the
 * markdown instance and render the text.
 */
package com.valvanor.play.ui.components

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.valvanor.play.utils.getMarkDownInstance

@Composable
fun MarkDownText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 14.sp,
    maxLines: Int = Int.MAX_VALUE
) {
    // The factory runs only when the view is created, so later changes to fontSize or maxLines are
    // not applied; update runs again on recomposition and re-renders the text.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // The TextView setter reads this number as scaled pixels, so the default 14.sp
                // becomes 14.
                textSize = fontSize.value
                this.maxLines = maxLines
            }
        },
        modifier = modifier,
        update = { textView ->
            getMarkDownInstance(context = textView.context)
                .setMarkdown(textView, text)
        }
    )
}
