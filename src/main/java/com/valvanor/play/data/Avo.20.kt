package com.valvanor.play.data

@Suppress("RedundantVisibilityModifier", "DEPRECATION")
public interface Avo {

  /**
   * underlying is the exact string sent as the property value. The constant names appear only in
   * the debugger display.
   */
  public enum class LessonType(
    public val underlying: String,
  ) {
    EXERCISE("exercise"),

    SONG("song"),

    RIFF("riff"),

    BASICS("basics"),

    THEORY("theory"),

    TECHNIQUE("technique"),

    TONE("tone"),

    CHORD("chord"),

    SKILL("skill"),
  }

  /**
   * These values are capitalised, unlike the other enums, and are sent exactly as written.
   */
  public enum class BackingTrackType(
    public val underlying: String,
  ) {
    METRONOME("Metronome"),

    GUITAR("Guitar"),

    BASS("Bass"),

    DRUMS("Drums"),

    UKULELE("Ukulele"),

    OTHER("Other"),

    VOCALS("Vocals"),
  }

  /**
   * site_id is sent as underlying in event props but as the constant name in the debugger props.
   */
  public enum class SiteId(
    public val underlying: String,
  ) {
    BEGINNERS("beginners"),

    FENDER_SHOP_WEB("fender_shop_web"),

    JACKSON_SHOP_WEB("jackson_shop_web"),

    MODSHOP("modshop"),

    MYPRESONUS("mypresonus"),

    PLAY_ANDROID("play_android"),

    PLAY_IOS("play_ios"),

    PLAY_WEB("play_web"),

    SHOP_WEB("shop_web"),

    STUDIO_ONE_PLUS("studio_one_plus"),

    TUNE_ANDROID("tune_android"),

    TUNE_IOS("tune_ios"),

    DIGITAL_SERVICES("digital_services"),
  }


  /**
   * Fires when a user scrubs forward in a video.
   *
   * @param lessonId ID of the lesson the user scrubbed in
   * @param lessonSlug Slug of the lesson the user scrubbed in
   * @param lessonType Lesson type
   * @param lessonName Title of the lesson
   * @param timestampFrom What time in the video the scrub was initiated
   * @param timestampTo What time in the video the scrub ended
   */
  public fun videoPlayerScrubForward(
    fcAuthedProperties: Group.FcAuthedProperties,
    videoProperties: Group.VideoProperties,
    lessonId: String,
    lessonSlug: String,
    lessonType: LessonType?,
    lessonName: String?,
    timestampFrom: String?,
    timestampTo: String?,
  )

  /**
   * Fires anytime the backing track mute is clicked
   *
   * @param activityId Activity id
   * @param activitySlug Activity slug
   * @param activityTitle Activity title
   * @param backingTrackMuted Boolean value of the mute
   * @param backingTrackName Backing track name
   * @param backingTrackType Backing track type
   * @param screen Screen type
   */
  public fun backingTrackMuteClicked(
    fcAuthedProperties: Group.FcAuthedProperties,
    activityId: String?,
    activitySlug: String?,
    activityTitle: String?,
    backingTrackMuted: Boolean?,
    backingTrackName: String?,
    backingTrackType: BackingTrackType?,
    screen: String?,
  )

  public companion object : Avo {
    // Typed Any?, so no inspector class is needed at compile time. While it is null, schema
    // tracking is skipped.
    private var __INSPECTOR__: Any? = null

    // Every event call reads both lateinit values without a guard, so they must be assigned before
    // the first event or the call throws UninitializedPropertyAccessException.
    private lateinit var sysFcSessionId: String

    private lateinit var sysSiteId: SiteId

    // Defaults to stdout. Every non-PROD event payload and every inspector failure message goes
    // through it.
    private var __LOGGER__: (String) -> Unit = { println(it) }

    override fun videoPlayerScrubForward(
      fcAuthedProperties: Group.FcAuthedProperties,
      videoProperties: Group.VideoProperties,
      lessonId: String,
      lessonSlug: String,
      lessonType: LessonType?,
      lessonName: String?,
      timestampFrom: String?,
      timestampTo: String?,
    ) {
      // In PROD the assert checks and debugger posting run only when the mobile debugger is
      // enabled.
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val __UNMATCHED_ASSERTS_LIST__ = mutableListOf<Any>()

        // The event id and hash passed here must match the ones given to the debugger and the
        // inspector below, so all three describe the same event.
        AvoInvoke.invoke(
          eventId = "pV6Bdn4PqjhF",
          eventHash = "1cd7f1f901e19693bef6c62f4095387aa1d49b98e260c4392eb87180d57abdd6",
          rules = __UNMATCHED_ASSERTS_LIST__
        )

        // Outside PROD an event is posted only when a debugger object is set. In PROD it is posted
        // only when the debugger is enabled, the same condition that let PROD into the outer
        // block.
        if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
          __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
          __MOBILE_DEBUGGER_POST_EVENT__(
            id = "pV6Bdn4PqjhF",
            name = "Video Player Scrub Forward",
            unmatchedAsserts = __UNMATCHED_ASSERTS_LIST__.map { mapOf(
              "tag" to it::class.java.simpleName,
              "propertyId" to (it as AvoAssertMessage).propertyId,
              "message" to it.message
            ) },
            props = listOf(
              mapOf("id" to "G_XC-AJki5P", "name" to "lesson_id", "value" to lessonId.toString()), mapOf("id" to "FNDB0PTFf-d", "name" to "lesson_slug", "value" to lessonSlug.toString()), mapOf("id" to "U2RrshbKWDac", "name" to "lesson_type", "value" to lessonType.toString()), mapOf("id" to "GPqSv0hcUyyP", "name" to "lesson_name", "value" to lessonName.toString()), mapOf("id" to "1tpa8FsoMBcE", "name" to "timestamp_from", "value" to timestampFrom.toString()), mapOf("id" to "Hc2F3KH_A_5u", "name" to "timestamp_to", "value" to timestampTo.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
            ),
            userProperties = listOf()
          )
        }
      }

      // Enums go out as their underlying strings here, so LessonType.SONG becomes "song", while
      // the debugger props above use toString() and show "SONG". Nulls stay null here but become
      // the text "null" there.
      val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId, "watched_to_seconds" to videoProperties.watchedToSeconds, "watched_to_percentage" to videoProperties.watchedToPercentage, "position" to videoProperties.position, "total_length" to videoProperties.totalLength, "bitrate" to videoProperties.bitrate, "framerate" to videoProperties.framerate, "video_player" to videoProperties.videoPlayer, "sound" to videoProperties.sound, "full_screen" to videoProperties.fullScreen, "quality" to videoProperties.quality, "livestream" to videoProperties.livestream, "lesson_id" to lessonId, "lesson_slug" to lessonSlug, "lesson_type" to lessonType?.underlying, "lesson_name" to lessonName, "timestamp_from" to timestampFrom, "timestamp_to" to timestampTo, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId,
            )

      // No user properties are attached, so the logged user map is always empty.
      val userProperties = mapOf<String, Any?>(
            )

      // Event payloads are written to the logger only outside PROD.
      if (__ENV__ != AvoEnv.PROD) {
        val eventMap = eventProperties.toMutableMap()
        val userMap = userProperties.toMutableMap()
        val message = "[avo] Event Sent: Video Player Scrub Forward Event Props: ${eventMap} " +
            "User Props: $userMap"
        __LOGGER__(message)
      }

      __INSPECTOR__?.let {
        try {
          val methodName = "avoFunctionTrackSchemaFromEvent"
          // The inspector is held as Any?, so the method is found by its name and exact parameter
          // list (String, Map, String, String). Changing either makes the lookup fail.
          val method = it::class.java.getDeclaredMethod(methodName, String::class.java,
              Map::class.java, String::class.java, String::class.java)
          method.isAccessible = true
          method.invoke(
              it,
            "Video Player Scrub Forward",
            eventProperties,
            "pV6Bdn4PqjhF",
            "1cd7f1f901e19693bef6c62f4095387aa1d49b98e260c4392eb87180d57abdd6"
          )
        } catch (ex: Exception) {
        // Any exception, whether the method is missing or the inspector itself throws, is only
        // logged, and the event still reaches logEvent below.
        __LOGGER__("Included Avo Inspector version does not support the latest features used in " +
              "Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }

      // Sent last and unconditionally, so an inspector failure cannot stop the event.
      playAndroid.logEvent("Video Player Scrub Forward", eventProperties)
    }

    override fun backingTrackMuteClicked(
      fcAuthedProperties: Group.FcAuthedProperties,
      activityId: String?,
      activitySlug: String?,
      activityTitle: String?,
      backingTrackMuted: Boolean?,
      backingTrackName: String?,
      backingTrackType: BackingTrackType?,
      screen: String?,
    ) {
      if (__ENV__ != AvoEnv.PROD || __MOBILE_DEBUGGER_ENABLED__()) {
        val __UNMATCHED_ASSERTS_LIST__ = mutableListOf<Any>()

        AvoInvoke.invoke(
          eventId = "kWBmdzpIrZTl",
          eventHash = "1946ca51a4be1946796bef6447e53e52b65344b8e13cf62f6c67c33f0d924243",
          rules = __UNMATCHED_ASSERTS_LIST__
        )

        if (__ENV__ != AvoEnv.PROD && __MOBILE_DEBUGGER__ != null ||
          __ENV__ == AvoEnv.PROD && __MOBILE_DEBUGGER_ENABLED__()) {
          __MOBILE_DEBUGGER_POST_EVENT__(
            id = "kWBmdzpIrZTl",
            name = "Backing Track Mute Clicked",
            unmatchedAsserts = __UNMATCHED_ASSERTS_LIST__.map { mapOf(
              "tag" to it::class.java.simpleName,
              "propertyId" to (it as AvoAssertMessage).propertyId,
              "message" to it.message
            ) },
            props = listOf(
              mapOf("id" to "0scsV5MvF5XV", "name" to "activity_id", "value" to activityId.toString()), mapOf("id" to "zmPMjKsIoF9c", "name" to "activity_slug", "value" to activitySlug.toString()), mapOf("id" to "VwSYbEn4f5J1", "name" to "activity_title", "value" to activityTitle.toString()), mapOf("id" to "-WoZeDnEf81S", "name" to "backing_track_muted", "value" to backingTrackMuted.toString()), mapOf("id" to "V2nzwUGCCr5j", "name" to "backing_track_name", "value" to backingTrackName.toString()), mapOf("id" to "g-S2_DOPTOnT", "name" to "backing_track_type", "value" to backingTrackType.toString()), mapOf("id" to "crcwHDE1m6d7", "name" to "screen", "value" to screen.toString()), mapOf("id" to "Wn4nsY4agU", "name" to "site_id", "value" to sysSiteId.toString()), mapOf("id" to "Pt42yXRW3v", "name" to "fc_session_id", "value" to sysFcSessionId),
            ),
            userProperties = listOf()
          )
        }
      }

      // backingTrackMuted stays a Boolean or null here, while the debugger copy turns it into the
      // text "true", "false" or "null".
      val eventProperties = mapOf<String, Any?>(
                "fc_id" to fcAuthedProperties.fcId, "activity_id" to activityId, "activity_slug" to activitySlug, "activity_title" to activityTitle, "backing_track_muted" to backingTrackMuted, "backing_track_name" to backingTrackName, "backing_track_type" to backingTrackType?.underlying, "screen" to screen, "site_id" to sysSiteId.underlying, "fc_session_id" to sysFcSessionId,
            )

      val userProperties = mapOf<String, Any?>(
            )

      if (__ENV__ != AvoEnv.PROD) {
        val eventMap = eventProperties.toMutableMap()
        val userMap = userProperties.toMutableMap()
        val message = "[avo] Event Sent: Backing Track Mute Clicked Event Props: ${eventMap} " +
            "User Props: $userMap"
        __LOGGER__(message)
      }

      __INSPECTOR__?.let {
        try {
          val methodName = "avoFunctionTrackSchemaFromEvent"
          val method = it::class.java.getDeclaredMethod(methodName, String::class.java,
              Map::class.java, String::class.java, String::class.java)
          method.isAccessible = true
          method.invoke(
              it,
            "Backing Track Mute Clicked",
            eventProperties,
            "kWBmdzpIrZTl",
            "1946ca51a4be1946796bef6447e53e52b65344b8e13cf62f6c67c33f0d924243"
          )
        } catch (ex: Exception) {
        __LOGGER__("Included Avo Inspector version does not support the latest features used in " +
              "Avo functions. Please update your Avo Inspector to the latest version.")
        }
      }

      playAndroid.logEvent("Backing Track Mute Clicked", eventProperties)
    }
  }
}
