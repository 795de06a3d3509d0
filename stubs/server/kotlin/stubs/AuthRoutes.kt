// Stands in for the sign-in service the sign-in library calls (its BuildConfig.COGNITO_BASE, prefix "auth"). The
// accounts are those of data/accounts.json plus those signed up since the last reset.
//   POST /signin {email, password}
//   POST /signup {given_name, family_name, email, password, site_id, country}
//   POST /oauth2/token {grant_type: "refresh_token", refresh_token} or {grant_type: "authorization_code", code}
//     (a code is what the social sign-in pages hand back; data/accounts.json names each account's code)
// Answers {id_token, refresh_token, expires_in[, new_user]} (a refresh answers no new refresh_token). The id token
// is a JWT signed here (HS256): sub and custom:fcId name the user, with email, given_name, family_name,
// created_at, exp and, for a social account, identities [{providerName}]. Refusals are 400
// {__type, message} with the service's error names: NotAuthorizedException (wrong password, unknown refresh
// token or code), UserNotFoundException, UsernameExistsException, InvalidParameterException,
// InvalidPasswordException.
package stubs

import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

object AuthRoutes : RouteGroup {
    override val prefix = "auth"

    private const val TOKEN_SECONDS = 3600L
    private val secret = SecretKeySpec("stub-sign-in-secret".toByteArray(), "HmacSHA256")

    private class Account(
        val fcId: String, val email: String, val password: String, val givenName: String, val familyName: String,
        val createdAt: Long, val provider: String?, val code: String?,
    )

    /** Accounts signed up here, by lower-case e-mail. */
    private val signedUp = ConcurrentHashMap<String, Account>()
    /** Refresh token → lower-case e-mail. */
    private val refreshTokens = ConcurrentHashMap<String, String>()

    override fun reset() {
        signedUp.clear()
        refreshTokens.clear()
    }

    override fun handle(request: Request): Response? {
        if (request.method != "POST") return null
        val body = runCatching { Json.parseToJsonElement(request.body).jsonObject }.getOrNull()
            ?: return refuse("InvalidParameterException", "The body is not a JSON object")
        return when (request.path) {
            "/signin" -> signIn(body)
            "/signup" -> signUp(body)
            "/oauth2/token" -> token(body)
            else -> null
        }
    }

    /** The fcId of a request's `Authorization: Bearer <id token>` when this service signed it and it has not expired. */
    fun userOf(request: Request): String? {
        val parts = request.header("authorization")?.removePrefix("Bearer ")?.split(".") ?: return null
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        if ((claims["exp"]?.jsonPrimitive?.longOrNull ?: 0) < Instant.now().epochSecond) return null
        return claims["custom:fcId"]?.jsonPrimitive?.contentOrNull
    }

    private fun signIn(body: JsonObject): Response {
        val account = find(body.str("email")) ?: return refuse("UserNotFoundException", "User does not exist.")
        if (account.password != body.str("password")) return refuse("NotAuthorizedException", "Incorrect username or password.")
        return tokens(account, newUser = false)
    }

    private fun signUp(body: JsonObject): Response {
        val fields = listOf("given_name", "family_name", "email", "password").associateWith { body.str(it)?.trim() ?: "" }
        fields.filterValues { it.isEmpty() }.keys.firstOrNull()?.let { return refuse("InvalidParameterException", "$it is required") }
        if (fields.getValue("password").length < 8) return refuse("InvalidPasswordException", "Password must have length greater than or equal to 8")
        val email = fields.getValue("email")
        if (find(email) != null) return refuse("UsernameExistsException", "An account with the given email already exists.")
        val account = Account(
            "fc-" + UUID.randomUUID().toString().take(8), email, fields.getValue("password"),
            fields.getValue("given_name"), fields.getValue("family_name"), Instant.now().epochSecond, null, null,
        )
        signedUp[email.lowercase()] = account
        return tokens(account, newUser = true)
    }

    private fun token(body: JsonObject): Response = when (body.str("grant_type")) {
        "refresh_token" -> refreshTokens[body.str("refresh_token")]?.let { find(it) }
            ?.let { Response(200, idToken(it).toString()) }
            ?: refuse("NotAuthorizedException", "Invalid Refresh Token")
        "authorization_code" -> accounts().firstOrNull { it.code != null && it.code == body.str("code") }
            ?.let { tokens(it, newUser = false) }
            ?: refuse("NotAuthorizedException", "invalid_grant")
        else -> refuse("InvalidParameterException", "unsupported grant_type")
    }

    private fun tokens(account: Account, newUser: Boolean): Response {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = account.email.lowercase()
        val answer = buildJsonObject {
            idToken(account).forEach { (k, v) -> put(k, v) }
            put("refresh_token", refreshToken)
            put("new_user", newUser)
        }
        return Response(200, answer.toString())
    }

    private fun idToken(account: Account): JsonObject {
        val now = Instant.now().epochSecond
        val claims = buildJsonObject {
            put("sub", account.fcId)
            put("custom:fcId", account.fcId)
            put("email", account.email)
            put("given_name", account.givenName)
            put("family_name", account.familyName)
            put("created_at", account.createdAt)
            put("iat", now)
            put("exp", now + TOKEN_SECONDS)
            account.provider?.let { provider -> put("identities", buildJsonArray { add(buildJsonObject { put("providerName", provider) }) }) }
        }
        val unsigned = base64("""{"alg":"HS256","typ":"JWT"}""") + "." + base64(claims.toString())
        return buildJsonObject {
            put("id_token", "$unsigned.${sign(unsigned)}")
            put("expires_in", TOKEN_SECONDS)
        }
    }

    private fun accounts(): List<Account> =
        Json.parseToJsonElement(StubServer.data("accounts.json")).jsonObject.getValue("accounts").jsonArray.map {
            val a = it.jsonObject
            Account(
                a.str("fcId")!!, a.str("email")!!, a.str("password")!!, a.str("givenName")!!, a.str("familyName")!!,
                Instant.parse(a.str("createdAt")!!).epochSecond, a.str("provider"), a.str("code"),
            )
        } + signedUp.values

    private fun find(email: String?): Account? = accounts().firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    private fun JsonObject.str(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull

    private fun base64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    private fun sign(unsigned: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(secret) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    private fun refuse(type: String, message: String) =
        Response(400, buildJsonObject { put("__type", type); put("message", message) }.toString())
}
