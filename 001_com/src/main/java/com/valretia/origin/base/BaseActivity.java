package com.valretia.origin.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen: binds getLayoutId() as the content view into dataBind, then calls init.
 * Screens with a toolbar (R.id.toolbar, title R.id.toolbar_title or R.id.title, left icon
 * R.id.toolbar_left) call initToolBar() first; setTitle then writes into the toolbar's title.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SupportActivity {
    protected B dataBind;
    protected Toolbar mToolbar;
    private TextView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBind = DataBindingUtil.setContentView(this, getLayoutId());
        init(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected void initToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitleView = titleView(mToolbar);
        if (mTitleView != null) {
            mTitleView.setText(getTitle());
        }
    }

    /** Clears the toolbar's own title; returns R.id.toolbar_title, else R.id.title. */
    static TextView titleView(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        return titleView != null ? titleView : (TextView) toolbar.findViewById(R.id.title);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Shows icon at the left of the toolbar; a click goes to onBackClick.
     */
    protected void setToolBarLeft(int icon) {
        ImageView left = (ImageView) showLeft(mToolbar, R.id.toolbar_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        left.setImageResource(icon);
    }

    /** Shows the toolbar's view id; its clicks go to listener. */
    static View showLeft(Toolbar toolbar, int id, View.OnClickListener listener) {
        View left = toolbar.findViewById(id);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener);
        return left;
    }

    protected void onBackClick(View v) {
        finish();
    }
}
