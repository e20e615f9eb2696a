/*
 * Sends the launcher intent and checks that it resolves to MainActivity alone. It then checks that
 * splash shows first and that home follows once the clock moves by the splash delay. It also
 * prints the visible texts and saves a PNG of the window to target/screenshot.png; native graphics
 * mode is what makes the drawn bitmap hold real pixels.
 */
package com.ralvovex.yetda.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testutil.AppDriver
import java.io.File

/** Starts the app from the launcher intent: splash first, then home. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @After fun tearDown() { stopKoin() }

    @Test fun launcherStartShowsSplashThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails when no activity, or more than one, answers the launcher intent.
        val target = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals(MainActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        AppDriver.idle()
        assertEquals(R.id.splashFragment, AppDriver.nav(activity).currentDestination?.id)
        AppDriver.idle(com.ralvovex.yetda.android.ui.splash.SplashFragment.SPLASH_MILLIS)
        assertEquals(R.id.homeFragment, AppDriver.nav(activity).currentDestination?.id)

        val root = activity.window.decorView
        println("Visible texts: " + visibleTexts(root))
        // If the window has not been laid out, its size is 0, which createBitmap rejects, so each
        // side is raised to at least 480 by 800.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(480), root.height.coerceAtLeast(800), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshot.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any parent is not visible, so whole hidden subtrees
        // are skipped; blank texts are dropped too.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
