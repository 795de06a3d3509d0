/*
 * Shows a course card heading in a left-aligned column: a white title string from resources,
 * shifted downward, above the index drawn as a large white number padded to at least two digits,
 * plus a preview rendering index 1.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

@Composable
fun CourseTitle(
    modifier: Modifier = Modifier,
    index: Int? = 0,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The offset moves only the drawn text 16dp down without changing its layout space, so the
        // title sits closer to the number below it.
        Text(
            text = stringResource(R.string.course_card_title),
            modifier = Modifier.offset(y = 16.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            style = PlayTheme.typography.h4,
        )
        // padStart pads only shorter strings, so 5 becomes "05" and 123 stays "123"; a null index
        // prints "null". The explicit size and weight take precedence over those in the h1 style.
        Text(
            text = index.toString().padStart(2, '0'),
            color = Color.White,
            fontSize = 81.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 55.sp,
            style = PlayTheme.typography.h1,
        )
    }
}

@Preview
@Composable
fun PreviewCourseTitle() {
    CourseTitle(index = 1)
}
