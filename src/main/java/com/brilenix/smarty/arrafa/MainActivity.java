/*
 * Runs a keyword-driven chat screen. Each send appends the user's message to list_chat and starts
 * a SimsimiAPI task, which makes an HTTP call off the UI thread. Its onPostExecute then appends
 * one or two bot replies, chosen from the message text and the scriptStep counter, and rebuilds
 * the list adapter. Interstitial ads come from one mInterstitialAd field. The reply logic and a
 * repeating timer both show and replace it, and both do so on the UI thread. The timer starts in
 * onCreate and is stopped in onDestroy, and a second button opens the share chooser with a fixed
 * text.
 */
package com.brilenix.smarty.arrafa;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilenix.smarty.arrafa.Adapter.CustomAdapter;
import com.brilenix.smarty.arrafa.Helper.HttpDataHandler;
import com.brilenix.smarty.arrafa.Models.ChatModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    EditText editText;
    ListView listView;
    FloatingActionButton btn_send_message;
    FloatingActionButton btn_send_messagewhtsapp;

    /**
     * jawab holds the bot reply text being added; every branch of onPostExecute overwrites it
     * before building a ChatModel, so after a reply it holds the last text appended.
     */
    public int count;public String jawab="";

    /**
     * The one interstitial in use at a time. The timer and onPostExecute both show it and swap in
     * a new, loading instance; both run on the UI thread, so they never touch it at once.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Single background thread whose scheduled task only posts the ad tick to the UI thread;
     * created in onCreate and shut down in onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * The whole conversation, user and bot messages in send order. The same list object goes to
     * every SimsimiAPI task, which appends bot replies to it, so each new adapter shows the full
     * history.
     */
    List<ChatModel> list_chat = new ArrayList<>();

    /**
     * Static, so shared by every instance and kept while the process lives; texto is overwritten
     * on each send, and shareTapped is set to "ok" by the share button.
     */
    public static String texto, shareTapped;

    /**
     * Opens the dialer pre-filled through a tel: URI; ACTION_DIAL lets the user confirm instead of
     * placing the call.
     */
    private void dialContactPhone(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", phoneNumber, null)));
    }private int scriptStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Starts loading the first ad at once, so one may be ready by the first reply or timer
        // tick.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // random ad interval between 20 and 139 seconds
        final int adIntervalSeconds = new Random().nextInt(120) + 20;

// Creates and starts a ScheduledExecutorService.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The initial delay equals the period, so nothing shows at launch; with an interval of 45
        // the ticks fall at 45, 90, 135 seconds and so on until shutdown.
        scheduler.scheduleAtFixedRate(
                new Runnable() {
                    public void run() {
                        Log.i("hello", "world");
                        // The tick runs on the executor thread. Showing and recreating the ad is
                        // posted to the UI thread, where the Mobile Ads SDK expects these calls
                        // and where onPostExecute uses the same field.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", " Interstitial not loaded");
                                }
                                // Runs whether or not an ad was shown, so every tick ends with a
                                // new instance loading for the next tick or reply.
                                mInterstitialAd = new InterstitialAd(getApplicationContext());
                                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }
                }, adIntervalSeconds, adIntervalSeconds, TimeUnit.SECONDS);




        listView = findViewById(R.id.list_of_message);
        editText = findViewById(R.id.user_message);
        btn_send_message = findViewById(R.id.fab);
        btn_send_messagewhtsapp = findViewById(R.id.fabd);

        btn_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = editText.getText().toString();
                // Stores the lower-cased text in a static field. onPostExecute matches on its own
                // task's message, lower-cased the same way, so keyword matching ignores case.
                texto = editText.getText().toString().toLowerCase();
                ChatModel model = new ChatModel(message, true); // true is user
                list_chat.add(model);
                // The task's text field is initialized during this constructor call, before the
                // box is cleared. AsyncTask.execute runs tasks one at a time on its default serial
                // executor, so replies come back in send order and scriptStep moves once per
                // message.
                new SimsimiAPI().execute(list_chat);
                // Clearing must come after new SimsimiAPI(). Done earlier, the task would capture
                // an empty text, which matches no keyword and always falls to the scripted
                // replies.
                editText.setText("");
            }

        });

        btn_send_messagewhtsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

shareTapped = "ok";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The body is a fixed string with the app's store page; no chat content is
                // included.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "telecharger had l'application raha chowafa dyal bssa7 "
                        + "    :        https://play.google.com/store/apps/details?id=com.brilenix.smarty.arrafa");
                sendIntent.setType("text/plain");
                // The chooser shows the picker with this title on every tap instead of jumping to
                // a remembered default app.
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Stops the ad timer, so it neither outlives this screen nor piles up on each recreation.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    /**
     * One request-and-reply round per sent message. Built on the UI thread, it snapshots the input
     * text. doInBackground makes the HTTP call on a worker thread, and onPostExecute returns to
     * the UI thread to append replies to the shared list and redraw it.
     */
    private class SimsimiAPI extends AsyncTask<List<ChatModel>, Void, String> {


        String stream = null;
        /**
         * Field initializers run when the task is constructed in the click handler, so this is the
         * text just sent, not what the box holds later.
         */
        String text = editText.getText().toString();
        List<ChatModel> models;
        @Override
        protected String doInBackground(List<ChatModel>... models) {


            String data = String.format("ddd",
                    "wwwwddddd",
                    text);
            // Keeps the list passed to execute, which is list_chat itself, so replies appended
            // later land in the real conversation. Only the first varargs element is read, and
            // execute is called with exactly one list.
            this.models = models[0];

            HttpDataHandler httpDataHandler = new HttpDataHandler();
            // The network call runs here, off the UI thread, and its result becomes the task
            // result.
            stream = httpDataHandler.GetHTTPData(data);


            return stream;
        }



        @Override
        protected void onPostExecute(String s) {
            // This task's own message, so a reply never follows a message sent after it.
            String texto = text.toLowerCase();
            // Any loaded ad is shown before a reply is picked, whichever branch follows.
            if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show(); }
            // Matching is by substring on the lower-cased text, so "Salam!" and "salamo" both
            // match. The greeting test runs first: a message with both "salam" and "bghi" gets
            // only the greeting replies. Neither keyword branch changes scriptStep.
            if(texto.contains("salam") || texto.contains("cava") || texto.contains("bikhir") ||
            texto.contains("hey") || texto.contains("sba7") || texto.contains("ahlan") ||
            texto.contains("slt") || texto.contains("slm") || texto.contains("salut") ||
            texto.contains("hii") || texto.contains("bonjour") || texto.contains("hello")
            || texto.contains("zin") || texto.contains("bonsoir"))
            {

                // Here a new ad is created only when one was loaded and shown; otherwise the
                // current instance is kept.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                jawab="salam labass ?";
                ChatModel model = new ChatModel(jawab, false); //false is bot
                models.add(model);
                // Each reply builds a new CustomAdapter over the full list and sets it on the
                // ListView, which is how the view is refreshed here.
                CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                listView.setAdapter(adapter);
                jawab="Rsslo had l'application l 15 wa7ed mn s7abkom f whatsapp bach nchouf likom ida ma rssltihach wllh ma nchouf lik cliki 3la botona dyal whatsapp li lte7t ghadi  i3tik trsselha";
                ChatModel model2 = new ChatModel(jawab, false); //false is bot
                models.add(model2);
                // This adapter replaces the one just set, and both new messages still appear
                // because both are in models.
                CustomAdapter adapter2 = new CustomAdapter(models, getApplicationContext());
                listView.setAdapter(adapter2);
            }
            else
            if(texto.contains("kanbghi") || texto.contains("bghini") || texto.contains("bghiiih") ||
                            texto.contains("nebghi") || texto.contains("bgheh") || texto.contains("bghi")){


                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                // Unlike the greeting branch, a new ad is requested here even when none was shown.
                mInterstitialAd = new InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
    jawab = "ngol likom wa7ed l7aja li katbghiw mn 9albkom kaytzwjo bikom 3ala sonnat lah w rassolo khalina mn dak tbarhich dyal dyal nkhrojo bla 3a9d point final";
    ChatModel model = new ChatModel(jawab, false); //false is bot
    models.add(model);
    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
    listView.setAdapter(adapter);

}
            else
                {
                // Every unmatched message first shows any loaded ad, before the step's own reply.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                // Scripted fallback driven by scriptStep, which starts at 0. The first reply moves
                // it 0→2, then each step adds 1 up to 11. For example, the 3rd unmatched message
                // sees scriptStep=3 and asks the "اش جابك" question.
                if (scriptStep <= 1) {

                    jawab = "انتظر 10 ثواني ...";
                    // This step always replaces the ad with a freshly loading one.
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    ChatModel model = new ChatModel(jawab, false); //false is bot
                    models.add(model);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                    // Adds 2, not 1. With 1 the next message would see scriptStep=1 and repeat the
                    // wait notice.
                    scriptStep = scriptStep + 2;
                }
                else if (scriptStep <= 2) {


                    // The else-if bounds rise in order, so the first bound scriptStep fits decides
                    // the step. Because it then climbs by 1 from 2, each question fires once.
                    jawab = "عندي سؤال شنو اللون المفضل عندكم ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                 if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

                    // scriptStep is an instance field, so a recreated activity, for example after
                    // rotation, starts the script again from the wait notice.
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 3) {
                    jawab = "عندي سؤال اخر اش جابك عندي ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                  if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                 }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 4) {
                    // Steps 4 and 10 make no ad call of their own; only the show at the top of
                    // this branch applies.
                    jawab = "واش محضرين النية ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                   
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 5) {
                    jawab = "اش بان ليك نعطيك واتساب ديالي ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);

                    // At steps 5, 6 and 8 a new ad is requested only when none is loaded; after a
                    // show the same instance is kept.
                    if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 6) {
                    jawab = "نهدرو في واتساب ولا فايسبوك ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);

                    if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    }else{
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 7) {
                    jawab = "غير اللي عجبك ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
             if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 8) {
                    jawab = "بصراحة ما خفتيش مني ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);

                    if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    }else{
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 9) {
                    jawab = "المهم انا نعطيك النمرة ؟";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                  if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 10) {
                    jawab = "ستناو 2 دقايق و عاودو رسلو ليا نحيد عليا واحد البريكول و انا معاكم ولا رسلو ليا ميساج في واتساب";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                    // Moves scriptStep to 11, so the next unmatched message reaches the final step.
                    scriptStep = scriptStep + 1;
                } else if (scriptStep <= 11) {
                    // scriptStep is not incremented here, so it stays 11. Every later unmatched
                    // message repeats the number and opens the link again.
                    if(mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                }
                    // Final step: post a number as a reply, then hand off to WhatsApp.
                    jawab = " ها النمرة : 00212600000000";
                    ChatModel chatModel = new ChatModel(jawab, false); //false is bot
                    models.add(chatModel);
                    CustomAdapter adapter = new CustomAdapter(models, getApplicationContext());
                    listView.setAdapter(adapter);
                    // ACTION_VIEW on a web URL lets the system open it in WhatsApp or a browser,
                    // with a prefilled text; this activity stays in the back stack.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
   String url = "https://api.whatsapp.com/send?phone=+212600000000&text=خالي الشواف";
   intent.setData(Uri.parse(url));
    startActivity(intent);



                }
        }



        }
    }

}
