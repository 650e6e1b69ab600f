/*
 * Third question in the chain: it takes the score string from the "key" extra, and either button
 * starts g4 with that score, plus 4 for Yes or plus 0 for No. Unlike g2, it requests and shows no
 * ad.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class g3 extends AppCompatActivity{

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
        setContentView(R.layout.g3);


        // Read once here; a missing extra leaves score null, and Integer.parseInt then throws when
        // a button is pressed.
        score=getIntent().getStringExtra("key");
        btnNo = findViewById(R.id.nog3);
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(g3.this.getApplicationContext(),g4.class);
                // No keeps the score as is but still reparses and reformats it, so g4 receives a
                // numeric string; for example "5" stays "5".
                i.putExtra("key",""+(Integer.parseInt(score)+0));
                startActivity(i);


            }
        });
        btnYes = findViewById(R.id.yesg3);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Yes is worth 4 here, double g2's 2, so together with g4's 8 each set of answers
                // from g2 on gives a different total; for example "5" becomes "9".
                Intent i = new Intent(g3.this.getApplicationContext(),g4.class);

                // a "yes" adds this question's value to the score passed on
                i.putExtra("key",""+(Integer.parseInt(score)+4));
                answeredYes = 1;
                startActivity(i);




            }
        });







    }
  }
