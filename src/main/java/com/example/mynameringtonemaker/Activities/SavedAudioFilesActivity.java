/*
 * Shows the saved ringtones in a vertical list and opens SetAsRingToneActivity for the tapped one.
 * onCreate builds the list once and gives it to AudioListAdapter, with this screen as the click
 * listener. onAudioClick sends only the row's position and a savedFile flag, so the player has to
 * find the file again from its own copy of the list.
 */
package com.example.mynameringtonemaker.Activities;

import ads.RingtoneBaseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioClickListener;

import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.SetAsRingToneActivity;

import java.util.List;

import models.RingtoneItem;

import unnamed.AudioListAdapter;

/**
 * Lists the ringtones the user created and opens the player on the tapped one.
 */
public final class SavedAudioFilesActivity extends RingtoneBaseActivity implements AudioClickListener {
    public RecyclerView recyclerView;
    public List<RingtoneItem> audioFiles;
    public AudioListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_audio_files);
        setTitle(R.string.saved_list_title);
        // The base activity's loadBannerAd loads the banner for this screen.
        loadBannerAd(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.savedRecyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The created names sorted by name, without temp and preview files; the player reads the
        // same list, so a row's position opens the same file there.
        this.audioFiles = listCreatedRingtones(this);
        // Without the preview indicator a row tap only opens the player.
        this.adapter = new AudioListAdapter(false, this, this.audioFiles, this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onAudioClick(RingtoneItem audioFile, int position) {
        // The RingtoneItem itself is not passed, only its index. If the list changes between the
        // two reads, the same index can point to a different file.
        Intent intent = new Intent(this, SetAsRingToneActivity.class);
        intent.putExtra("position", position);
        // savedFile set to true marks this launch as coming from the saved list.
        intent.putExtra("savedFile", true);
        startActivity(intent);
    }
}
