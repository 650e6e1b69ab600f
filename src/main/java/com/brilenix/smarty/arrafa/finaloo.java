/*
 * Shows a result image picked from the "key" extra and offers an OK button back to the menu
 * screen. onCreate maps the strings "1" to "14" to the dawla1 to dawla14 drawables, "15" to fu and
 * "0" to bamboo.
 */
package com.brilenix.smarty.arrafa;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.brilenix.smarty.arrafa.Models.ChatModel;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class finaloo extends AppCompatActivity {

    EditText editText;
    ListView listView;
    FloatingActionButton btn_send_message;
    FloatingActionButton btn_send_messagewhtsapp;
    private int scriptStep;
    Button btnstart, btnOK, btnchatter; private InterstitialAd mInterstitialAd;

    List<ChatModel> list_chat = new ArrayList<>();

    public static String texto, shareTapped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finaloo);


        btnOK = findViewById(R.id.okok);
        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Starts the menu activity without finishing this one, so Back from the menu
                // returns to this screen.
                Intent i = new Intent(getApplicationContext(), menu.class);

                startActivity(i);

            }
        });

        // The launching intent must carry a "key" string extra. If it is absent, from is null and
        // the first equals call throws NullPointerException before anything is shown.
        String from = getIntent().getStringExtra("key");
        ImageView imageView4 = findViewById(R.id.imageView2);
        // These are separate ifs, not else-ifs, but the values are distinct strings, so at most
        // one matches. Any other value, such as "16" or " 1", leaves whatever background the
        // layout set. A match on "3", for example, skips the remaining branches' effects and sets
        // dawla3.
        if (from.equals("1"))
            imageView4.setBackgroundResource(R.drawable.dawla1);

        if (from.equals("2"))

            imageView4.setBackgroundResource(R.drawable.dawla2);


        if (from.equals("3"))

            imageView4.setBackgroundResource(R.drawable.dawla3);


        if (from.equals("4"))

            imageView4.setBackgroundResource(R.drawable.dawla4);


        if (from.equals("5"))

            imageView4.setBackgroundResource(R.drawable.dawla5);


        if (from.equals("6"))

            imageView4.setBackgroundResource(R.drawable.dawla6);


        if (from.equals("7"))

            imageView4.setBackgroundResource(R.drawable.dawla7);


        if (from.equals("8"))

            imageView4.setBackgroundResource(R.drawable.dawla8);


        if (from.equals("9"))

            imageView4.setBackgroundResource(R.drawable.dawla9);


        if (from.equals("10"))

            imageView4.setBackgroundResource(R.drawable.dawla10);


        if (from.equals("11"))

            imageView4.setBackgroundResource(R.drawable.dawla11);


        if (from.equals("12"))

            imageView4.setBackgroundResource(R.drawable.dawla12);


        if (from.equals("13"))

            imageView4.setBackgroundResource(R.drawable.dawla13);


        if (from.equals("14"))

            imageView4.setBackgroundResource(R.drawable.dawla14);


        if (from.equals("15"))

            imageView4.setBackgroundResource(R.drawable.fu);

        // "0" is tested last, but since only one string can match, the order of these tests does
        // not change the result.
        if (from.equals("0"))

            imageView4.setBackgroundResource(R.drawable.bamboo);

}}
