/*
 * Second yes/no question in a scored chain: it reads the running score passed in the "key" extra,
 * and either button starts g3 with that score, plus 2 for Yes or plus 0 for No, written back as a
 * decimal string. An interstitial ad is requested once in onCreate, and a button press shows it
 * only if loading has already finished, so a quick press goes on to g3 without any ad and without
 * waiting.
 */
package com.brilenix.smarty.arrafa;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.brilenix.smarty.arrafa.Models.ChatModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class g2 extends AppCompatActivity{

    ListView listView;
    FloatingActionButton btn_send_message,btn_send_messagewhtsapp;
    EditText editText;
    Button btnNo,btnYes;
    List<ChatModel> list_chat = new ArrayList<>();
    String score;
    private InterstitialAd mInterstitialAd;
    int answeredYes;
    public static String texto,shareTapped;
    private int scriptStep;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g2);






        // The ad is built and loaded as the screen opens, so it can load while the user reads the
        // question; the click handlers check isLoaded instead of waiting for it.
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // score stays the raw string and is parsed afresh in each click handler, so a bad value
        // fails only when a button is pressed, not when the screen opens.
        score=getIntent().getStringExtra("key");
        btnNo = findViewById(R.id.nog2);
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(g2.this.getApplicationContext(),g3.class);
                // "No" forwards the score unchanged. score must parse as an int: a missing or
                // non-numeric "key" throws NumberFormatException here.
                i.putExtra("key",""+(Integer.parseInt(score)+0));
                startActivity(i);
                // The ad check comes after g3 has been requested; if the ad has not finished
                // loading, no ad is shown for this press and there is no retry.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }


            }
        });
        btnYes = findViewById(R.id.yesg2);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Example: a received key of "3" leaves here as "5", since the sum is turned back
                // into a string with ""+int for g3 to read.
                Intent i = new Intent(g2.this.getApplicationContext(),g3.class);
                answeredYes = 1;
                // a "yes" adds this question's value to the score passed on
                i.putExtra("key",""+(Integer.parseInt(score)+2));
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }


            }
        });

    }


}
