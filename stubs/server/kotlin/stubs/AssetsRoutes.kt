// Stands in for the assets host (https://assets.example): GET /iap-skus/{qa|prod}, the SKU list of that
// flavour (data/iap-skus.json), as SubscriptionSkuAPI reads it; 404 for another name.
package stubs

import kotlinx.serialization.json.jsonObject

object AssetsRoutes : RouteGroup {
    override val prefix = "assets"

    override fun handle(request: Request): Response? {
        val parts = request.path.trim('/').split("/")
        if (request.method != "GET" || parts.size != 2 || parts[0] != "iap-skus") return null
        return DataFiles.load("iap-skus.json").jsonObject[parts[1]]?.let { json(it) } ?: fail(404, "no sku list ${parts[1]}")
    }
}
