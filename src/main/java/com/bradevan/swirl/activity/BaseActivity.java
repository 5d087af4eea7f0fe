/*
 * Serves as a shared base for the app's screens, wiring up analytics, chat availability, session
 * timing and logout. onCreate loads default preferences, the connectivity service and Firebase
 * analytics with App Check, builds the Salesforce live-chat configuration from the stored account
 * id, and records whether stored credentials exist. While the activity is resumed, a Handler
 * re-runs an agent-availability check using that configuration, stores the answer in the static
 * isAgentsAvailable and notifies showOnlineChatRefresh. Millisecond timestamps kept in
 * SharedPreferences decide the ten-minute session timeout, the weekly two-way check, the daily
 * reminder and the four-month review prompt. Logout runs UserLogoutTask, which clears stored and
 * static state and returns to MainActivity, while static helpers build custom dialogs whose
 * messages are rendered as HTML with tappable links.
 */
package com.bradevan.swirl.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.constants.AppConstants;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;
import com.bradevan.swirl.data.cardsBeenClases.LoginDetailsObject;
import com.bradevan.swirl.fragments.AgentsLocatorFragment;
import com.bradevan.swirl.fragments.TransactionsHistoryListFragment;
import com.bradevan.swirl.interfaces.DialogButtonClickListener;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

/**
 * update casts its argument to NetworkInfo.State, so any Observable this activity is registered
 * with must pass that type or null.
 */
public class BaseActivity extends AppCompatActivity implements Observer {
    /**
     * Assigned in onCreate, so it is null until onCreate has run; logFirebaseEvent depends on
     * that.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the timestamp keys LogedInTime, twoWayAuthVerifyTime and RemindMeTime as epoch
     * milliseconds, plus ReviewDialogShowDate as a yyyy-MM-dd string.
     */
    protected SharedPreferences prefs;
    protected ConnectivityManager connectivityManager;
    private final static String TAG = "BaseActivity";
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, so
     * runnable and its reposts run on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Null until update first receives a state.
     */
    protected NetworkInfo.State networkState;
    /**
     * Set from stored credentials in onCreate and reset to false by UserLogoutTask.
     */
    protected boolean isLoggedIn = false;
    /**
     * Only the dialog from the latest showProgress(true, ...) call is held here, so only that one
     * can be hidden by showProgress(false, ...).
     */
    private ProgressDialog pr;
    private Date lastAccessTime;
    /**
     * Static, so the suspension flag is shared by every BaseActivity instance in the process, not
     * kept per screen.
     */
    private static boolean isCardSuspended;
    /**
     * A subclass that sets this gets showOnline() after each availability result.
     */
    protected ShowOnlineChatRefresh showOnlineChatRefresh = null;
    private List<ChatEntity> chatEntities;
    /**
     * When set, its chat session is ended both in onDestroy and when logout completes.
     */
    ChatUIClient chatUIClientBase=null;
    protected ChatConfiguration chatConfiguration;
    protected ChatUIConfiguration uiConfig;
    /**
     * 45000 ms, i.e. one availability check every 45 seconds while resumed.
     */
    private long delayminuts = 45000;
    /**
     * Static and written by the availability callback, so other screens read the latest result
     * without running their own check.
     */
    public static boolean isAgentsAvailable;

   // polls live agent availability every delayminuts milliseconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

        // The check is asynchronous and its result arrives later in handleResult; the repost below
        // happens regardless of that result, which keeps the loop going until onPause removes it.
        showLiveAgentChatAvailability();
            handler.postDelayed(this, delayminuts);
        }
    };

  /**
   * Builds a two-button dialog from confirmation_dialog_layout, rendering msg as HTML with
   * tappable links. Any exception while building it is swallowed, so a failure shows nothing and
   * calls neither listener method. Cancel dismisses first and then calls onNegativeClick, while OK
   * calls onPositiveClick first and then dismisses.
   */
  public static void showConfirmationAlert(Context context, String title,
                                           String msg, String posbtn, String negbtn,final DialogButtonClickListener dialogButtonClickListener) {

    try
    {
        final Dialog delayDialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape and corners show instead
        // of the default dialog frame.
        delayDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.confirmation_dialog_layout);
        // Not cancelable, so the back key and outside taps do nothing, and the user can only leave
        // through one of the buttons.
        delayDialog.setCancelable(false);
        // Applied after setContentView so the dialog spans the screen width and sizes its height
        // to the content.
        delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView msgTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_msg);
        TextView titleTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_title);
        // The two-argument fromHtml exists only from API 24; older devices fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            msgTxtView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            msgTxtView.setText(Html.fromHtml(msg));
        }
        // Without LinkMovementMethod the links in the parsed HTML would render but not respond to
        // taps.
        msgTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView okbtn = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        TextView cancelbtn = (TextView) delayDialog
                .findViewById(R.id.tv_txt_cancel);
        okbtn.setText(posbtn);
        cancelbtn.setText(negbtn);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
                dialogButtonClickListener.onNegativeClick();


            }
        });

        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtonClickListener.onPositiveClick();
                delayDialog.dismiss();



            }
        });

        delayDialog.show();

    }
    catch (Exception e)
    {

    }

    }

    /**
     * Reuses the confirmation layout with the cancel button hidden, so OK is the only way out of
     * this non-cancelable dialog. title replaces the layout's default title only when it is
     * non-null and non-empty.
     */
    public static void showConfirmationAlertSingleButton(Context context, String title,
                                           String msg, String posbtn,final DialogButtonClickListener dialogButtonClickListener) {

        try
        {
            final Dialog delayDialog = new Dialog(context);
            delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            delayDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            delayDialog.setContentView(R.layout.confirmation_dialog_layout);
            delayDialog.setCancelable(false);
            delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView msgTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_msg);
            TextView titleTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_title);
            if (title!=null&&!title.equals(""))
            {
                titleTxtView.setText(title);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                msgTxtView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                msgTxtView.setText(Html.fromHtml(msg));
            }
            msgTxtView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView okbtn = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
            TextView cancelbtn = (TextView) delayDialog
                    .findViewById(R.id.tv_txt_cancel);
            okbtn.setText(posbtn);
            // GONE also removes the button from the layout, so its listener below cannot be
            // reached by a tap.
            cancelbtn.setVisibility(View.GONE);
            cancelbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delayDialog.dismiss();
                    dialogButtonClickListener.onNegativeClick();


                }
            });

            okbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogButtonClickListener.onPositiveClick();
                    delayDialog.dismiss();



                }
            });
            delayDialog.show();
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Shows an error/info dialog from my_dialog_layout_listners with two buttons that each dismiss
     * before calling the listener. Empty button labels keep the layout's default texts, and
     * exceptions are swallowed as in the other helpers.
     */
    public static void showErrorAlertWithListener(Context context, String title,
                                  String msg,String cancelButtonMsg, String okButtonMsg,final DialogButtonClickListener
                                          dialogButtonClickListener) {

        try
        {
            final Dialog delayDialog = new Dialog(context);
            delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            delayDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            delayDialog.setContentView(R.layout.my_dialog_layout_listners);
            // Cancelable, so the back key or an outside tap closes this dialog without calling
            // either listener method.
            delayDialog.setCancelable(true);
            delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView msgTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_msg);
            TextView titleTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_title);
            ImageView iconImageView= (ImageView) delayDialog.findViewById(R.id.iv_icon);
            // The match is case-sensitive: "Sorry, try again" gets ic_sorry, while "sorry" or
            // "Notice" gets ic_info.
            if (title.contains("Sorry"))
            {
                iconImageView.setImageResource(R.drawable.ic_sorry);
            }
            else
            {
                iconImageView.setImageResource(R.drawable.ic_info);
            }
            if(title != null && !title.equals(""))
            {
                titleTxtView.setText(title);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                msgTxtView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                msgTxtView.setText(Html.fromHtml(msg));
            }
            msgTxtView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView okbtn = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
            TextView cancelbtn = (TextView) delayDialog
                    .findViewById(R.id.tv_txt_cancel);




            // Both labels must be non-null because equals is called on them.
            if(!cancelButtonMsg.equals(""))
            {
                cancelbtn.setText(cancelButtonMsg);
            }
            if(!okButtonMsg.equals(""))
            {
                okbtn.setText(okButtonMsg);
            }
            okbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delayDialog.dismiss();
                    dialogButtonClickListener.onPositiveClick();
                }
            });

            cancelbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   delayDialog.dismiss();
                    dialogButtonClickListener.onNegativeClick();
                }
            });

            delayDialog.show();

        }
        catch (Exception e)
        {

        }


    }

    /**
     * Shows a non-cancelable message dialog whose single OK button only dismisses it, with no
     * callback. The icon and title rules match showErrorAlertWithListener.
     */
    public static void showErrorAlert(Context context, String title,
                                             String msg) {

        try
        {

        final Dialog delayDialog = new Dialog(context);
        delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delayDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        delayDialog.setContentView(R.layout.my_dialog_layout_temp);
        delayDialog.setCancelable(false);
        delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView msgTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_msg);
        TextView titleTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_title);
        ImageView iconImageView= (ImageView) delayDialog.findViewById(R.id.iv_icon);
        if (title.contains("Sorry"))
        {
            iconImageView.setImageResource(R.drawable.ic_sorry);
        }
        else
        {
            iconImageView.setImageResource(R.drawable.ic_info);
        }
        if(title != null && !title.equals(""))
        {
             titleTxtView.setText(title);
        }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                msgTxtView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                msgTxtView.setText(Html.fromHtml(msg));
            }
        msgTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView okbtn = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDialog.dismiss();
            }
        });

       delayDialog.show();

        }
        catch (Exception e)
        {

        }

    }

/**
 * Order matters: preferences and the chat configuration are ready before onResume starts the
 * polling runnable, which reads chatConfiguration.
 */
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Obtain the FirebaseAnalytics instance.
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      // App Check is installed on the default FirebaseApp right after it is initialized, using the
      // Play Integrity provider factory.
      FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());
        initializePreChatData();
        // isLoggedIn reflects stored credentials only at creation time; it is not re-read on
        // resume.
        if(SharedPreferenceManager.hasAccountCredentials()){
            isLoggedIn = true;
        }else{
            isLoggedIn = false;
        }
    }

     /**
      * Logs eventName with a one-entry bundle {key: value}; it needs onCreate to have run, since
      * mFirebaseAnalytics is null before that.
      */
     public void logFirebaseEvent(String key,String value,String eventName)
    {
        Log.e("@@ Fire Base ", "@@@@@@@@@@@@@ fire base event logged called");

        Bundle params1 = new Bundle();
        params1.putString(key, value);
        mFirebaseAnalytics.logEvent(eventName, params1);
    }

    /**
     * Ends any chat session held in chatUIClientBase, and errors from ending it are ignored so
     * destruction continues.
     */
    @Override
    protected void onDestroy() {
    Log.e("@@Base Distroy","@@@@@@@@@@@@@ base distroy called");
    super.onDestroy();
    try
    {
        if (chatUIClientBase!=null)
        {
            chatUIClientBase.endChatSession();


        }

    }
    catch (Exception e)
    {

    }

    }


    /**
     * Builds the pre-chat data from the stored account id: an account id of 123 gives the visible
     * value "ACCID_123". That value is mapped onto Customer_Number__c of an Account entity, which
     * is found by exact match or created, and linked to the transcript's Account field.
     */
    private void initializePreChatData()
    {
        ChatUserData cn=null;


        // set pre chat data
        chatEntities = Collections.emptyList();
        cn = new ChatUserData("Customer Number", "ACCID_"+SharedPreferenceManager.getAccountId(), true, new String[0]);
        Log.e("@@ cn","-----:"+"ACCID_"+SharedPreferenceManager.getAccountId());
        chatEntities = asMutableList(new ChatEntity.Builder()
                .showOnCreate(false)
                .linkToTranscriptField("Account")
                .addChatEntityField(new ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Customer_Number__c", cn))
                .build("Account"));

        // Built after the entities because the configuration captures both cn and chatEntities;
        // uiConfig then wraps it with the queue position hidden and the chat window opened full
        // size.
        chatConfiguration = new ChatConfiguration.Builder("YOUR_ORG_ID","YOUR_DEPLOYMENT_ID","YOUR_BUTTON_ID","d.la1-c1-frf.salesforceliveagent.com")
                .
                        chatUserData(cn).chatEntities(chatEntities).build();
        uiConfig = new ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .hideQueuePosition(true)
                .defaultToMinimized(false)
                .build();


    }
    /**
     * Copies the varargs into an ArrayList, so the returned list can grow or shrink, unlike the
     * fixed-size Arrays.asList view.
     */
    private <T> List<T> asMutableList(T... items) {
        List<T> list = new ArrayList<T>();
        Collections.addAll(list, items);
        return list;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts one chain of the runnable, and onPause removes it, so only one
        // polling loop runs while resumed.
        handler.postDelayed(runnable, 1);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Removes only pending posts; a check already in flight still delivers its result and may
        // update isAgentsAvailable after pausing.
        handler.removeCallbacks(runnable);
        Log.d(TAG, "onPause");
    }

    /**
     * The logout item opens the sign-out confirmation. Other items are passed to the superclass,
     * but its result is dropped and true is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_logout){
            logOut();
        }else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

      /**
       * These are instance methods, but they read and write the static flag, so a change made on
       * one screen is seen by all.
       */
      public boolean getIsCardSuspended() {
        return isCardSuspended;
    }
    public void setIsCardSuspended(boolean isSuspended) {
         isCardSuspended=isSuspended;
    }
    /**
     * Zero is the not-stored value, so an unsaved login time comes back as null rather than as the
     * epoch.
     */
    public Date getLastLoginTime() {
        Long timeMilliSeconds=prefs.getLong("LogedInTime", 0);
       if(timeMilliSeconds !=0L)
       {
           return  new Date(timeMilliSeconds);
       }
       else
       {
           return  null;
       }


    }
    /**
     * lastLoginTime is unboxed for putLong, so it must be non-null; commit writes synchronously
     * before returning.
     */
    public void setLastLoginTime(Long lastLoginTime) {
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putLong("LogedInTime", lastLoginTime);
        editor2.commit();

    }

    /**
     * Returns the index of the card whose SAN equals the selected SAN. For cards with SANs [A, B,
     * C] and B selected, it returns 1. It returns 0 when there are no login details, no selected
     * SAN, or no match.
     */
    public int getSelectedCardPostion()
    {
        int position=0;
        LoginDetailsObject loginDetailsObject=SharedPreferenceManager.getLoginDetailsObject();
         if(loginDetailsObject==null)
         {
             return  position;
         }
         List<AccountCard> accountCards=loginDetailsObject.getAccountCards();
       String san=SharedPreferenceManager.getSelectedSAN();
       if(san!=null)
       {
           for(int i=0;i<accountCards.size();i++)
           {
               if(san.equals(accountCards.get(i).getSAN()))
               {
                   return  i;
               }
           }
       }
        return  position;
    }
    /**
     * Stores epoch milliseconds, which needToHitTowWayAPI later compares against now.
     */
    public void setTwoWayAPIHitTime(Long time) {
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putLong("twoWayAuthVerifyTime", time);
        editor2.commit();

    }

    /**
     * Stores epoch milliseconds, which needToRemind later compares against now.
     */
    public void setRemindMeTime(Long time) {
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putLong("RemindMeTime", time);
        editor2.commit();

    }

    /**
     * Saves today's date as yyyy-MM-dd; below API 26 nothing is saved, because java.time is
     * unavailable there.
     */
    public void setReviewDialogShowDate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            SharedPreferences.Editor editor2 = prefs.edit();
            editor2.putString("ReviewDialogShowDate", myFormatObj.format(LocalDateTime.now()));
            editor2.commit();
                 Log.e("@@@@ date" ,"  DAte saved:   "+ myFormatObj.format(LocalDateTime.now()));

        }


    }
    /**
     * The default is far in the past, so before any save needToShowReviewDialog returns true on
     * API 26 and above.
     */
    public String getReviewDialogShowDate() {
        return prefs.getString("ReviewDialogShowDate","2000-10-02");

    }

    /**
     * Both dates are moved to day 1 before counting, so whole calendar months are compared. A date
     * saved on any day of month M returns true from any day of month M+4 onward, while any day of
     * M+3 gives 3 and returns false.
     */
    public boolean needToShowReviewDialog()
    {   long monthsDiff=0;
        // Below API 26 monthsDiff stays 0, so the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate start =  LocalDate.parse(getReviewDialogShowDate()).withDayOfMonth(1);
            LocalDate end =  LocalDate.parse(myFormatObj.format(LocalDateTime.now())).withDayOfMonth(1);
            monthsDiff = ChronoUnit.MONTHS.between(start, end);
            Log.e("@@ dates","-- "+getReviewDialogShowDate() +"  --- "+ myFormatObj.format(LocalDateTime.now()));

        }
        System.out.println(monthsDiff);

        if(monthsDiff<4)
        {
            return  false;
        }
        else
        {
            return  true;
        }

    }
    /**
     * Logs out when ten or more minutes have passed since the stored login time. With no stored
     * time it only sets lastAccessTime to now, in memory, without saving it. If the login was
     * saved 12 minutes ago, diffMinutes is 12 and logout starts.
     */
    public void checkSession() {
        this.lastAccessTime = getLastLoginTime();

        if(lastAccessTime == null)
        {
            lastAccessTime = new Date();
        }
        else
        {
            // Calculate the time difference in minutes, hence TimeUnit.MILLISECONDS.toMinutes in the code below.
            Date now = new Date();

            long diff = now.getTime() - lastAccessTime.getTime();
            Log.e("@@", "====Difference min=" + TimeUnit.MILLISECONDS.toMinutes(diff));

            // toMinutes truncates, so 9 minutes 59 seconds counts as 9 and the session stays.
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            Log.e("@@session time", "now.getTime()=" + now.getTime() + "  lastAccessTime.getTime()" + lastAccessTime.getTime() + "  diff" + diff + "  diffMinutes=" + diffMinutes);

            // A stored time in the future gives a negative difference and no logout.
            if (diffMinutes >= 10 ) {
                // Call your user logout method
                Toast.makeText(this,"Session timeout",Toast.LENGTH_SHORT).show();
                new UserLogoutTask(BaseActivity.this).execute();
            }
        }
    }

    /**
     * Returns true when no time is stored or when 168 hours, i.e. 7 days, have passed since
     * setTwoWayAPIHitTime. toHours truncates, so 167 hours 59 minutes still returns false.
     */
    public boolean needToHitTowWayAPI() {
        Date lastHittedDate = null;
        Long timeMilliSeconds=prefs.getLong("twoWayAuthVerifyTime", 0);
       if(timeMilliSeconds !=0L)
       {
           lastHittedDate=  new Date(timeMilliSeconds);
       }
       else
       {
           lastHittedDate=  null;
       }
        if(lastHittedDate!=null)
        {
            //return true if at least 168 hours have passed since the last hit
            Date now = new Date();

            long diff = now.getTime() - lastHittedDate.getTime();
            long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
            if(diffHours>=168)
            {
                return  true;
            }
            else
            {
                return  false;
            }
        }
        else
        {
            //no previous hit recorded
            return  true;
        }

    }

    /**
     * Same rule as needToHitTowWayAPI with a 24-hour threshold against RemindMeTime: 23 hours 59
     * minutes returns false and 24 hours returns true.
     */
    public boolean needToRemind() {
        Date lastHittedDate = null;
        Long timeMilliSeconds=prefs.getLong("RemindMeTime", 0);
        if(timeMilliSeconds !=0L)
        {
            lastHittedDate=  new Date(timeMilliSeconds);
        }
        else
        {
            lastHittedDate=  null;
        }
        if(lastHittedDate!=null)
        {
            //return true if at least 24 hours have passed since the last reminder
            Date now = new Date();

            long diff = now.getTime() - lastHittedDate.getTime();
            long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
            if(diffHours>=24)
            {
                return  true;
            }
            else
            {
                return  false;
            }
        }
        else
        {
            //no previous reminder recorded
            return  true;
        }

    }
    /**
     * Starts the same logout as the Sign Out button, but with no confirmation dialog or toast.
     */
    public void forceLogout() {
        new UserLogoutTask(BaseActivity.this).execute();

    }
    /**
     * Shows a fixed sign-out confirmation. Cancel only closes it, while Sign Out shows a toast,
     * starts UserLogoutTask and closes the dialog.
     */
    public void logOut() {

             final Dialog delayDialog = new Dialog(this);
                delayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                delayDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                delayDialog.setContentView(R.layout.my_confermation_dialog_layout);
                delayDialog.show();
                delayDialog.setCancelable(false);
                delayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView msgTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_msg);
                TextView titleTxtView = (TextView) delayDialog.findViewById(R.id.tv_txt_title);
                titleTxtView.setText("Sign Out");
                msgTxtView.setText("Are you sure you want to sign out?");
                TextView okbtn = (TextView) delayDialog.findViewById(R.id.tv_txt_ok);
                okbtn.setText("Sign Out");
                TextView cancelbtn = (TextView) delayDialog
                        .findViewById(R.id.tv_txt_cancel);

                cancelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delayDialog.dismiss();

                    }
                });

                okbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(BaseActivity.this, "Signed out", Toast.LENGTH_SHORT).show();
                        new UserLogoutTask(BaseActivity.this).execute();
                        delayDialog.dismiss();
                    }
                });

    }



    /**
     * The cast throws ClassCastException for a non-NetworkInfo.State argument, while null simply
     * clears networkState.
     */
    @Override
    public void update(Observable o, Object arg) {
        networkState = (NetworkInfo.State) arg;
    }

    /**
     * An inner, non-static class, so onPostExecute can reset fields of the enclosing activity and
     * call its startActivity and finish. doInBackground does no work and returns true, so all
     * clearing happens on the main thread in onPostExecute.
     */
    public class UserLogoutTask extends AsyncTask<Void, Void, Boolean> {
        private final static String TAG = "UserL ogoutTask";
        private Context context;

        public UserLogoutTask(Context ctx) {
            this.context = ctx;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Log.d(TAG, "doInBackground UserLogoutTask");
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            if (success) {

                if(chatUIClientBase!=null)
                {
                    chatUIClientBase.endChatSession();
                }
                // Clears stored preferences and then the static caches, so the next login does not
                // see the previous user's transactions, agents, profile or selected card.
                SharedPreferenceManager.clearPreferences();
                isLoggedIn = false;
                SharedPreferenceManager.setISOtpRequestSent(false);
                TransactionsHistoryListFragment.transactionsJson = null;
                AgentsLocatorFragment.agentsJson = null;
                AppConstants.profileDetails = null;
                AppConstants.accountStatsResponse.clear();
                AppConstants.historyApiResponse.clear();
                AppConstants.selectedCardPos = 0;
                Intent i = new Intent(context, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task is brought forward and any
                // activities above it are finished.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // Set after the new activity is requested and before this one finishes.
                AppConstants.isLogout=true;
                finish();

            }
        }
    }

    /**
     * show=true creates a new indeterminate, non-cancelable progress dialog with message.
     * show=false cancels the held one, and calling it before any show throws inside the try and is
     * ignored.
     */
    public void showProgress(boolean show, String message, Activity activity)
    {
        try {
            if(show)
            {
                pr = ProgressDialog.show(activity, null, ""+message, true, false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            }
            else
            {
                pr.cancel();
            }

        } catch (Exception ex)
        {

        }
    }
    /**
     * Any status other than AgentsAvailable, compared case-insensitively, sets the flag to false.
     * showOnlineChatRefresh is notified after every result, whether agents are available or not.
     */
    private void showLiveAgentChatAvailability() {
        ChatCore.configureAgentAvailability(chatConfiguration).check()
                .onResult(new Async.ResultHandler<AvailabilityState>() {
                    @Override
                    public void handleResult(@NonNull Async<?> operation, @NonNull AvailabilityState result) {

                        if(result.getStatus().toString().equalsIgnoreCase("AgentsAvailable"))
                        {
                            isAgentsAvailable=true;


                        }
                        else
                        {
                            isAgentsAvailable=false;

                        }
                        if(showOnlineChatRefresh!=null)
                        {
                            showOnlineChatRefresh.showOnline();


                        }

                        Log.e("@@ agents---","Agents----"+result.getStatus().toString());
                    }
                });
    }
    /**
     * Reads the hidden SystemProperties.get through reflection and tries several serial properties
     * in turn, falling back to Build.SERIAL and then Build.getSerial on API 26+. A value of
     * "unknown" gives null, and any exception, including a null value reaching equals, is printed
     * and also gives null.
     */
    public static String getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String gsm = (String) get.invoke(c, "gsm.sn1");
            if (gsm.equals(""))
                gsm = (String) get.invoke(c, "ril.serialnumber");
            if (gsm.equals(""))
                gsm = (String) get.invoke(c, "ro.serialno");
            if (gsm.equals(""))
                gsm = (String) get.invoke(c, "sys.serialnumber");
            if (gsm.equals(""))
                gsm = Build.SERIAL;
            // Without braces this if covers only the nested API check, so the "unknown" test below
            // runs on every path.
            if (gsm.equals(""))
                // If running Android 8+ and the API level targets Android 8 or
                // higher
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    gsm = Build.getSerial();
                }
            // If none of the methods above worked
            if (gsm.equals("unknown"))
                serial = null;
            else
                serial = gsm;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return serial;
    }


}
