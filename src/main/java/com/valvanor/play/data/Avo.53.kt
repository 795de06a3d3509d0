package com.valvanor.play.data

@Suppress("ClassName", "EnumEntryName", "UNUSED_PARAMETER", "LocalVariableName", "SpellCheckingInspection", "LocalVariableName")
interface Avo {
    /**
     * underlying holds the exact string for each entry and differs from name, so match and send
     * underlying.
     */
    enum class Instrument(
        val underlying: String
    ) {
        BASS("bass"),
        UKULELE("ukulele"),
        /**
         * MINUS in an entry name stands for a hyphen, so ELECTRIC_MINUSGUITAR maps to
         * "electric-guitar".
         */
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar");
    }
    enum class IdentitySource(
        val underlying: String
    ) {
        /**
         * These values keep capitals and spaces, such as "Fender Connect", unlike the lowercase
         * hyphenated values elsewhere.
         */
        FENDER_CONNECT("Fender Connect"),
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        APPLE("Apple");
    }
    enum class ActivityType(
        val underlying: String
    ) {
        LESSON_MINUSVIDEO("lesson-video"),
        PRACTICE_MINUSMODE("practice-mode"),
        FEEDBACK_MINUSMODE("feedback-mode"),
        CHORD_MINUSCHALLENGE("chord-challenge");
    }
    object Group {
        data class SongProperties(
            val songName: String?,
            val artistName: String?
        )
        /**
         * activityType is the only required field here; the rest may be null.
         */
        data class ActivityProperties(
            val activityId: String?,
            val activitySlug: String?,
            val activityType: ActivityType,
            val activityTitle: String?,
            val activityScore: Int?,
            val activityTypeLesson: String?
        )
        data class PageAndScreenProperties(val name: String)
        data class LocationProperties(
            val countryCode: String?,
            val timezone: String?
        )
        /**
         * livestream is the only field here that cannot be null.
         */
        data class VideoProperties(
            val watchedToSeconds: Int?,
            val watchedToPercentage: Int?,
            val position: Int?,
            val totalLength: Int?,
            val bitrate: Int?,
            val framerate: Double?,
            val videoPlayer: String?,
            val sound: Int?,
            val fullScreen: Boolean?,
            val quality: String?,
            val livestream: Boolean
        )
        data class FcAuthedProperties(val fcId: String?)
        data class CollectionProperties(
            val collectionName: String?,
            val collectionId: String?
        )
        data class EcommerceCartProperties(val price: Double)
        data class OnboardingModalProperties(
            val step: Int,
            val totalSteps: Int
        )
    }

}
