/*
 * Application subclass that, at process start, builds the objects the rest of the app shares: an
 * RxEventBus, a requery reactive entity store over an SQLite database built from Models.DEFAULT,
 * and a Datasource. It then starts Fresco and Crashlytics through Fabric. Each lateinit field is
 * set only in onCreate, so reading one earlier throws UninitializedPropertyAccessException.
 */
package com.lannolix.jawad.manga

import android.support.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.facebook.drawee.backends.pipeline.Fresco
import com.lannolix.jawad.manga.data.orm.datasources.Datasource
import com.lannolix.jawad.manga.data.orm.model.Models
import com.lannolix.jawad.manga.events.RxEventBus

import io.fabric.sdk.android.Fabric
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore

class App : MultiDexApplication() {


    lateinit var bus: RxEventBus

    lateinit var datasource: Datasource
    lateinit var reactiveEntityStore: KotlinReactiveEntityStore<Persistable>

    lateinit var app: App

    override fun onCreate() {
        super.onCreate()

        bus = RxEventBus()

        // The third argument is the database schema version handed to the SQLite helper.
        val source = DatabaseSource(applicationContext, Models.DEFAULT, 7)

        reactiveEntityStore = KotlinReactiveEntityStore<Persistable>(
                KotlinEntityDataStore<Persistable>(source.configuration))


        datasource = Datasource()
        app = this
        Fresco.initialize(applicationContext)

        Fabric.with(this, Crashlytics())
    }

    fun bus(): RxEventBus {
        return bus
    }

}
