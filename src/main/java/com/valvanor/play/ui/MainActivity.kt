/*
 * Hosts the app's single navigation graph and routes the user between onboarding, plans, home,
 * splash and an update screen from the subscription status and sign-in state in the view model and
 * account manager. The injected fields and the nav controller are set up in onCreate, and the flow
 * collectors run only while the activity is at least STARTED. A destination listener both shows or
 * hides the bottom bar and pauses Iterable in-app messages on listed screens. Back presses pop the
 * nav stack and may open the Play in-app review, and a receiver for in-app message broadcasts is
 * registered only between onResume and onPause.
 */
package com.valvanor.play.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.ui.FenderConnectFragment
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.receiver.InAppReceiver
import com.valvanor.play.data.receiver.ReminderReceiver
import com.valvanor.play.domain.model.Status
import com.valvanor.play.utils.fadeIn
import com.valvanor.play.utils.fadeOut
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationBarView.OnItemSelectedListener {
    @Inject
    lateinit var reminderReceiver: ReminderReceiver

    @Inject
    lateinit var remoteConfig: PlayRemoteConfig

    @Inject
    lateinit var accountManager: AccountManger

    @Inject
    lateinit var coroutineScope: CoroutineScope

    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * The five top-level destinations get no Up arrow, and the destination listener shows the
     * bottom bar only on them; the fallback listener makes navigateUp report false when there is
     * nothing to go up to.
     */
    private var appBarConfiguration: AppBarConfiguration = AppBarConfiguration
        .Builder(
            R.id.home_fragment,
            R.id.my_path_fragment,
            R.id.songs_list_fragment,
            R.id.skills_fragment,
            R.id.more_fragment,
        )
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Lazy because the view exists only after setContentView; it is first read in onResume.
     */
    private val overlayView: View by lazy {
        findViewById<View>(R.id.overlay_view)
    }
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // This adds a splash screen before app launch
        installSplashScreen()

        // The layout must be set before the nav host fragment can be found below; the cast throws
        // if that container holds a different fragment type.
        setContentView(R.layout.activity_native)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        initNavigation()

        // When the update screen is shown, no collectors are started for this activity instance,
        // so subscription and sign-in routing never run alongside it.
        if (remoteConfig.shouldDisplayUpdateScreen()) {
            navController.navigate(R.id.go_to_update_screen)
        } else {
            setObservables()
        }

        // The callback is always enabled, so every system back press goes through
        // handleBackPressed instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible again, not only on first launch.
        viewModel.handleSessionStarted()
    }

    private fun initNavigation() {
        setupActionBarWithNavController(navController, appBarConfiguration)

        bottomNavigationView = findViewById(R.id.main_bottom_navigation)

        // bring back the original colored icons
        bottomNavigationView.itemIconTintList = null

        // Runs on every navigation, so the bottom bar and the in-app message pause always follow
        // the current destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (appBarConfiguration.topLevelDestinations.contains(
                    destination.id,
                )
            ) {
                bottomNavigationView.visibility = View.VISIBLE
            } else {
                bottomNavigationView.visibility = View.GONE
            }
            if (inAppMessageBlockList.contains(destination.id)) {
                // Pause the in app display on these screens
                IterableApi.getInstance().inAppManager.setAutoDisplayPaused(true)
            } else {
                IterableApi.getInstance().inAppManager.setAutoDisplayPaused(false)
            }
        }

        // setupWithNavController installs its own item listener, and the next line replaces it
        // with this activity, so onNavigationItemSelected must do the navigation itself.
        bottomNavigationView.setupWithNavController(navController)
        bottomNavigationView.setOnItemSelectedListener(this)
    }

    private fun setObservables() {
        // Read once when the observers are set up, so the NEW branch does not see later changes to
        // the onboarding flag.
        val onboardingComplete = viewModel.getOnboardingComplete()
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and started again on each
            // return to STARTED, so each restart delivers the current values again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A new subscription value cancels any work still running for the previous
                    // one.
                    viewModel.subscription.collectLatest { subscription ->
                        val currentPath = viewModel.getCurrentPath()
                        Log.d("current path", currentPath.toString())
                        val invalidRoutes = listOf(
                            R.id.splash_fragment,
                            R.id.plans_fragment,
                            R.id.fender_connect_view
                        )

                        Log.d("subscription", subscription?.status.toString())

                        // A null subscription has a null status and falls to the empty else
                        // branch, so nothing happens until a real value arrives.
                        when (subscription?.status) {

                            Status.ACTIVE, Status.PENDING -> {
                                Log.d("subscription", "started")
                                // A path data fetch only happens when the user is still on splash,
                                // plans or the connect screen, so it is skipped on screens already
                                // past routing.
                                if (invalidRoutes.indexOf(navController.currentDestination?.id) != -1) {
                                    viewModel.fetchPathData()
                                }
                                val currentId = navController.currentDestination?.id
                                // Example: ACTIVE on the connect screen with no current path goes
                                // to onboarding with currentPathNotSet=true, and with a path goes
                                // home. On any other screen the user is moved only when no path is
                                // set.
                                if (currentId == R.id.fender_connect_view) {
                                    if (currentPath == null) {
                                        navController.navigate(
                                            R.id.go_to_onboarding,
                                            bundleOf("currentPathNotSet" to true)
                                        )
                                    } else {
                                        navController.navigate(R.id.go_to_home)
                                    }
                                } else if (currentPath == null) {
                                    navController.navigate(
                                        R.id.go_to_onboarding,
                                        bundleOf("currentPathNotSet" to true)
                                    )
                                }
                            }

                            Status.CANCELLED -> {
                                // A cancelled subscription always goes to plans with the
                                // resubscribe arguments from the view model.
                                navController.navigate(R.id.go_to_plans, viewModel.getResubscribeArgs())
                            }

                            Status.NEW -> {
                                // A NEW user who finished onboarding is sent to plans, otherwise
                                // to onboarding, without the currentPathNotSet flag.
                                if (onboardingComplete) {
                                    navController.navigate(R.id.go_to_plans)
                                } else {
                                    navController.navigate(R.id.go_to_onboarding)
                                }
                            }

                            Status.UNKNOWN -> {
                                // UNKNOWN only shows a network error and leaves the current screen
                                // unchanged.
                                Toast.makeText(
                                    this@MainActivity,
                                    getString(R.string.error_generic_network),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                            else -> {} // dummy else to avoid exhaustive when statement
                        }
                    }
                }
                launch {
                    accountManager.isSignedIn().collect {
                        try {
                            // getBackStackEntry throws IllegalArgumentException when splash is not
                            // on the back stack. A signed-out user is sent to splash only in that
                            // case, so splash is never pushed twice.
                            navController.getBackStackEntry(R.id.splash_fragment)
                            Log.d("in_back_stack", "stay in back stack")
                        } catch (iae: IllegalArgumentException) {
                            if (!it) {
                                navController.navigate(R.id.go_to_splash)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A single receiver instance, registered in onResume and unregistered in onPause, so the calls
     * stay paired.
     */
    private val inAppMessageReceiver = InAppReceiver()

    /**
     * Destinations on which Iterable in-app messages must not pop up automatically; any
     * destination not listed resumes auto display.
     */
    val inAppMessageBlockList = listOf(
        R.id.splash_fragment,
        R.id.my_path_fragment,
        R.id.lesson_view,
        R.id.PracticeSheetView,
        R.id.FeedbackView,
        R.id.FeedbackViewOnboarding,
        R.id.search_view_fragment,
        R.id.search_detail,
        R.id.ChordChallengesView,
        R.id.ChordChallengeOnboarding,
        R.id.ChooseProgressionView,
        R.id.chord_challenge_detail,
        R.id.chord_list_fragment,
        R.id.video_player_fragment,
        R.id.play_modal_fragment
    )

    override fun onResume() {
        val intentFilter = IntentFilter("BROADCAST_IN_APP_MESSAGE")
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from within the app. It must be
        // unregistered in onPause, or a second registration leaks.
        registerReceiver(inAppMessageReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        super.onResume()
        // Hides the overlay on every resume; onPause fades it back in only for signed-out users,
        // so their content is covered while the app is in the background.
        overlayView.fadeOut(1000L, 300L)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fragmentList = (navHostFragment.childFragmentManager.fragments)
        // Treats the first child of the nav host as the visible screen.
        val currentFragment = fragmentList.getOrNull(0)

        if (currentFragment is FenderConnectFragment) {
            // Hands the intent's data URI to the connect screen's view model so it can finish its
            // callback flow.
            intent.data?.let { currentFragment.viewModel.handleIntentCallback(it) }
        }

        // setIntent makes later getIntent calls return this intent; handleDeepLink then navigates
        // if the intent matches a deep link in the graph.
        setIntent(intent)
        navController.handleDeepLink(intent)
    }

    private fun handleBackPressed() {
        // The review prompt is only considered when leaving a lesson or a practice sheet.
        if (navController.currentDestination?.id == R.id.lesson_view ||
            navController.currentDestination?.id == R.id.PracticeSheetView
        ) {
            // Runs on the injected scope; the pop below does not wait for this check to finish.
            coroutineScope.launch {
                if (viewModel.isAppReviewDialogShown()) {
                    // Already shown, nothing to do.
                    return@launch
                }
                val numOfActivitiesCompleted = viewModel.getActivityCompletedCount()
                // Example: with 3 completed activities nothing happens, and from 4 on the review
                // flow is requested each time until the view model reports the dialog as shown.
                if (numOfActivitiesCompleted >= 4) {
                    launchInAppReviewFlow()
                }
            }
        }
        // popBackStack returns false when nothing is left to pop, and only then is the activity
        // closed.
        if (!navController.popBackStack()) finish()
    }

    private fun launchInAppReviewFlow() {
        val manager = ReviewManagerFactory.create(this)
        val reviewInfoTask = manager.requestReviewFlow()
        // Requesting the review info is asynchronous. On success the review flow is launched, and
        // the view model is told once that flow completes.
        reviewInfoTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    viewModel.onAppReviewFlowFinished()
                }
            } else {
                // There was some problem, log or handle the error code.
                val reviewErrorCode = (task.exception as ReviewException).errorCode

                Log.e("MainActivity", "There was some problem. Error code: $reviewErrorCode")
                FirebaseCrashlytics.getInstance().recordException(task.exception as ReviewException)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the same configuration as the action bar, so top-level destinations do not navigate
        // up.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onPause() {
        unregisterReceiver(inAppMessageReceiver)
        // The explicit comparison with false keeps the overlay hidden when the sign-in value is
        // null.
        if (accountManager.isSignedIn().value == false) {
            overlayView.fadeIn(300L, 300L)
        }
        super.onPause()
    }

    fun selectTab(itemId: Int) {
        // Setting the selected item runs onNavigationItemSelected, so the tab switch is tracked
        // and navigated like a tap.
        bottomNavigationView.selectedItemId = itemId
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            // Maps the tab to an analytics name; any other item id gives an empty name.
            val tabName = when (item.itemId) {
                R.id.home_fragment -> {
                    "Home"
                }

                R.id.my_path_fragment -> {
                    "My Path"
                }

                R.id.songs_list_fragment -> {
                    "Songs List"
                }

                R.id.skills_fragment -> {
                    "Skills List"
                }

                R.id.more_nav_graph -> {
                    "More List"
                }

                else -> {
                    ""
                }
            }
            // Selecting the home tab away from home returns to the home screen
            if (item.itemId == R.id.home_fragment && navController.currentDestination?.id != R.id.home_fragment) {
                // Pops back to the existing home entry and keeps it, instead of adding another
                // home on top.
                navController.popBackStack(R.id.home_fragment, false)
            }
            Avo.navigationClicked(tabName)
            // Navigates to the destination with the item's id. Returning true marks the tab as
            // selected, and returning false from the catch leaves the previous tab selected.
            NavigationUI.onNavDestinationSelected(item, navController)
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(item.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }
}
