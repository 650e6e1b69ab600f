/*
 * Entry menu with three buttons, each wired in onCreate: one opens page1 to begin the question
 * chain, one offers a plain-text share message through the system chooser, and one opens
 * MainActivity in a new task. The buttons share no state; each click builds and fires its own
 * Intent.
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

public class menu  extends AppCompatActivity {
    ListView listView;
    FloatingActionButton btn_send_message,btn_send_messagewhtsapp;
    EditText editText;
    Button btnstartJ,btnshare,btnchatter;
    List<ChatModel> list_chat = new ArrayList<>();
    private int scriptStep;
    private InterstitialAd mInterstitialAd;
    public static String texto,shareTapped;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        btnstartJ= findViewById(R.id.btngame);
        btnstartJ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(menu.this.getApplicationContext(), page1.class);
                // The same "key" extra name is used by every screen of the chain; here it carries
                // the literal "dd" rather than a number.
                i.putExtra("key","dd");
                startActivity(i);


            }
        });
        btnshare=findViewById(R.id.button);
        btnshare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts shared text handle
                // it, and createChooser makes the system list those apps each time instead of
                // using a remembered default.
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,"telecharger had l'application raha chowaf dyal bssa7     :        https://play.google.com/store/apps/details?id=com.brilenix.smarty.brilenix");
                startActivity(Intent.createChooser(share,"Share using"));
            }
        });

        btnchatter=findViewById(R.id.chatter);
        btnchatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(menu.this.getApplicationContext(), MainActivity.class);

                // With FLAG_ACTIVITY_NEW_TASK, the task MainActivity is placed in follows its task
                // affinity rather than simply this menu's back stack.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }




 }
