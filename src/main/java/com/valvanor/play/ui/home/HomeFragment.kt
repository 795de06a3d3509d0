/*
 * Hosts the Compose home screen in a Hilt-injected fragment and turns user taps from that screen
 * into analytics events and navigation. The view model is scoped to the nav_graph back stack
 * entry, so other fragments in that graph share it, and it supplies the data each click handler
 * looks up by id or heading. onCreateView passes the fragment itself into HomeView so composables
 * can call the show methods. Each show method sends its Avo event before navigating, so a click is
 * recorded even when navigation then fails; IllegalArgumentException from the NavController is
 * caught and only logged to Crashlytics instead of crashing.
 */
package com.valvanor.play.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.ArticleAPI
import com.valvanor.play.data.network.model.LastWatchApi
import com.valvanor.play.ui.playmodal.PlayModalType
import com.valvanor.play.utils.CourseViewActionOrigin
import com.valvanor.play.utils.activityType
import com.valvanor.play.utils.getFcAuthedProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Resolved lazily, so it must not be read before the fragment is attached to a NavController
     * that contains nav_graph.
     */
    val viewModel: HomeViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another app or screen logs the screen event
        // again.
        viewModel.logScreenEvent()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HomeView(
                    onSearchClick = { showSearch() },
                    viewModel = viewModel,
                    homeFragment = this@HomeFragment,
                    context = requireContext()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so last-watched, up-next and streak data reflect progress
        // made on screens opened from here.
        viewModel.fetchLastWatchedAndUpNextContent()
        viewModel.fetchStreak()
    }

    fun showSearch() {
        findNavController().navigate(R.id.search_view_fragment)
    }

    /**
     * Type falls back to "" when the origin is not one of the four handled cases or the view model
     * has no matching item; only HOME_RIFFS and HOME_SONGS use the id for the lookup, while the
     * last-watched and up-next cases read the single stored item. Example: HOME_UP_NEXT with an
     * item whose activityType is null gives type "" and onPath true.
     */
    fun showCourse(id: String, heroType: CourseViewActionOrigin) {
        var type = ""
        when (heroType) {
            CourseViewActionOrigin.HOME_LAST_WATCHED -> {
                val lastWatched = viewModel.getLastWatchedData()
                lastWatched?.let { lastWatch ->
                    type = lastWatch.activityType ?: ""
                    trackLastWatchAvoEvent(lastWatch)
                }
            }

            CourseViewActionOrigin.HOME_UP_NEXT -> {
                val data = viewModel.getUpNextData()
                data?.let {
                    type = it.activityType ?: ""
                    Avo.homePathNextClicked(
                        fcAuthedProperties = getFcAuthedProperties(),
                        nextActivityId = it.activityId,
                        nextActivitySlug = it.activitySlug,
                        nextActivityType = it.activityType,
                        nextActivityTitle = it.title
                    )
                }
            }

            CourseViewActionOrigin.HOME_RIFFS -> {
                val riffById = viewModel.getRiffsById(id)
                riffById?.run {
                    type = riffById.type
                    Avo.homeRiffClicked(
                        fcAuthedProperties = getFcAuthedProperties(),
                        songProperties = Avo.Group.SongProperties(
                            riffById.title,
                            riffById.artists?.joinToString { it.name },
                        )
                    )
                }
            }

            CourseViewActionOrigin.HOME_SONGS -> {
                val songById = viewModel.getSongById(id)
                songById?.run {
                    type = songById.type
                    Avo.homeSongClicked(
                        fcAuthedProperties = getFcAuthedProperties(),
                        songProperties = Avo.Group.SongProperties(
                            songById.title,
                            songById.artists?.joinToString { it.name },
                        )
                    )
                }
            }

            else -> {}
        }

        // onPath is true only for up-next clicks; every other origin sends false.
        val onPath = heroType == CourseViewActionOrigin.HOME_UP_NEXT

        val bundle = Bundle().apply {
            putString("courseId", id)
            putString("type", type)
            putBoolean("onPath", onPath)
        }
        // The analytics event above has already been sent, so a failed navigation still counts as
        // a click.
        try {
            findNavController().navigate(R.id.course_view, bundle)
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }

    }

    /**
     * Sends nothing when activityType is null or when activityType() maps it to null; the lesson
     * id is reported as the activity id.
     */
    private fun trackLastWatchAvoEvent(lastWatch: LastWatchApi) {
        lastWatch.activityType?.let {
            activityType(it)
        }?.let {
            Avo.homePathLastClicked(
                fcAuthedProperties = getFcAuthedProperties(),
                activityProperties = Avo.Group.ActivityProperties(
                    activityId = lastWatch.lessonId,
                    activitySlug = lastWatch.activitySlug,
                    activityType = it,
                    activityTitle = lastWatch.title,
                    activityScore = null,
                    activityTypeLesson = null
                ),
            )
        }
    }

    /**
     * The last-watched event is sent when last-watched data exists, before navigating with
     * isStandAloneLesson set to true.
     */
    fun showLesson(id: String) {
        try {
            viewModel.getLastWatchedData()?.let { trackLastWatchAvoEvent(it) }
            findNavController().navigate(
                R.id.lesson_view, bundleOf("id" to id, "isStandAloneLesson" to true)
            )
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showVideoPlayer(title: String, url: String) {
        try {
            // Uses the generated Directions with the URL, the title and the fixed label
            // "HeroVideo", in that argument order.
            findNavController().navigate(
                HomeFragmentDirections.navigateToVideoPlayer(
                    url,
                    title,
                    "HeroVideo",
                )
            )
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    /**
     * A null link does nothing at all, so no analytics event is sent either; the heading is used
     * to find the item's position for the event.
     */
    fun openDeepLink(link: String?, heading: String?) {
        link?.let {
            try {
                val position = viewModel.getFeaturedOnPlayItemPosition(heading)
                Avo.homeFeaturedClicked(getFcAuthedProperties(), heading, position)
                // NavController throws IllegalArgumentException when no destination in the graph
                // matches the deep link URI, which the catch below turns into a log entry.
                findNavController().navigate(it.toUri())
            } catch (e: java.lang.IllegalArgumentException) {
                FirebaseCrashlytics.getInstance()
                    .log("Navigation not ready yet?")
            }
        }
    }

    fun showWebView(link: String?, heading: String?, fromShopRail: Boolean) {
        try {
            // Null or empty links return before any analytics, so no click is recorded for them.
            if (link.isNullOrEmpty()) {
                return
            }
            // Shop rail clicks skip the featured event; only the flag is forwarded to the web
            // view.
            if (!fromShopRail) {
                val itemPosition = viewModel.getFeaturedOnPlayItemPosition(heading)
                Avo.homeFeaturedClicked(getFcAuthedProperties(), heading, itemPosition)
            }

            findNavController().navigate(
                R.id.webViewFragment, bundleOf(
                    "arg_weblink" to link,
                    "arg_heading" to heading,
                    "arg_from_shoprail" to fromShopRail,
                )
            )
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showCollection(id: String) {
        try {
            // The collection event is sent only when the view model knows the id, but navigation
            // happens either way with the same id.
            viewModel.getCollectionById(id)?.let { it ->
                Avo.homeCollectionClicked(
                    fcAuthedProperties = getFcAuthedProperties(),
                    title = it.heading,
                    collectionId = it.id,
                    collectionName = it.heading
                )
            }
            findNavController().navigate(
                HomeFragmentDirections.navigateToCollectionDetail().setCollectionId(id)
            )
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showCollections() {
        try {
            // Sends its view-all event and then navigates to a nested graph with no arguments; the
            // songs and articles handlers below follow the same pattern.
            Avo.homeCollectionsViewallClicked(fcAuthedProperties = getFcAuthedProperties())
            findNavController().navigate(R.id.collections_nav_graph, null)
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showAllSongs() {
        try {
            Avo.homeSongsViewallClicked(getFcAuthedProperties())
            findNavController().navigate(R.id.songs_list_fragment, null)
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showArticles() {
        try {
            Avo.homeArticlesViewallClicked(getFcAuthedProperties())
            findNavController().navigate(R.id.articles_list, null)
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showArticle(articleAPI: ArticleAPI) {
        try {
            val bundle = Bundle()
            // updatedAt is always passed as an empty bundle, whatever the article holds.
            bundle.putBundle("updatedAt", Bundle())
            bundle.putString("author", articleAPI.author)
            // Image URLs without the scheme get "https:" prepended
            if (!articleAPI.imageURL.startsWith("https:")) {
                bundle.putString("imageURL", "https:" + articleAPI.imageURL)
            } else {
                bundle.putString("imageURL", articleAPI.imageURL)
            }
            bundle.putString("id", articleAPI.id)
            bundle.putString("body", articleAPI.body)
            bundle.putString("slug", articleAPI.slug)
            bundle.putString("category", articleAPI.category)
            bundle.putString("subHeadline", articleAPI.subHeadline)
            // A null isExternalURL is sent as false.
            bundle.putBoolean("isExternalURL", articleAPI.isExternalURL == true)
            bundle.putString("headline", articleAPI.headline)

            Avo.homeArticleClicked(
                fcAuthedProperties = getFcAuthedProperties(),
                title = articleAPI.headline
            )

            findNavController().navigate(R.id.articles_detail, bundle)
        } catch (e: java.lang.IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }

    fun showBootcampModal() {
        try {
            findNavController().navigate(
                HomeFragmentDirections.navigateToPlayModal(PlayModalType.BOOTCAMP)
            )
            // Marked as shown only after navigate returns; if navigation throws, the view model is
            // not told and the modal can be triggered again.
            viewModel.bootcampModalShown()
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .log("Navigation not ready yet?")
        }
    }
}
