package raf.tmo.ddmnc222

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import raf.tmo.ddmnc222.package3Mods20aso.foreign
import raf.tmo.ddmnc222.package6Mods20aso.language

/**
 * The README's example, left out of the test run: starts the launcher activity (or, with
 * -Dscreen=language or -Dscreen=foreign, that screen) in Robolectric and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {
    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        val screen: Class<out Activity> = when (System.getProperty("screen")) {
            "language" -> language::class.java
            "foreign" -> foreign::class.java
            else -> Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className).asSubclass(Activity::class.java)
        }
        val activity = Robolectric.buildActivity(screen).setup().get()
        idle()
        println("== ${screen.simpleName}")
        print(activity.window.decorView)
        shadowOf(activity).nextStartedActivity?.let { println("== opens ${it.component?.className ?: it.dataString}") }
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
