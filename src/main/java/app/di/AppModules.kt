/*
 * Declares Koin modules: one supplies screen view models, the other the Realm wrapper, and both
 * are listed together for loading at startup.
 */
package app.di

import app.birthday.nav.BirthdayViewModel
import app.data.realm.RealmWrapper
import app.gender.actions.GenderViewModel
import app.price.nav.PriceViewModel
import app.ui.name.nav.NameViewModel
import com.ralvovex.yetda.android.ui.detail.DetailViewModel
import com.ralvovex.yetda.android.ui.home.HomeViewModel
import com.ralvovex.yetda.android.ui.question.QuestionViewModel
import com.ralvovex.yetda.android.ui.result.ResultViewModel
import org.koin.dsl.module

val viewModelPart = module {
    factory { HomeViewModel() }
    factory { NameViewModel() }
    factory { GenderViewModel() }
    factory { BirthdayViewModel() }
    factory { PriceViewModel() }
    factory { QuestionViewModel() }
    factory { ResultViewModel() }
    factory { DetailViewModel() }
}

val daoPart = module {
    // get() resolves the constructor argument from the loaded Koin modules, so a matching
    // definition must be registered there.
    factory { RealmWrapper(get()) }
}

val modules = listOf(daoPart, viewModelPart)
