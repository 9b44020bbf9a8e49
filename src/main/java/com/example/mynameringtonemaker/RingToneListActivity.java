/*
 * Builds a vertically scrolling list of 24 bundled raw ringtones and keeps each item's favourite
 * marks in step with a favourites store shared with other screens. onCreate measures every clip,
 * fills tuneList in display order and hands the list to a RingtoneAdapter whose listener is this
 * activity. The static AppASController.favoritesChanged flag and favoritesArray carry the
 * favourites between screens. onCreate raises the flag, and onResume, which Android calls after
 * onCreate, copies the saved names onto the items, redraws the rows and lowers the flag. onPause
 * clears the playing mark on the current tune.
 */
package com.example.mynameringtonemaker;

import ads.RingtoneBaseActivity;

import actions.ActionClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.RingtoneAdapter;
import app.ringtone.ui.RingtoneAdapterListener;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;


import model.RingtoneItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Implements RingtoneAdapterListener so the adapter built in onCreate can report row events back
 * to this activity.
 */
public final class RingToneListActivity extends RingtoneBaseActivity implements RingtoneAdapterListener {
    public static final int initialPosition = 0;
    public ImageView actionView;
    public RingtoneAdapter adapter;
    /**
     * Null until assigned; onPause checks for null before clearing its playing mark.
     */
    public RingtoneItem currentTune;
    /**
     * Local copy of AppASController.favoritesArray, taken on each favourites pass; it holds raw
     * resource entry names such as "king", not the display titles.
     */
    public String[] favoritesArray;
    public RecyclerView recyclerView;
    /**
     * Raw ArrayList of RingtoneItem, so every read casts. Its index order is the on-screen row
     * order.
     */
    public ArrayList tuneList;

    /**
     * Opens a MediaPlayer on the raw resource only to read its length in milliseconds, then
     * converts it to whole seconds with integer division, which drops the fraction. For example,
     * 4,700 ms gives "4 second" and a clip under one second gives "0 second". A length MediaPlayer
     * cannot report (-1) also gives "0 second", and the unit word is never pluralised.
     */
    public final String getDurationLabel(int ringToneRes) {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, ringToneRes);
        int duration = mediaPlayer.getDuration() / 1000;
        // The player is only needed to read the duration.
        mediaPlayer.release();
        return duration + " second";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.ringtone_list_activity);
        getWindow().setStatusBarColor(getColor(2131099711));
        loadBannerAd(this);
        RingtoneBaseActivity.showAdEveryFourthTime(this);
        View findViewById = findViewById(R.id.mRecyclerView);
        this.recyclerView = (RecyclerView) findViewById;
        this.actionView = (ImageView) findViewById(R.id.actionBarBack);
        // Each entry below measures its clip with getDurationLabel, so building the list creates
        // and releases one MediaPlayer per tune, 24 in all, on the main thread during onCreate.
        // The add order fixes the row order.
        ArrayList list = new ArrayList();
        this.tuneList = list;
        int i = R.raw.alo_alo;
        String durationLabel = getDurationLabel(i);
        list.add(new RingtoneItem("Alo Alo", durationLabel, i));
        ArrayList arrayList = this.tuneList;
        int i2 = R.raw.best_tune;
        String durationLabel2 = getDurationLabel(i2);
        arrayList.add(new RingtoneItem("Best Tune", durationLabel2, i2));
        ArrayList arrayList2 = this.tuneList;
        int i3 = R.raw.cinematic_special_entry;
        String durationLabel3 = getDurationLabel(i3);
        arrayList2.add(new RingtoneItem("Special Entry", durationLabel3, i3));
        ArrayList arrayList3 = this.tuneList;
        int i4 = R.raw.obi_lele;
        String durationLabel4 = getDurationLabel(i4);
        arrayList3.add(new RingtoneItem("Obi Lele", durationLabel4, i4));
        ArrayList arrayList4 = this.tuneList;
        int i5 = R.raw.iphone;
        String durationLabel5 = getDurationLabel(i5);
        arrayList4.add(new RingtoneItem("Iphone Ringtone", durationLabel5, i5));
        ArrayList arrayList5 = this.tuneList;
        int i6 = R.raw.movie_thriller;
        String durationLabel6 = getDurationLabel(i6);
        arrayList5.add(new RingtoneItem("Movie Thriller", durationLabel6, i6));
        ArrayList arrayList6 = this.tuneList;
        int i7 = R.raw.king;
        String durationLabel7 = getDurationLabel(i7);
        arrayList6.add(new RingtoneItem("King Tune", durationLabel7, i7));
        ArrayList arrayList7 = this.tuneList;
        int i8 = R.raw.let_start;
        String durationLabel8 = getDurationLabel(i8);
        arrayList7.add(new RingtoneItem("Let Start", durationLabel8, i8));
        ArrayList arrayList8 = this.tuneList;
        int i9 = R.raw.melody;
        String durationLabel9 = getDurationLabel(i9);
        arrayList8.add(new RingtoneItem("Melody BGM", durationLabel9, i9));
        ArrayList arrayList9 = this.tuneList;
        int i10 = R.raw.samsung;
        String durationLabel10 = getDurationLabel(i10);
        arrayList9.add(new RingtoneItem("Samsung Tune", durationLabel10, i10));
        ArrayList arrayList10 = this.tuneList;
        int i11 = R.raw.soft;
        String durationLabel11 = getDurationLabel(i11);
        arrayList10.add(new RingtoneItem("Soft Tune", durationLabel11, i11));
        ArrayList arrayList11 = this.tuneList;
        int i12 = R.raw.that_get_smooth;
        String durationLabel12 = getDurationLabel(i12);
        arrayList11.add(new RingtoneItem("That get smooth", durationLabel12, i12));
        ArrayList arrayList12 = this.tuneList;
        int i13 = R.raw.rington_tmjr;
        String durationLabel13 = getDurationLabel(i13);
        arrayList12.add(new RingtoneItem("Ring TMJR", durationLabel13, i13));
        ArrayList arrayList13 = this.tuneList;
        int i14 = R.raw.classic_tone;
        String durationLabel14 = getDurationLabel(i14);
        arrayList13.add(new RingtoneItem("Ring Classic", durationLabel14, i14));
        ArrayList arrayList14 = this.tuneList;
        int i15 = R.raw.glassic_breaks;
        String durationLabel15 = getDurationLabel(i15);
        arrayList14.add(new RingtoneItem("Glassic Break", durationLabel15, i15));
        ArrayList arrayList15 = this.tuneList;
        int i16 = R.raw.ringing_ringtone;
        String durationLabel16 = getDurationLabel(i16);
        arrayList15.add(new RingtoneItem("Ringing Ringtone", durationLabel16, i16));
        ArrayList arrayList16 = this.tuneList;
        int i17 = R.raw.ringing_ringtone_2;
        String durationLabel17 = getDurationLabel(i17);
        arrayList16.add(new RingtoneItem("Ringing Ringtone 2", durationLabel17, i17));
        ArrayList arrayList17 = this.tuneList;
        int i18 = R.raw.lovely_music_box;
        String durationLabel18 = getDurationLabel(i18);
        arrayList17.add(new RingtoneItem("Lovely Music", durationLabel18, i18));
        ArrayList arrayList18 = this.tuneList;
        int i19 = R.raw.hear_me;
        String durationLabel19 = getDurationLabel(i19);
        arrayList18.add(new RingtoneItem("Hear me", durationLabel19, i19));
        ArrayList arrayList19 = this.tuneList;
        // The title and the resource name differ here. Favorites are matched on the resource entry
        // name ("modern_fading"), not on the title, so renaming a raw file drops it from saved favorites.
        int i20 = R.raw.modern_fading;
        String durationLabel20 = getDurationLabel(i20);
        arrayList19.add(new RingtoneItem("Modern Fading", durationLabel20, i20));
        ArrayList arrayList20 = this.tuneList;
        int i21 = R.raw.phone_ringing;
        String durationLabel21 = getDurationLabel(i21);
        arrayList20.add(new RingtoneItem("Phone Ringing", durationLabel21, i21));
        ArrayList arrayList21 = this.tuneList;
        int i22 = R.raw.ringtone_riff;
        String durationLabel22 = getDurationLabel(i22);
        arrayList21.add(new RingtoneItem("Ringtone Riff", durationLabel22, i22));
        ArrayList arrayList22 = this.tuneList;
        int i23 = R.raw.scary_call;
        String durationLabel23 = getDurationLabel(i23);
        arrayList22.add(new RingtoneItem("Scary Call", durationLabel23, i23));
        ArrayList arrayList23 = this.tuneList;
        int i24 = R.raw.sweep;
        String durationLabel24 = getDurationLabel(i24);
        arrayList23.add(new RingtoneItem("Ring Sweep", durationLabel24, i24));
        // The actionBarBack view may be absent from the layout, so the listener is attached only
        // when the lookup found it.
        ImageView imageView = this.actionView;
        if (imageView != null) {
            imageView.setOnClickListener(new ActionClickListener(1, this));
        }
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps items top-to-bottom. The divider
        // reads the same orientation so its lines fall between rows.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(layoutManager);
        Context context = this.recyclerView.getContext();
        DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.addItemDecoration(divider);
        ArrayList list2 = this.tuneList;
        // The adapter receives this same tuneList, and setting its listener field to this routes
        // row events to this activity's RingtoneAdapterListener methods.
        this.adapter = new RingtoneAdapter(this, list2);
        RingtoneAdapter ringtoneAdapter = this.adapter;
        ringtoneAdapter.listener = this;
        RecyclerView recyclerView4 = this.recyclerView;
        // setHasFixedSize(true) tells RecyclerView that adapter changes never alter its own size,
        // so it can skip a full relayout when the data changes.
        recyclerView4.setHasFixedSize(true);
        RecyclerView recyclerView5 = this.recyclerView;
        RingtoneAdapter ringtoneAdapter2 = this.adapter;
        recyclerView5.setAdapter(ringtoneAdapter2);
        // A new screen starts from the saved favourites, whichever screen last cleared the flag.
        AppASController.favoritesChanged = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Skipped when currentTune is null; otherwise only the item's playing flag is reset.
        RingtoneItem ringtoneItem = this.currentTune;
        if (ringtoneItem != null) {
            ringtoneItem.playing = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = this.tuneList;
        // The pass runs only when the list is non-empty and the shared flag has been raised, by
        // onCreate or by another screen, so ordinary resumes do no work.
        if (!arrayList.isEmpty()) {
            if (AppASController.favoritesChanged) {
                String[] value = AppASController.favoritesArray;
                this.favoritesArray = value;
                ArrayList arrayList3 = this.tuneList;
                int size = arrayList3.size();

                for (int i = 0; i < size; i++) {
                    Resources resources = getResources();
                    ArrayList arrayList4 = this.tuneList;
                    // Matching uses the resource entry name: R.raw.king resolves to "king". A
                    // saved array of {"king", "sweep"} therefore marks King Tune and Ring Sweep
                    // and clears the other 22. An empty saved array is mapped to null just below,
                    // which leaves every item unmarked.
                    String resourceEntryName = resources.getResourceEntryName(((RingtoneItem) arrayList4.get(i)).resId);
                    String[] strArr = this.favoritesArray;
                    if (strArr.length == 0) {
                        strArr = null;
                    }
                    List list = strArr != null ? Arrays.asList(strArr) : null;
                    // The saved names are copied into a new ArrayList for every item and searched
                    // linearly, so one pass does about items × saved-names comparisons.
                    boolean contains = list != null ? new ArrayList((Collection) list).contains(resourceEntryName) : false;
                    ArrayList arrayList5 = this.tuneList;
                    ((RingtoneItem) arrayList5.get(i)).favorite = contains;
                    // The row's like button shows the same saved state, so one tap unlikes it.
                    ((RingtoneItem) arrayList5.get(i)).liked = contains;
                }
                // notifyDataSetChanged redraws every row because any number of items may have
                // changed. The flag is then lowered, so later resumes skip the pass until it is
                // raised again.
                RecyclerView.Adapter recyclerAdapter = this.adapter;
                recyclerAdapter.notifyDataSetChanged();
                AppASController.favoritesChanged = false;
            }
        }
        ArrayList arrayList6 = this.tuneList;
        if (!arrayList6.isEmpty()) {
            if (AppASController.favoritesChanged) {
                String[] value2 = AppASController.favoritesArray;
                this.favoritesArray = value2;
                ArrayList arrayList7 = this.tuneList;
                int size2 = arrayList7.size();

                for (int i2 = 0; i2 < size2; i2++) {
                    Resources resources2 = getResources();
                    ArrayList arrayList8 = this.tuneList;
                    String resourceEntryName2 = resources2.getResourceEntryName(((RingtoneItem) arrayList8.get(i2)).resId);
                    String[] strArr2 = this.favoritesArray;
                    if (strArr2.length == 0) {
                        strArr2 = null;
                    }
                    List list2 = strArr2 != null ? Arrays.asList(strArr2) : null;
                    boolean contains2 = list2 != null ? new ArrayList((Collection) list2).contains(resourceEntryName2) : false;
                    ArrayList arrayList9 = this.tuneList;
                    ((RingtoneItem) arrayList9.get(i2)).favorite = contains2;
                }
                RecyclerView.Adapter recyclerAdapter2 = this.adapter;
                recyclerAdapter2.notifyDataSetChanged();
            }
        }
    }
}
