package com.valvanor.play.utils.instrument

/**
 * All instrument families with their lesson categories pre-configured.
 */
val instrumentFamilies = mapOf(
    "guitar" to InstrumentFamilyData(
        instruments = listOf("electric-guitar", "acoustic-guitar"),
        lessonCategories = mapOf(
            "chord" to LessonCategory(
                overlayTitle = "Chords",
                image = "skill_category_chords",
                filter = "chord"
            ),
            "exercise" to LessonCategory(
                overlayTitle = "Exercises",
                image = "skill_category_exercises",
                filter = "exercise"
            ),
            "glossary" to LessonCategory(
                overlayTitle = "Glossary",
                image = "skill_category_glossary",
                filter = "glossary"
            ),
            "basics" to LessonCategory(
                overlayTitle = "Basics",
                image = "skill_category_basics",
                filter = "basics"
            ),
            "technique" to LessonCategory(
                overlayTitle = "Technique",
                image = "skill_category_technique",
                filter = "technique"
            ),
            "tone" to LessonCategory(
                overlayTitle = "Tone",
                image = "skill_category_tone",
                filter = "tone"
            ),
            "theory" to LessonCategory(
                overlayTitle = "Theory",
                image = "skill_category_theory",
                filter = "theory"
            )
        )
    ),
    "bass" to InstrumentFamilyData(
        instruments = listOf("bass"),
        lessonCategories = mapOf(
            "exercise" to LessonCategory(
                overlayTitle = "Exercises",
                image = "skill_category_bass_exercises",
                filter = "exercise"
            ),
            "glossary" to LessonCategory(
                overlayTitle = "Glossary",
                image = "skill_category_bass_glossary",
                filter = "glossary"
            ),
            "basics" to LessonCategory(
                overlayTitle = "Basics",
                image = "skill_category_bass_basics",
                filter = "basics"
            ),
            "technique" to LessonCategory(
                overlayTitle = "Technique",
                image = "skill_category_bass_techniques",
                filter = "technique"
            ),
            "theory" to LessonCategory(
                overlayTitle = "Theory",
                image = "skill_category_bass_theory",
                filter = "theory"
            )
        )
    ),
    "ukulele" to InstrumentFamilyData(
        instruments = listOf("ukulele"),
        lessonCategories = mapOf(
            "chord" to LessonCategory(
                overlayTitle = "Chords",
                image = "skill_category_chords",
                filter = "chord"
            ),
            "exercise" to LessonCategory(
                overlayTitle = "Exercises",
                image = "skill_category_ukulele_exercises",
                filter = "exercise"
            ),
            "glossary" to LessonCategory(
                overlayTitle = "Glossary",
                image = "skill_category_ukulele_glossary",
                filter = "glossary"
            ),
            "basics" to LessonCategory(
                overlayTitle = "Basics",
                image = "skill_category_ukulele_basics",
                filter = "basics"
            ),
            "technique" to LessonCategory(
                overlayTitle = "Technique",
                image = "skill_category_ukulele_technique",
                filter = "technique"
            ),
            "theory" to LessonCategory(
                overlayTitle = "Theory",
                image = "skill_category_ukulele_theory",
                filter = "theory"
            )
        )
    )
)
