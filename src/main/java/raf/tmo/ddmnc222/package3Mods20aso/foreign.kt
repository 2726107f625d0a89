/*
 * Hosts the navigation graph layout and initialises Paper storage in onCreate, before any fragment
 * in that layout can use it. Back presses are routed by the current destination's label. The
 * companion keeps two position counters shared across the whole process.
 */
package raf.tmo.ddmnc222.package3Mods20aso

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import io.paperdb.Paper
import raf.tmo.ddmnc222.R

class foreign : AppCompatActivity() {

    companion object {

        /**
         * Only the back handler below sets this field, resetting it to 0.
         */
        var modsPositionMods20aso = 0
        var selectedPositionMods20aso = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_mods20aso)
        Paper.init(this)

    }


    /**
     * On FirstFragment or SecondFragment, finishAffinity closes every activity in the task. On
     * DetailFragment, modsPositionMods20aso is reset to 0. The default back handling runs in every
     * case.
     */
    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.nav_host_mods20aso)
        if (navController.currentDestination!!.label.toString() == "FirstFragment") {
            finishAffinity()
        } else if (navController.currentDestination!!.label.toString() == "SecondFragment") {
            finishAffinity()
        }
        if (navController.currentDestination!!.label.toString() == "DetailFragment") {
            modsPositionMods20aso = 0

        }
        Log.d("Fragments", navController.currentDestination!!.label.toString())
        super.onBackPressed()
    }



}
