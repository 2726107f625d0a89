package raf.tmo.ddmnc222

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, for work such as Glide's that runs on other threads. */
fun waitFor(done: () -> Boolean) {
    repeat(2000) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("waited 20 s in vain", done())
}
