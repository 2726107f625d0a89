package raf.tmo.ddmnc222

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.StandInStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import raf.tmo.ddmnc222.package6Mods20aso.language
import raf.tmo.ddmnc222.package6Mods20aso.terrestrial

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Before
    fun emptyStore() = StandInStore.clear()

    private fun start(): terrestrial {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        assertEquals(terrestrial::class.java.name, launcher)
        val activity = Robolectric.buildActivity(terrestrial::class.java).setup().get()
        idle()
        return activity
    }

    private fun text(activity: terrestrial, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun unpaidUserSeesTheOfferWithTheStorePriceAndTheVideo() {
        StandInStore.products.add(SkuDetails("souleater", "€ 4.99"))
        val controller = Robolectric.buildActivity(terrestrial::class.java).create()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.block).visibility)
        assertTrue(text(activity, R.id.first_soul_eater).contains("$ 32.99"))

        controller.start().resume().visible()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.block).visibility)
        assertEquals("Unlock every mod for € 4.99 a week", text(activity, R.id.first_soul_eater))
        assertTrue(text(activity, R.id.second_soul_eater).contains("€ 4.99"))
        waitFor { activity.findViewById<android.widget.ImageView>(R.id.soul_eater).drawable != null }

        val video = shadowOf(activity.findViewById<VideoView>(R.id.nuts))
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals("android.resource://raf.tmo.ddmnc222/2131820544", video.videoURIString)
        activity.contentResolver.openInputStream(Uri.parse(video.videoURIString))!!.use { assertTrue(it.read() >= 0) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun subscriberGoesStraightToTheSplash() {
        StandInStore.purchases.add(Purchase("souleater", Purchase.PurchaseState.PURCHASED, "t"))
        val activity = start()
        assertEquals(language::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseOfAnotherProductOrNotYetPurchasedKeepsThePaywall() {
        StandInStore.purchases.add(Purchase("other", Purchase.PurchaseState.PURCHASED, "a"))
        StandInStore.purchases.add(Purchase("souleater", 2, "b"))
        val activity = start()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.block).visibility)
    }

    @Test
    fun tappingTheOfferWithoutAProductToastsThatItIsMissing() {
        val activity = start()
        activity.findViewById<View>(R.id.soul_eater).performClick()
        assertEquals(activity.getString(R.string.soul_sku_empty), ShadowToast.getTextOfLatestToast())
        assertEquals("Unlock every mod for $ 32.99 a week", text(activity, R.id.first_soul_eater))
    }

    @Test
    fun unpaidFlowLeavesThePaywallAndAPaidOneIsAcknowledgedThenOpensTheSplash() {
        StandInStore.products.add(SkuDetails("souleater", "$ 9.99"))
        val activity = start()
        activity.findViewById<View>(R.id.soul_eater).performClick()
        idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        StandInStore.paysNextFlow = true
        activity.findViewById<View>(R.id.soul_eater).performClick()
        idle()
        assertEquals(listOf("token-souleater"), StandInStore.acknowledged)
        assertEquals(language::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privacyAndTermsOpenTheirLinks() {
        val activity = start()
        for ((view, link) in listOf(R.id.soul_eater_privacy to R.string.privacy_soul_eater_link,
                R.id.soul_eater_terms to R.string.terms_soul_eater_link)) {
            activity.findViewById<View>(view).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(activity.getString(link), opened.dataString)
        }
    }
}
