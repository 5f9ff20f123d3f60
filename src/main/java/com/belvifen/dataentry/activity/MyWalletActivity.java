/*
 * Shows the coin total copied once, at creation, from MainActivity's static toolwallet text with "
 * coins" appended, under a toolbar whose up arrow acts as back. The value is whatever the last
 * profile answer wrote, and it does not update while this screen is open.
 */
package com.belvifen.dataentry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belvifen.dataentry.R;

public class MyWalletActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView walletTv = findViewById(R.id.walletTv);
        walletTv.setText(MainActivity.toolwallet.getText() + " coins");
    }
}
