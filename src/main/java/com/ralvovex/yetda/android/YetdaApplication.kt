/*
 * Sets up process-wide state at startup: it stores itself in the static instance, initializes
 * Realm and starts Koin with the app's modules.
 */
package com.ralvovex.yetda.android

import android.app.Application
import android.app.Dialog
import app.di.modules
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class YetdaApplication : Application() {
    /** A dialog shown over the screens; ResultFragment dismisses it. */
    var dialog: Dialog? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before any Realm.getDefaultInstance call, such as the one DetailViewModel
        // makes.
        Realm.init(this)
        startKoin {
            androidContext(this@YetdaApplication)
            modules(modules)
        }
    }

    companion object {
        var instance: YetdaApplication? = null
    }
}
