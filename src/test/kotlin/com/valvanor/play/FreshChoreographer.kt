package com.valvanor.play

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowChoreographer

/**
 * Each test starts with the choreographer handing out frames at once, whatever an earlier test's AppDriver set
 * (it pauses it, and Robolectric keeps that across tests).
 */
class FreshChoreographer : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = ShadowChoreographer.setPaused(false)
}
