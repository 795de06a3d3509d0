package com.valvanor.play

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.segment.analytics.Analytics
import com.valvanor.fcsdk.data.manager.FCAccountManager
import org.robolectric.Shadows.shadowOf

/**
 * MainApplication as Robolectric runs it (Robolectric takes Test<name> of the manifest's application class),
 * each test being a new process of the installed app: Android grants the manifest's install-time permissions
 * (INTERNET, which Segment's client checks for) at install, and a new process has none of the singletons an
 * earlier test's process left in this JVM (Segment's client tags, the local broadcast manager with its
 * receivers, the sign-in library's account manager, the view model factory that holds the first application, the preferences store).
 */
class TestMainApplication : MainApplication() {

    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        (static(Analytics::class.java, "INSTANCES") as MutableList<*>).clear()
        setStatic(LocalBroadcastManager::class.java, "mInstance")
        setStatic(FCAccountManager::class.java, "instance")
        setStatic(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance")
        // the app's preferences store (utils' Context.dataStore), kept by its delegate with an earlier test's file
        static(Class.forName("com.valvanor.play.utils.UtilsKtKt"), "dataStore\$delegate")!!.let { delegate ->
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
        super.onCreate()
    }

    private fun static(type: Class<*>, name: String): Any? =
        type.getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun setStatic(type: Class<*>, name: String) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
}
