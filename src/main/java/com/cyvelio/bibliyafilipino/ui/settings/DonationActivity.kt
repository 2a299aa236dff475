/*
 * Shows the donation screen and opens BillingActivity when its donate button is tapped; this
 * screen handles no billing itself.
 */
package com.cyvelio.bibliyafilipino.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.databinding.ActivityDonationBinding

class DonationActivity : AppCompatActivity() {
    lateinit var binding: ActivityDonationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donation)
        binding.donateBtn.setOnClickListener {
            // Each tap starts a new BillingActivity, which sets up its own billing connection.
            startActivity(Intent(this@DonationActivity, BillingActivity::class.java))
        }
    }
}
