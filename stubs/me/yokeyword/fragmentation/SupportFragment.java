// Stand-in for Fragmentation's SupportFragment (the library is not served): calls onSupportVisible()
// when the fragment becomes visible, on resume while not hidden and when it is shown again.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // Fragmentation also waits for parent fragments to be visible. This stub does not.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    public void onSupportVisible() {
    }
}
