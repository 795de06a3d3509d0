/*
 * Defines the Dagger component that combines the data, analytics and network modules and
 * field-injects view models, MainActions and the fragment.
 */
package com.valvanor.fcsdk.di

import android.content.Context
import com.valvanor.fcsdk.ui.FenderConnectFragment
import com.valvanor.fcsdk.ui.MainActions
import com.valvanor.fcsdk.ui.common.BaseViewModel
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        DataModule::class,
        AnalyticsModule::class,
        NetworkModule::class,
    ]
)
interface LibraryComponent {

    /**
     * The factory binds the given Context as an instance, so any module can request a Context.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): LibraryComponent
    }

    fun inject(viewModel: BaseViewModel)
    fun inject(mainActions: MainActions)
    fun inject(fragment: FenderConnectFragment)
}
