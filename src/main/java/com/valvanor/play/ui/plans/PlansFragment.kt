/*
 * Shows the plans screen as a Compose view and connects it to PlansViewModel's billing state.
 * onCreate registers a back handler and attaches the view model's billing client lifecycle
 * observer. onCreateView starts the collectors and applies the fragment arguments before it sets
 * the content. While the view is at least STARTED, three collectors react to the view model: one
 * launches the billing flow, one acknowledges a new purchase and then either returns home or
 * offers to email support, and one shows an error dialog. Each dialog is built through
 * buildDialog, and two of them can sign the user out through the account manager.
 */
package com.valvanor.play.ui.plans

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivityViewModel
import com.valvanor.play.ui.plans.components.PlansScreen
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.ui.plans.domain.toPlanSource
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.buildDialog
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PlansFragment : Hilt_PlansFragment() {

    /**
     * Scoped to the host activity, so sign-out goes through the same account manager the rest of
     * the activity uses.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    internal val viewModel: PlansViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back only pops the stack when isChangePlansSource is set; otherwise it asks
                    // whether to sign out. If the fragment has no context, back does nothing.
                    if (viewModel.uiState.value.isChangePlansSource) {
                        onBackPressed()
                    } else {
                        context?.let { this@PlansFragment.onAlertDialog(it) }
                    }
                }
            }
        )

        // Attached to the fragment's lifecycle rather than the view's, so the observer gets
        // fragment events that outlast any one view.
        lifecycle.addObserver(viewModel.billingClientLifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val composeView = ComposeView(requireContext())
        // Runs on every view creation, so a recreated view gets a fresh set of collectors and the
        // arguments are applied again.
        setObservers()
        initializeWithArguments()

        composeView.setContent {
            val activity = activity as AppCompatActivity?
            activity?.supportActionBar?.hide()
            val windowSize = activity?.rememberWindowSizeClass()
            // Only EXPANDED counts as the wide layout; a null activity or any other size class
            // gives false.
            val isTabletBody = windowSize == WindowSize.EXPANDED

            PlansScreen(
                viewModel = viewModel,
                isExpandedScreen = isTabletBody,
                onBackPressed = { onBackPressed() }
            )
        }

        return composeView
    }

    companion object {
        private const val TAG = "PlansFragment"
        /**
         * Argument keys read by initializeWithArguments.
         */
        const val PAGE_SOURCE = "plan_page_source"
        const val IS_YEARLY = "is_yearly_plan"
    }

    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns. collectLatest cancels the previous handler each time a new value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.billingFlow.collectLatest { flowParams ->
                        if (flowParams != null && activity != null) {
                            viewModel.billingClientLifecycle.launchBillingFlow(
                                activity = requireActivity(),
                                flowParams = flowParams
                            )
                        }
                    }
                }

                launch {
                    viewModel.purchases.collectLatest { purchases ->
                        if (purchases.isNotEmpty()) {
                            // Only the first purchase in the list is examined, and an acknowledged
                            // one is skipped, so emitting the same list again does not acknowledge
                            // it twice.
                            if (!purchases.first().isAcknowledged) {
                                val purchase = purchases.first()
                                // Product details are looked up by the purchase's first product
                                // id. If the details have not loaded, nothing happens for this
                                // emission.
                                val productDetails =
                                    viewModel.productsWithProductDetails.value[purchase.products.first()]
                                if (productDetails != null) {
                                    viewModel.acknowledgePurchase(
                                        purchase = purchase,
                                        productDetails = productDetails,
                                        onSuccess = {
                                            val nav = findNavController()
                                            try {
                                                // getBackStackEntry throws when home_fragment is not
                                                // on the back stack. In that case the catch
                                                // navigates to home instead of popping this screen.
                                                nav.getBackStackEntry(R.id.home_fragment)
                                                nav.popBackStack()
                                            } catch (e: Exception) {
                                                nav.navigate(R.id.go_to_home)
                                            }
                                        },
                                        onFail = { message, responseCode, errorMsg ->
                                            val username = viewModel.accountManager.userState.value
                                            val reportEmail = getString(R.string.report_email_contact)
                                            var reportEmailSubject =
                                                getString(R.string.report_email_subject)
                                            var reportEmailBody = getString(
                                                R.string.report_email_body,
                                                username?.email,
                                                username?.idToken,
                                                errorMsg
                                            )
                                            if (responseCode == 409) {
                                                // A response code of 409 switches to separate
                                                // subject and body templates, which include message
                                                // but leave out errorMsg.
                                                reportEmailSubject =
                                                    getString(R.string.report_email_subject_409)
                                                reportEmailBody = getString(
                                                    R.string.report_email_body_409,
                                                    message,
                                                    username?.email,
                                                    username?.idToken,
                                                )
                                            }
                                            subscriptionAlertDialog(context = requireContext()) {
                                                // Runs only when the user picks the contact-support
                                                // button.
                                                composeEmail(
                                                    reportEmail,
                                                    reportEmailSubject,
                                                    reportEmailBody
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.billingState.collectLatest { state ->
                        if (state != null) {
                            // Only BillingResponseCode.ERROR opens a dialog; every other code is
                            // ignored.
                            if (state == BillingClient.BillingResponseCode.ERROR) {
                                clientErrorAlertDialog(requireContext())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown by the back handler when the screen was not opened to change the plan source.
     * Confirming signs the user out.
     */
    fun onAlertDialog(context: Context) {
        buildDialog(
            context = context,
            titleResId = R.string.sign_out_dialog_title,
            bodyResId = R.string.sign_out_dialog_message,
            positiveResId = R.string.sign_out_dialog_confirmation,
            cancelResId = R.string.sign_out_dialog_cancel,
            onPositive = { activityViewModel.accountManager.signOut() }
        )
    }

    /**
     * Defaults to a no-op, so the contact-support button does nothing unless a callback is passed
     * in.
     */
    internal fun subscriptionAlertDialog(context: Context, onContactSupport: () -> Unit = {}) {
        buildDialog(
            context = context,
            titleResId = R.string.plans_error_dialog_title,
            bodyResId = R.string.plans_error_dialog_body,
            positiveResId = R.string.plans_error_dialog_contact_support,
            cancelResId = R.string.plans_error_dialog_dismiss,
            onPositive = onContactSupport
        )
    }

    /**
     * Reuses the sign-out confirmation label for the positive button, which also signs the user
     * out.
     */
    internal fun clientErrorAlertDialog(context: Context) {
        buildDialog(
            context = context,
            titleResId = R.string.plans_error_dialog_title,
            bodyResId = R.string.plans_error_google_play_dialog_body,
            positiveResId = R.string.sign_out_dialog_confirmation,
            cancelResId = R.string.plans_error_dialog_dismiss,
            onPositive = { activityViewModel.accountManager.signOut() }
        )
    }

    /**
     * Missing values fall back to not yearly and page source 1, which is converted by
     * toPlanSource. With no arguments bundle at all, the screen uses PlanSource.ONBOARDING.
     */
    private fun initializeWithArguments() {
        // Default isYearly plan selected on plans screen.
        if (arguments != null) {
            val inputIsYearly = requireArguments().getBoolean(
                IS_YEARLY,
                false
            )
            val pageSource = requireArguments().getInt(
                PAGE_SOURCE,
                1
            )

            viewModel.updateForSourceAndSubscriptionType(
                hasYearlySubscription = inputIsYearly,
                planSource = pageSource.toPlanSource()
            )
        } else {
            viewModel.updateForSourceAndSubscriptionType(
                hasYearlySubscription = false, planSource = PlanSource.ONBOARDING
            )
        }
    }

    internal fun onBackPressed() {
        // Pops only the top destination. A false result, meaning nothing was popped, is ignored.
        findNavController().popBackStack()
    }

    internal fun composeEmail(address: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient is
        // passed through EXTRA_EMAIL rather than the URI.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // When no app can handle the intent, the method returns silently instead of letting
        // startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }
}
