package raf.tmo.ddmnc222

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import io.paperdb.Paper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import raf.tmo.ddmnc222.package3Mods20aso.FirstFragmentMods20aso
import raf.tmo.ddmnc222.package3Mods20aso.foreign
import raf.tmo.ddmnc222.package4Mods20aso.ImageFragmentMods20aso
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso
import raf.tmo.ddmnc222.package5Mods20aso.SelectedDBMods20aso
import raf.tmo.ddmnc222.package6Mods20aso.language

@RunWith(RobolectricTestRunner::class)
class ModsTest {
    private val castle = ModMods20aso("castle_mods20aso.png", "castle_mods20aso.mcaddon", "Castle",
        "A stone castle with towers, a keep and a moat.")
    private val cars = ModMods20aso("cars_mods20aso.png", "cars_mods20aso.mcaddon", "Cars", "Cars to drive across the world.")
    private val dragons = ModMods20aso("dragons_mods20aso.png", "dragons_mods20aso.mcaddon", "Dragons",
        "Tameable dragons that fly and breathe fire.")

    @Before
    fun noFavourites() {
        Paper.init(RuntimeEnvironment.getApplication())
        Paper.book().destroy()
        foreign.modsPositionMods20aso = 0
        foreign.selectedPositionMods20aso = 0
    }

    private fun start(): foreign = Robolectric.buildActivity(foreign::class.java).setup().get().also { idle() }

    private fun label(activity: Activity) =
        Navigation.findNavController(activity, R.id.nav_host_mods20aso).currentDestination!!.label.toString()

    private fun row(activity: Activity, index: Int): View {
        idle()
        return activity.findViewById<RecyclerView>(R.id.recyclerView_mods20aso).findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView_mods20aso).adapter!!.itemCount

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun splashAnimatesThenOpensTheMainScreenOnce() {
        val began = System.currentTimeMillis()
        val controller = Robolectric.buildActivity(language::class.java).create()
        val splash = controller.get()
        val seen = mutableSetOf<String>()
        splash.findViewById<TextView>(R.id.txt_dots_mods20aso).doAfterTextChanged { seen.add(it.toString()) }
        controller.start().postCreate(null).resume().visible()
        // Counting to 100 takes the thread 99 sleeps of 30 ms, so nothing opens in the first 2.5 s.
        while (System.currentTimeMillis() - began < 2_500) {
            idle()
            if (System.currentTimeMillis() - began < 2_500) assertNull(shadowOf(splash).nextStartedActivity)
            Thread.sleep(1)
        }
        // The main thread runs the thread's last posts late, after the counting has ended.
        while (Thread.getAllStackTraces().values.any { frames -> frames.any { it.className == language::class.java.name } }) {
            Thread.sleep(10)
        }
        idle()
        assertEquals(foreign::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(seen.containsAll(listOf(".  ", ".. ", "...")))
    }

    @Test
    fun modsListShowsEveryModAndOpensTheTappedOne() {
        val activity = start()
        assertEquals("FirstFragment", label(activity))
        assertEquals(3, rows(activity))
        for ((index, mod) in listOf(castle, dragons, cars).withIndex()) {
            val row = row(activity, index)
            assertEquals(mod.title_defMods20aso, text(row, R.id.txtTitle_mods20aso))
            assertEquals(mod.desc_defMods20aso, text(row, R.id.txtDesc_mods20aso))
            assertNotNull(row.findViewById<ImageView>(R.id.img_mods20aso).drawable)
        }
        row(activity, 2).performClick()
        idle()
        assertEquals("DetailFragment", label(activity))
        assertEquals("Cars", activity.findViewById<TextView>(R.id.txtDetailTitle_mods20aso).text.toString())
    }

    @Test
    fun addIconOfARowTogglesItsModInTheFavourites() {
        SelectedDBMods20aso.addItemMods20aso(dragons)
        val activity = start()
        assertEquals(R.drawable.ic_add_selected_mods20aso, icon(row(activity, 1), R.id.imgAdd_mods20aso))
        val first = row(activity, 0)
        assertEquals(R.drawable.ic_add_mods20aso, icon(first, R.id.imgAdd_mods20aso))

        click(first, R.id.imgAdd_mods20aso)
        assertEquals(listOf(dragons, castle), SelectedDBMods20aso.getModsMods20aso())
        assertEquals(R.drawable.ic_add_selected_mods20aso, icon(first, R.id.imgAdd_mods20aso))

        click(first, R.id.imgAdd_mods20aso)
        assertEquals(listOf(dragons), SelectedDBMods20aso.getModsMods20aso())
        assertEquals(R.drawable.ic_add_mods20aso, icon(first, R.id.imgAdd_mods20aso))
    }

    @Test
    fun favouritesOpenTheModByTitleRemoveItAndGoBackToTheList() {
        SelectedDBMods20aso.addItemMods20aso(dragons)
        SelectedDBMods20aso.addItemMods20aso(cars)
        val activity = start()
        click(activity.window.decorView, R.id.txtSelected_mods20aso)
        assertEquals("SecondFragment", label(activity))
        assertEquals(2, rows(activity))
        assertEquals("Cars", text(row(activity, 1), R.id.txtTitle_mods20aso))

        row(activity, 1).performClick()
        idle()
        assertEquals("DetailFragment", label(activity))
        assertEquals(cars.desc_defMods20aso, activity.findViewById<TextView>(R.id.txtDetailDesc_mods20aso).text.toString())
        activity.onBackPressed()
        idle()
        assertEquals("SecondFragment", label(activity))

        click(row(activity, 0), R.id.imgAdd_mods20aso)
        assertEquals(listOf(cars), SelectedDBMods20aso.getModsMods20aso())
        assertEquals(1, rows(activity))
        assertEquals("Cars", text(row(activity, 0), R.id.txtTitle_mods20aso))

        click(activity.window.decorView, R.id.txtMods_mods20aso)
        assertEquals("FirstFragment", label(activity))
        assertEquals(3, rows(activity))
    }

    @Test
    fun detailShowsTheModTogglesItsFavouriteAndItsBackIconReturns() {
        val activity = start()
        row(activity, 1).performClick()
        idle()
        val detail = activity.window.decorView
        assertEquals("Dragons", text(detail, R.id.txtDetailTitle_mods20aso))
        assertEquals(dragons.desc_defMods20aso, text(detail, R.id.txtDetailDesc_mods20aso))
        waitFor { activity.findViewById<ImageView>(R.id.imgModFragment_mods20aso)?.drawable != null }

        click(detail, R.id.imgBtnAdd_mods20aso)
        assertEquals(listOf(dragons), SelectedDBMods20aso.getModsMods20aso())
        assertEquals(R.drawable.ic_add_selected_mods20aso, icon(detail, R.id.imgBtnAdd_mods20aso))
        click(detail, R.id.imgBtnAdd_mods20aso)
        assertEquals(emptyList<ModMods20aso>(), SelectedDBMods20aso.getModsMods20aso())
        assertEquals(R.drawable.ic_add_mods20aso, icon(detail, R.id.imgBtnAdd_mods20aso))

        click(detail, R.id.imgBack_mods20aso)
        assertEquals("FirstFragment", label(activity))
    }

    @Test
    fun downloadAsksForStorageThenInstallHandsTheFileToTheGameOrItsStorePage() {
        val activity = start()
        row(activity, 2).performClick()
        idle()
        val button = activity.findViewById<TextView>(R.id.btnDownload_mods20aso)
        assertEquals("Download", button.text.toString())
        button.performClick()
        assertArrayEquals(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals("Downloading…", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        assertEquals("Downloading…", button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("Install", button.text.toString())

        // No game installed: its store page opens.
        shadowOf(activity.application).checkActivities(true)
        val packages = shadowOf(activity.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        button.performClick()
        val copy = File(activity.getExternalFilesDir(""), "cars_mods20aso.mcaddon")
        assertEquals("Placeholder add-on: cars\n", copy.readText())
        assertEquals("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe",
            shadowOf(activity).nextStartedActivity.dataString)

        // With the game: the copy goes to it through the FileProvider.
        val game = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        packages.addActivityIfNotPresent(game)
        packages.addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })
        copy.delete()
        button.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.mojang.minecraftpe", opened.`package`)
        assertEquals("content://raf.tmo.ddmnc222.fileprovider/files/cars_mods20aso.mcaddon", opened.dataString)
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        activity.contentResolver.openInputStream(opened.data!!)!!.use {
            assertEquals("Placeholder add-on: cars\n", it.reader().readText())
        }
    }

    @Test
    fun detailOutlivesARotationAndLeavesNoPageBehind() {
        val controller = Robolectric.buildActivity(foreign::class.java).setup()
        row(controller.get(), 2).performClick()
        idle()
        controller.recreate()
        idle()
        val activity = controller.get()
        assertEquals("Cars", activity.findViewById<TextView>(R.id.txtDetailTitle_mods20aso).text.toString())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_mods20aso)!!
        val page = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        assertEquals(2, (page as ImageFragmentMods20aso).positionListMods20aso)
        waitFor { activity.findViewById<ImageView>(R.id.imgModFragment_mods20aso)?.drawable != null }

        activity.onBackPressed()
        idle()
        assertEquals(listOf(FirstFragmentMods20aso::class.java), host.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun backClosesTheAppFromEitherListAndLeavesTheDetailForItsList() {
        val first = start()
        row(first, 0).performClick()
        idle()
        first.onBackPressed()
        idle()
        assertEquals("FirstFragment", label(first))
        assertFalse(first.isFinishing)
        first.onBackPressed()
        assertTrue(first.isFinishing)

        val second = start()
        click(second.window.decorView, R.id.txtSelected_mods20aso)
        second.onBackPressed()
        assertTrue(second.isFinishing)
    }
}
