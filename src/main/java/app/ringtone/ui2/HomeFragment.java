/*
 * Inflates the home screen and wires four image buttons to NavClickListener, each with a fixed
 * index that picks the action on tap. Indexes 0 to 2 open the name ringtone maker, the ringtone
 * list and the saved files screens, and index 3 opens the developer's store page.
 */
package app.ringtone.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.mynameringtonemaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends Fragment {
    /**
     * Constant 0, set once in the static block and read by NavClickListener before each action.
     */
    public static final int defaultTab;
    public ImageView newButton;
    public ImageView savedFilesButton;
    public ImageView moreAppsButton;

    static {
        defaultTab = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_home_new, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // If the layout lacks this id, checkNotNullExpressionValue throws at once instead of
        // failing later on the cast.
        View findViewById = view.findViewById(R.id.button_newButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        newButton = (ImageView) findViewById;
        View savedFilesView = view.findViewById(R.id.button_savedFilesButton);
        Intrinsics.checkNotNullExpressionValue(savedFilesView, "findViewById(...)");
        savedFilesButton = (ImageView) savedFilesView;
        View moreAppsView = view.findViewById(R.id.button_moreAppsButton);
        Intrinsics.checkNotNullExpressionValue(moreAppsView, "findViewById(...)");
        moreAppsButton = (ImageView) moreAppsView;

        // Set click listeners for each button
        View newButtonView = newButton;
        if (newButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newBtn");
            throw null;
        }
        // Index 0 opens NameRingtoneActivity.
        newButtonView.setOnClickListener(new NavClickListener(this, 0));
        // This button is looked up by a numeric resource id and not kept in a field, and its index
        // 1 opens RingToneListActivity.
        View ringtoneListView = view.findViewById(2131296711);
        Intrinsics.checkNotNullExpressionValue(ringtoneListView, "findViewById(...)");
        ((ImageView) ringtoneListView).setOnClickListener(new NavClickListener(this, 1));
        View savedFilesButtonView = savedFilesButton;
        if (savedFilesButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedfiles");
            throw null;
        }
        // Index 2 opens SavedAudioFilesActivity.
        savedFilesButtonView.setOnClickListener(new NavClickListener(this, 2));
        View moreAppsButtonView = moreAppsButton;
        if (moreAppsButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreapps");
            throw null;
        }
        // Index 3, and any other value, reaches the default branch that opens the store listing.
        moreAppsButtonView.setOnClickListener(new NavClickListener(this, 3));

        // Return the root view
        return view;
    }
}
