// Stands in for MMS, the feedback (LTI) service (MMS_URL): POST /sign-launch-data takes the LTI launch
// parameters (LTIParams: user_id, resource_link_id = the course's MMS assignment id, lis_result_sourcedid,
// context_id; roles, lti_version, lti_message_type default as LTI 1.0 says) and answers them signed with
// OAuth 1.0 HMAC-SHA1 for the launch URL, with the consumer key and secret of data/mms.json:
// {launch_data: {...params, oauth_*}, launch_url}. Bearer token required (401); an assignment id no course
// carries answers 404; a missing parameter 400.
package stubs

import kotlinx.serialization.json.JsonObject
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object MmsRoutes : RouteGroup {
    override val prefix = "mms"

    override fun handle(request: Request): Response? {
        if (request.method != "POST" || request.path != "/sign-launch-data") return null
        request.user() ?: return fail(401, "sign-in required")
        val body = request.jsonBody() as? JsonObject ?: return fail(400, "a JSON body is expected")
        val params = sortedMapOf(
            "roles" to "Student", "lti_version" to "LTI-1p0", "lti_message_type" to "basic-lti-launch-request",
        )
        body.forEach { (key, value) -> body.str(key)?.let { params[key] = it } }
        listOf("user_id", "resource_link_id", "lis_result_sourcedid", "context_id").firstOrNull { params[it].isNullOrEmpty() }
            ?.let { return fail(400, "$it is required") }
        val assignment = params.getValue("resource_link_id")
        if (Catalog.courses.values.none { it.str("mms-id") == assignment }) return fail(404, "no assignment $assignment")

        val config = DataFiles.load("mms.json")
        val launchUrl = config.str("launch-url")!!
        params += mapOf(
            "oauth_consumer_key" to config.str("consumer-key")!!, "oauth_nonce" to UUID.randomUUID().toString().replace("-", ""),
            "oauth_signature_method" to "HMAC-SHA1", "oauth_timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "oauth_version" to "1.0",
        )
        params["oauth_signature"] = sign("POST", launchUrl, params, config.str("consumer-secret")!!)
        return json(obj("launch_data" to params, "launch_url" to launchUrl))
    }

    private fun encode(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    /** OAuth 1.0 signature (RFC 5849 3.4): HMAC-SHA1 over METHOD&url&sorted-params, key secret& (no token). */
    internal fun sign(method: String, url: String, params: Map<String, String>, secret: String): String {
        val normalized = params.filterKeys { it != "oauth_signature" }.map { (k, v) -> encode(k) to encode(v) }
            .sortedWith(compareBy({ it.first }, { it.second })).joinToString("&") { "${it.first}=${it.second}" }
        val base = listOf(method.uppercase(), encode(url), encode(normalized)).joinToString("&")
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("${encode(secret)}&".toByteArray(), "HmacSHA1")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(base.toByteArray()))
    }
}
