package com.valvanor.play.utils

import com.valvanor.play.BuildConfig
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.SegmentDestination
import java.util.UUID

/**
 * The signed-in user's FC id, set when the sign-in library reports the user (null until then).
 */
private var currentUserId: String? = null

/**
 * One analytics session per process.
 */
private val fcSessionId = UUID.randomUUID().toString()

fun setUserId(userId: String?) {
    currentUserId = userId
}

fun getUserId(): String? = currentUserId

@get:JvmName("currentUserId")
val userId: String?
    get() = getUserId()

fun getFCSessionId(): String = fcSessionId

fun getAppVersion(): String = BuildConfig.VERSION_NAME

@get:JvmName("currentAppVersion")
val appVersion: String
    get() = getAppVersion()

/**
 * Sent with every signed-in event; a user not known yet is sent as "".
 */
fun getFcAuthedProperties(): Avo.Group.FcAuthedProperties = Avo.Group.FcAuthedProperties(getUserId().orEmpty())

@get:JvmName("currentFcAuthedProperties")
val fcAuthedProperties: Avo.Group.FcAuthedProperties
    get() = getFcAuthedProperties()

fun getPageAndScreenProperties(pageName: String): Avo.Group.PageAndScreenProperties =
    Avo.Group.PageAndScreenProperties(pageName)

fun Avo.Companion.getGlobalProperties(): Avo.Group.FcAuthedProperties = getFcAuthedProperties()

fun Avo.Companion.getUser(): String? = getUserId()

fun getSegmentDestination(): SegmentDestination = AvoInitializer.mSegmentDestination

@get:JvmName("currentSegmentDestination")
val segmentDestination: SegmentDestination
    get() = getSegmentDestination()
