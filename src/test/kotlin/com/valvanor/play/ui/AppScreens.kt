package com.valvanor.play.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.valvanor.play.R
import org.robolectric.shadows.ShadowDialog

/** What a user does on the Compose screens MainActivity shows, over AppDriver: find, tap, type. */

/** The views of the app's windows, each followed by all that it holds. */
fun AppDriver.views(): List<View> = windows.flatMap { it.withDescendants() }

private fun View.withDescendants(): List<View> = listOf(this) + (this as? ViewGroup)?.children?.flatMap { it.withDescendants() }.orEmpty()

/** The Compose nodes on the screen (merged as a user's tap sees them), top to bottom. */
fun AppDriver.nodes(): List<SemanticsNode> = mutableListOf<SemanticsNode>().also { nodes -> windows.forEach { collectNodes(it, nodes) } }

private fun collectNodes(view: View, into: MutableList<SemanticsNode>) {
    if (!view.isShown) return
    when (view) {
        is ViewRootForTest -> into += flatten(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).forEach { collectNodes(view.getChildAt(it), into) }
    }
}

private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull())

fun AppDriver.shows(text: String) = nodes().any { text in it.texts() }

/** Waits for a node showing [text] that can be tapped, then taps it and lets the app answer. */
fun AppDriver.tap(text: String, index: Int = 0) = click(index, "nothing to tap shows \"$text\"") { tappable(text) }

/** Waits for the [index]-th of the nodes [find] gives, then clicks it and lets the app answer. */
private fun AppDriver.click(index: Int, missing: String, find: () -> List<SemanticsNode>) {
    settle(15_000) { find().size > index }
    val node = find().getOrNull(index) ?: throw AssertionError("$missing: ${visibleTexts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle(1_000)
}

private fun AppDriver.tappable(text: String) = nodes().filter { text in it.texts() && SemanticsActions.OnClick in it.config }


/** Waits for the text field labelled [label] (or showing it), then types into it. */
fun AppDriver.type(label: String, text: String) {
    fun field() = nodes().firstOrNull {
        SemanticsActions.SetText in it.config && (label in it.texts() || it.config.getOrNull(SemanticsProperties.EditableText)?.text == label)
    }
    settle(15_000) { field() != null }
    val field = field() ?: throw AssertionError("no text field shows \"$label\": ${visibleTexts()}")
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle(500)
}

/** The screen the navigation shows now. */
val AppDriver.screen: Fragment
    get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

/** Taps the [index]-th switch or check box on the screen. */
fun AppDriver.toggle(index: Int) = click(index, "no switch $index") { nodes().filter { SemanticsProperties.ToggleableState in it.config } }

/** Taps the [index]-th tappable node that shows no text and is no switch (an unlabelled button). */
fun AppDriver.tapUnlabelled(index: Int) = click(index, "no unlabelled button $index") {
    nodes().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && SemanticsProperties.ToggleableState !in it.config }
}

/** The alert dialog on the screen, once one shows (the app's dialogs are AppCompat's). */
fun AppDriver.dialog(): androidx.appcompat.app.AlertDialog {
    settle { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
}

val androidx.appcompat.app.AlertDialog.title: CharSequence?
    get() = findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text

val androidx.appcompat.app.AlertDialog.message: CharSequence?
    get() = findViewById<android.widget.TextView>(android.R.id.message)?.text

/** Ends the activity, so that nothing of this test's screens keeps running into the next test. */
fun AppDriver.close() {
    controller.pause().stop().destroy()
    settle(200)
}

/** The web view on the screen (a hosted page's). */
fun AppDriver.webView(): android.webkit.WebView = views().filterIsInstance<android.webkit.WebView>().first()

/** Launches the app and signs an account of stubs/ in (the player unless told), up to Home. */
fun AppDriver.signedIn(email: String = "player@example.com"): AppDriver {
    launch()
    signIn(email)
    check(settleOn(R.id.home_fragment)) { "Home not reached: ${visibleTexts()}" }
    return this
}

/** Signs in and opens a course as a course card of My Path opens it, until its [title] shows. */
fun AppDriver.openCourse(courseId: String, title: String): AppDriver {
    signedIn()
    activity.navController.navigate(R.id.course_view, bundleOf("courseId" to courseId, "courseNumber" to 1, "onPath" to true))
    check(settle(30_000) { title in visibleTexts() }) { "$title not shown: ${visibleTexts()}" }
    return this
}

/** The arguments of the screen the navigation shows now. */
val AppDriver.arguments: android.os.Bundle get() = activity.navController.currentBackStackEntry!!.arguments!!

/** Goes back a screen, as the top bar's back arrow does. */
fun AppDriver.back() {
    activity.navController.popBackStack()
    settle(1_000)
}
