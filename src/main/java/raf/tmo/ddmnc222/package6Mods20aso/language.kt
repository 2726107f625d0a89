/*
 * Shows a loading screen whose dots change while a background counter runs from 1 to 100, then
 * opens the foreign screen. The worker thread only counts and sleeps. Every view change and the
 * final navigation are posted to the main thread through a Handler. With about 30 ms between
 * steps, the whole run takes roughly three seconds.
 */
package raf.tmo.ddmnc222.package6Mods20aso

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package3Mods20aso.foreign

class language: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_mods20aso)
        var i = 0
        // Handler() with no argument binds to the looper of the thread that creates it, here the
        // main thread, so posted blocks may touch views.
        val handler = Handler()
        val txt = findViewById<TextView>(R.id.txt_dots_mods20aso)
        // Animates the loading dots and opens the next screen once the counter reaches 100
        Thread {
            while (i < 100) {
                i++
                // Each post keeps its own count, as the main thread may run it after later ones.
                val step = i
                handler.post {
                    // Within one step, later checks override earlier ones; for example, step 60
                    // matches all three and ends on "...", while step 30 matches the first two and
                    // ends on "..".
                    if (step % 10 == 0) {
                        txt.setText(".  ")
                    }
                    if (step % 15 == 0) {
                        txt.setText(".. ")
                    }
                    if (step % 20 == 0) {
                        txt.setText("...")
                    }
                    // Skips navigation if the activity was destroyed during the countdown. The
                    // activity is not finished here, so it stays on the back stack.
                    if (step == 100 && !isDestroyed) {
                        val intent =
                            Intent(this@language, foreign::class.java)
                        this@language.startActivity(intent)
                    }
                }
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
}
