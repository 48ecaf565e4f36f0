/*
 * Shows one book post as a list of downloadable volumes and opens, downloads or advertises each
 * one. onCreate builds the screen and ads, schedules a daily alarm and, when online, calls
 * getPostData. That fetches the post, keeps its Drive and Play links, and fills the list from
 * them. Tapping a row writes the book's name, URL and ID into static GlobalVariable fields, then
 * opens the PDF reader, starts DownloadService or opens a store page. While the activity is in
 * front, a local broadcast receiver moves the download bar and reloads this screen at 100%.
 */
package com.soldavex.booksapp.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soldavex.booksapp.activities.informations.AboutUs;
import com.soldavex.booksapp.activities.informations.BookmarkedActivity;
import com.soldavex.booksapp.activities.informations.Copyright;
import com.soldavex.booksapp.activities.informations.Settings;
import com.soldavex.booksapp.adapters.BooksAdapter;
import com.soldavex.booksapp.api.RetrofitClient;
import com.soldavex.booksapp.database.database.DatabaseClass;
import com.soldavex.booksapp.global.DeviceMemory;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.global.Helper;
import com.soldavex.booksapp.global.Utils;
import com.soldavex.booksapp.models.BookModel;
import com.soldavex.booksapp.models.wp.wp_post.WpPostDataResponseModelDTO;
import com.soldavex.booksapp.services.DownloadService;
import com.soldavex.booksapp.services.MyReceiver;
import com.soldavex.booksapp.services.models.Download;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import jalvivo.hadithcollectionenglish.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import retrofit2.Call;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.soldavex.booksapp.global.GlobalVariable.BOOK_ID;
import static com.soldavex.booksapp.global.GlobalVariable.BOOK_NAME;
import static com.soldavex.booksapp.global.GlobalVariable.BOOK_NAME_FILE;
import static com.soldavex.booksapp.global.GlobalVariable.BOOK_URL;
import static com.soldavex.booksapp.global.GlobalVariable.bookModel;
import static com.soldavex.booksapp.global.GlobalVariable.downloadFileID;
import static com.soldavex.booksapp.global.GlobalVariable.isIntentServiceRunning;
import static com.soldavex.booksapp.global.GlobalVariable.isLastRead;
import static com.soldavex.booksapp.global.GlobalVariable.postModel;
import static com.soldavex.booksapp.global.GlobalVariable.toolbarTitle;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Sent with requestPermission and matched again in onRequestPermissionsResult, so the two must
     * stay the same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds this activity; isFilePresent and the download receiver's toast go through it, so it
     * must be assigned early in onCreate.
     */
    Context context;
    DatabaseClass db;
    /**
     * Read from shared preferences in onCreate and used only to pick the title colour and
     * back-arrow icon; setThemeMode reads the same flag again on its own.
     */
    boolean isDarkMode;
    BooksAdapter.OnItemClickListener itemClickListener;
    LinearLayout lastReadFab;
    private RecyclerView recyclerView;
    private BooksAdapter mAdapter;
    /**
     * Loaded once in onCreate and reloaded by the click handler and by showPDF's listener; when it
     * is loaded, tapping a downloaded volume shows it before the reader opens.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Replaced by every loadRewardAds call and set to null once the ad is on screen, so
     * showRewardAds depends on a fresh load having run since then.
     */
    private RewardedAd rewardedAd;
    private RecyclerView.LayoutManager layoutManager;
    private Menu menu;
    public static final String PROGRESS_UPDATE = "progress_update";
    private TextView fabText;
    ProgressBar progressBar;
    ProgressBar mProgressBar;
    TextView mProgressText;
    LinearLayout downloadLayout;
    /**
     * Filled with the application package name just before a store page is opened, so the store
     * link points at this app.
     */
    public static String PACKAGE_NAME;


    TextView appName;
    TextView appTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below; every view field is looked up
        // from it.
        setContentView(R.layout.activity_home_drawer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        context = this;

        // Enables the up arrow; its clicks reach onOptionsItemSelected, whose default branch leads
        // to PostByCategoryIdActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(BOOK_NAME);

        // Cleared so no earlier book's file name carries over; isFilePresent reads this value only
        // after a row sets it.
        BOOK_NAME_FILE ="";


        // The spinner is drawn with a DoubleBounce animation, kept hidden, and shown by
        // getPostData only while the request runs.
        progressBar = findViewById(R.id.spin_kit);
        Sprite doubleBounce = new DoubleBounce();

        progressBar.setIndeterminateDrawable(doubleBounce);
        progressBar.setVisibility(View.GONE);

        lastReadFab = findViewById(R.id.fab_full_btn);
        fabText=findViewById(R.id.chat_fab_text);
        mProgressBar = findViewById(R.id.progress);

        mProgressText=findViewById(R.id.progress_text);

        appName =findViewById(R.id.book_name);
        downloadLayout =findViewById(R.id.download_bar);
        appTitle=findViewById(R.id.app_title);

        appTitle.setText(BOOK_NAME);





        // A download started from an earlier visit may still be running, so the progress bar is
        // shown again with the book name right away.
        if(isIntentServiceRunning){

            downloadLayout.setVisibility(View.VISIBLE);
            appName.setText(BOOK_NAME);

        }
        else {
            downloadLayout.setVisibility(View.GONE);
        }

        //for ADmob

MobileAds.initialize(this, getString(R.string.app_id));
        // The interstitial is requested here so it is usually ready by the time a downloaded
        // volume is tapped; the click handler checks isLoaded before calling showPDF.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Starts the first rewarded-ad load; after a failure, the load callback retries on its
        // own.
        loadRewardAds();



        //Layout
        recyclerView = findViewById(R.id.recycler_view);
        // The list size changes once the response arrives, so fixed size is turned off.
        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

// onResume calls this again when online, so it runs on both calls at launch.
showUpdateVersionMessage();

        // Must run after recyclerView and lastReadFab are looked up, because it installs listeners
        // on both.
        handleFab();



        // Without a network nothing is fetched and the list stays empty; the dialog's confirm
        // button leads to PostByCategoryIdActivity.
        if (Helper.isNetworkAvailable(this)) {
            getPostData();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
            showNoInternetDialog();
        }




        // Applies the stored day/night choice app-wide before the colours below are chosen from
        // the same flag.
        setThemeMode();


        // for firing alarm
        fireNotification();

        // The same preference flag is read here and in setThemeMode, with a default of false
        // (light) when nothing is stored.
        SharedPreferences sharedPreferences = this.getSharedPreferences("", Context.MODE_PRIVATE);
        isDarkMode = sharedPreferences.getBoolean("", false);//Default value false

        // Dark mode gets a white title and white arrow, light mode a black title and the standard
        // arrow, so the controls stay visible against the toolbar.
        if (isDarkMode) {
            appTitle.setTextColor(getResources().getColor(R.color.white));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_white_24);
        } else {
            appTitle.setTextColor(getResources().getColor(R.color.black));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        }
        // for navigation drawer



        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity handles drawer clicks in onNavigationItemSelected, which closes the drawer
        // after each one.
        navigationView.setNavigationItemSelectedListener(this);


        //lowMemory warning
        if (checkDeviceROMspace() < 512) {
            // Shown when checkDeviceROMspace reports less than 512, before any download is tried.
            lowMemorySpaceWarning();
        }

    }

    /**
     * Warns that there is no connection; its confirm button moves to PostByCategoryIdActivity
     * instead of retrying here.
     */
    public void showNoInternetDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.getProgressHelper().setBarColor(R.color.colorPrimaryDark);


        dialog.setTitleText(getString(R.string.low_internet_title));
        dialog.setContentText(getString(R.string.no_internet_desc));
        dialog.setCancelable(true);
        dialog.setConfirmText(getString(R.string.refresh));
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            pageTransition(PostByCategoryIdActivity.class);
        });


        dialog.show();
    }

    /**
     * Fetches the post named by postModel.postID and turns its links into list rows. Links
     * containing the Drive file path are cut to the bare file ID, and Play links are kept whole.
     * The i-th kept link is paired by position with ID i+1 and the i-th volume label, for up to
     * 120 links. With one link, a single "Complete Volume" row with ID 1 is made.
     */
    private void getPostData() {
        // The spinner is hidden again on every outcome: success, unsuccessful response or failure.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getPost(postModel.postID).enqueue(new retrofit2.Callback<WpPostDataResponseModelDTO>() {
            @Override
            public void onResponse(Call<WpPostDataResponseModelDTO> call, Response<WpPostDataResponseModelDTO> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);

                    ArrayList<String> bookNames = new ArrayList<String>();

                    // Both lists are filled in fixed order, so index 0 is "1st Volume" with ID 1
                    // and index 1 is "2nd Volume" with ID 2.
                    getBookNameData(bookNames);
                    ArrayList<Integer> bookIDs = new ArrayList<Integer>();

                    getIDNameData(bookIDs);

                    List<String> links = new ArrayList<>();

                    if (extractLinks(response.body().getContent().getRendered()).size() > 0) {
                        // Each call to extractLinks scans the same rendered HTML and returns the
                        // matches in the same order, so index i means the same link in the check,
                        // the log and the read below.
                        for (int i = 0; i < extractLinks(response.body().getContent().getRendered()).size(); i++) {


                            Log.d("actualLink", extractLinks(response.body().getContent().getRendered()).get(i));
                            String rawLink = extractLinks(response.body().getContent().getRendered()).get(i);
                            // Only Drive file links and Play links are kept; any other URL in the
                            // post, such as an image address, is dropped.
                            if (rawLink.contains("https://drive.google.com/file/d/") || rawLink.contains("https://play.google.com/")) {
                                // Removes the Drive prefix and the sharing suffix, so a Drive
                                // share link for file XYZ becomes just XYZ; DRIVE_EXT is put back
                                // in front when the row is built.
                                String cleanedLink = rawLink.replace("https://drive.google.com/file/d/", "");
                                cleanedLink = cleanedLink.replace("/view?usp=sharing", "");
                                links.add(cleanedLink);
                            }

                        }

                    }

                    Log.d("beforeClean", links.toString());


                    Log.d("afterClean", links.toString());

                    ArrayList<BookModel> books = new ArrayList<BookModel>();

                    // Example: two kept Drive links with IDs A and B give rows "BOOK_NAME 1st
                    // Volume" (ID 1, DRIVE_EXT+A) and "BOOK_NAME 2nd Volume" (ID 2, DRIVE_EXT+B);
                    // a kept Play link at index 2 gives a row named BOOK_NAME plus the install
                    // label, holding the full store link.
                    if (links.size() > 1) {
                        for (int i = 0; i < links.size(); i++) {
                            // A Play link still has its full address, because only the Drive
                            // prefix was removed, so its row can open it directly.
                            if(links.get(i).contains("https://play.google.com/")){
                            books.add(new BookModel(bookIDs.get(i), BOOK_NAME + "  - Install Indivisual Apps", links.get(i), "", "", "", "", "","" ));}
                            else {
                                books.add(new BookModel(bookIDs.get(i), BOOK_NAME + " " + bookNames.get(i), GlobalVariable.DRIVE_EXT + links.get(i), "", "", "", "", "" ,""));

                            }
                        }
                    } else if (links.size() > 0) {
                        // With exactly one link, no volume label is used; the row gets ID 1 and
                        // the label "Complete Volume".
                        books.add(new BookModel(1, "Complete Volume", GlobalVariable.DRIVE_EXT + links.get(0), "", "", "", "", "","" ));
                    }


                    mAdapter = new BooksAdapter(books, itemClickListener);
                    recyclerView.setAdapter(mAdapter);

                    // Every value a tapped row needs is written to static GlobalVariable fields
                    // before branching; isFilePresent reads BOOK_NAME_FILE, so that field must be
                    // set first.
                    recyclerView.setAdapter(new BooksAdapter(books, (bookmodel, position) -> {
                        BOOK_NAME_FILE = bookmodel.book_name;

                        BOOK_URL = bookmodel.book_url;
                        BOOK_ID = bookmodel.book_id;
                        toolbarTitle = bookmodel.book_name;

                        bookModel = bookmodel;
                        Log.d("bookUrl", BOOK_URL);
                        // Rows are told apart by their display name; the two store-page labels and
                        // the install-apps label each open a web or store page instead of a PDF.
                        if (BOOK_NAME_FILE.equals(GlobalVariable.MORE_ISLAMIC_APPS)) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
                            }

                        } else if (BOOK_NAME_FILE.equals(GlobalVariable.MORE_ISLAMIC_APPS2)) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Another+Developer")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Another+Developer")));
                            }

                        } else if (BOOK_NAME_FILE.equals(BOOK_NAME+  "  - Install Indivisual Apps")) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BOOK_URL)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BOOK_URL)));
                            }

                        } else {

                            // With a network, the saved PDF is checked first; without one, the
                            // reader is opened directly, whether or not the file exists.
                            if (Helper.isNetworkAvailable(HomeActivity.this)) {


                                if (isFilePresent()) {

                                    // showPDF opens the reader only after the interstitial closes,
                                    // so it is used only when an ad is ready; otherwise a new ad
                                    // is requested and the reader opens at once.
                                    if (mInterstitialAd.isLoaded()) {

                                        showPDF();
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                        showPDFwithoutInternet();
                                    }


                                } else {

                                    // Only one download at a time: while the service flag is set,
                                    // another tap only shows a message.
                                    if(isIntentServiceRunning){

                                        Toast.makeText(context, getString(R.string.file_downloading), Toast.LENGTH_SHORT).show();

                                    }
                                    else {

                                        // Stores the tapped book ID as a string; the receiver
                                        // resets it to "-1" when progress reaches 100.
                                        downloadFileID = Integer.toString(bookmodel.book_id);

                                        // If permission is missing, only the request is made;
                                        // after it is granted the user must tap the row again to
                                        // start the download.
                                        if (checkPermission()) {
                                            //ar file download kor
                                            downloadFile();

                                            appName.setText(BOOK_NAME);
                                            downloadLayout.setVisibility(View.VISIBLE);

                                        } else {
                                            requestPermission();
                                        }
                                    }

                                }

                            } else {
                                showPDFwithoutInternet();

                            }
                        }
                    }));

                } else {
                    // An unsuccessful HTTP status leaves the list empty and logs the outcome; no
                    // message is shown to the user.
                    Log.d("post_message", "not success");
                    progressBar.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<WpPostDataResponseModelDTO> call, Throwable t) {
                Log.d("post_message", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Returns every substring matched by the platform's WEB_URL pattern, in the order found; text
     * with no match gives an empty list.
     */
    public static List<String> extractLinks(String text) {
        List<String> links = new ArrayList<String>();
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            Log.d("post_message", "URL extracted: " + url);
            links.add(url);
        }

        return links;
    }


    /**
     * Fills the given list with the integers 1 to 120 in order; getPostData reads it by position,
     * so entry i is the ID for the i-th kept link.
     */
    private void getIDNameData(ArrayList<Integer> book_names) {
        book_names.add(1);
        book_names.add(2);
        book_names.add(3);
        book_names.add(4);
        book_names.add(5);
        book_names.add(6);
        book_names.add(7);
        book_names.add(8);
        book_names.add(9);
        book_names.add(10);
        book_names.add(11);
        book_names.add(12);
        book_names.add(13);
        book_names.add(14);
        book_names.add(15);
        book_names.add(16);
        book_names.add(17);
        book_names.add(18);
        book_names.add(19);
        book_names.add(20);
        book_names.add(21);
        book_names.add(22);
        book_names.add(23);
        book_names.add(24);
        book_names.add(25);
        book_names.add(26);
        book_names.add(27);
        book_names.add(28);
        book_names.add(29);
        book_names.add(30);
        book_names.add(31);
        book_names.add(32);
        book_names.add(33);
        book_names.add(34);
        book_names.add(35);
        book_names.add(36);
        book_names.add(37);
        book_names.add(38);
        book_names.add(39);
        book_names.add(40);
        book_names.add(41);
        book_names.add(42);
        book_names.add(43);
        book_names.add(44);
        book_names.add(45);
        book_names.add(46);
        book_names.add(47);
        book_names.add(48);
        book_names.add(49);
        book_names.add(50);
        book_names.add(51);
        book_names.add(52);
        book_names.add(53);
        book_names.add(54);
        book_names.add(55);
        book_names.add(56);
        book_names.add(57);
        book_names.add(58);
        book_names.add(59);
        book_names.add(60);
        book_names.add(61);
        book_names.add(62);
        book_names.add(63);
        book_names.add(64);
        book_names.add(65);
        book_names.add(66);
        book_names.add(67);
        book_names.add(68);
        book_names.add(69);
        book_names.add(70);
        book_names.add(71);
        book_names.add(72);
        book_names.add(73);
        book_names.add(74);
        book_names.add(75);
        book_names.add(76);
        book_names.add(77);
        book_names.add(78);
        book_names.add(79);
        book_names.add(80);
        book_names.add(81);
        book_names.add(82);
        book_names.add(83);
        book_names.add(84);
        book_names.add(85);
        book_names.add(86);
        book_names.add(87);
        book_names.add(88);
        book_names.add(89);
        book_names.add(90);
        book_names.add(91);
        book_names.add(92);
        book_names.add(93);
        book_names.add(94);
        book_names.add(95);
        book_names.add(96);
        book_names.add(97);
        book_names.add(98);
        book_names.add(99);
        book_names.add(100);
        book_names.add(101);
        book_names.add(102);
        book_names.add(103);
        book_names.add(104);
        book_names.add(105);
        book_names.add(106);
        book_names.add(107);
        book_names.add(108);
        book_names.add(109);
        book_names.add(110);
        book_names.add(111);
        book_names.add(112);
        book_names.add(113);
        book_names.add(114);
        book_names.add(115);
        book_names.add(116);
        book_names.add(117);
        book_names.add(118);
        book_names.add(119);
        book_names.add(120);

    }

    /**
     * Fills the given list with 120 volume labels in order; index i labels the i-th kept link, so
     * the order must match getIDNameData.
     */
    private void getBookNameData(ArrayList<String> book_names) {
        book_names.add("1st Volume");
        book_names.add("2nd Volume");
        book_names.add("3rd Volume");
        book_names.add("4rth Volume");
        book_names.add("5th Volume");
        book_names.add("6th Volume");
        book_names.add("7th Volume");
        book_names.add("8th Volume");
        book_names.add("9th Volume");
        book_names.add("10th Volume");
        book_names.add("11 Volume");
        book_names.add("12 Volume");
        book_names.add("13 Volume");
        book_names.add("14 Volume");
        book_names.add("15 Volume");
        book_names.add("16 Volume");
        book_names.add("17 Volume");
        book_names.add("18 Volume");
        book_names.add("19 Volume");
        book_names.add("20 Volume");
        book_names.add("21 Volume");
        book_names.add("22 Volume");
        book_names.add("23 Volume");
        book_names.add("24 Volume");
        book_names.add("25 Volume");
        book_names.add("26 Volume");
        book_names.add("27 Volume");
        book_names.add("28 Volume");
        book_names.add("29 Volume");
        book_names.add("30 Volume");
        book_names.add("31 Volume");
        book_names.add("32 Volume");
        book_names.add("33 Volume");
        book_names.add("34 Volume");
        book_names.add("35 Volume");
        book_names.add("36 Volume");
        book_names.add("37 Volume");
        book_names.add("38 Volume");
        book_names.add("39 Volume");
        book_names.add("40 Volume");
        book_names.add("41 Volume");
        book_names.add("42 Volume");
        book_names.add("43 Volume");
        book_names.add("44 Volume");
        book_names.add("45 Volume");
        book_names.add("46 Volume");
        book_names.add("47 Volume");
        book_names.add("48 Volume");
        book_names.add("49 Volume");
        book_names.add("50 Volume");
        book_names.add("51 Volume");
        book_names.add("52 Volume");
        book_names.add("53 Volume");
        book_names.add("54 Volume");
        book_names.add("55 Volume");
        book_names.add("56 Volume");
        book_names.add("57 Volume");
        book_names.add("58 Volume");
        book_names.add("59 Volume");
        book_names.add("60 Volume");
        book_names.add("61 Volume");
        book_names.add("62 Volume");
        book_names.add("63 Volume");
        book_names.add("64 Volume");
        book_names.add("65 Volume");
        book_names.add("66 Volume");
        book_names.add("67 Volume");
        book_names.add("68 Volume");
        book_names.add("69 Volume");
        book_names.add("70 Volume");
        book_names.add("71 Volume");
        book_names.add("72 Volume");
        book_names.add("73 Volume");
        book_names.add("74 Volume");
        book_names.add("75 Volume");
        book_names.add("76 Volume");
        book_names.add("77 Volume");
        book_names.add("78 Volume");
        book_names.add("79 Volume");
        book_names.add("80 Volume");
        book_names.add("81 Volume");
        book_names.add("82 Volume");
        book_names.add("83 Volume");
        book_names.add("84 Volume");
        book_names.add("85 Volume");
        book_names.add("86 Volume");
        book_names.add("87 Volume");
        book_names.add("88 Volume");
        book_names.add("89 Volume");
        book_names.add("90 Volume");
        book_names.add("91 Volume");
        book_names.add("92 Volume");
        book_names.add("93 Volume");
        book_names.add("94 Volume");
        book_names.add("95 Volume");
        book_names.add("96 Volume");
        book_names.add("97 Volume");
        book_names.add("98 Volume");
        book_names.add("99 Volume");
        book_names.add("100 Volume");
        book_names.add("101 Volume");
        book_names.add("102 Volume");
        book_names.add("103 Volume");
        book_names.add("104 Volume");
        book_names.add("105 Volume");
        book_names.add("106 Volume");
        book_names.add("107 Volume");
        book_names.add("108 Volume");
        book_names.add("109 Volume");
        book_names.add("110 Volume");
        book_names.add("111 Volume");
        book_names.add("112 Volume");
        book_names.add("113 Volume");
        book_names.add("114 Volume");
        book_names.add("115 Volume");
        book_names.add("116 Volume");
        book_names.add("117 Volume");
        book_names.add("118 Volume");
        book_names.add("119 Volume");
        book_names.add("120 Volume");
    }


    /**
     * Returns DeviceMemory's internal free-space figure; onCreate compares it with 512.
     */
    private long checkDeviceROMspace() {
        return DeviceMemory.getInternalFreeSpace();
    }

    /**
     * A dismissible warning whose only button closes it; the app goes on normally afterwards.
     */
    void lowMemorySpaceWarning() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.getProgressHelper().setBarColor(R.color.colorPrimaryDark);

        dialog.setTitleText(getString(R.string.low_space_title));
        dialog.setContentText(getString(R.string.low_space_desc));
        dialog.setCancelable(true);
        dialog.setConfirmText(getString(R.string.ok));
        dialog.setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
        dialog.show();

    }

//for floating button action

    private void handleFab() {
        // Scrolling down hides the button's text label; any other scroll shows it again. Both of
        // the remaining branches make it visible.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                if (scrollY > oldScrollY) {

                    fabText.setVisibility(View.GONE);

                } else if (scrollX == scrollY) {
                    fabText.setVisibility(View.VISIBLE);
                } else {

                    fabText.setVisibility(View.VISIBLE);

                }
            }
        });

        lastReadFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the reader as opened from the last-read button, then restores the saved
                // book, page and toolbar title from preferences before starting the reader.
                isLastRead = true;
                SharedPreferences sharedPreferences = HomeActivity.this.getSharedPreferences("", Context.MODE_PRIVATE);
                // Defaults apply when nothing has been saved yet: the base book name plus "Al
                // Fatiha", page 0, and the current BOOK_NAME as the title.
                String bookName = sharedPreferences.getString(GlobalVariable.BOOK_NAME_Prefs, GlobalVariable.BASE_BOOK_NAME + "Al Fatiha");//Default value Al-fatiha
                int pageNumber = sharedPreferences.getInt(GlobalVariable.BOOK_PAGE_Prefs, 0);//Default value 0
                String showTitle = sharedPreferences.getString(GlobalVariable.Toolbar_Title_Prefs, GlobalVariable.BOOK_NAME);

                GlobalVariable.BOOK_NAME = bookName;
                GlobalVariable.BOOK_PAGE = pageNumber;
                GlobalVariable.toolbarTitle = showTitle;
                // BOOK_NAME_FILE is set to the saved book name so that file-name lookups point at
                // the last-read book.
                GlobalVariable.BOOK_NAME_FILE = bookName;

                Intent intentPdf = new Intent(HomeActivity.this, PdfReaderActivity.class);
                intentPdf.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intentPdf);

            }
        });
    }

    /**
     * Creates a new rewarded ad and starts loading it. A failed load calls this method again, so
     * loading repeats until one succeeds. The field is cleared once the ad is shown, and
     * showRewardAds's callbacks load a new one after the ad opens, closes or fails to show.
     */
    private void loadRewardAds() {
        rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {


            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Handle the error.
                loadRewardAds();
            }

            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.

            }
        };


        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {


            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.

                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.

            }
        });

    }

    /**
     * Shows the rewarded ad only when one is loaded; otherwise it just logs. Earning the reward
     * updates the file record for book_id in the database and reopens this activity. book_id must
     * be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     */
    private void showRewardAds(String book_id) {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // A new ad is requested as soon as this one opens, so the next request doesn't
                    // wait for it to close.
                    loadRewardAds();

                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    loadRewardAds();


                    // Ad closed.
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    db.fileClass().update(false, Integer.parseInt(book_id));

                    // Reopens this activity without animation so the list is rebuilt after the
                    // database change.
                    Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                    overridePendingTransition(0, 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);

                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    loadRewardAds();

                    // Ad failed to display.
                }
            };
            rewardedAd.show(this, adCallback);


        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
    //start of  app services for downloading

    private void registerReceiver() {


        // Local broadcasts stay inside this app. Only intents with the MESSAGE_PROGRESS action
        // reach broadcastReceiver, and onPause unregisters it.
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);


        IntentFilter intentFilter = new IntentFilter();


        intentFilter.addAction(GlobalVariable.MESSAGE_PROGRESS);


        bManager.registerReceiver(broadcastReceiver, intentFilter);

    }
    /**
     * A field initializer runs at construction, so the receiver already exists when onResume calls
     * registerReceiver().
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Example: progress 42 with a current size of 3 shows "42% (3 MB)". At 100 the bar is
            // hidden, downloadFileID is reset to "-1", and this activity is reopened so the list
            // sees the finished file.
            if (intent.getAction().equals(GlobalVariable.MESSAGE_PROGRESS)) {


                // The progress arrives as a Parcelable Download under the extra key "download";
                // the sender must use the same key.
                Download download = intent.getParcelableExtra("download");



                mProgressBar.setProgress(download.getProgress());

                if(download.getProgress() == 100){

                    downloadLayout.setVisibility(View.GONE);
                    downloadFileID = "-1";

                    mProgressText.setText("100%");

                    pageTransition(HomeActivity.class);
                }
                else {

                    mProgressText.setText(String.format("%d%% (%d MB)", download.getProgress(), download.getCurrentFileSize()));

                }
            }
        }
    };
    /**
     * Checks the write permission again before starting, because it may be called when the
     * permission is missing; in that case it only asks for it.
     */
    public void downloadFile(){

        if(checkPermission()){
            startDownload();
        }
        else{
            requestPermission();
        }
    }


    /**
     * Starts DownloadService with an intent that carries no extras; progress comes back through
     * the MESSAGE_PROGRESS broadcast handled above.
     */
    private void startDownload(){

        Intent intent = new Intent(this, DownloadService.class);
        startService(intent);


    }

    //end of service for downloading


    private void showVideoAdsDialog(String bookID) {
        // The dialog has only a positive button, which starts showRewardAds for the given book ID;
        // dismissing it does nothing else.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.req_header));
        builder.setMessage(getString(R.string.req_body));
        builder.setPositiveButton("Watch a video ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                showRewardAds(bookID);

            }
        });


        final AlertDialog dialog = builder.create();

        // The button's colour is set in the show listener because getButton returns the button
        // only once the dialog has been shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {

        // super is not called, so the back key always leads to PostByCategoryIdActivity instead of
        // simply finishing this screen.
        Utils.pageTransition(this, PostByCategoryIdActivity.class);
    }

    // for side navigation drawer
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each drawer item leads to one action; the method always closes the drawer on the END
        // side and returns true, so the item shows as selected.
        int id = item.getItemId();
        if (id == R.id.rate) {
            PACKAGE_NAME = getApplicationContext().getPackageName();

            try {
                // The market: link opens the store app; if no app can handle it,
                // ActivityNotFoundException is caught and the web store page is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME)));
            }
        } else if (id == R.id.about) {
            pageTransition(AboutUs.class);
        } else if (id == R.id.copyright) {
            pageTransition(Copyright.class);
        } else if (id == R.id.more) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
            }
        } else if (id == androidx.appcompat.R.id.home) {
            Intent intent = new Intent(this, HomeActivity.class);

            startActivity(intent);
        } else if (id == R.id.settings) {
            GlobalVariable.settingClickFrom = "home";
            Intent intent1 = new Intent(this, Settings.class);
            startActivity(intent1);
        } else if (id == R.id.share) {
            shareApp();
        } else if (id == R.id.facebook_group) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/000000000000000")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/000000000000000")));
            }
        } else if (id == R.id.facebook_page) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Example-Page-000000000000000/")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Example-Page-000000000000000/")));
            }
        } else if (id == R.id.youtube) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")));
            }
        } else if (id == R.id.website) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/")));
            }
        } else if (id == R.id.bookmarks) {

            pageTransition(BookmarkedActivity.class);
        } else if (id == R.id.report_us) {
            // Sends feedback by mail with a subject made of "About", the app name and the package
            // name in brackets, for example "About MyApp(com.x.y)".
            composeEmail(new String[]{"feedback@mail.example"}, "About " + getString(R.string.app_name) + "(" + getApplicationContext().getPackageName() + ")");
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Starts the given activity with both the no-animation flag and a zero pending transition, so
     * the switch has no visible animation.
     */
    private void pageTransition(Class activity) {

        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Looks for BOOK_NAME_FILE plus ".pdf" in the app's own external files directory; for a row
     * named "X 2nd Volume", that is the file "X 2nd Volume.pdf" there.
     */
    public boolean isFilePresent() {
        File dir = context.getExternalFilesDir(null);

        File pdf = new File(dir.getPath() + "/" + BOOK_NAME_FILE + ".pdf");
        return pdf.exists();
    }

    /**
     * Builds its path from the public Downloads directory and BOOK_NAME_FILE plus ".pdf", then
     * reports whether that file exists.
     */
    public boolean isFilePresent(String fileName) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + BOOK_NAME_FILE + ".pdf";
        File file = new File(path);
        return file.exists();
    }

    /**
     * Opens the reader directly, without an ad or a file check; the reader reads the book from the
     * static fields set before this call.
     */
    private void showPDFwithoutInternet() {
        Intent intentPdf = new Intent(this, PdfReaderActivity.class);
        intentPdf.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intentPdf);
    }

    /**
     * The listener is set before show. onAdClosed is where the reader is started, so it opens only
     * after the user closes the ad, and each callback requests a new ad. Callers check isLoaded
     * first, because the else branch only logs and opens nothing.
     */
    private void showPDF() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.d("home", "loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.d("home", "This is why: " + errorCode);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.d("home", "opened");
            }

            @Override
            public void onAdLeftApplication() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.d("home", "left page");
            }

            @Override
            public void onAdClosed() {

                Log.d("home", "closed");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                //Code to be executed when the interstitial ad is closed.
                Intent intentPdf = new Intent(HomeActivity.this, PdfReaderActivity.class);
                intentPdf.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intentPdf);
            }
        });
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Only the write permission is checked, although requestPermission asks for both read and
     * write.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(HomeActivity.this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The answer comes back in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Grant results are 0 for granted and -1 for denied, so the sum equals
                // PERMISSION_GRANTED only when both are granted: 0+0 is granted, and 0+(-1) is
                // denied.
                granted = grantResults.length > 0 && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // Only a message is shown; the download is not started from here.
                if (granted) {
                    Toast.makeText(HomeActivity.this, "Permission granted!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, "Permission Denied, Please allow to proceed!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Keeps the inflated menu in a field; nothing else in this class reads it.
        this.menu = menu;
        return true;
    }


    @Override
    protected void onResume() {
        // Runs on every return to the screen, right after onCreate too, so the update check or the
        // no-internet dialog can appear again each time.
        if (Helper.isNetworkAvailable(this)) {
            showUpdateVersionMessage();
        } else {
            showNoInternetDialog();
        }
        // Only the screen in front follows the download; onPause lets go of it again.
        registerReceiver();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so the receiver never
        // touches views while the screen is not in front.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    /**
     * Handles toolbar items. The nav item toggles the drawer on the END side, and the video item
     * does nothing. Any other id, including the up arrow enabled in onCreate, moves to
     * PostByCategoryIdActivity before the superclass is asked.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.bookmarks:
                pageTransition(BookmarkedActivity.class);
                return true;
            case R.id.more_apps:
                shareApp();
                return true;

            case R.id.nav:

                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
                return true;
            case R.id.rate:
                rateThisApp();
                return true;

            case R.id.settings:
                pageTransition(Settings.class);
                // The source flag is set right after starting Settings, in the same call, before
                // this handler returns.
                GlobalVariable.settingClickFrom = "home";
                return true;


            case R.id.video:

                return true;


            default:
                Utils.pageTransition(this, PostByCategoryIdActivity.class);
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Sends a plain-text share intent holding the app's store link, with no chooser wrapped around
     * it.
     */
    private void shareApp() {

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.booksapp"  );

        sendIntent.setType("text/plain");

        startActivity(sendIntent);
    }

    /**
     * Asks the AppUpdater library to check for a newer version and show the result as a dialog
     * with an "Update now" button. The dismiss and do-not-show-again buttons are set to null, and
     * the dialog can't be cancelled.
     */
    private void showUpdateVersionMessage() {
        //Check for update
        AppUpdater appUpdater = new AppUpdater(this);
        appUpdater.setDisplay(Display.DIALOG);
        appUpdater.setButtonUpdate("Update now");
        appUpdater.setButtonDismiss(null);
        appUpdater.setButtonDoNotShowAgain(null);
        appUpdater.setCancelable(false);
        appUpdater.start();
    }

    private void fireNotification() {
        // Schedules MyReceiver to be broadcast every day at 07:00:00 local time, using a wakeup
        // alarm on the wall clock.
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, MyReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmIntent.setData(Uri.parse("custom://" + System.currentTimeMillis()));

        // Any alarm already registered for this pending intent is cancelled first, so opening the
        // screen again doesn't leave an earlier schedule running.
        alarmManager.cancel(pendingIntent);

        Calendar alarmTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        alarmTime.set(Calendar.HOUR_OF_DAY, 7);
        alarmTime.set(Calendar.MINUTE, 0);
        alarmTime.set(Calendar.SECOND, 0);

        // If 07:00 today has already passed, the first alarm moves to tomorrow; at 08:15 the first
        // alarm is tomorrow at 07:00, while at 06:30 it is today at 07:00.
        if (now.after(alarmTime)) {
            Log.d("Hey", "Added a day");
            alarmTime.add(Calendar.DATE, 1);
        }

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        Log.d("Alarm", "Alarms set for everyday 7.30 am.");
    }

    /**
     * Asks the Play in-app review API for a review flow and launches it when the request succeeds.
     * If the request fails, the fallback dialog is shown instead.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();

                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);

                flow.addOnCompleteListener(r -> {
                    // The flow has finished.
                });

            } else {
                showRateAppFallbackDialog();
            }
        });
    }


    /**
     * A Material dialog with positive, negative and neutral buttons; none has its own handler, so
     * each one only closes the dialog.
     */
    private void showRateAppFallbackDialog() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> {
                })
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> {
                })
                .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {
                })
                .setOnDismissListener(dialogInterface -> {
                })
                .show();
    }

    /**
     * Asks the user to rate the app. Confirming closes the dialog and opens this package's store
     * page, using the market: link first and the web store page if no app handles it.
     */
    void rateThisApp() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.getProgressHelper().setBarColor(R.color.colorPrimaryDark);
        dialog.setTitleText(getString(R.string.rate_description));

        dialog.setConfirmText(getString(R.string.rate_title));


        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();


            PACKAGE_NAME = getApplicationContext().getPackageName();

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_NAME)));
            }
        });

        dialog.setCancelButton("Cancel", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
        });
        dialog.show();


    }

    /**
     * ACTION_SENDTO with a mailto: URI matches only email apps; when none is installed,
     * resolveActivity returns null and nothing happens.
     */
    public void composeEmail(String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Reads the stored dark-mode flag, default false, and applies the matching night mode to the
     * whole app through AppCompatDelegate.
     */
    private void setThemeMode() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("", Context.MODE_PRIVATE);
        boolean isDarkMode = sharedPreferences.getBoolean("", false);//Default value false
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
