/*
 * Gates the app behind a subscription using the Play Billing client. onCreate shows a blocking
 * overlay and connects to billing. When setup succeeds, an existing purchased subscription sends
 * the user straight on to the language screen. Otherwise the overlay is removed, a looping video
 * plays and the product details are requested so the price can be shown. Tapping the animated
 * image starts the purchase flow once details are loaded, and new purchases are acknowledged
 * before moving on. Price text reaches the screen through the static ScrollSoulEaterFragment
 * instance.
 */
package raf.tmo.ddmnc222.package6Mods20aso

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide

import raf.tmo.ddmnc222.R

class terrestrial: AppCompatActivity() {
    lateinit var soulBilling : BillingClient
    /**
     * Stays null until the details query returns this product; the purchase tap checks it first.
     */
    var soulEaterSku: SkuDetails? = null
    lateinit var block: ConstraintLayout
    var alreadySoulEater = false

    lateinit var soulEater: ImageView
    lateinit var videoSoul: VideoView

    val soulsList = listOf(SOUL_EATER_ID)


    /**
     * Receives the results of purchase flows started here; any non-OK result, such as a
     * cancellation, is ignored.
     */
    private val pul = object : PurchasesUpdatedListener{
        override fun onPurchasesUpdated(soulResponse: BillingResult, list: MutableList<Purchase>?) {
            if(checkSoulResponse(soulResponse) && list != null){
                checkSoulList(list)
            }
        }
    }

    /**
     * Only a successful acknowledgement moves the user on; a failed one leaves them on this
     * screen.
     */
    private val apl = object : AcknowledgePurchaseResponseListener{
        override fun onAcknowledgePurchaseResponse(response: BillingResult) {
            if(checkSoulResponse(response)){
                becomeDeathWeapon()
            }
        }
    }

    private val bcsl = object : BillingClientStateListener{
        // Runs once the connection attempt ends; a non-OK result leaves the overlay visible, so
        // the screen stays blocked.
        override fun onBillingSetupFinished(res: BillingResult) {
            if(checkSoulResponse(res)){
                alreadySoulEater = checkPastSouls()
                if (alreadySoulEater){
                    becomeDeathWeapon()
                }else{
                    displayHentai()
                }
            }
        }
        override fun onBillingServiceDisconnected() {}
    }
    private val sdrl = object : SkuDetailsResponseListener{
        // Any entry whose sku equals SOUL_EATER_ID is kept, so if there are duplicates the last
        // one wins.
        override fun onSkuDetailsResponse(res: BillingResult, pes: MutableList<SkuDetails>?) {
            if(checkSoulResponse(res)){
                if(pes != null && pes.isNotEmpty()){
                    for(details in pes) {
                        if (details.sku == SOUL_EATER_ID) {
                            soulEaterSku = details
                            // This is the formatted price string from the store, for example
                            // "$4.99".
                            val price = soulEaterSku!!.price
                            setSoulPrice(price)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soul_eater)

        soulEater = findViewById(R.id.soul_eater)
        videoSoul = findViewById(R.id.nuts)

        Glide.with(this).load(R.drawable.soul_eater_gif).into(soulEater)
        setBlockerSoul()
        soulEater.setOnClickListener{
            // The details are null until the query answers, so tapping earlier only shows a toast.
            if (soulEaterSku!= null){
                soulBilling.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(soulEaterSku!!).build())
            }else{
                val string: String = resources.getString(R.string.soul_sku_empty)
                showSoul(string)
            }
        }
    }

    private fun showSoul(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun setBlockerSoul(){
        block = findViewById(R.id.block)
        block.visibility = View.VISIBLE
        // The client must have pending purchases enabled before it can be built; pul receives
        // every purchase update.
        soulBilling = BillingClient.newBuilder(this).enablePendingPurchases().setListener(pul).build()
        // Setup is asynchronous; bcsl decides whether the user moves on or sees the paywall.
        soulBilling.startConnection(bcsl)
    }

    private fun setSoulPrice(soulPrice: String){
        // An empty price string is skipped, so the fragment keeps its template text.
        if (soulPrice != ""){
            // Needs the scroll fragment to have created its view already; otherwise the lateinit
            // companion field throws.
            ScrollSoulEaterFragment.ssef.price = soulPrice
        }
    }

    private fun displayHentai(){
        block.visibility=View.GONE
        // Looping is turned on once the player is prepared, so the video restarts each time it
        // ends.
        videoSoul.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        videoSoul.setVideoURI( Uri.parse(SOUL_EATER_RESOURCE + this.packageName + "/2131820544") )
        videoSoul.start()
        // Asks for the product as a subscription; the answer goes to sdrl.
        soulBilling.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS).setSkusList(soulsList).build(), sdrl)
    }

    /**
     * Returns true as soon as one subscription with this product ID is in the PURCHASED state; a
     * null or empty list, pending purchases and other IDs all give false.
     */
    private fun checkPastSouls(): Boolean {
        val result = soulBilling.queryPurchases(BillingClient.SkuType.SUBS)
        val purchasesList = result.purchasesList
        if (!purchasesList.isNullOrEmpty()) {
            for (purchase in purchasesList) {
                if (purchase.sku == SOUL_EATER_ID && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    return true
                }
            }
        }
        return false
    }

    fun checkSoulResponse(soulResponce: BillingResult): Boolean {
        // Only OK counts as success; every other code, including user cancellation and
        // ITEM_ALREADY_OWNED, is treated as failure.
        return (soulResponce.responseCode == BillingClient.BillingResponseCode.OK)
    }

    private fun checkSoulList(soulsList: MutableList<Purchase>){
        if(soulsList.isNotEmpty()){
            for(purchase in soulsList){
                // Pending purchases are skipped here and are handled only when a later update
                // reports them as purchased.
                if (purchase.sku == SOUL_EATER_ID && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    soulBilling.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), apl)
                }
            }
        }
    }

    /**
     * Opens the language screen and finishes this one, so Back does not return to the paywall.
     */
    fun becomeDeathWeapon(){
        startActivity(
            Intent(this, language::class.java)
        )
        finish()

    }

    override fun onRestart() {
        super.onRestart()
        // Restarts the video if it is not playing when the activity comes back after being
        // stopped.
        if (!videoSoul.isPlaying){
            videoSoul.start()
        }
    }

}
