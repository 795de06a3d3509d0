// Stands in for InstantSearch 3's Paging 3 Paginator (com.algolia.instantsearch.android.paging3): the hits of the
// searcher's query as paged data (page n of pagingConfig.pageSize hits, asked of the served Algolia client), each
// hit made into a T by transformer; invalidate() reloads from the first page.
package com.algolia.instantsearch.android.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class Paginator<T : Any>(
    private val searcher: HitsSearcher,
    private val pagingConfig: PagingConfig,
    private val transformer: (ResponseSearch.Hit) -> T,
) {
    private var source: PagingSource<Int, T>? = null
    internal val pager = Pager(pagingConfig) { HitsPagingSource().also { source = it } }

    fun invalidate() {
        source?.invalidate()
    }

    private inner class HitsPagingSource : PagingSource<Int, T>() {
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: 0
            val response = searcher.index.search(searcher.query.copy(page = page, hitsPerPage = pagingConfig.pageSize))
            LoadResult.Page(
                data = response.hits.map(transformer),
                prevKey = null,
                nextKey = if (page + 1 < response.nbPages) page + 1 else null,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

val <T : Any> Paginator<T>.flow: Flow<PagingData<T>>
    get() = pager.flow
