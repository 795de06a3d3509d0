// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, which the registry does not serve),
// with only the members the app calls. Defaults come from an XML resource (<defaultsMap><entry><key/><value/>
// </entry>…</defaultsMap>); fetch() POSTs to the config service named by the string resource REMOTE_CONFIG_URL
// and keeps the answer's "entries" ({key: string value}); activate() makes the fetched values the active ones.
// A value is read from the active values, else the defaults, else "".
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = mutableMapOf<String, String>()

    @Volatile
    private var fetched: Map<String, String>? = null

    @Volatile
    private var active: Map<String, String> = emptyMap()

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "value" && key != null) defaults.putIfAbsent(key, "")
                    if (parser.name == "entry") key = null
                    tag = null
                }
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = Tasks.call(executor) {
        val id = context.resources.getIdentifier("REMOTE_CONFIG_URL", "string", context.packageName)
        val connection = URL(context.getString(id).trimEnd('/') + "/fetch").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("{}".toByteArray()) }
            if (connection.responseCode !in 200..299) throw IllegalStateException("fetch: HTTP ${connection.responseCode}")
            val entries = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).optJSONObject("entries")
            fetched = entries?.keys()?.asSequence()?.associateWith { entries.getString(it) } ?: emptyMap()
        } finally {
            connection.disconnect()
        }
        null
    }

    /** True when fetched values were made active. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default FirebaseApp, whose context holds the resources. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}
