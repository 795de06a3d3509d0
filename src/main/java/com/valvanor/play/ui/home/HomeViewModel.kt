/*
 * Builds and keeps the home screen's Compose state: one immutable HomeUiState is replaced through
 * copy() on every change, and each loader writes only its own slice (header, last watched, up
 * next, hero video, featured rail, songs, riffs, collections, articles, shop). The init block
 * observes account state and, for a signed-in user, reads stored flags and starts the instrument
 * and tooltip loads. After that, the instrument flow reloads songs and collections whenever the
 * selected instrument changes. The screen calls the public fetch methods, and onRefresh clears the
 * slices so that their empty-items guards let loading run again. Getters return the cached API
 * objects for navigation, Avo calls record analytics, and the extension functions at the end map
 * each API model to a RailItemUiModel.
 */
package com.valvanor.play.ui.home

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.BuildConfig
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.model.Account
import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.network.model.ArticleAPI
import com.valvanor.play.data.network.model.CollectionAPI
import com.valvanor.play.data.network.model.FeaturedOnPlayRailItem
import com.valvanor.play.data.network.model.HomeShopRailListData
import com.valvanor.play.data.network.model.LastWatchApi
import com.valvanor.play.data.network.model.SongsCourseAPI
import com.valvanor.play.data.network.model.Streak
import com.valvanor.play.data.network.model.UpNextApi
import com.valvanor.play.data.repository.ArticleRepository
import com.valvanor.play.data.repository.CollectionRepository
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.LocationRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ProgressRepository
import com.valvanor.play.data.repository.ShopRepository
import com.valvanor.play.data.repository.SongRepository
import com.valvanor.play.data.repository.StreakRepository
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.getInstrumentFamily
import com.valvanor.play.domain.usecase.GetCurrentPath
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.home.components.HomeHeroVideoUiState
import com.valvanor.play.ui.home.components.HomeLastWatchedUiState
import com.valvanor.play.ui.home.components.HomeUpNextUiState
import com.valvanor.play.utils.State
import com.valvanor.play.utils.appVersion
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.segmentDestination
import com.valvanor.play.utils.isOutsideStreakWindowFor
import com.valvanor.play.utils.isSameDayAs
import java.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Hilt injects every repository and use case. getCurrentPath is public and is called as a function
 * to resolve the user's current path and its instrument.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val fcAccountManager: AccountManger,
    private val playRepository: PlayRepository,
    private val progressRepository: ProgressRepository,
    private val contentfulRepository: ContentfulRepository,
    private val songRepository: SongRepository,
    private val collectionRepository: CollectionRepository,
    private val articleRepository: ArticleRepository,
    private val locationRepository: LocationRepository,
    private val streakRepository: StreakRepository,
    private val shopRepository: ShopRepository,
    private val remoteConfig: PlayRemoteConfig,
    val getCurrentPath: GetCurrentPath
) : ViewModel() {

    /**
     * Compose recomposes on each reassignment. Every update is a read-copy-write of the current
     * value, so a coroutine keeps the slices that other coroutines wrote before it assigns.
     */
    var uiState by mutableStateOf(HomeUiState())
        private set

    /**
     * Stays at ELECTRIC_GUITAR until init or fetchUserInstrument replaces it. setInstrument
     * compares new values against it to decide whether the rails must reload.
     */
    private var instrument = Instrument.ELECTRIC_GUITAR
    /**
     * Raw API lists kept beside the rail models so that getArticleById, getSongById and
     * getRiffsById can return the full objects. Collections have no such cache, and
     * getCollectionById searches the rail items instead.
     */
    private var articles = listOf<ArticleAPI>()
    private var songs = listOf<SongsCourseAPI>()
    private var riffs = listOf<SongsCourseAPI>()

    /**
     * Set by fetchLastWatchedAndUpNextContent when the response has each part, returned by the two
     * getters, and set to null by onRefresh.
     */
    private var lastWatchedContent: LastWatchApi? = null
    private var upNextContent: UpNextApi? = null
    /**
     * Set to true by setInstrument when the instrument changes, which makes fetchSongs and
     * fetchCollections reload even when their rails have items. Only fetchSongs resets it to
     * false, and only after a non-null song list arrives.
     */
    private var refreshRails = false

    /**
     * onRefresh checks isActive on this job so that a second refresh cannot start while the
     * last-watched load is still running.
     */
    private var lastWatchedUpNextJob: Job? = null

    init {
        // This launch runs for the ViewModel's lifetime. Because collectLatest never returns
        // normally, the catch only logs failures from the account flow.
        viewModelScope.launch {
            try {
                // collectLatest keeps isLoggedIn and the header's name (the user's given name) tracking the
                // account state for the life of the ViewModel.
                fcAccountManager.getUserState().collectLatest { state ->
                    when (state) {
                        is Account.Error -> {
                            // An account error counts as signed out and empties the header title.
                            uiState = uiState.copy(isLoggedIn = false, headerUiState = uiState.headerUiState.copy(title = ""))
                        }

                        is Account.Success<User> -> {
                            uiState = uiState.copy(isLoggedIn = true, headerUiState = uiState.headerUiState.copy(title = state.data.givenName))
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching user state", e)
            }
        }
        // Reads the sign-in value once, at construction. A user who signs in later does not
        // trigger these loads in this instance.
        if (fcAccountManager.isSignedIn().value) {
            fetchUserInstrument()
            fetchStreaksTooltipContent()
            // runBlocking suspends construction until the first value of each stored flow arrives,
            // so these flags are already in uiState when the ViewModel is handed to the screen.
            runBlocking {
                try {
                    instrument = playRepository.getCurrentInstrument().first()
                    val returningUser = playRepository.isReturningUser().first()
                    // A null stored value counts as false for these three flags. returningUser is
                    // used as returned.
                    val hasSeenBootcamp = playRepository.hasSeenBootcampModal().first()?:false
                    val onboardingComplete = playRepository.onboardingCompleted().first()?:false
                    val endToEndModeEnabled = playRepository.getEndToEndModeEnabled().first() ?: false
                    uiState = uiState.copy(
                        isEndToEndEnabled = endToEndModeEnabled,
                        isReturningUser = returningUser,
                        hasSeenBootcampModal = hasSeenBootcamp,
                        hasCompletedOnboarding = onboardingComplete
                    )
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "Error fetching user state", e)
                }
            }
        }
    }

    /**
     * Replaces the instrument read in init with the one from the current path, then stores it.
     * Observation starts only after the store. setInstrument reloads only when an emitted value
     * differs from instrument, so an emitted value equal to the path's instrument causes no extra
     * reload.
     */
    private fun fetchUserInstrument() {
        viewModelScope.launch {
            try {
                instrument = getCurrentPath().instrument
                playRepository.setCurrentInstrument(instrument.value)
                observeUserInstrumentChange()
                // Bootcamp needs the remote flag and an instrument value that contains the
                // substring "guitar". Any failure above skips this update and leaves isInBootcamp
                // unchanged.
                val shouldShowBootcamp = remoteConfig.bootcampEnabled()
                        && instrument.value.contains("guitar")
                uiState = uiState.copy(
                    isInBootcamp = shouldShowBootcamp
                )
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching user current instrument", e)
            }
        }
    }

    private fun fetchStreaksTooltipContent() {
        viewModelScope.launch {
            try {
                val tooltips = contentfulRepository.fetchPlayTooltips()
                // Takes the first tooltip named "HomeStreaks". If there is none, streaksTooltip is
                // null, and streaksTooltipViewed and streaksTooltipDismissed then skip the tooltip
                // event.
                val streaksTooltip = tooltips.firstOrNull { it.name == "HomeStreaks" }
                uiState = uiState.copy(streaksTooltip = streaksTooltip)
            } catch (e: Exception) {
                Log.e("HomeViewModel", "fetchStreaksTooltipContent: ", e)
            }
        }
    }

    private fun observeUserInstrumentChange() {
        viewModelScope.launch {
            playRepository.getCurrentInstrument().collectLatest { selectedInstrument ->
                setInstrument(selectedInstrument)
            }
        }
    }

    /**
     * Example: instrument is BASS and UKULELE is emitted, so refreshRails becomes true, instrument
     * becomes UKULELE, and both rails reload for the ukulele family. If BASS is emitted again,
     * refreshRails becomes false and nothing reloads.
     */
    private fun setInstrument(selectedInstrument: Instrument) {
        refreshRails = instrument != selectedInstrument
        if (refreshRails) {
            instrument = selectedInstrument
            // fetchSongs and fetchCollections both read refreshRails synchronously before their
            // coroutines run. fetchSongs clears the flag only inside its coroutine, so
            // fetchCollections still sees true.
            fetchSongs()
            fetchCollections()
        }
    }

    /**
     * The stored flag is written first. If that write throws, the in-memory flag stays false and
     * the modal can show again.
     */
    fun bootcampModalShown() {
        viewModelScope.launch {
            try {
                playRepository.setHasSeenBootcampModal(true)
                uiState = uiState.copy(hasSeenBootcampModal = true)
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error setting bootcamp modal shown", e)
            }
        }
    }

    /**
     * Loads the last-watched and up-next cards. It then uses whether a last-watched item exists to
     * decide whether the hero video and featured rail must be loaded for a different audience, and
     * finally stores that result as the returning-user flag.
     */
    fun fetchLastWatchedAndUpNextContent() {
        lastWatchedUpNextJob = viewModelScope.launch {
            try {
                val lastWatchedAndUpNext = progressRepository.getLastWatchedAndUpNext(1, 1)
                lastWatchedAndUpNext?.lastWatched?.let { lastWatch ->
                    lastWatchedContent = lastWatchedAndUpNext.lastWatched
                    uiState = uiState.copy(
                        lastWatchedUiState = HomeLastWatchedUiState(
                            state = State.SUCCESS,
                            courseId = lastWatch.courseId,
                            lessonId = lastWatch.lessonId,
                            contentTitle = lastWatch.title,
                            thumbnail = if (lastWatch.activityType != "practice-sheet") lastWatch.image else null,
                            isPracticeMode = lastWatch.activityType == "practice-sheet"
                        )
                    )
                } ?: run {
                    // A null response and a response without lastWatched both show the card's
                    // error state.
                    uiState = uiState.copy(
                        lastWatchedUiState = HomeLastWatchedUiState(state = State.ERROR)
                    )
                }

                lastWatchedAndUpNext?.upNext?.let { upNext ->
                    upNextContent = lastWatchedAndUpNext.upNext
                    uiState = uiState.copy(
                        upNextUiState = HomeUpNextUiState(
                            courseId = upNext.courseId,
                            state = State.SUCCESS,
                            thumbnail = if (upNext.activityType != "practice-sheet") upNext.image else null,
                            subheading = upNext.title,
                            pathLevel = upNext.pathLevel,
                            isPracticeMode = upNext.activityType == "practice-sheet"
                        )
                    )
                } ?: run {
                    // The up-next card handles null the same way, independently of the
                    // last-watched result.
                    uiState = uiState.copy(
                        upNextUiState = HomeUpNextUiState(state = State.ERROR)
                    )
                }

                // True exactly when a last-watched item exists. Whether up next is present does
                // not matter.
                val userHasBothLessonAndPracticeSheet = lastWatchedAndUpNext?.lastWatched != null
                // Reloads when there is no hero item yet, when the last load failed, or when the
                // stored returning status differs from the new one. Example: the stored value is
                // false and a last-watched item now exists, so true != false and the
                // returning-user variant is fetched.
                if (uiState.heroVideoUiState.heroVideoItem == null || uiState.heroVideoUiState.state == State.ERROR || uiState.isReturningUser != userHasBothLessonAndPracticeSheet) {
                    fetchPlayHeroVideoContent(userHasBothLessonAndPracticeSheet)
                }

                if (uiState.featuredOnPlayRailUiState.items.isEmpty() || uiState.featuredOnPlayRailUiState.state == State.ERROR || uiState.isReturningUser != userHasBothLessonAndPracticeSheet) {
                    fetchFeaturedOnPlayRailContent(userHasBothLessonAndPracticeSheet)
                }

                // This must come after both comparisons above, because they compare against the
                // old value. It also clears isOnRefresh, which lets onRefresh run again.
                uiState = uiState.copy(isReturningUser = userHasBothLessonAndPracticeSheet, isOnRefresh = false)
                playRepository.setReturningUser(userHasBothLessonAndPracticeSheet)
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching last watched and up next content", e)
                // Clearing isOnRefresh here too keeps a failed load from blocking every later
                // refresh.
                uiState = uiState.copy(isOnRefresh = false)
            }
        }
    }

    /**
     * A null result sets the error state. An exception only logs, so whatever hero state was there
     * before stays.
     */
    private fun fetchPlayHeroVideoContent(isReturningUser: Boolean) {
        viewModelScope.launch {
            try {
                val heroVideoItem = contentfulRepository.fetchPlayHeroVideoContent(isReturningUser)
                if (heroVideoItem != null) {
                    uiState = uiState.copy(
                        heroVideoUiState = HomeHeroVideoUiState(
                            state = State.SUCCESS,
                            heroVideoItem = heroVideoItem
                        )
                    )
                } else {
                    uiState = uiState.copy(
                        heroVideoUiState = HomeHeroVideoUiState(
                            state = State.ERROR,
                            heroVideoItem = null
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching play hero video content", e)
            }
        }
    }

    private fun fetchFeaturedOnPlayRailContent(isReturningUser: Boolean) {
        viewModelScope.launch {
            try {
                val featuredRail = contentfulRepository.fetchFeaturedOnPlayRailContent(isReturningUser)
                // A null rail, null items or empty items all give the error state. Otherwise the
                // items are mapped and a missing title becomes "".
                if (featuredRail != null && !featuredRail.items.isNullOrEmpty()) {
                    val railItems = featuredRail.items.map { it.toRailItemUiModel() }
                    uiState = uiState.copy(
                        featuredOnPlayRailUiState = RailUiState(
                            state = State.SUCCESS,
                            title = featuredRail.railTitle ?: "",
                            items = railItems
                        )
                    )
                } else {
                    uiState = uiState.copy(
                        featuredOnPlayRailUiState = RailUiState(state = State.ERROR)
                    )
                }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching featured on play rail content", e)
            }
        }
    }

    /**
     * Returns the 1-based position of the first item whose heading matches, or -1. Example:
     * headings A, B, C and "B" give 2. Mapped items always have a non-null heading, so a null
     * argument always gives -1.
     */
    fun getFeaturedOnPlayItemPosition(heading: String?): Int {
        val items = uiState.featuredOnPlayRailUiState.items
        items.forEachIndexed { index, item ->
            if (item.heading == heading) {
                return index + 1 // 1-based position
            }
        }
        return -1 // Not found
    }

    fun getArticleById(id: String): ArticleAPI? {
        return articles.find { it.id == id }
    }

    /**
     * Looks only at the currently loaded rail, so this returns null after onRefresh until
     * collections load again.
     */
    fun getCollectionById(id: String): RailItemUiModel? {
        return uiState.collectionsRailUiState.items.find { it.id == id }
    }

    fun getSongById(id: String): SongsCourseAPI? {
        return songs.find { it.id == id }
    }

    fun getRiffsById(id: String): SongsCourseAPI? {
        return riffs.find { it.id == id }
    }

    fun getLastWatchedData(): LastWatchApi? {
        return lastWatchedContent
    }

    fun getUpNextData(): UpNextApi? {
        return upNextContent
    }

    /**
     * Loads only when the songs rail is empty or an instrument change set refreshRails.
     * isSongsLoaded is set at once, before the request finishes, and marks that a load was
     * started.
     */
    fun fetchSongs() {
        val songsUiState = uiState.songsRailUiState
        if (songsUiState.items.isEmpty() || refreshRails) {
            uiState = uiState.copy(
                isSongsLoaded = true
            )
            viewModelScope.launch {
                try {
                    // Songs are requested for the instrument's family, not for the exact
                    // instrument.
                    val songList =
                        songRepository.getAllSongsLists(
                            getInstrumentFamily(
                                instrument
                            ).value
                        )
                    // A null list changes no state. refreshRails then stays true, so the next call
                    // reloads.
                    songList?.let { songList ->
                        refreshRails = false
                        // Picks the first entry of the family list that matches the instrument,
                        // and any other instrument uses the guitar list. If the chosen list is
                        // empty, get(0) throws and the catch below logs it.
                        val featuredSongsCourses = when (instrument) {
                            Instrument.ELECTRIC_GUITAR, Instrument.ACOUSTIC_GUITAR -> {
                                songList.guitar?.get(0)
                            }

                            Instrument.BASS -> {
                                songList.bass?.get(0)
                            }

                            Instrument.UKULELE -> {
                                songList.ukulele?.get(0)
                            }

                            else -> {
                                songList.guitar?.get(0)
                            }
                        }

                        featuredSongsCourses?.let { featuredSongsCourses ->
                            val songsList = featuredSongsCourses.trendingSongsCourses
                            val riffsList =
                                featuredSongsCourses.featuredSongsCourses.filter { it.type == "riff" }
                            songs = songsList
                            riffs = riffsList
                            val songsState = RailUiState(
                                state = State.SUCCESS,
                                items = songsList.map { it.toRailItemUiModel(RailType.HOME_SONGS) }
                            )
                            val riffsState = RailUiState(
                                state = State.SUCCESS,
                                items = riffsList.map { it.toRailItemUiModel(RailType.HOME_RIFFS) }
                            )
                            uiState =
                                uiState.copy(
                                    songsRailUiState = songsState,
                                    riffsRailUiState = riffsState
                                )
                        } ?: run {
                            // A missing family list or missing first entry sets both rails to
                            // error.
                            uiState = uiState.copy(
                                songsRailUiState = RailUiState(state = State.ERROR),
                                riffsRailUiState = RailUiState(state = State.ERROR)
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "Error fetching songs", e)
                }
            }
        }
    }

    /**
     * Same guard as fetchSongs, but it never resets refreshRails, because fetchSongs does that.
     */
    fun fetchCollections() {
        if (uiState.collectionsRailUiState.items.isEmpty() || refreshRails) {
            uiState = uiState.copy(
                isCollectionsLoaded = true
            )
            viewModelScope.launch {
                try {
                    val collectionList =
                        collectionRepository.getEditorialCollectionsList(getInstrumentFamily(instrument).value)
                    val featuredCollections =
                        collectionList?.firstOrNull { it.slug == "featured-collections" }
                    if (featuredCollections != null) {
                        uiState =
                            uiState.copy(
                                collectionsRailUiState = RailUiState(
                                    state = State.SUCCESS,
                                    items = featuredCollections.collections?.map {
                                        it.toRailItemUiModel()
                                    } ?: emptyList()
                                )
                            )
                    } else {
                        uiState =
                            uiState.copy(collectionsRailUiState = RailUiState(state = State.ERROR))
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "Error fetching collections", e)
                }
            }
        }
    }

    /**
     * Articles do not depend on the instrument, so only an empty rail starts a load. The request
     * always asks for page 0.
     */
    fun fetchArticles() {
        val articlesUiState = uiState.articlesRailUiState
        if (articlesUiState.items.isEmpty()) {
            uiState = uiState.copy(
                isArticlesLoaded = true
            )
            viewModelScope.launch {
                try {
                    val articleList = articleRepository.getArticles(0)
                    // A null at any level of the response, or an empty list, leads to the error
                    // branch.
                    articleList?.data?.attributes?.articles?.takeIf { it.isNotEmpty() }?.let { articlesList ->
                        articles =
                            articlesList
                        val state = RailUiState(
                            state = State.SUCCESS,
                            items = articlesList.map { it.toRailItemUiModel(RailType.HOME_ARTICLES) }
                        )
                        uiState = uiState.copy(articlesRailUiState = state)
                    } ?: run {
                        uiState = uiState.copy(
                            articlesRailUiState = RailUiState(state = State.ERROR)
                        )
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "Error fetching articles", e)
                }
            }
        }
    }

    /**
     * Runs in its own IO scope, not in viewModelScope, so the ViewModel's cancellation does not
     * stop it. Nothing is sent when no user is returned.
     */
    fun logScreenEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val countryCode = locationRepository.getCountryCode()
                val user = fcAccountManager.getUserSuspend()
                val additionalTraits = mapOf(
                    "userId" to (user?.fcId ?: ""),
                    "play_countrycode_fromstore" to countryCode
                )
                user?.let {
                    segmentDestination.identifyWithAdditionalTraits(user, additionalTraits)

                    Avo.home(
                        getPageAndScreenProperties("Home"),
                        fcAuthedProperties,
                        it.fcId,
                        "Home",
                        uiState.isReturningUser == false,
                        null,
                        countryCode
                    )
                }
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error logging home visit", e)
            }
        }
    }

    /**
     * The icon click is always logged. The tooltip-view event is sent only once the tooltip has
     * loaded, with null text fields sent as "".
     */
    fun streaksTooltipViewed() {
        Avo.streakIconClicked(fcAuthedProperties, appVersion)
        uiState.streaksTooltip?.let { streaksTooltip ->
            Avo.tooltipViewed(
                fcAuthedProperties = fcAuthedProperties,
                adHeadlinecopy = streaksTooltip.title ?: "",
                adBodycopy = streaksTooltip.body ?: "",
                ctaButtoncopy = streaksTooltip.buttonTitle ?: "",
                tooltipLocation = "streaks counter"
            )
        }
    }

    fun streaksTooltipDismissed() {
        uiState.streaksTooltip?.let { streaksTooltip ->
            Avo.tooltipDismissed(
                fcAuthedProperties = fcAuthedProperties,
                adHeadlinecopy = streaksTooltip.title ?: "",
                adBodycopy = streaksTooltip.body ?: "",
                ctaButtoncopy = streaksTooltip.buttonTitle ?: "",
                tooltipLocation = "streaks counter"
            )
        }
    }

    /**
     * Does nothing while a refresh is marked in progress or the last-watched job is still active.
     * Otherwise it clears the cached cards, resets every slice to its default, and clears all
     * loaded flags.
     */
    fun onRefresh() {
        // Skip while a refresh is already in progress
        val currentUiState = uiState
        val isRefreshInProgress = currentUiState.isOnRefresh
        if (isRefreshInProgress) return
        if (lastWatchedUpNextJob?.isActive == true) {
            // If the job is already active, we skip the request
            return
        }

        lastWatchedContent = null
        upNextContent = null
        // Emptying the hero and featured items makes fetchLastWatchedAndUpNextContent reload them.
        // Emptying the rails opens the guards in fetchSongs and fetchCollections. Articles and
        // shop are reset here but load again only on the next call to fetchArticles or
        // fetchHomeShopRailContent.
        uiState = uiState.copy(
            isOnRefresh = true,
            shopRailShopAllUrl = "",
            heroVideoUiState = HomeHeroVideoUiState(),
            featuredOnPlayRailUiState = RailUiState(),
            lastWatchedUiState = HomeLastWatchedUiState(),
            upNextUiState = HomeUpNextUiState(),
            collectionsRailUiState = RailUiState(),
            songsRailUiState = RailUiState(),
            riffsRailUiState = RailUiState(),
            articlesRailUiState = RailUiState(),
            homeShopRailUiState = RailUiState(),
            isSongsLoaded = false,
            isCollectionsLoaded = false,
            isArticlesLoaded = false,
            isHomeShopLoaded = false
        )
        // isOnRefresh stays true until this load finishes or fails.
        fetchLastWatchedAndUpNextContent()
        fetchSongs()
        fetchCollections()
    }

    fun fetchStreak() {
        viewModelScope.launch {
            try {
                val streakCount = streakRepository.getStreak().toStreakCount()

                uiState = uiState.copy(
                    headerUiState = uiState.headerUiState.copy(
                        streakCount = streakCount
                    )
                )
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Error fetching streak", e)
            }
        }
    }

    /**
     * Example with currentCount 4: lastUpdated outside the streak window gives "1", lastUpdated
     * today gives "4", and any other date gives "5".
     */
    private fun Streak.toStreakCount(): String {
        return when {
            LocalDate.now().isOutsideStreakWindowFor(lastUpdated) -> "1"
            LocalDate.now().isSameDayAs(lastUpdated) -> currentCount.toString()
            else -> "${currentCount + 1}"
        }
    }

    /**
     * Two steps: the rail config supplies the category, product count, title and shop-all URL,
     * then the shop request fetches those products. It runs only while the rail is empty.
     */
    fun fetchHomeShopRailContent() {
        if (uiState.homeShopRailUiState.items.isEmpty()) {
            uiState = uiState.copy(
                isHomeShopLoaded = true
            )
            viewModelScope.launch {
                try {
                    val homeShopRail = contentfulRepository.fetchHomeShopRailContent()
                    if (homeShopRail != null) {
                        val category = homeShopRail.sfccCategory ?: ""
                        // A null count becomes 0, and the Double is truncated by toInt(), so 6.0
                        // becomes 6.
                        val numberOfProducts = (homeShopRail.numberOfProducts ?: 0.0).toInt()
                        // The endpoint path is BuildConfig.COUNTRY_BASE followed by "products".
                        val response = shopRepository.getHomeShopRails(
                            "${BuildConfig.COUNTRY_BASE}products",
                            category,
                            numberOfProducts
                        )
                        // A null response or one with no products sets the error state and keeps
                        // the shop-all URL unchanged.
                        if (response != null && response.data.isNotEmpty()) {
                            val plpURL = homeShopRail.sfccPlpURL ?: ""
                            val railTitle = homeShopRail.railTitle ?: ""
                            val railItems = response.data.map { it.toRailItemUiModel() }
                            uiState = uiState.copy(
                                homeShopRailUiState = RailUiState(
                                    state = State.SUCCESS,
                                    title = railTitle,
                                    items = railItems
                                ),
                                shopRailShopAllUrl = plpURL
                            )
                        } else {
                            uiState = uiState.copy(
                                homeShopRailUiState = RailUiState(state = State.ERROR)
                            )
                        }
                    } else {
                        uiState = uiState.copy(
                            homeShopRailUiState = RailUiState(state = State.ERROR)
                        )
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "Error fetching home shop rail content", e)
                }
            }
        }
    }

    fun logHomeShopViewAllClick() {
        Avo.homeProductsViewAllClicked(fcAuthedProperties)
    }

    fun logHomeShopProductClick(productName: String, productId: String) {
        Avo.homeProductClicked(fcAuthedProperties, productName, productId)
    }
}

/**
 * A format pattern: the article's imageURL fills %s, so the value gets the https scheme added in
 * front.
 */
private const val THUMBNAIL_URL_PREFIX = "https://%s"

fun FeaturedOnPlayRailItem.toRailItemUiModel(): RailItemUiModel {
    // mobileUrlParams is appended only when both it and webLink are present. Example: webLink "w"
    // and params "?p" give "w?p", and empty params leave "w".
    val webLink = if (mobileUrlParams.isNullOrEmpty() || webLink == null) webLink else webLink + mobileUrlParams
    // Every featured item has an empty id, so getFeaturedOnPlayItemPosition finds items by
    // heading. A non-empty mobileDeeplink becomes the link and sets isMobileDeepLink, and only
    // otherwise is webLink used, or "" when it is null.
    return RailItemUiModel(
        railType = RailType.HOME_FEATURED_ON_PLAY,
        id = "",
        heading = heading.orEmpty(),
        subheading = subheading.orEmpty(),
        thumbnail = thumbnail,
        link = if (mobileDeeplink.isNullOrEmpty()) webLink ?: "" else mobileDeeplink,
        isMobileDeepLink = !mobileDeeplink.isNullOrEmpty()
    )
}

/**
 * The subheading is the first artist's name, or "" if there are no artists. level is converted
 * with toInt() for pickLevel.
 */
fun SongsCourseAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    railType = railType,
    id = id,
    heading = title,
    subheading = artists?.firstOrNull()?.name.orEmpty(),
    thumbnail = thumbnailImage,
    pickLevel = level.toInt(),
)

/**
 * Collections use their long description as the subheading.
 */
fun CollectionAPI.toRailItemUiModel() = RailItemUiModel(
    railType = RailType.HOME_COLLECTIONS,
    id = id,
    heading = title,
    subheading = descriptionLong,
    thumbnail = thumbnailImage
)

/**
 * The thumbnail is built through THUMBNAIL_URL_PREFIX.
 */
fun ArticleAPI.toRailItemUiModel(railType: RailType) = RailItemUiModel(
    railType = railType,
    id = id,
    heading = headline,
    subheading = subHeadline,
    thumbnail = THUMBNAIL_URL_PREFIX.format(imageURL)
)

/**
 * Shop items carry their product URL as the link, and this mapping sets no subheading.
 */
fun HomeShopRailListData.toRailItemUiModel() = RailItemUiModel(
    railType = RailType.HOME_SHOP,
    id = id,
    heading = attributes.label,
    thumbnail = attributes.image,
    link = attributes.url,
)
