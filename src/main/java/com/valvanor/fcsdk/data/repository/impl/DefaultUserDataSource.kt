/*
 * Exchanges JSON with the sign-in service over OkHttp and turns its token answers into User
 * values. Each sign-in or sign-up goes through post, and its answer goes to store. store saves the
 * id token and any refresh token in private preferences, then decodes the user from the id token's
 * payload. getUser serves the stored id token while its exp claim lies ahead and otherwise trades
 * the refresh token for new tokens. signOut clears the whole preferences file.
 */
package com.valvanor.fcsdk.data.repository.impl

import android.content.Context
import android.util.Base64
import com.amazonaws.AmazonServiceException
import com.valvanor.fcsdk.BuildConfig
import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.data.repository.UserDataSource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Signs in against the sign-in service at BuildConfig.COGNITO_BASE and keeps its tokens in shared
 * preferences. The user is read from the id token's claims; an expired id token is refreshed with
 * the refresh token. Refusals arrive as AmazonServiceException with the service's error code.
 */
class DefaultUserDataSource @Inject constructor(context: Context) : UserDataSource {

    /**
     * Private preferences file holding the two tokens; FCAccountManager reads it at start through
     * getStoredUser.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val client = OkHttpClient()

    override suspend fun signIn(email: String, password: String): User {
        val tokens = post("signin", JSONObject().put("email", email).put("password", password))
        return store(tokens, isNewUser = false)
    }

    override suspend fun signUp(code: String): User {
        val tokens = post("oauth2/token", JSONObject().put("grant_type", "authorization_code").put("code", code))
        // The authorization-code exchange lets the service say whether the account is new; a
        // missing new_user flag reads as false.
        return store(tokens, isNewUser = tokens.optBoolean("new_user"))
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        siteId: String,
        countryCode: String
    ): User {
        val tokens = post(
            "signup", JSONObject()
                .put("given_name", firstName)
                .put("family_name", lastName)
                .put("email", email)
                .put("password", password)
                .put("site_id", siteId)
                .put("country", countryCode)
        )
        // An account made through this call is marked new without asking the service.
        return store(tokens, isNewUser = true)
    }

    override suspend fun getUser(): User {
        val idToken = preferences.getString(ID_TOKEN, null)
            ?: throw serviceException(401, "NotAuthorizedException", "No signed-in user")
        // exp is in seconds and the clock in milliseconds, hence the factor 1000: exp 100 becomes
        // 100000 ms, and the stored token is used only while that lies ahead. A token without exp
        // reads as 0 and is always refreshed.
        if (claims(idToken).optLong("exp") * 1000 > System.currentTimeMillis()) {
            return userOf(idToken, isNewUser = false)
        }
        val refreshToken = preferences.getString(REFRESH_TOKEN, null)
        // The answer passes through store, which keeps the stored refresh token when the answer
        // carries none.
        val tokens = post("oauth2/token", JSONObject().put("grant_type", "refresh_token").put("refresh_token", refreshToken))
        return store(tokens, isNewUser = false)
    }

    /** The user of the stored tokens, read without the network (the id token may have expired). */
    fun getStoredUser(): User? = preferences.getString(ID_TOKEN, null)?.let { userOf(it, isNewUser = false) }

    override fun signOut() {
        // clear removes both tokens in one edit; apply updates the in-memory preferences at once,
        // so getStoredUser then returns null.
        preferences.edit().clear().apply()
    }

    private fun store(tokens: JSONObject, isNewUser: Boolean): User {
        val idToken = tokens.getString("id_token")
        // Both writes go through one editor, so the id token and any new refresh token are
        // committed together.
        preferences.edit()
            .putString(ID_TOKEN, idToken)
            // A refresh answer carries no new refresh token; the stored one stays.
            .apply { if (tokens.has("refresh_token")) putString(REFRESH_TOKEN, tokens.getString("refresh_token")) }
            .apply()
        return userOf(idToken, isNewUser)
    }

    /**
     * Runs the blocking call on the IO dispatcher and returns the parsed body. An empty body
     * becomes an empty object, so the optString reads below give empty strings.
     */
    private suspend fun post(path: String, body: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("${BuildConfig.COGNITO_BASE}/$path")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            val json = JSONObject(response.body.string().ifEmpty { "{}" })
            // Any non-2xx answer becomes an AmazonServiceException carrying the service's __type
            // as error code, e.g. a 400 whose __type is NotAuthorizedException.
            if (!response.isSuccessful) {
                throw serviceException(response.code, json.optString("__type"), json.optString("message"))
            }
            json
        }
    }

    /**
     * Builds one exception type for both a missing local token (status 401) and a service refusal,
     * so callers see a single error shape.
     */
    private fun serviceException(status: Int, code: String, message: String) =
        AmazonServiceException(message).apply {
            errorCode = code
            statusCode = status
            serviceName = "AmazonCognitoIdentityProvider"
        }

    /**
     * The payload is the second dot-separated part of the token, base64url without padding or line
     * breaks, decoded to text and parsed as JSON.
     */
    private fun claims(idToken: String): JSONObject =
        JSONObject(String(Base64.decode(idToken.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))

    /**
     * fcId and email are required, and getString throws when either is absent. The names fall back
     * to empty strings, and providerName comes from the first entry of identities. created_at is
     * in seconds, so 60 gives Date(60000).
     */
    private fun userOf(idToken: String, isNewUser: Boolean): User {
        val claims = claims(idToken)
        return User(
            idToken = idToken,
            fcId = claims.getString("custom:fcId"),
            email = claims.getString("email"),
            givenName = claims.optString("given_name"),
            familyName = claims.optString("family_name"),
            providerName = claims.optJSONArray("identities")?.optJSONObject(0)?.optString("providerName"),
            isNewUser = isNewUser,
            dateCreated = if (claims.has("created_at")) Date(claims.getLong("created_at") * 1000) else null
        )
    }

    private companion object {
        /**
         * These are the keys of the preferences file; renaming them would lose the tokens already
         * stored on devices.
         */
        const val PREFERENCES = "fcsdk_account"
        const val ID_TOKEN = "id_token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
