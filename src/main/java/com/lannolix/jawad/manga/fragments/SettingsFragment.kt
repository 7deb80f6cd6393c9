/*
 * Shows the settings screen from the setting_preferences XML and opens the about-us screen when
 * the about_us entry is tapped.
 */
package com.lannolix.jawad.manga.fragments

import android.os.Bundle
import android.support.v7.preference.PreferenceFragmentCompat
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.helpers.IntentUtils

class SettingsFragment : PreferenceFragmentCompat() {


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        addPreferencesFromResource(R.xml.setting_preferences)
        findPreference("about_us").setOnPreferenceClickListener {
            IntentUtils.startAboutUsActivity(requireContext())
            // Returning true marks the click as handled.
            true
        }
    }

}
