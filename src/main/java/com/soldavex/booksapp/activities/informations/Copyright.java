package com.soldavex.booksapp.activities.informations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jalvivo.hadithcollectionenglish.databinding.ContentCopyrightsBinding;

public class Copyright extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding supplies both the layout root for setContentView and the typed webview field
        // loaded below.
        ContentCopyrightsBinding binding = ContentCopyrightsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.loadUrl("file:///android_asset/copyright.html");
    }
}
