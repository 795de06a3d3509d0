package com.valvanor.play.ui

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContextImpl

/**
 * The platform's part of binding a service, for every test (robolectric.properties): as on a device, a service that
 * the app's manifest does not declare is not bound. Robolectric would connect it to a null binder, which a library
 * then sends to (Firebase Sessions' lifecycle service, bound once Firebase starts: its failure reached Crashlytics'
 * uncaught-exception handler, which ended the JVM). Declared services bind as Robolectric binds them.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ShadowServiceBinding : ShadowContextImpl() {
    @RealObject
    private lateinit var context: Context

    private fun declared(intent: Intent) = context.packageManager.resolveService(intent, 0) != null

    @Implementation
    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean =
        declared(intent) && super.bindService(intent, connection, flags)

    @Implementation
    override fun bindService(intent: Intent, flags: Int, executor: Executor, connection: ServiceConnection): Boolean =
        declared(intent) && super.bindService(intent, flags, executor, connection)
}
