/*
 * Last question in the chain: it reads the score from the "key" extra and sends it on to finaloo,
 * adding 8 for Yes and nothing for No. Across g2, g3 and g4 the Yes values 2, 4 and 8 are distinct
 * powers of two, so the rise over the score g2 received, from 0 to 14, tells exactly which of the
 * three were answered Yes.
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

public class g4 extends AppCompatActivity{

    ListView listView;
    FloatingActionButton btn_send_message,btn_send_messagewhtsapp;
    EditText editText;
    Button btnNo,btnYes,btnchatter;
    List<ChatModel> list_chat = new ArrayList<>();
    String score;
    private InterstitialAd mInterstitialAd;
    int answeredYes;
    public static String texto,shareTapped;
    private int scriptStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g4);
        // As in g3, score is parsed only inside the click handlers, so a null or non-numeric extra
        // fails on the button press, not here.
        score=getIntent().getStringExtra("key");
        btnNo = findViewById(R.id.nog4);
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                mInterstitialAd = new InterstitialAd(g4.this.getApplicationContext());
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent i = new Intent(g4.this.getApplicationContext(),finaloo.class);
                // No forwards the unchanged total; for example "9" arrives at finaloo as "9".
                i.putExtra("key",""+(Integer.parseInt(score)+0));

                startActivity(i);



            }
        });
        btnYes = findViewById(R.id.yesg4);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With all three Yes answers from a starting score of 1, g2 sends 3, g3 sends 7
                // and this handler sends 15 to finaloo.
                Intent i = new Intent(g4.this.getApplicationContext(),finaloo.class);

                answeredYes = 1;

                // a "yes" adds this question's value to the score passed on
                i.putExtra("key",""+(Integer.parseInt(score)+8));
                startActivity(i);




            }
        });






    }

}
