/*
 * Asks a yes/no question and opens g2 with the answer as the "key" extra, "0" for No and "1" for
 * Yes, then shows the interstitial if it has loaded.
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

public class g1 extends AppCompatActivity {

    Button btnYes,btnNo;int answeredYes;

    private InterstitialAd mInterstitialAd;
    public static String texto, shareTapped;
    EditText editText;
    ListView listView;
    FloatingActionButton btn_send_message;
    FloatingActionButton btn_send_messagewhtsapp;
    private int scriptStep;
    List<ChatModel> list_chat = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.g1);


        // The ad is loaded only here; neither button reloads it, so the buttons can show at most
        // this one load.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-YYYYYYYYYYYYYYYY/YYYYYYYYYY");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());




        btnNo = findViewById(R.id.nog1);
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                Intent i = new Intent(getApplicationContext(), g2.class);

                // answeredYes is written only on this path, to 0; the answer reaches g2 through
                // the extra instead.
                answeredYes = 0;
                // String concatenation turns 0 into "0", so the extra is stored as a String rather
                // than an int.
                i.putExtra("key", 0+"");
                startActivity(i);

                // The ad check comes after startActivity, so the next screen is requested whether
                // or not an ad is ready.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

            }
        });



        btnYes = findViewById(R.id.yesg1);
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                Intent i = new Intent(getApplicationContext(), g2.class);


                // Same as the No path except for the value "1" and that answeredYes is left
                // unchanged.
                i.putExtra("key", 1+"");
                startActivity(i);

                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });


    }
}
