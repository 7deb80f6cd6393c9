package com.lannolix.jawad.manga.fragments

import android.os.Bundle
import android.support.v7.preference.PreferenceFragmentCompat
import com.lannolix.jawad.manga.R

class SettingsFragment : PreferenceFragmentCompat() {


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // Builds the screen from R.xml.setting_preferences and ignores rootKey.
        addPreferencesFromResource(R.xml.setting_preferences)
    }

}
