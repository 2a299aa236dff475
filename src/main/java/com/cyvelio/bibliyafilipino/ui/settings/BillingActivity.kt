/*
 * Offers a one-time in-app product and consumes it once bought. onCreate connects the
 * BillingClient. A successful setup queries the product details, and only a result with a
 * formatted price reveals the buy button, whose click launches the billing flow with those
 * details. Purchase results come back to onPurchasesUpdated, which consumes each completed
 * purchase so that the product can be bought again, then thanks the user. The connection opened in
 * onCreate is ended in onDestroy.
 */
package com.cyvelio.bibliyafilipino.ui.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.databinding.ActivityBillingBinding

/**
 * Sells the donation product through Play Billing. The buy button shows only once the product's
 * price is known; any other answer (with no Play Store, setup reports unavailable) is shown in
 * statusTxt and no purchase is offered.
 */
class BillingActivity : AppCompatActivity(), PurchasesUpdatedListener {
    lateinit var binding: ActivityBillingBinding
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing)
        // setListener(this) sends purchase results to onPurchasesUpdated. The builder requires
        // pending purchases to be enabled, but a purchase that is still pending is left alone
        // below, since only PURCHASED is acted on.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProduct()
                } else {
                    showUnavailable()
                }
            }

            // No reconnect is attempted, so after a disconnect the screen stays unavailable until
            // it is opened again.
            override fun onBillingServiceDisconnected() {
                showUnavailable()
            }
        })
    }

    private fun queryProduct() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(getString(R.string.donation_product_id))
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // The answer may arrive off the main thread.
        billingClient.queryProductDetailsAsync(params) { billingResult, list ->
            runOnUiThread {
                // Only one product is requested, so the first entry is the whole answer; an empty
                // list means the store does not know the id, and showUnavailable runs.
                val details = list.firstOrNull()
                // Null when the product has no one-time offer, which leaves no price to show.
                val price = details?.oneTimePurchaseOfferDetails?.formattedPrice
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null && price != null) {
                    showProduct(details, price)
                } else {
                    showUnavailable()
                }
            }
        }
    }

    private fun showProduct(details: ProductDetails, price: String) {
        // Clears any earlier status; the label is the price string as Play formats it, currency
        // included.
        binding.statusTxt.text = ""
        binding.buyBtn.text = price
        binding.buyBtn.visibility = View.VISIBLE
        // The click captures details, so every tap launches a flow for the same product; its
        // outcome arrives in onPurchasesUpdated, not here.
        binding.buyBtn.setOnClickListener {
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
            billingClient.launchBillingFlow(
                this@BillingActivity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
            )
        }
    }

    private fun showUnavailable() {
        // Also hides a button shown earlier, for example when the service disconnects after the
        // product has loaded.
        binding.buyBtn.visibility = View.GONE
        binding.statusTxt.setText(R.string.billing_unavailable)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled flow, an error code or a null list ends here with no message, and the buy
        // button stays visible for another try.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // The consume answer may arrive off the main thread, hence runOnUiThread; if
                // consuming fails, nothing changes on screen.
                billingClient.consumeAsync(consumeParams) { result, _ ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        runOnUiThread {
                            binding.buyBtn.visibility = View.GONE
                            binding.statusTxt.setText(R.string.billing_thank_you)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Closing the connection here stops billing callbacks from reaching an activity that is
        // being destroyed.
        billingClient.endConnection()
        super.onDestroy()
    }
}
