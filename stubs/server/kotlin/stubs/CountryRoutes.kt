// Stands in for the store host (the location lookup's https://store.example and the sign-in library's country
// call): every answer carries the X-IPCountry header with the country of data/country.json.
// GET /products?category=&limit= lists the store's products of a category (data/products.json), as the home
// shop rail (its URL from Contentful) reads them:
// {data: [{type: "products", id, attributes: {image, label, price, url}}]}. Any other GET answers 200 empty.
package stubs

import kotlinx.serialization.json.jsonObject

object CountryRoutes : RouteGroup {
    override val prefix = "country"

    override fun handle(request: Request): Response? {
        if (request.method != "GET" && request.method != "HEAD") return null
        val header = mapOf("X-IPCountry" to DataFiles.load("country.json").str("country")!!)
        if (request.path != "/products") return Response(200, ByteArray(0), "text/plain", header)
        val category = request.param("category") ?: return fail(400, "category is required")
        val limit = request.param("limit")?.toIntOrNull() ?: 20
        val products = DataFiles.load("products.json").jsonObject[category] ?: return fail(404, "no category $category")
        return json(obj("data" to products.list("items").take(limit.coerceAtLeast(0)).map {
            obj("type" to "products", "id" to it.str("id"), "attributes" to it.jsonObject.without("id"))
        }), headers = header)
    }
}
