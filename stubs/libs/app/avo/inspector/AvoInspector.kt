// Stand-in for the Avo Inspector (app.avo:android-avo-inspector), which the registry does not serve: only the
// members the app calls. The inspector reports each event's schema (property name and type) to Avo's service,
// which is not rebuilt: the schema is worked out and logged here.
package app.avo.inspector

import android.app.Application
import android.util.Log

enum class AvoInspectorEnv { Dev }

class AvoInspector(private val apiKey: String, private val application: Application, private val env: AvoInspectorEnv) {

    /** The schema of the event: each property's type ("string", "int", "float", "boolean", "list", "object", "null"). */
    fun trackSchemaFromEvent(eventName: String, eventProperties: Map<String, Any?>): Map<String, String> {
        val schema = eventProperties.mapValues { (_, value) ->
            when (value) {
                null -> "null"
                is String -> "string"
                is Int, is Long -> "int"
                is Float, is Double -> "float"
                is Boolean -> "boolean"
                is List<*> -> "list"
                else -> "object"
            }
        }
        Log.d("AvoInspector", "$eventName: $schema")
        return schema
    }

    /** What the generated Avo functions call (by reflection) with the event's id and hash. */
    fun avoFunctionTrackSchemaFromEvent(eventName: String, eventProperties: Map<String, Any?>, eventId: String, eventHash: String) {
        trackSchemaFromEvent(eventName, eventProperties)
    }
}
