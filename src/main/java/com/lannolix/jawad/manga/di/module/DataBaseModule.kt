/*
 * Builds a requery reactive entity store over an SQLite DatabaseSource and binds Context and
 * Activity from the fragment.
 */
package com.lannolix.jawad.manga.di.module

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import com.lannolix.jawad.manga.App
import dagger.Module
import dagger.Provides
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.meta.EntityModel
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore

@Module
class DataBaseModule(private val fragment: Fragment) {


    @Provides
    fun provideContext(): Context {
        return fragment.context!!
    }

    @Provides
    fun provideActivity(): Activity {
        return fragment.activity!!
    }

    @Provides
    fun provideDatabase(database: DatabaseSource): KotlinReactiveEntityStore<Persistable> {
        // This binding has no scope, so each request creates a new DatabaseSource and a new store
        // wrapping its configuration.
        return KotlinReactiveEntityStore<Persistable>(KotlinEntityDataStore(database.configuration))
    }

    @Provides
    fun provideDatabaseSource(application: App, entityModel: EntityModel): DatabaseSource {
        // App and EntityModel must be bound elsewhere in the graph; 1 is the database version
        // passed to requery.
        return DatabaseSource(application, entityModel, 1)
    }


}
