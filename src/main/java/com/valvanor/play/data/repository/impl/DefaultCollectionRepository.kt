/*
 * Wraps every CollectionDataSource call in a try/catch that turns any Exception into a null
 * result. Callers therefore cannot tell a failure apart from a data source that returned nothing.
 * Each failure is sent to Firebase Crashlytics before null is returned.
 */
package com.valvanor.play.data.repository.impl

import com.valvanor.play.data.datasource.CollectionDataSource
import com.valvanor.play.data.network.model.EditorialCollectionsAPI
import com.valvanor.play.data.repository.CollectionRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DefaultCollectionRepository(
    private val collectionDataSource: CollectionDataSource
) : CollectionRepository {
    override suspend fun getEditorialCollectionsList(
        instrument: String
    ): List<EditorialCollectionsAPI>? = try {
        collectionDataSource.getEditorialList(instrument)
    } catch (e: Exception) {
        // The list and slug lookups record the full exception in Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    override suspend fun getCollectionBySlug(slug: String) = try {
        collectionDataSource.getBySlug(slug)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    override suspend fun getCollectionById(collectionId: String) = try {
        collectionDataSource.getById(collectionId)
    } catch (e: Exception) {
        // The id and instrument lookups only write the exception's text as a Crashlytics log line
        // and do not record it as an exception.
        FirebaseCrashlytics.getInstance().log(e.toString())
        null
    }

    override suspend fun getAllCollectionsList(instrument: String, limit: Int, offset: Int) = try {
        // The caller passes limit then offset, but the data source takes offset then limit, so the
        // arguments are reordered here.
        collectionDataSource.getByInstrument(instrument, offset, limit)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log(e.toString())
        null
    }
}
