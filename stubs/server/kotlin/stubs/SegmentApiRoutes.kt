// Stands in for the Segment profile (personas) API (SEGMENT_API_URL): GET /segment_get_traits?id=<fcId>
// answers {traits: {...}}: the user's traits from data/users.json, with what the services know now (the
// subscription's status, SKU, store and source; the chosen path's instrument and style). 404 for an id that
// is no user's, 400 without id.
package stubs

object SegmentApiRoutes : RouteGroup {
    override val prefix = "segment-api"

    override fun handle(request: Request): Response? {
        if (request.method != "GET" || request.path != "/segment_get_traits") return null
        val id = request.param("id")?.takeIf { it.isNotEmpty() } ?: return fail(400, "id is required")
        return synchronized(Users) {
            if (!Users.exists(id)) return fail(404, "no profile $id")
            val user = Users.get(id)
            val subscription = user.subscription?.let { SubscriptionRoutes.status(it) }
            val path = Catalog.paths[user.pathId]
            json(obj("traits" to user.traits.with(
                "userId" to id,
                "currentInstrument" to (path?.str("instrument") ?: user.traits.str("currentInstrument")),
                "play_path_genre" to (path?.str("style") ?: user.traits.str("play_path_genre")),
                "play_sub_status" to (subscription?.str("status") ?: user.traits.str("play_sub_status")),
                "play_sub_sku" to (subscription?.str("priceSku") ?: user.traits.str("play_sub_sku")),
                "play_sub_iap" to (subscription?.bool("isIap") ?: user.traits.bool("play_sub_iap")),
                "play_sub_payment_source" to (subscription?.str("paymentSource") ?: user.traits.str("play_sub_payment_source")),
            )))
        }
    }
}
