/*
 * Builds the account screen as a Jetpack Compose tree inside a fragment, with no XML layout. The
 * Hilt-provided view model supplies the displayed fields through `uiState` and handles sign-out,
 * screen logging and the subscription refresh run on each resume. Row taps go to private helpers
 * that turn the subscription origin into an external link, an in-app navigation, or nothing. The
 * top bar only shows a back arrow when the navigation back stack has an entry below this screen.
 */
package com.valvanor.play.ui.more.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.MyAccountHeader
import com.valvanor.play.ui.components.MyAccountRow
import com.valvanor.play.ui.components.SubscriptionRow
import com.valvanor.play.ui.components.SupportRow
import com.valvanor.play.ui.components.TextRow
import com.valvanor.play.ui.more.account.domain.SubscriptionOrigin
import com.valvanor.play.ui.more.account.domain.SubscriptionType
import com.valvanor.play.ui.more.account.domain.isYearly
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.utils.openLink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies through the generated base class `Hilt_MyAccountFragment`, so the
 * superclass name has to match this class's name.
 */
@AndroidEntryPoint
class MyAccountFragment: Hilt_MyAccountFragment() {

    /**
     * Scoped to this fragment by `viewModels()`, so the same instance survives configuration
     * changes and is shared with the composables below.
     */
    private val viewModel: MyAccountViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background logs the screen event again.
        this.viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is attached to a view created in code and returned directly as the
        // fragment's root view.
        val composeView = ComposeView(this.requireContext())

        // Captured once when the view is created; the top bar's back-arrow check and its click
        // handler both use this instance.
        val navController = findNavController()

        composeView.setContent {
            Scaffold(
                topBar = {
                    FenderPlayTopBar(
                        title = getString(R.string.my_account_account),
                        // Back navigation is only offered when there is a previous destination
                        navigationIcon = if (navController.previousBackStackEntry != null) { {
                            IconButton(
                                onClick = { navController.navigateUp() },
                                content = { Icon(Icons.Filled.ArrowBack, "Previous Fragment") })
                        } } else {
                            null
                        })
                },
                content = { paddingValues ->
                    MyAccountView(
                        modifier = Modifier.padding(paddingValues),
                        viewModel
                    )
                }
            )
        }

        return composeView
    }

    override fun onResume() {
        // `manageSubscription` runs before `refreshOnFirstRun` is set to true on this resume, and
        // both happen before `super.onResume()`.
        this.viewModel.manageSubscription()
        this.viewModel.refreshOnFirstRun = true
        super.onResume()
    }


    /**
     * Click lambdas read `viewModel.uiState` when they are invoked, not when they are composed, so
     * handlers get the origin, type and SKU current at tap time.
     */
    @Composable
    fun MyAccountView(modifier: Modifier = Modifier,
                      viewModel: MyAccountViewModel) {
        LazyColumn(modifier = modifier) {
            item {
                MyAccountHeader(getString(R.string.my_account_account))
                // Tapping the account row signs the user out; the row offers no other action.
                MyAccountRow(
                    name = viewModel.uiState.name,
                    email = viewModel.uiState.email,
                    onClick = {
                        viewModel.signOut()
                    })
            }
            item {
                MyAccountHeader(getString(R.string.my_account_current_subscription))
                // The upgrade callback passes origin and type to `onUpgradeClicked`, which decides
                // between an external link and the in-app plans screen.
                SubscriptionRow(
                    access = viewModel.uiState.subscriptionDescription,
                    expirationDate = viewModel.uiState.expirationDate,
                    subscriptionType = viewModel.uiState.subscriptionType,
                    onUpgradeClicked = {
                        onUpgradeClicked(
                            viewModel.uiState.subscriptionOrigin,
                            viewModel.uiState.subscriptionType
                        )
                    })
            }
            item {
                TextRow(getString(R.string.my_account_manage_subscription)) {
                    onManageClicked(
                        viewModel.uiState.subscriptionOrigin,
                        viewModel.uiState.subscriptionSKU ?: ""
                    )
                }
            }
            item {
                TextRow(getString(R.string.my_account_share_play)) {
                    // Opens the system share sheet; the full flow is in `share()`.
                    share()
                }
            }

            item {
                MyAccountHeader(getString(R.string.my_account_support))
            }
            item {
                SupportRow(getString(R.string.my_account_need_help)) {
                    openLink(getString(R.string.fender_support_link))
                }
            }
            item {
                SupportRow(getString(R.string.my_account_privacy_policy)) {
                    openLink(getString(R.string.fender_privacy_policy_link))
                }
            }
            item {
                SupportRow(getString(R.string.my_account_tos)) {
                    openLink(getString(R.string.fender_tos_link))
                }
            }
            item {
                SupportRow(getString(R.string.my_account_attribution)) {
                    // The attribution screen is reached through in-app navigation, unlike the
                    // three external links above.
                    findNavController().navigate(R.id.attribution_view)
                }
            }
        }
    }

    /**
     * Wraps a plain-text `ACTION_SEND` intent in a chooser with a fixed title, so the user picks
     * the target app on every share.
     */
    private fun share() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.fender_share_link)
        )
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent,
                "Fender Play"
            )
        )
    }

    private fun onManageClicked(subscriptionOrigin: SubscriptionOrigin,
                                subscriptionSKU: String) {
        // Apple, Google and web origins each open their own management link; any other origin hits
        // `else` and the tap does nothing.
        when (subscriptionOrigin) {
            SubscriptionOrigin.APPLE -> {
                this.openLink(getString(R.string.manage_subscription_apple))
            }

            SubscriptionOrigin.GOOGLE -> {
                this.openLink(getString(R.string.manage_subscription_link, subscriptionSKU))
            }

            SubscriptionOrigin.WEB -> {
                this.openLink(getString(R.string.manage_subscription_web))
            }

            else -> {}
        }
    }

    private fun onUpgradeClicked(subscriptionOrigin: SubscriptionOrigin,
                                 subscriptionType: SubscriptionType) {
        // The bundle is built for every origin but is passed only by the Google branch.
        val planBundle = Bundle()

        // The receiver gets an ordinal rather than the enum value, so reordering `PlanSource`
        // changes which source the plans screen reads.
        planBundle.putInt("plan_page_source", PlanSource.CHANGE.ordinal)
        planBundle.putBoolean("is_yearly_plan", subscriptionType.isYearly())

        when (subscriptionOrigin) {
            SubscriptionOrigin.APPLE -> {
                this.openLink(getString(R.string.upgrade_subscription_apple))

            }

            SubscriptionOrigin.GOOGLE -> {
                // Only Google subscriptions stay in the app, going to the plans screen with the
                // bundle; Apple and web open external upgrade links, and other origins do nothing.
                findNavController().navigate(R.id.plans_fragment, planBundle)
            }

            SubscriptionOrigin.WEB -> {
                this.openLink(getString(R.string.upgrade_subscription_web))
            }

            else -> {}
        }
    }



}
