/*
 * Builds the library's Dagger component from a Context and keeps the most recently built one in a
 * private companion field.
 */
package com.valvanor.fcsdk.di

import android.content.Context

class DaggerInjector {
    companion object {
        private lateinit var instance: LibraryComponent

        fun buildComponent(context: Context): LibraryComponent {
            instance = DaggerLibraryComponent.factory().create(context)
            return instance
        }
    }
}
