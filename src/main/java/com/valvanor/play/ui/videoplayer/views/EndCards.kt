/*
 * Draws full-screen black end cards for when a video finishes, plus a dispatcher that picks one of
 * them. EndCard is the entry point: it reads the lesson type and activity type and shows an
 * up-next card with an image, an up-next card without one, or a replay card. The caller's
 * callbacks go straight to the buttons, with onNext on Start and onReplay on the replay icon. No
 * state is kept, so each recomposition rebuilds the card from its parameters.
 * CourseFinishedEndCard is never chosen by EndCard and is only called from a preview here.
 */
package com.valvanor.play.ui.videoplayer.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.valvanor.play.R
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.ui.components.PillButton

/**
 * Replay card that passes onClick straight to the icon button, so the caller decides what replay
 * does.
 */
@Composable
fun RegularEndCard(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
        verticalArrangement = Arrangement.Center           // Center vertically
    ) {
        // Only the icon sits inside the IconButton, so tapping the label below does nothing.
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_switch),
                contentDescription = "Replay",
                tint = Color.White
            )
        }
        // The label comes from a string resource, so it follows the device locale.
        Text(text = stringResource(R.string.video_watch_again), color = Color.White)
    }
}

/**
 * Completion card with no callbacks, showing a green checkmark above a message built from the
 * title.
 */
@Composable
fun CourseFinishedEndCard(title: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
        verticalArrangement = Arrangement.Center           // Center vertically
    ) {
        // This inner column also fills the whole screen, so its contents are centered in the same
        // space as the outer column's.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
            verticalArrangement = Arrangement.Center           // Center vertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.checkmark),
                contentDescription = "checkmark",
                tint = Color.Green,
            )
            // The title is passed as a format argument, so the resource text decides where it
            // appears, and centered alignment keeps wrapped lines centered.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.video_player_end_card_course, title),
                color = Color.White,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Up-next card without an image. onNext defaults to an empty lambda, so a call with only a title,
 * as the preview makes, gives a Start button that does nothing.
 */
@Composable
fun CourseSkillEndCard(title: String, onNext: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
        verticalArrangement = Arrangement.Center           // Center vertically
    ) {
        // The outer row fills the screen and centers the fixed-height inner row both across and
        // down.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically, // Align items vertically in the row
            horizontalArrangement = Arrangement.Center     // Align items horizontally in the row
        ) {
            // The 160dp height is the same as the song card's image size, so both up-next cards
            // place their text in a band of the same height.
            Row(
                modifier = Modifier.height(160.dp),
                horizontalArrangement = Arrangement.Start, // Align items at start horizontally in the row
                verticalAlignment = Alignment.Top          // Align items at top vertically in the row
            ) {
                // fillMaxHeight takes the full 160dp of the parent row, and Center arrangement
                // then centers the three children vertically within it.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally, // Center column contents horizontally
                    verticalArrangement = Arrangement.Center            // Center column contents vertically
                ) {
                    Text(
                        text = "Up Next",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White
                    )
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                    // The Start button calls onNext directly and shows black text on a white pill.
                    PillButton(
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = Color.Black
                        ),
                        onClick = onNext,
                        text = "Start"
                    )
                }
            }
        }
    }

}

/**
 * Up-next card with a lesson image. Its layout matches CourseSkillEndCard except for a square
 * image on the left and left-aligned text.
 */
@Composable
fun CourseSongEndCard(
    title: String,
    imageUrl: String,
    onNext: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
        verticalArrangement = Arrangement.Center           // Center vertically
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically, // Align items vertically in the row
            horizontalArrangement = Arrangement.Center     // Align items horizontally in the row
        ) {
            // The row is 160dp high and the image is 160dp square, so the image fills the row's
            // height and the text column beside it gets the same 160dp.
            Row(
                modifier = Modifier.height(160.dp),
                horizontalArrangement = Arrangement.Start, // Align items at start horizontally in the row
                verticalAlignment = Alignment.Top          // Align items at top vertically in the row
            ) {
                // Image with fixed size
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Lesson Image",
                    modifier = Modifier
                        .size(160.dp)
                )

                // Column filling the row height
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp), // Add padding between image and column
                    horizontalAlignment = Alignment.Start, // Align column contents horizontally at start
                    verticalArrangement = Arrangement.Center // Center column contents vertically
                ) {
                    // The column uses Alignment.Start, so these lines line up with the image's
                    // right edge plus 16dp of padding instead of being centered.
                    Text(
                        text = "Up Next",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White)
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                    // Wrapping onNext in a lambda has the same effect as passing it directly.
                    PillButton(
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = Color.Black),
                        onClick = { onNext() },
                        text = "Start"
                    )
                }
            }
        }
    }

}


/**
 * Picks the card from activityType first and type second. For example, a SONG under
 * ActivityType.LESSON gets the image card, a SONG under any other activity type gets the skill
 * card, and a null type always gets the replay card.
 */
@Composable
fun EndCard(
    type: LessonType?,
    onReplay: () -> Unit,
    onNext: () -> Unit,
    title: String,
    imageUrl: String,
    activityType: ActivityType?,
) {

    // Only ActivityType.LESSON goes down this branch, so a null activityType falls into the else
    // branch.
    if (activityType == ActivityType.LESSON) {
        when (type) {
            LessonType.SONG -> {
                // This is the only path that uses imageUrl, and it needs both a lesson activity
                // and the SONG type.
                CourseSongEndCard(title, imageUrl, onNext)
            }
            LessonType.SKILL, LessonType.EXERCISE, LessonType.RIFF -> {
                CourseSkillEndCard(title, onNext)
            }
            else -> {
                // A null type, or any LessonType not listed above, shows the replay card, which
                // uses onReplay instead of onNext.
                RegularEndCard(onClick = onReplay)
            }
        }
    } else {
        // Outside lessons, a SONG is shown like a skill, so imageUrl is ignored on this path.
        when (type) {
            LessonType.SONG, LessonType.SKILL, LessonType.EXERCISE, LessonType.RIFF -> {
                CourseSkillEndCard(title, onNext)
            }
            else -> {
                // Any other or null type here also falls back to the replay card.
                RegularEndCard(onClick = onReplay)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CourseFinishedEndCardPreview() {
    // Preview that passes only a title, because this card takes no callbacks.
    CourseFinishedEndCard("Course Title Something")
}

@Preview(showBackground = true)
@Composable
fun CourseSongEndCardPreview() {
    // Preview that passes an empty lambda, so its Start button does nothing.
    CourseSongEndCard("Course Title Something", "https://via.placeholder.com/150", {})
}

@Preview(showBackground = true)
@Composable
fun CourseSkillEndCardPreview() {
    // Preview that relies on the default onNext of CourseSkillEndCard.
    CourseSkillEndCard("Course Title Something")
}
