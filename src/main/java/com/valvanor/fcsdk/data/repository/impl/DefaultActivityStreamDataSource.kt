/*
 * Posts activity-stream events as JSON to one fixed URL and reports the outcome through the two
 * callbacks rather than a return value.
 */
package com.valvanor.fcsdk.data.repository.impl

import com.google.gson.Gson
import com.valvanor.fcsdk.BuildConfig
import com.valvanor.fcsdk.data.model.activitystream.ActivityStreamRequest
import com.valvanor.fcsdk.data.repository.ActivityStreamDataSource
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultActivityStreamDataSource(
    private val baseUrl: String = BuildConfig.ACTIVITY_STREAM_BASE
) : ActivityStreamDataSource {

    private val client = OkHttpClient()

    override suspend fun post(
        headers: Map<String, String>,
        body: ActivityStreamRequest,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The body is the whole ActivityStreamRequest serialized by Gson, so its JSON keys are the
        // Kotlin property names, e.g. {"data":{"verb":...,"context":...}}.
        val request = Request.Builder()
            .url(baseUrl)
            .headers(headers.toHeaders())
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        try {
            // The blocking call runs on the IO dispatcher; use closes the response at once because
            // only the status code is read.
            val code = withContext(Dispatchers.IO) { client.newCall(request).execute().use { it.code } }
            // Only 200 to 299 count as success; a 404, for instance, reaches onError as an
            // IOException naming the code.
            if (code in 200..299) onSuccess() else onError(IOException("Activity stream answered $code"))
        } catch (e: IOException) {
            onError(e)
        }
    }
}
