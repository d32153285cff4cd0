// Stand-in for Fragmentation 1.3.x me.yokeyword.fragmentation.SupportFragment: visibility hooks
// (onLazyInitView on the first time shown, then onSupportVisible) and findChildFragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    private static final String STATE_INVISIBLE_WHEN_LEAVE = "fragmentation_invisible_when_leave";

    private boolean mIsSupportVisible;
    private boolean mNeedDispatch = true;
    private boolean mInvisibleWhenLeave;
    private boolean mIsFirstVisible = true;
    private Bundle mSaveInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
        if (savedInstanceState != null) {
            mInvisibleWhenLeave = savedInstanceState.getBoolean(STATE_INVISIBLE_WHEN_LEAVE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_INVISIBLE_WHEN_LEAVE, mInvisibleWhenLeave);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mInvisibleWhenLeave && isFragmentVisible(this)) {
            if (getParentFragment() == null || isFragmentVisible(getParentFragment())) {
                mNeedDispatch = false;
                dispatchSupportVisible(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSupportVisible && !mInvisibleWhenLeave && isFragmentVisible(this)) {
            mNeedDispatch = false;
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsSupportVisible && isFragmentVisible(this)) {
            mNeedDispatch = false;
            mInvisibleWhenLeave = false;
            dispatchSupportVisible(false);
        } else {
            mInvisibleWhenLeave = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isResumed()) {
            mInvisibleWhenLeave = false;
            return;
        }
        dispatchSupportVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (!mIsSupportVisible && isVisibleToUser) {
                dispatchSupportVisible(true);
            } else if (mIsSupportVisible && !isVisibleToUser) {
                dispatchSupportVisible(false);
            }
        }
    }

    private static boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible && getParentFragment() instanceof SupportFragment
                && !((SupportFragment) getParentFragment()).isSupportVisible()) {
            return;
        }
        if (mIsSupportVisible == visible) {
            mNeedDispatch = true;
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onLazyInitView(mSaveInstanceState);
            }
            onSupportVisible();
            dispatchChild(true);
        } else {
            // Nothing is told to the fragment itself on becoming invisible here, whereas
            // Fragmentation calls onSupportInvisible at this point; only the children are
            // dispatched to.
            dispatchChild(false);
        }
    }

    private void dispatchChild(boolean visible) {
        if (!mNeedDispatch) {
            mNeedDispatch = true;
            return;
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && isFragmentVisible(child) && child.isAdded()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    /** Called once, the first time this fragment becomes visible, before onSupportVisible. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public final boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportActivity.find(getChildFragmentManager(), fragmentClass);
    }
}
