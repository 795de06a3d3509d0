package com.valvanor.play.data

import android.util.Log

interface Avo {
    fun practiceModeCountInClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?,
        status: Boolean?
    )

    fun practiceModeExit(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?
    )

    /**
     * Unlike practiceModeExit and practiceModeLaunched, the sheet id, slug, title and appVersion
     * are non-null here, so callers must supply them.
     */
    fun practiceModeFeedbackButtonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        appVersion: String
    )

    fun practiceModeLaunched(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?,
        appVersion: String?
    )

    /**
     * All next-activity fields are non-null, while tempo alone may be null.
     */
    fun practiceModeNextLessonClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int?,
        appVersion: String,
        nextActivityId: String,
        nextActivitySlug: String,
        nextActivityTitle: String,
        nextActivityType: String
    )

    fun practiceModePause(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?,
        tempo: Int?,
        title: String?
    )

    /**
     * Triggered when Practice Mode playback reaches a checkpoint
     */
    fun practiceModePlaybackCheckpointReached(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int,
        appVersion: String,
        checkpointPercent: Int?,
        collectionId: String,
        collectionName: String,
        lessonType: LessonType,
        tablaturePickLevel: Int
    )

    /**
     * Triggered when the user start editing a practice reminder
     */
    fun practiceReminderEdit(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when the user visits their practice reminders list
     */
    fun practiceRemindersList(
        fcAuthedProperties: Group.FcAuthedProperties,
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String?
    )

    /**
     * User tapped on a tempo button to select practice tempo
     */
    fun practiceSheetTempoClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        practiceSheetId: String,
        practiceSheetSlug: String,
        practiceSheetTitle: String,
        tempo: Int
    )

    /**
     * User has downloaded a preset
     */
    fun presetDownloaded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        appVersion: String?,
        countryCode: String,
        presetId: String,
        timezone: String
    )

    /**
     * Triggered when you see the modal to filter content
     */
    fun searchFilterPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you see the list of content
     */
    fun searchResults(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you see the list of filtered content
     */
    fun searchResultsFiltered(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Takes only the authenticated properties; the site and session come from setSystemProperties.
     */
    fun sessionStarted(
        fcAuthedProperties: Group.FcAuthedProperties
    )

    /**
     * Set system properties on the Avo singleton.
     * @param fcSessionId system property to be set
     * @param siteId system property to be set
     */
    fun setSystemProperties(
        siteId: SiteId,
        fcSessionId: String
    )

    /**
     * Triggered when the shop cart is viewed
     */
    fun shopCartViewed(
        fcAuthedProperties: Group.FcAuthedProperties
    )

    /**
     * Triggered when a shop order succeeds, with the ID of the order
     */
    fun shopOrderSuccess(
        fcAuthedProperties: Group.FcAuthedProperties,
        orderId: String
    )

    /**
     * Triggered when you see the list of skills
     */
    fun skillsList(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you see the modal to filter skills
     */
    fun skillsListFilterPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you see the list of filtered skills
     */
    fun skillsListFiltered(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you land on the songs list screen
     */
    fun songsList(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you tap the filter icon on the songs screen
     */
    fun songsListFilterPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when you apply filters to your songs list
     */
    fun songsListFiltered(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when the Splash Screen is opened
     */
    fun splash(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when user taps the Streak icon
     */
    fun streakIconClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        appVersion: String
    )

    /**
     * Triggered when the streaks modal is opened
     */
    fun streaksModal(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * User has continued a riff or lesson with video and collapsed the tablature player.
     */
    fun tablatureCollapsed(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        appVersion: String?
    )

    /**
     * User has continued a riff or lesson with a video and expanded the tablature player.
     */
    fun tablatureExpanded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        appVersion: String?
    )

    /**
     * User taps on the icon to expand tablature to a full screen mode
     */
    fun tablatureFullscreen(
        pageAndScreenProperties: Group.PageAndScreenProperties,
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String?
    )

    /**
     * Triggered when a user taps on any “Got it” or “Don’t show again” button when seeing a tooltip in the app
     */
    fun tooltipDismissed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adHeadlinecopy: String,
        adBodycopy: String,
        ctaButtoncopy: String,
        tooltipLocation: String
    )

    /**
     * Triggered when a user sees a tooltip
     */
    fun tooltipViewed(
        fcAuthedProperties: Group.FcAuthedProperties,
        adHeadlinecopy: String,
        adBodycopy: String,
        ctaButtoncopy: String,
        tooltipLocation: String
    )

    /**
     * A trial has started
     */
    fun trialStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        utmMediumFirst: String?,
        utmMediumLast: String?,
        utmSourceFirst: String?,
        utmSourceLast: String?,
        utmCampaignFirst: String?,
        utmCampaignLast: String?,
        sku: String,
        value: Int
    )

    /**
     * Triggered when the initial buffering of a video has completed.
     */
    fun videoPlaybackBufferCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * Triggered when the user has watched the video to the end.
     */
    fun videoPlaybackCompleted(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * Triggered when the video is paused by the user, either manually or from putting the app into the background.
     */
    fun videoPlaybackPaused(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * Triggered when the video is resumed by the user.
     */
    fun videoPlaybackResumed(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * Triggered when the user initially beings to play a video.
     */
    fun videoPlaybackStarted(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * User has went back 10 seconds in the video
     */
    fun videoPlayerBack10(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        timestampFrom: String,
        timestampTo: String
    )

    /**
     * Video player connected to a chromecast
     */
    fun videoPlayerChromecast(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?
    )

    /**
     * User has went forward 10 seconds in the video
     */
    fun videoPlayerForward10(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        timestampFrom: String,
        timestampTo: String
    )

    /**
     * User has opted to restart the video
     */
    fun videoPlayerRestart(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        bitrate: Int?,
        fullScreen: Boolean?,
        networkType: String?,
        position: Int?,
        sound: Int?,
        totalLength: Int?,
        videoPlayer: String?
    )

    /**
     * User has scrubbed backward
     */
    fun videoPlayerScrubBackward(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        timestampFrom: String,
        timestampTo: String
    )

    /**
     * User has scrubbed forward
     */
    fun videoPlayerScrubForward(
        fcAuthedProperties: Group.FcAuthedProperties,
        videoProperties: Group.VideoProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        timestampFrom: String,
        timestampTo: String
    )

    /**
     * Tracks changes to video quality, including bitrate, frame rate and audio settings.
     */
    fun videoQualityUpdated(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        bitrate: Int?,
        framerate: Double?,
        fullScreen: Boolean?,
        position: Int?,
        quality: String?,
        sound: Int?,
        totalLength: Int?,
        videoId: String?,
        videoPlayer: String?
    )

    /**
     * User has finished watching a video
     */
    fun watchedVideo(
        fcAuthedProperties: Group.FcAuthedProperties,
        collectionProperties: Group.CollectionProperties,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        path: Path,
        instrument: Instrument,
        playlist: Playlist,
        playlistId: String?,
        level: String?,
        pathId: String?,
        genre: Genre,
        appVersion: String?,
        timeZone: String?,
        watchedTo: Int?,
        watchedToPercentage: Int?,
        watchedToSeconds: Int?,
        position: Int,
        totalLength: Int?
    )

    enum class LessonType(val underlying: String) {
        // In this enum, underlying is the constant name in lower case, for example SKILL gives
        // "skill". Code needing the lowercase form must read underlying rather than name.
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

    enum class Genre(val underlying: String) {
        /**
         * ESSENTIALS exists only here, not in ActivityGenre or Path. Mapping Genre.ESSENTIALS into
         * those by name with valueOf throws IllegalArgumentException.
         */
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
        ESSENTIALS("essentials"),
    }

    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        /**
         * The MINUS in a constant name stands for the hyphen in underlying: ELECTRIC_MINUSGUITAR
         * gives "electric-guitar".
         */
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    enum class Path(val underlying: String) {
        /**
         * Path values are capitalized ("Rock"), whereas Genre uses "rock", so the two enums cannot
         * be matched by string value. Path also has no ESSENTIALS.
         */
        ROCK("Rock"),
        FOLK("Folk"),
        POP("Pop"),
        COUNTRY("Country"),
        BLUES("Blues"),
        FUNK("Funk"),
        UKULELE("Ukulele"),
        RNBSOUL("Rnbsoul"),
    }

    enum class SiteId(val underlying: String) {
        /**
         * underlying is the constant name lowercased with underscores kept, for example
         * PLAY_ANDROID gives "play_android".
         */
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
     * Same values as Genre minus ESSENTIALS.
     */
    enum class ActivityGenre(val underlying: String) {
        ROCK("rock"),
        POP("pop"),
        COUNTRY("country"),
        FOLK("folk"),
        FUNK("funk"),
        UKULELE("ukulele"),
        BLUES("blues"),
        RNBSOUL("rnbsoul"),
    }

    /**
     * Constants and values are identical to Instrument, but the two are separate types and are not
     * assignable to each other.
     */
    enum class ActivityInstrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    enum class ActivityType(val underlying: String) {
        /**
         * Here too MINUS maps to a hyphen: LESSON_MINUSVIDEO gives "lesson-video".
         */
        LESSON_MINUSVIDEO("lesson-video"),
        PRACTICE_MINUSMODE("practice-mode"),
        FEEDBACK_MINUSMODE("feedback-mode"),
        CHORD_MINUSCHALLENGE("chord-challenge"),
    }

    enum class BackingTrackType(val underlying: String) {
        /**
         * Values are capitalized ("Metronome"), unlike the lowercase LessonType and Genre values.
         */
        METRONOME("Metronome"),
        GUITAR("Guitar"),
        BASS("Bass"),
        DRUMS("Drums"),
        UKULELE("Ukulele"),
        OTHER("Other"),
        VOCALS("Vocals"),
    }

    /**
     * The companion implements Avo, so calls made on Avo itself reach this one process-wide
     * instance and its shared state.
     */
    companion object : Avo {
        /**
         * Reading this before any init call throws UninitializedPropertyAccessException. Every
         * init overload reassigns it.
         */
        lateinit var __ENV__: AvoEnv

        /**
         * Stays null unless initAvoWithInspector is called.
         */
        private var __INSPECTOR__: Any? = null

        /**
         * Replaced on every init call; reading it before the first one throws
         * UninitializedPropertyAccessException.
         */
        lateinit var playAndroid: ICustomDestination

        /**
         * Local session ID for a visitor
         */
        private lateinit var sysFcSessionId: String

        /**
         * Distinguishes the mobile app sending the events
         */
        private lateinit var sysSiteId: SiteId

        /**
         * Defaults to true until an init call overwrites it with that call's strict value.
         */
        var __STRICT__: Boolean = true

        /**
         * Defaults to Logcat under the tag "AvoLogger". The init warning and the staging-key error
         * below call Log directly, not this logger.
         */
        private var __LOGGER__: ((String) -> Unit) = { message -> Log.d("AvoLogger", message) }

        /**
         * You can call this method to set custom logger. Use it when the desired logging method is different from Logcat, ie. when using Timber or Firebase Crashlytics.
         * @param logger custom logger function
         */
        fun setAvoLogger(logger: (String) -> Unit) {
            // The last call wins; there is no way back to the default except passing a Logcat
            // lambda again.
            __LOGGER__ = logger
        }

        /**
         * Overwrites both values on every call. Calling it after init changes the site and session
         * for everything that reads them afterwards.
         */
        override fun setSystemProperties(siteId: SiteId, fcSessionId: String) {
            sysSiteId = siteId
            sysFcSessionId = fcSessionId

        }

        /**
         * This debugger overload always delegates with strict = false, unlike the plain overload
         * below, which defaults to true. It still passes through the Inspector class check.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, debugger: Any) {
            __MOBILE_DEBUGGER__ = debugger
            __MOBILE_DEBUGGER_SET_SCHEMA_ID__("YOUR_AVO_SCHEMA_ID")

            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, false
            )
        }

        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, debugger: Any, strict: Boolean) {
            __MOBILE_DEBUGGER__ = debugger
            __MOBILE_DEBUGGER_SET_SCHEMA_ID__("YOUR_AVO_SCHEMA_ID")

            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, strict
            )
        }

        /**
         * Defaults to strict mode and calls initAvoBase directly. It skips the Inspector class
         * check that the initAvo overloads perform, and sets __INSPECTOR__ first.
         */
        override fun initAvoWithInspector(avoInspector: Any, env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination) {
            __INSPECTOR__ = avoInspector

            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, true)
        }

        override fun initAvoWithInspector(avoInspector: Any, env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            __INSPECTOR__ = avoInspector

            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, strict)
        }

        /**
         * Defaults to strict mode, so an Inspector on the classpath outside PROD makes this call
         * throw.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination) {
            initAvo(
                env, siteId, fcSessionId, playAndroidDestination, true
            )
        }

        /**
         * Runs initAvoBase before probing for the Inspector class, so the check reads the newly
         * set __ENV__ and __STRICT__. If the strict branch throws, environment, system properties
         * and destination have already been assigned.
         */
        override fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            initAvoBase(env, siteId, fcSessionId, playAndroidDestination, strict)

            try {
                // Only whether the class can be loaded matters; the returned Class is discarded.
                // When it is absent, ClassNotFoundException ends the check with nothing logged.
                Class.forName("app.avo.inspector.AvoInspector")

                // In PROD the Inspector check never throws or logs, even in strict mode.
                if (__ENV__ != AvoEnv.PROD) {
                    // Checking for release version
                    if (__STRICT__) {
                        // Thrown after initialization has already finished, so a caller that
                        // catches it is left with a fully initialized singleton.
                        throw IllegalArgumentException("[Avo Strict Mode] You have Avo Inspector enabled and included in your project. You should use `initAvoWithInspector(...)` init method instead of `initAvo(...)` to utilize Avo Inspector.")
                    } else {
                        Log.e(
                            "AvoLogger",
                            "You have Avo Inspector enabled and included in your project. You should use `initAvoWithInspector(...)` init method instead of `initAvo(...)` to utilize Avo Inspector..")
                    }
                }
            } catch (e: ClassNotFoundException) {
                // All is well, we don't have Inspector imported in our project. Let's move along.
            }
        }

        /**
         * Order matters: __STRICT__ and __ENV__ are set before the destination is created, and the
         * branches below read __ENV__.
         */
        private fun initAvoBase(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination, strict: Boolean) {
            __STRICT__ = strict

            // Only assign from within this `init` method!
            __ENV__ = env

            setSystemProperties(
                siteId, fcSessionId)

            // Assigned before make is called, so playAndroid is set even when make throws.
            playAndroid = playAndroidDestination
            try {
                if (__ENV__ == AvoEnv.PROD) {
                    // PROD and DEV make the same two-argument call.
                    playAndroid.make(__ENV__, null)
                } else if (__ENV__ == AvoEnv.DEV) {
                    playAndroid.make(__ENV__, null)
                } else {
                    // Any environment other than PROD and DEV logs this error and then still
                    // creates the destination the same way.
                    Log.e("Avo","No staging key is set for Play Android. Head to destination settings in Avo to set a staging key.")
                    playAndroid.make(__ENV__, null)
                }
            } catch (e: AvoException) {
                // The single-argument fallback runs only after an AvoException from the
                // two-argument call. It sits outside the try, so an exception thrown here
                // propagates to the init caller.
                playAndroid.make(__ENV__)
            }
            // The "init" meta call is made only outside PROD.
            if (__ENV__ != AvoEnv.PROD) {
                AvoInvoke.invokeMeta(
                    "init",
                    emptyList()
                )
            }
        }

        // Tablature pick level must lie between 1 and 3
        private fun assertTablaturePickLevel(tablaturePickLevel: Int): List<AvoAssertMessage> {
            // Both bounds are checked independently and their messages are appended min first,
            // then max. An in-range level is expected to produce no messages, for example 2. A
            // level of 0 can fail only the min check, and 4 only the max check.
            val messages = ArrayList<AvoAssertMessage>()
            // The min and max checks share one id, so they are distinguished only by their message
            // contents.
            messages.addAll(AvoAssert.assertMin("c47t9iNYDw-M", "tablature_pick_level", 1, tablaturePickLevel))
            messages.addAll(AvoAssert.assertMax("c47t9iNYDw-M", "tablature_pick_level", 3, tablaturePickLevel))
            return messages
        }

    }
}
