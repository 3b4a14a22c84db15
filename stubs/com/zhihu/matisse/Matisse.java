// Stand-in for Matisse's Matisse and SelectionCreator (not served): starts the picker, reads its result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /** The current pick's engine, read by MatisseActivity (an engine isn't Parcelable). */
    public static ImageEngine engine;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** The picker lists image files only. */
    public Matisse choose(Set<MimeType> types) {
        return this;
    }

    /** A tap in the picker returns one file. */
    public Matisse maxSelectable(int maxSelectable) {
        // The count is ignored here. Matisse itself lets the user select up to this many.
        return this;
    }

    public Matisse imageEngine(ImageEngine imageEngine) {
        engine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }
}
