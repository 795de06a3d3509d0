package com.valvanor.play.data

import android.util.Log

/**
 * Held as Any and reached only by reflection, so any object with isEnabled, setSchemaId and
 * publishEvent fits. While it is null, every helper below does nothing.
 */
internal var __MOBILE_DEBUGGER__: Any? = null
private var __INSPECTOR__: Any? = null

internal fun __MOBILE_DEBUGGER_ENABLED__(): Boolean {
	var result = false
	try {
		// False unless isEnabled returns exactly true. A missing method is logged, not thrown.
		result = __MOBILE_DEBUGGER__?.javaClass?.getMethod("isEnabled")?.invoke(__MOBILE_DEBUGGER__) == true
	} catch (e: Exception) {
		Log.e(
			"Avo",
			"Mobile debugger does not have expected interface, consider updating it to the latest version."
		)
	}
	return result
}

internal fun __MOBILE_DEBUGGER_SET_SCHEMA_ID__(schemaId: String) {
	try {
		__MOBILE_DEBUGGER__?.javaClass
			?.getMethod("setSchemaId", String::class.java)
			?.invoke(__MOBILE_DEBUGGER__, schemaId)
	} catch (e: Exception) {
		Log.e(
			"Avo",
			"Mobile debugger does not have expected interface, consider updating it to the latest version."
		)
	}
}

internal fun __MOBILE_DEBUGGER_POST_EVENT__(
    id: String,
    name: String,
    messages: List<Map<String, String>>,
    eventProperties: List<Map<String, String>>,
    userProperties: List<Map<String, String>>,
) {
	try {
		// The time parameter is looked up as boxed Long, so a primitive long signature will not
		// match and only logs.
		__MOBILE_DEBUGGER__?.javaClass
			?.getMethod(
				"publishEvent",
				String::class.java,
				Long::class.javaObjectType,
				String::class.java,
				List::class.java,
				List::class.java,
				List::class.java
			)
			?.invoke(
				__MOBILE_DEBUGGER__,
				id,
				System.currentTimeMillis(),
				name,
				messages,
				eventProperties,
				userProperties
			)
	} catch (e: Exception) {
		Log.e(
			"Avo",
			"Mobile debugger does not have expected interface, consider updating it to the latest version."
		)
	}
}

const val avoInspectorApiKey = "YOUR_AVO_INSPECTOR_API_KEY"
