// Stands in for the subscription service (PLAY_SUBSCRIPTION_URL): registers a store purchase for the signed-in
// user (bearer token; 401 without) and keeps it as the user's subscription, which the FDS group's
// play_getSubscriptionStatus then reports.
// POST /subscriptions: a new purchase (body SubscriptionCreateAPI). The SKU must be one of data/iap-skus.json
// (400 otherwise); a purchase token already registered to another account, or a second subscription, answers
// 409 with {"message": "{\"email\": <the account holding it>}"}. Monthly SKUs run a month, annual ones a year.
// PATCH /subscriptions: a renewal or plan change of the user's subscription (404 when there is none).
// POST /subscriptions/freemium: the free trial (body {product-rate-plan-sku, country-code}), 7 days; 409 when
// the user already has a subscription.
package stubs

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

object SubscriptionRoutes : RouteGroup {
    override val prefix = "subscriptions"

    private var next = 1

    override fun handle(request: Request): Response? {
        val route = request.method to request.path
        if (route !in listOf("POST" to "/subscriptions", "PATCH" to "/subscriptions", "POST" to "/subscriptions/freemium")) return null
        val userId = request.user() ?: return fail(401, "sign-in required")
        val body = request.jsonBody() as? JsonObject ?: return fail(400, "a JSON body is expected")
        return synchronized(Users) {
            val user = Users.get(userId)
            if (route.second == "/subscriptions/freemium") freemium(user, body) else purchase(user, body, renewal = route.first == "PATCH")
        }
    }

    override fun reset() = Users.reset()

    private fun conflict(email: String?) = json(obj("message" to obj("email" to email).toString()), 409)

    private fun purchase(user: UserState, body: JsonObject, renewal: Boolean): Response {
        val receipt = body.str("transaction-receipt")?.takeIf { it.isNotEmpty() } ?: return fail(400, "transaction-receipt is required")
        val sku = body.str("product-rate-plan-sku") ?: return fail(400, "product-rate-plan-sku is required")
        val skuKey = DataFiles.load("iap-skus.json").jsonObject.values.flatMap { it.jsonObject.entries }
            .firstOrNull { (key, value) -> key != "savings" && value.toString().trim('"') == sku }?.key
            ?: return fail(400, "unknown sku $sku")
        Users.all().firstOrNull { it.id != user.id && it.subscription.str("receipt") == receipt }?.let { return conflict(it.email) }
        if (user.email == null) user.email = body.str("email")
        val old = user.subscription
        if (renewal && old == null) return fail(404, "no subscription to renew")
        if (!renewal && old != null && status(old).str("status") == "active") return conflict(user.email)
        val created = Instant.now()
        user.subscription = obj(
            "subscriptionId" to (old.str("subscriptionId") ?: "sub-${next++}"), "customerId" to user.id, "status" to "active",
            "createdAt" to (old.str("createdAt") ?: created.toString()),
            "expirationDate" to created.plus(if (skuKey.startsWith("annual")) 365 else 30, ChronoUnit.DAYS).toString(),
            "isFreeTrial" to false, "paymentSource" to "google", "priceSku" to sku, "isIap" to true,
            "productSku" to body.str("product-sku").orEmpty(), "accessLevel" to "play", "receipt" to receipt,
            "order" to body.str("transaction-identifier"), "country" to body.str("country-code"),
        )
        return json(status(user.subscription!!), if (renewal) 200 else 201)
    }

    private fun freemium(user: UserState, body: JsonObject): Response {
        if (user.subscription != null) return conflict(user.email)
        val created = Instant.now()
        user.subscription = obj(
            "subscriptionId" to "sub-${next++}", "customerId" to user.id, "status" to "active", "createdAt" to created.toString(),
            "expirationDate" to created.plus(7, ChronoUnit.DAYS).toString(), "isFreeTrial" to true, "paymentSource" to "freemium",
            "priceSku" to (body.str("product-rate-plan-sku") ?: body.str("receipt")).orEmpty(), "isIap" to false,
            "productSku" to "", "accessLevel" to "play", "country" to (body.str("country-code") ?: body.str("region")),
        )
        return json(status(user.subscription!!), 201)
    }

    /** The subscription as the status query answers it; one past its expiration date reads cancelled. */
    internal fun status(subscription: JsonObject): JsonObject = obj(
        "status" to if (FdsGraphqlRoutes.expired(subscription.str("expirationDate"))) "cancelled" else subscription.str("status"),
        "subscriptionId" to subscription.str("subscriptionId"), "customerId" to subscription.str("customerId"),
        "expirationDate" to subscription.str("expirationDate"), "createdAt" to subscription["createdAt"],
        "isFreeTrial" to subscription.bool("isFreeTrial"), "paymentSource" to subscription["paymentSource"],
        "priceSku" to subscription.str("priceSku"), "isIap" to subscription.bool("isIap"),
        "productSku" to subscription.str("productSku"), "accessLevel" to subscription.str("accessLevel"),
    )
}
