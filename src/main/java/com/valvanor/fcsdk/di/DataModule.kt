/*
 * Makes the injector hand out DefaultUserDataSource wherever a UserDataSource is requested.
 */
package com.valvanor.fcsdk.di

import com.valvanor.fcsdk.data.repository.UserDataSource
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource
import dagger.Binds
import dagger.Module

@Module
abstract class DataModule {
    @Binds
    abstract fun bindUserDataSource(dataSource: DefaultUserDataSource): UserDataSource
}
