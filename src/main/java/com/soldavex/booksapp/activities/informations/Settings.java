/*
 * Holds one switch for night mode. The switch is set from the saved value and writes each change
 * back before applying it. Back navigation depends on GlobalVariable.settingClickFrom.
 */
package com.soldavex.booksapp.activities.informations;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.global.Utils;

import jalvivo.hadithcollectionenglish.R;

/**
 * The night-mode switch, kept where HomeActivity reads it and applied at once.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        SharedPreferences preferences = getSharedPreferences(GlobalVariable.THEME_PREFS, MODE_PRIVATE);
        SwitchCompat nightMode = findViewById(R.id.night_mode);
        // Starts unchecked when nothing has been saved yet.
        nightMode.setChecked(preferences.getBoolean(GlobalVariable.THEME_PREFS_SELECTED, false));
        nightMode.setOnCheckedChangeListener((button, checked) -> {
            preferences.edit().putBoolean(GlobalVariable.THEME_PREFS_SELECTED, checked).apply();
            // Saved before the mode is applied, because applying it recreates the running
            // AppCompat screens.
            AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });
    }

    @Override
    public void onBackPressed() {
        // When opened from home, back starts HomeActivity again and finishes this screen instead
        // of just returning; any other value uses the normal back behaviour.
        if ("home".equals(GlobalVariable.settingClickFrom)) {
            Utils.pageTransition(this, HomeActivity.class);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
