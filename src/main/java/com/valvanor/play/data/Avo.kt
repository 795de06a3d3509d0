package com.valvanor.play.data

interface Avo {
    /**
     * The empty companion object gives Avo.Companion as a receiver, so extension functions can be
     * declared on it and called as Avo.name without an instance.
     */
    companion object {}

    /**
     * Each constant's string form is in underlying and differs from its name, so code that needs
     * the string must read underlying rather than name. For example, ELECTRIC_MINUSGUITAR holds
     * "electric-guitar".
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

    enum class ActivityInstrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    /**
     * These values are capitalised, unlike the lower-case instrument enums.
     * BackingTrackType.BASS.underlying and Instrument.BASS.underlying are different strings.
     */
    enum class BackingTrackType(val underlying: String) {
        METRONOME("Metronome"),
        GUITAR("Guitar"),
        BASS("Bass"),
        DRUMS("Drums"),
        UKULELE("Ukulele"),
        OTHER("Other"),
        VOCALS("Vocals"),
    }

    /**
     * These are the ActivityGenre values plus ESSENTIALS. Mapping ActivityGenre to Genre by
     * underlying always finds a match, but mapping the other way has none for ESSENTIALS.
     */
    enum class Genre(val underlying: String) {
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

    /**
     * These values are capitalised and one contains a space, so they are not interchangeable with
     * the lower-case single-token values used elsewhere in this file.
     */
    enum class IdentitySource(val underlying: String) {
        FENDER_CONNECT("Fender Connect"),
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        APPLE("Apple"),
    }

    /**
     * Same four underlying values as ActivityInstrument, but a separate type. The compiler does
     * not convert between them, so map by underlying, which matches in both directions.
     */
    enum class Instrument(val underlying: String) {
        BASS("bass"),
        UKULELE("ukulele"),
        ELECTRIC_MINUSGUITAR("electric-guitar"),
        ACOUSTIC_MINUSGUITAR("acoustic-guitar"),
    }

    enum class LessonType(val underlying: String) {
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
     * Path values are capitalised ("Rock", "Rnbsoul"), while Genre and ActivityGenre are lower
     * case ("rock", "rnbsoul"). Matching underlying strings across these enums therefore needs a
     * case-insensitive comparison, and Genre.ESSENTIALS has no Path counterpart.
     */
    enum class Path(val underlying: String) {
        ROCK("Rock"),
        FOLK("Folk"),
        POP("Pop"),
        COUNTRY("Country"),
        BLUES("Blues"),
        FUNK("Funk"),
        UKULELE("Ukulele"),
        RNBSOUL("Rnbsoul"),
    }

    enum class PlaySubStatus(val underlying: String) {
        ACTIVE("active"),
        PENDING("pending"),
        CANCELLED("cancelled"),
        EXPIRED("expired"),
    }

    enum class SiteId(val underlying: String) {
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

    enum class UserLogic(val underlying: String) {
        NEW("new"),
        RETURNING("returning"),
    }

    /**
     * The four initAvo overloads differ only in whether debugger and strict are supplied. When
     * both are given, debugger comes first.
     */
    fun initAvo(
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination
    )

    fun initAvo(
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination,
        strict: Boolean
    )

    /**
     * debugger is Any?, so the compiler accepts any object or null here.
     */
    fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination,
        debugger: Any?, strict: Boolean)

    fun initAvo(env: AvoEnv, siteId: SiteId, fcSessionId: String, playAndroidDestination: ICustomDestination,
        debugger: Any?)

    /**
     * The inspector comes first, ahead of env. It is Any?, so no type check applies to it.
     */
    fun initAvoWithInspector(
        avoInspector: Any?,
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination
    )

    fun initAvoWithInspector(
        avoInspector: Any?,
        env: AvoEnv,
        siteId: SiteId,
        fcSessionId: String,
        playAndroidDestination: ICustomDestination,
        strict: Boolean
    )

    /**
     * Every argument except fcAuthedProperties is a non-null String, eleven in a row. The compiler
     * cannot catch two of them swapped by position, and an absent value still has to be passed as
     * some string.
     */
    fun ctaClicked(
        fcAuthedProperties: Avo.Group.FcAuthedProperties?,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        ctaLocation: String,
        ctaButtoncopy: String,
        productName: String,
        category: String,
        marketingVersion: String,
        sku: String,
        ctaPosition: String,
        userId: String
    )

    /**
     * customDestinationPageName_ is non-null here, unlike the other screen events, where it is
     * String?.
     */
    fun demoVideoPlayer(pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String)

    fun demoVideoClicked()

    fun navigationClicked(navigationLabel: String?)

    fun emailSignup(
        locationProperties: Group.LocationProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        ctaLocation: String?
    )

    fun onboardingStylePicker(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    fun onboardingInstrumentPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    /**
     * Apple takes screen first, while Facebook and Google take accountCreate first. The Fc variant
     * takes a nullable accountCreate. The types differ, so a swap fails to compile, but one call
     * shape cannot serve all four.
     */
    fun accountAppleContinued(screen: String?, accountCreate: Boolean)

    fun accountFacebookContinued(accountCreate: Boolean, screen: String?)

    fun accountGoogleContinued(accountCreate: Boolean, screen: String?)

    /**
     * accountCreate is Boolean? here but plain Boolean in the Apple, Facebook and Google variants.
     */
    fun accountFcContinued(accountCreate: Boolean?, screen: String?)

    fun accountCreationPicker(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun accountFcCreation(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun accountFcSignIn(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    /**
     * The three *Total counts are non-null Int, while repeat and activityLevel may be null.
     * Callers must supply a number for every total.
     */
    fun activityStarted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityProperties: Group.ActivityProperties?,
        userId_: String?,
        repeat: Int?,
        playLevelsInpathTotal: Int,
        playCoursesInlevelTotal: Int,
        playActivitiesIncourseTotal: Int,
        activityInstrument: ActivityInstrument?,
        activityGenre: ActivityGenre?,
        activityLevel: Int?
    )

    fun activityCompleted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityProperties: Group.ActivityProperties?,
        userId_: String?,
        nextActivityType: String?,
        nextActivitySlug: String?,
        nextActivityId: String?,
        nextActivityTitle: String?,
        playLevelsInpathCompleted: Int,
        playCoursesInlevelCompleted: Int,
        playActivitiesIncourseCompleted: Int,
        isOnPath: Boolean?,
        activityInstrument: ActivityInstrument?,
        activityGenre: ActivityGenre?,
        activityLevel: Int?,
        cohortBootcamp: Boolean
    )

    /**
     * Unlike activityStarted and activityCompleted, instrument and genre are non-null here. A
     * caller holding nullable values must resolve them before calling.
     */
    fun activityDismissed(
        activityProperties: Group.ActivityProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityInstrument: ActivityInstrument,
        activityGenre: ActivityGenre,
        activityLevel: Int?
    )

    fun courseCompleted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        userId_: String?,
        playLevelsInpathCompleted: Int,
        playCoursesInlevelCompleted: Int,
        playActivitiesIncourseCompleted: Int
    )

    fun backingTrackSoloClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityId: String?,
        activitySlug: String?,
        activityTitle: String?,
        backingTrackName: String?,
        backingTrackSoloed: Boolean?,
        backingTrackType: BackingTrackType?,
        screen: String?
    )

    fun backingTrackMuteClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityId: String?,
        activitySlug: String?,
        activityTitle: String?,
        backingTrackMuted: Boolean?,
        backingTrackName: String?,
        backingTrackType: BackingTrackType?,
        screen: String?
    )

    /**
     * All five score values, including the length percentage, are non-null Int. Only the ids and
     * names may be null.
     */
    fun feedbackModeScoreReceived(
        fcAuthedProperties: Group.FcAuthedProperties?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        mmsScoreOverall: Int,
        mmsScoreRhythm: Int,
        mmsScorePitch: Int,
        mmsLengthPlayedPercentage: Int,
        mmsResourceLinkId: String?,
        mmsScoreTempo: Int
    )

    fun feedbackMode(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        customDestinationPageName_: String?,
        mmsResourceLinkId: String?
    )

    fun feedbackModeOnboardingDismissed(
        fcAuthedProperties: Group.FcAuthedProperties?,
        onboardingModalProperties: Group.OnboardingModalProperties?
    )

    fun feedbackModeOnboardingCompleted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        onboardingModalProperties: Group.OnboardingModalProperties?
    )

    fun feedbackModeOnboardingAdvanced(
        fcAuthedProperties: Group.FcAuthedProperties?,
        onboardingModalProperties: Group.OnboardingModalProperties?
    )

    fun feedbackModeOnboarding(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        onboardingModalProperties: Group.OnboardingModalProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?,
        firstRun: Boolean?
    )

    fun courseDetail(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    fun lessonDetail(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType?,
        lessonName: String?,
        customDestinationPageName_: String?
    )

    /**
     * This event and the other lesson*Clicked events take only non-null arguments, except
     * lessonChordsClicked. That one accepts nulls throughout and also takes appVersion.
     */
    fun lessonFeedbackClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    fun lessonInfoClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    /**
     * Unlike its lesson*Clicked siblings, every argument here is nullable.
     */
    fun lessonChordsClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType?,
        lessonName: String?,
        appVersion: String?
    )

    fun lessonRelatedClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    fun lessonTablatureClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    fun lessonToneClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    fun lessonToolsClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String
    )

    /**
     * title is required, while position may be null.
     */
    fun homeFeaturedClicked(fcAuthedProperties: Group.FcAuthedProperties, title: String, position: Int?)

    fun homeHeroStarted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic?
    )

    fun homeHeroPaused(
        fcAuthedProperties: Group.FcAuthedProperties?,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic?
    )

    /**
     * Unlike the other homeHero events, this one takes no title or instrument, only
     * watchedToSeconds.
     */
    fun homeHeroContinued(
        fcAuthedProperties: Group.FcAuthedProperties?,
        watchedToSeconds: Int?,
        userLogic: UserLogic?
    )

    fun homeHeroCompleted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        title: String?,
        instrument: Instrument?,
        userLogic: UserLogic?
    )

    fun homeSongsViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeSongClicked(fcAuthedProperties: Group.FcAuthedProperties, songProperties: Group.SongProperties?)

    fun homeRiffClicked(fcAuthedProperties: Group.FcAuthedProperties, songProperties: Group.SongProperties?)

    fun homeCollectionsViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeCollectionClicked(
        fcAuthedProperties: Group.FcAuthedProperties,
        title: String,
        collectionId: String,
        collectionName: String
    )

    fun homeArticlesViewallClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeArticleClicked(fcAuthedProperties: Group.FcAuthedProperties, title: String)

    fun homeProductsViewAllClicked(fcAuthedProperties: Group.FcAuthedProperties)

    fun homeProductClicked(fcAuthedProperties: Group.FcAuthedProperties, productName: String?, sku: String?)

    /**
     * All ten arguments are required, including both lesson and course fields and practiceSheetId.
     * favoriteRemoved has the identical order, so a call moves between the two by changing only
     * the name.
     */
    fun favoriteAdded(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String,
        courseId: String,
        courseSlug: String,
        courseName: String,
        practiceSheetId: String,
        contentType: String
    )

    fun favoriteRemoved(
        fcAuthedProperties: Group.FcAuthedProperties,
        lessonId: String,
        lessonSlug: String,
        lessonType: LessonType,
        lessonName: String,
        courseId: String,
        courseSlug: String,
        courseName: String,
        practiceSheetId: String,
        contentType: String
    )

    fun home(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        customDestinationPageName_: String?,
        isNewUser: Boolean?,
        genre: Genre?,
        playCountrycodeFromstore: String?
    )

    fun homePathLastClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        activityProperties: Group.ActivityProperties?
    )

    fun homePathNextClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        nextActivityId: String?,
        nextActivitySlug: String?,
        nextActivityType: String?,
        nextActivityTitle: String?
    )

    fun changeMyPath(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    fun myPath(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    /**
     * accountCreate is Boolean? here, so account creation may be reported without stating it.
     */
    fun createdAccount(fcAuthedProperties: Group.FcAuthedProperties?, identitySource: IdentitySource?, screen: String?, userId: String?
      , accountCreate: Boolean?)

    fun levelPickerModal(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    /**
     * cohortBootcamp is a required Boolean here, as in activityCompleted, while both instrument
     * arguments may be null.
     */
    fun onboardingQuizInstrumentClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        instrument: Instrument?,
        playPathInstrument: PlayPathInstrument?,
        cohortBootcamp: Boolean
    )

    /**
     * playPathGenre is non-null here, whereas in pathChanged it may be null.
     */
    fun onboardingQuizGenreClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        instrument: Instrument?,
        genre: Genre?,
        playPathGenre: PlayPathGenre
    )

    /**
     * playPathGenre is required even when the question is skipped, while genre may be null.
     */
    fun onboardingQuizGenreSkipped(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        playPathGenre: PlayPathGenre,
        genre: Genre?
    )

    fun onboardingQuizGoalClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        playGoal: PlayGoal?,
        goal: Goal?
    )

    /**
     * abilityLevel and playAbilityLevel are required Ints, while the matching text arguments may
     * be null.
     */
    fun onboardingQuizAbilityClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String?,
        abilityText: String?,
        abilityLevel: Int,
        playAbility: String?,
        playAbilityLevel: Int
    )

    /**
     * Both arguments are non-null here, while the other onboardingQuiz screens accept nulls.
     */
    fun onboardingQuizInstrument(
        fcAuthedProperties: Group.FcAuthedProperties,
        customDestinationPageName_: String
    )

    fun onboardingQuizGenre(
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?,
        instrument: Instrument?
    )

    fun onboardingQuizGoal(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun onboardingQuizAbility(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    /**
     * userId_ is non-null here, unlike the other events that take it, and playPathLevel is a
     * required Int.
     */
    fun pathChanged(
        fcAuthedProperties: Group.FcAuthedProperties?,
        userId_: String,
        setDuringOnboarding: Boolean?,
        instrument: Instrument?,
        genre: Genre?,
        playPathLevel: Int,
        playPathInstrument: PlayPathInstrument?,
        playPathGenre: PlayPathGenre?
    )

    /**
     * level is String? here, whereas activity events pass their level as Int?.
     */
    fun lessonMarkedAsComplete(
        fcAuthedProperties: Group.FcAuthedProperties?,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType?,
        lessonName: String?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        path: Path?,
        instrument: Instrument?,
        playlist: Playlist?,
        playlistId: String?,
        level: String?,
        pathId: String?,
        genre: Genre?,
        isOnPath: Boolean?,
        videoId: String?
    )

    /**
     * Course fields come before lesson fields here, the reverse of lessonMarkedAsComplete. All six
     * are String?, so a positional call reused from the other method compiles and mislabels every
     * id, slug and name.
     */
    fun lessonUnmarkedAsComplete(
        fcAuthedProperties: Group.FcAuthedProperties?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        lessonId: String?,
        lessonSlug: String?,
        lessonType: LessonType?,
        lessonName: String?,
        path: Path?,
        instrument: Instrument?,
        playlist: Playlist?,
        playlistId: String?,
        level: String?,
        pathId: String?,
        genre: Genre?,
        isOnPath: Boolean?,
        videoId: String?
    )

    /**
     * Body copy comes before headline copy here, the reverse of onboardingIntro. Both are String?,
     * so passing them by position swaps them without a compile error.
     */
    fun onboardingIntroContinued(
        fcAuthedProperties: Group.FcAuthedProperties?,
        adBodycopy: String?,
        adHeadlinecopy: String?,
        ctaButtoncopy: String?
    )

    fun abandonedIap(fcAuthedProperties: Group.FcAuthedProperties?)

    fun onboardingIntro(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?,
        adHeadlinecopy: String?,
        adBodycopy: String?
    )

    fun accountCreationStarted(appVersion: String?)

    fun checkoutStarted(
        ecommerceCartProperties: Group.EcommerceCartProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        currency: String?
    )

    fun planSelection(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?,
        flowContext: FlowContext?
    )

    fun planMonthlyClicked(fcAuthedProperties: Group.FcAuthedProperties?, flowContext: FlowContext?)

    fun planAnnualClicked(fcAuthedProperties: Group.FcAuthedProperties?, flowContext: FlowContext?)

    /**
     * sku and name are both String? and adjacent, so pass them by name.
     */
    fun planBundleClicked(fcAuthedProperties: Group.FcAuthedProperties?, flowContext: FlowContext?, sku: String?, name: String?)

    /**
     * customDestinationAmount_ and price are required Doubles, while revenue may be null. Many
     * adjacent Strings (the utm first/last fields, sku, currency, countryCode) share one type, so
     * named arguments keep them from shifting.
     */
    fun completedOrder(
        fcAuthedProperties: Group.FcAuthedProperties?,
        utmMediumFirst: String?,
        utmSourceFirst: String?,
        utmSourceLast: String?,
        utmCampaignFirst: String?,
        utmCampaignLast: String?,
        customDestinationAmount_: Double,
        userId_: String?,
        playSubCreated: String?,
        playSubIap: Boolean,
        playSubPaymentSource: String?,
        playSubSku: String?,
        playSubStatus: PlaySubStatus?,
        countryCode: String?,
        paymentMethod: String?,
        timeZoneIdentifier: String?,
        lastPurchaseCurrency: String?,
        revenue: Double?,
        currency: String?,
        price: Double,
        sku: String?,
        isSubscriptionOffer: Boolean?,
        isPreviouslyFreemium: Boolean?,
        isBundleOffer: Boolean
    )

    fun favoritesList(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun favoritesListFilterPicker(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun practiceMode(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?,
        practiceSheetId: String?,
        practiceSheetSlug: String?,
        practiceSheetTitle: String?
    )

    fun collectionDetail(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun collectionsList(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun articleDetail(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun articlesList(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun chordsList(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?,
        instrument: Instrument?
    )

    fun chordChallengeList(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun chordChallengeDetail(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    /**
     * durationInSeconds and tempo are both Int? and adjacent, so a positional swap compiles.
     */
    fun chordChallengeRoundStarted(
        fcAuthedProperties: Group.FcAuthedProperties?,
        appVersion: String?,
        chordFingerings: String?,
        chordIds: String?,
        durationInSeconds: Int?,
        tempo: Int?
    )

    /**
     * highScore comes before score, and both are Int?. Passing them by position in the other order
     * compiles.
     */
    fun chordChallengeScoreRecorded(
        fcAuthedProperties: Group.FcAuthedProperties?,
        appVersion: String?,
        highScore: Int?,
        score: Int?
    )

    fun chordChallengeTour(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun chordChallengePicker(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun attributionAndLegalNotices(
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        fcAuthedProperties: Group.FcAuthedProperties?,
        customDestinationPageName_: String?
    )

    fun moreList(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun myAccount(
        fcAuthedProperties: Group.FcAuthedProperties?,
        pageAndScreenProperties: Group.PageAndScreenProperties?,
        customDestinationPageName_: String?
    )

    fun collectionClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        appVersion: String?,
        collectionId: String?,
        collectionName: String?,
        countryCode: String?
    )

    fun collectionCourseClicked(
        fcAuthedProperties: Group.FcAuthedProperties?,
        courseId: String?,
        courseSlug: String?,
        courseName: String?,
        appVersion: String?,
        collectionId: String?,
        collectionName: String?
    )

    fun modalViewed(
        fcAuthedProperties: Group.FcAuthedProperties?,
        adHeadlinecopy: String?,
        adBodycopy: String?,
        ctaButtoncopy: String?
    )

    /**
     * Body copy comes before headline copy here, but modalViewed takes headline first. Both are
     * String?, so a positional call copied from modalViewed still compiles and silently swaps
     * them. Use named arguments.
     */
    fun modalDismissed(
        fcAuthedProperties: Group.FcAuthedProperties?,
        adBodycopy: String?,
        adHeadlinecopy: String?,
        ctaButtoncopy: String?
    )
}
