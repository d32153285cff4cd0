/*
 * Drives the checkout screen, shown in a collapsible list of cart items, through a shared view
 * model and a presenter that loads the data and fetches the amount due. A red packet picked via
 * request 100 lowers that amount. Payment runs through a separate helper app: installApk starts
 * the system installer with request 24, and on return, if the helper package exists, it is
 * launched with the view model's result string (or the presenter's submitAlipay is called when
 * none is set yet). The helper returns on request 22, where a stored pay_result of 0 opens
 * PayResultActivity; payHandler also opens it for any message other than 101.
 */
package com.valretia.origin.lottery.moduel.submitlist.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityGiveMoneyBinding;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;
import com.valretia.origin.lottery.moduel.submitlist.presenter.GiveMoneyPresenter;
import com.valretia.origin.lottery.moduel.submitlist.vm.GiveMoneyViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GiveMoneyActivity extends BaseActivity<ActivityGiveMoneyBinding> {
    /**
     * Stays true until the commodity adapter is first attached, so the RecyclerView is built once
     * no matter how often the panel is toggled.
     */
    private boolean adapterPending = true;
    GiveMoneyViewModel viewModel = new GiveMoneyViewModel();
    /**
     * Built with the same viewModel instance the layout binds to, so values the presenter writes
     * show on screen; field order guarantees viewModel exists first.
     */
    GiveMoneyPresenter p = new GiveMoneyPresenter(this, viewModel);
    /**
     * Filled from the "cartCommodityList" extra in init; it is null if the caller did not pass
     * that extra, and is then handed to the adapter as is.
     */
    List<CartCommodity> cCList;
    /**
     * Name of the asset to copy, reused as the copied file's base name with ".apk" appended.
     */
    public static String apkAssetName="apppay";
    public File apkFile;
    public String version="1.0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both bindings are set before the presenter runs initData and fetchGiveMoney, so the
        // values they push reach the layout.
        dataBind.setGiveModel(viewModel);
        dataBind.setGiveP(p);
        initToolBar();
        setTitle("收银台");
        setToolBarLeft(R.drawable.return_back);
        cCList = (List<CartCommodity>) getIntent().getSerializableExtra("cartCommodityList");
        p.initData();
        p.fetchGiveMoney(dataBind);
        dataBind.detailToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicator's selected state doubles as the expanded flag: selected means
                // open, so a click collapses, otherwise it expands.
                if (dataBind.detailIndicator.isSelected()) {
                    dataBind.detailContainer.setVisibility(View.GONE);
                    dataBind.detailIndicator.setSelected(false);
                } else {
                    dataBind.detailContainer.setVisibility(View.VISIBLE);
                    // The commodity list is only set up the first time it is expanded
                    if (adapterPending) {
                        CommodityAdapter adapter = new CommodityAdapter(cCList);
                        dataBind.commodityList.setLayoutManager(new LinearLayoutManager(GiveMoneyActivity.this));
                        dataBind.commodityList.setAdapter(adapter);
                        adapterPending = false;
                    }
                    dataBind.detailIndicator.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: money 50 and a packet worth 10 give text "10金币" and giveMoney 40. Because the
        // discount is taken from money, not from the current giveMoney, choosing another packet
        // replaces the discount rather than stacking it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            RedPacket remainder = (RedPacket) data.getExtras().getSerializable("redPacket");
            viewModel.setText(remainder.getWorth() + "金币");
            viewModel.setGiveMoney(viewModel.getMoney() - remainder.getWorth());
            viewModel.setRedPacketId(remainder.getId());
        }else if(requestCode==22){
            // Returned from the pay helper app, which stores its result in shared preferences
            SharedPreferences preferences = getSharedPreferences("result", Context.MODE_PRIVATE);
            // Defaults to -3 when the key is absent; only 0 counts as paid, and any other value
            // leaves the user on checkout.
            int assign_result = preferences.getInt("pay_result", -3);
            if (assign_result == 0) {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("ordId", viewModel.getOrdId());
                startActivity(intent);
                // Finishing here means Back from the result screen does not return to checkout.
                finish();
            }
        }else if(requestCode==24){
            // Returned from the pay helper installer
            if(viewModel.getResult()!=null){
                if(isPackageInstalled("com.valretia.pay.helper")) {
                    launchPayHelper(viewModel.getResult());
                }else {
                    Toast.makeText(this,"请先安装支付插件",Toast.LENGTH_SHORT).show();
                }
            }else {
                if(isPackageInstalled("com.valretia.pay.helper")) {
                    p.submitAlipay();
                }else {
                    Toast.makeText(this,"请先安装支付插件",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows each cart item's name and count in a pay_recycle_item row.
     */
    public class CommodityAdapter extends BaseQuickAdapter<CartCommodity, BaseViewHolder> {

        protected void convert(BaseViewHolder holder, CartCommodity element) {
            bindItem(holder, element);
        }

        private void bindItem(BaseViewHolder holder, CartCommodity position) {
            // Appending "" turns the int count into text before it is set.
            holder.setText(R.id.pay_item_name, position.getCommodityName())
                    .setText(R.id.pay_item_num, position.getCount() + "");
        }

        public CommodityAdapter(List<CartCommodity> data) {
            super(R.layout.pay_recycle_item, data);
            setNewData(data);
        }
    }

    private void showExitDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否放弃支付")
                .setNegativeButton("去意已决", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("我再想想", null).create().show();
    }

    @Override
    protected void onBackClick(View v) {
        showExitDialog();
    }

    @Override
    public void onBackPressedSupport() {
        showExitDialog();
    }

    // Copies the bundled pay helper APK from assets to the app's private files folder, where no
    // other app can replace it before the install
    public File copyApkFromAssets() {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = this.getAssets().open(apkAssetName);
            File outDir = getFilesDir();
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // The same path is reused on every call, so an existing copy is overwritten.
            apkFile = new File(outDir.getAbsolutePath() + "/" + apkAssetName + ".apk");
            if (!apkFile.exists()) {
                apkFile.createNewFile();
            }
            fos = new FileOutputStream(apkFile);
            int temp = 0;
            // Copies in 1024-byte chunks; read returns -1 at end of stream, and only temp bytes
            // are written because the last chunk is usually shorter.
            byte[] buf = new byte[1024];
            while ((temp = is.read(buf)) != -1) {
                fos.write(buf, 0, temp);
            }
            fos.flush();
        } catch (IOException e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
        }
        return apkFile;
    }
    public void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for this app; the content URI plus the read grant let the installer read the
        // private file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 24);
    }
    public void launchPayHelper(String child){
        Intent intent=new Intent();
        // An explicit component; starting it when the helper is absent throws
        // ActivityNotFoundException, which is why onActivityResult checks isPackageInstalled
        // first.
        ComponentName comp=new ComponentName("com.valretia.pay.helper","com.valretia.pay.helper.MainActivity");
        intent.setAction(intent.ACTION_MAIN);
        intent.setComponent(comp);
        // The helper receives the view model's result string under the "data" extra.
        intent.putExtra("data",child);
        startActivityForResult(intent,22);
    }

    public boolean hasStoragePermission() {
        // Before Android M, permissions are granted at install, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException when the package is absent leaves packageInfo null, which
            // yields false.
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Created during activity construction, so it is tied to the main thread's looper; what 101 is
     * ignored and every other message opens the result screen and closes checkout.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 101) {
                Intent intent = new Intent(GiveMoneyActivity.this, PayResultActivity.class);
                intent.putExtra("ordId", viewModel.getOrdId());
                startActivity(intent);
                finish();
            }
        }
    };

}
