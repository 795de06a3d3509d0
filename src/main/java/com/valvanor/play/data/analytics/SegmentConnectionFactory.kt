package com.valvanor.play.data.analytics

import com.segment.analytics.ConnectionFactory
import java.net.HttpURLConnection

/**
 * Opens Segment's connections on [baseUrl] (the setting R.string.SEGMENT_ANALYTICS_URL) instead of Segment's
 * own hosts: the project settings from `<baseUrl>v1/projects/<writeKey>/settings` and the event batches to
 * `<baseUrl>v1/import`, sent uncompressed.
 */
class SegmentConnectionFactory(private val baseUrl: String) : ConnectionFactory() {

	override fun projectSettings(writeKey: String): HttpURLConnection =
		openConnection("${baseUrl}v1/projects/$writeKey/settings")

	override fun upload(apiHost: String): HttpURLConnection =
		openConnection("${baseUrl}v1/import").apply {
			doOutput = true
			setChunkedStreamingMode(0)
		}
}
