/*
 * Settings tab whose layout is inflated through data binding and returned as the fragment's view.
 * Tapping donateTxt opens DonationActivity, which in turn leads to BillingActivity.
 */
package com.cyvelio.bibliyafilipino.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cyvelio.bibliyafilipino.R
import com.cyvelio.bibliyafilipino.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached: the FragmentManager adds the returned view to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.donateTxt.setOnClickListener {
            startActivity(Intent(requireActivity(), DonationActivity::class.java))
        }
        return binding.root
    }
}
