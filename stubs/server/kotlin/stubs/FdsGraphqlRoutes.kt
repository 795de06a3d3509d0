// Stands in for the FDS GraphQL service (FDS_GRAPHQL_URL), on any path below the prefix (the streak posts to
// the base URL itself, the subscription status to "graphql"): Query.play_getStreak, computed from the days the
// user practised (data/users.json "practice-days" plus every lesson worked on since), and
// Query.play_getSubscriptionStatus, the user's subscription as the subscription routes keep it (HTTP 404
// when the user has none; an expired one reads "cancelled"). Bearer token required (401).
package stubs

import java.time.Instant
import java.time.LocalDate

object FdsGraphqlRoutes : RouteGroup {
    override val prefix = "fds-graphql"

    override fun handle(request: Request): Response? = Graphql.serve(request, queries, emptyMap())

    override fun reset() = Users.reset()

    private val queries: Map<String, Resolver> = mapOf(
        "play_getStreak" to { _, user -> streak(Users.get(user).practiceDays.toList()) },
        "play_getSubscriptionStatus" to { _, user ->
            val subscription = Users.get(user).subscription ?: throw GraphqlError("no subscription for $user", 404)
            obj("subExists" to true, "subStatus" to SubscriptionRoutes.status(subscription))
        },
    )

    /** Runs of consecutive days: the current one (ending today or yesterday) and the longest. */
    private fun streak(days: List<LocalDate>) = run {
        val runs = mutableListOf<MutableList<LocalDate>>()
        days.sorted().forEach { day -> if (runs.lastOrNull()?.last()?.plusDays(1) == day) runs.last() += day else runs += mutableListOf(day) }
        val current = runs.lastOrNull()?.takeIf { it.last() >= today().minusDays(1) }
        val longest = runs.maxByOrNull { it.size }
        obj(
            "currentCount" to (current?.size ?: 0), "currentStarted" to current?.first()?.toString().orEmpty(),
            "longestCount" to (longest?.size ?: 0), "longestStarted" to longest?.first()?.toString().orEmpty(),
            "longestEnded" to longest?.last()?.toString().orEmpty(), "lastUpdated" to days.maxOrNull()?.toString().orEmpty(),
        )
    }

    internal fun expired(expirationDate: String?) = expirationDate != null && Instant.parse(expirationDate) < Instant.now()
}
