// Stands in for Algolia InstantSearch 3's HitsSearcher (com.algolia.instantsearch, which the registry does not
// serve), with the members the app calls: the constructor of the app's DI, the index it searches and its query,
// setQuery, searchAsync (its response, error and isLoading go to their subscribers on the main thread; the facets
// of a connected filter state's OR groups are counted disjunctively, each by a query of its own) and cancel.
// The searches go through the served Algolia client (com.algolia:algoliasearch-client-kotlin 2.1.1). Where that
// client calls https://<appId>-dsn.algolia.net, this one calls the search service named by the running
// application's string resource ALGOLIA_URL: the client's request paths (/1/indexes/…) are taken below it.
package com.algolia.instantsearch.searcher.hits

import android.app.ActivityThread
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.Url
import io.ktor.http.encodedPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class HitsSearcher(
    applicationID: ApplicationID,
    apiKey: APIKey,
    indexName: IndexName,
    val query: Query = Query(),
) {
    private val searchUrl: Url = ActivityThread.currentApplication().let { app ->
        Url(app.getString(app.resources.getIdentifier("ALGOLIA_URL", "string", app.packageName)))
    }

    val client: ClientSearch = ClientSearch(
        ConfigurationSearch(
            applicationID = applicationID,
            apiKey = apiKey,
            hosts = listOf(RetryableHost(searchUrl.host)),
            httpClientConfig = {
                install(createClientPlugin("SearchUrl") {
                    onRequest { request, _ ->
                        request.url.protocol = searchUrl.protocol
                        request.url.port = searchUrl.port
                        request.url.encodedPath = searchUrl.encodedPath.trimEnd('/') + "/" + request.url.encodedPath.trimStart('/')
                    }
                })
            },
        )
    )

    val index: Index = client.initIndex(indexName)

    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionValue<Throwable?>(null)
    val isLoading = SubscriptionValue(false)

    /** The filter state that connectFilterState connected: the facets of its OR groups are counted disjunctively. */
    internal var filterState: FilterState? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var searchJob: Job? = null

    fun setQuery(text: String?) {
        query.query = text
    }

    /** Searches the current query; a search still running is cancelled. */
    fun searchAsync(): Job {
        searchJob?.cancel()
        val current = query.copy()
        val disjunctive = filterState?.disjunctiveQueries(current).orEmpty()
        return scope.launch {
            isLoading.value = true
            try {
                val result = index.search(current)
                val facets = disjunctive.mapValues { (attribute, counting) ->
                    index.search(counting).facetsOrNull?.get(attribute).orEmpty()
                }
                response.value = if (facets.isEmpty()) result else result.copy(disjunctiveFacetsOrNull = facets)
                error.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            } finally {
                isLoading.value = false
            }
        }.also { searchJob = it }
    }

    fun cancel() {
        scope.coroutineContext.cancelChildren()
    }
}
