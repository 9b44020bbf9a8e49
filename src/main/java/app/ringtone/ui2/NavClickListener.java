/*
 * Turns a tap on a HomeFragment button into navigation, with the index given at construction
 * choosing the target. Indexes 0, 1 and 2 start an activity from the fragment's host, and any
 * other value opens the developer's store page. That page is tried first through a market: link
 * and then through a web link.
 */
package app.ringtone.ui2;

import ads.RingtoneBaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.mynameringtonemaker.Activities.SavedAudioFilesActivity;
import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.RingToneListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, and selects the case in onClick.
     */
    public final int switchingField;
    public final HomeFragment fragment;

    public NavClickListener(HomeFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The tapped view v is not used, because the action depends only on switchingField.
        switch (this.switchingField) {
            case 0 -> {
                int int1 = HomeFragment.defaultTab;

                HomeFragment homeFragment = this.fragment;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), NameRingtoneActivity.class));
            }
            case 1 -> {
                int int2 = HomeFragment.defaultTab;

                HomeFragment homeFragment = this.fragment;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");

                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), RingToneListActivity.class));
            }
            case 2 -> {
                int int3 = HomeFragment.defaultTab;

                HomeFragment homeFragment = this.fragment;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");

                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SavedAudioFilesActivity.class));
            }
            default -> {
                int int4 = HomeFragment.defaultTab;

                HomeFragment homeFragment = this.fragment;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // This shared static flag in RingtoneBaseActivity is cleared before the store is
                // opened.
                RingtoneBaseActivity.ringtoneChangePending = false;
                // startActivity throws when nothing handles the market: scheme, and the catch
                // below takes any Exception as the cue to try the web link.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");

                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("market://search?q=pub:");

                    stringBuilder.append("ExampleDeveloper");

                    intent.setData(Uri.parse(stringBuilder.toString()));
                    homeFragment.startActivity(intent);
                } catch (Exception ignored) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("https://play.google.com/store/apps/developer?id=");

                    stringBuilder.append("ExampleDeveloper");
                    intent.setData(Uri.parse(stringBuilder.toString()));
                    // resolveActivity checks that some app can open the web URL before starting
                    // it, so the fallback shows a toast rather than throwing a second time.
                    if (intent.resolveActivity(homeFragment.requireContext().getPackageManager()) != null) {
                        homeFragment.startActivity(intent);
                    } else {
                        Toast.makeText(homeFragment.requireContext(), "No app found to open play store", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
