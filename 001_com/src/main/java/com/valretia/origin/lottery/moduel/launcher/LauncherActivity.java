/*
 * Hosts the launcher layout, makes the status bar translucent where supported, and passes
 * permission results on to its fragments.
 */
package com.valretia.origin.lottery.moduel.launcher;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;

public class LauncherActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.launcher_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTranslucentStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // the fragment asks through ActivityCompat with code 321, so its answer comes here
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Every fragment receives the result and must check the request code itself;
            // LuncherFragment acts only on 321.
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setTranslucentStatus() {

        // API 19 is the first level with translucent status bars; older devices keep the normal
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
