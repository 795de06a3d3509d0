/*
 * Holds string constants for the app's screens, one per screen, in title case with words split by
 * spaces. Each name comes from its constant's value, not its identifier, so code that compares
 * strings must use the values as written.
 */
package com.valvanor.play.data

object Screens {

	/**
	 * Kotlin copies a const val into each caller when it compiles, so changing a value means
	 * recompiling every place that uses it.
	 */
	const val SPLASH = "Splash"
	const val ONBOARDING_INTRO = "Onboarding Intro"
	const val ONBOARDING_QUIZ_INSTRUMENT = "Onboarding Quiz Instrument"
	/**
	 * The identifier says LEVEL, but the string is "Onboarding Quiz Ability".
	 */
	const val ONBOARDING_QUIZ_LEVEL = "Onboarding Quiz Ability"
	const val ONBOARDING_QUIZ_GENRE = "Onboarding Quiz Genre"
	const val ONBOARDING_QUIZ_GOAL = "Onboarding Quiz Goal"
	const val PLAN_SELECTION = "Plan Selection"
	const val COLLECTION_DETAIL = "Collection Detail"
	const val SKILLS_LIST = "Skills List"
	/**
	 * The filtered variants and the filter pickers for songs, skills and favorites are separate
	 * strings from their base lists.
	 */
	const val SKILLS_LIST_FILTERED = "Skills List Filtered"
	const val COURSE_DETAIL = "Course Detail"
	const val LESSON_DETAIL = "Lesson Detail"
	const val SONGS_LIST = "Songs List"
	const val SONGS_LIST_FILTERED = "Songs List Filtered"
	const val SEARCH_FILTER_PICKER = "Search Filter Picker"
	const val SONGS_LIST_FILTER_PICKER = "Songs List Filter Picker"
	const val SKILLS_LIST_FILTER_PICKER = "Skills List Filter Picker"
	const val FAVORITES_LIST = "Favorites List"
	const val FAVORITES_LIST_FILTER_PICKER = "Favorites List Filter Picker"
	const val MORE_LIST = "More List"
	const val MY_ACCOUNT = "My Account"
	const val PRACTICE_REMINDERS_LIST = "Practice Reminders List"
	const val PRACTICE_REMINDER_EDIT = "Practice Reminder Edit"
	const val DEMO_VIDEO_PLAYER = "Demo Video Player"
	const val CHANGE_MY_PATH = "Change My Path"
	const val PRACTICE_MODE = "Practice Mode"
	const val FEEDBACK_MODE = "Feedback Mode"
	const val FEEDBACK_MODE_ONBOARDING = "Feedback Mode Onboarding"
	const val TABLATURE_FULLSCREEN = "Tablature Fullscreen"
	const val ARTICLES_LIST = "Articles List"
	const val ARTICLE_DETAIL = "Article Detail"
	const val COLLECTIONS_LIST = "Collections List"
	const val HOME = "Home"
	const val CHORDS_LIST = "Chords List"
	const val CHORD_CHALLENGE_LIST = "Chord Challenge List"
	const val CHORD_CHALLENGE_DETAIL = "Chord Challenge Detail"
	const val CHORD_CHALLENGE_PICKER = "Chord Challenge Picker"
	const val CHORD_CHALLENGE_TOUR = "Chord Challenge Tour"
}
