package com.valvanor.play

import com.valvanor.play.ui.AppDriver
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowChoreographer

/**
 * Each test starts as a new process would: the choreographer handing out frames at once, whatever an earlier
 * test's AppDriver set (it pauses it, and Robolectric keeps that across tests), and no activity of an earlier test
 * still composing.
 */
class FreshStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppDriver.finishLast()
        ShadowChoreographer.setPaused(false)
    }
}
