/*
 * Start screen between menu and the question chain: its single button opens g1 and passes the
 * literal "dd" in the "key" extra, the same extra name the later question screens read their score
 * from.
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

public class page1  extends AppCompatActivity {
    ListView listView;
    FloatingActionButton btn_send_message,btn_send_messagewhtsapp;
    EditText editText;
    Button btnstart;
    List<ChatModel> list_chat = new ArrayList<>();


    private InterstitialAd mInterstitialAd;
    public static String texto;
    private int scriptStep;
    public static String shareTapped;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);

        // The button is looked up after setContentView; calling findViewById before the layout is
        // set would return null, and setOnClickListener would then throw.
        btnstart = findViewById(R.id.srartbutton);
        btnstart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No finish() follows, so page1 stays on the back stack and Back from g1 returns
                // here.
                Intent i = new Intent(page1.this.getApplicationContext(),g1.class);
                i.putExtra("key","dd");
                startActivity(i);


            }
        });

    }

}
