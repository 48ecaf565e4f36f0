/*
 * Shows the bundled about.html asset in a WebView and requests a banner ad for the same screen as
 * it opens.
 */
package com.soldavex.booksapp.activities.informations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import jalvivo.hadithcollectionenglish.databinding.ContentAboutUsBinding;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentAboutUsBinding binding = ContentAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.loadUrl("file:///android_asset/about.html");
        binding.adView.loadAd(new AdRequest.Builder().build());
    }
}
