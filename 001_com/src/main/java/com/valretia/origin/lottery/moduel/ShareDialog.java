/*
 * Shows a bottom sheet with four share buttons, one each for the QQ and WeChat targets. A tap
 * hands the title, the text from setShareText, the app URL string and a bundled image to
 * ShareUtil, then closes the sheet. bindViews runs from onCreateView and builds the listener that
 * reports success, failure or cancel as toasts. The window is resized and pinned to the bottom in
 * onStart, which runs after the view exists.
 */
package com.valretia.origin.lottery.moduel;

import android.app.DialogFragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.valretia.origin.lottery.R;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

/**
 * 底部弹出框
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

  /**
   * Created in bindViews, so it is only set once the view has been built, before any button can be
   * tapped.
   */
  private ShareListener shareListener;
  /**
   * Must be set before a button is tapped. Otherwise ShareUtil receives null as the text.
   */
  private String shareText;

  public int getLayoutId() {
    return R.layout.layout_bottom_share;
  }

  /**
   * Each toast uses the inflated view's context rather than the fragment's activity.
   */
  public void bindViews(View view) {
    view.findViewById(R.id.share_qq).setOnClickListener(this);
    view.findViewById(R.id.share_qzone).setOnClickListener(this);
    view.findViewById(R.id.share_wx).setOnClickListener(this);
    view.findViewById(R.id.share_wx_timeline).setOnClickListener(this);

    shareListener = new ShareListener() {
      @Override public void shareSuccess() {
        Toast.makeText(view.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
      }

      @Override public void shareFailure(Exception e) {
        Toast.makeText(view.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
      }

      @Override public void shareCancel() {
        Toast.makeText(view.getContext(), "取消分享", Toast.LENGTH_SHORT).show();
      }
    };
  }

  public void setShareText(String shareText) {
    this.shareText = shareText;
  }
  /**
   * Returns MATCH_PARENT, which is -1. The height check in onStart therefore fails and the height
   * becomes WRAP_CONTENT.
   */
  public int getHeight() {
    return WindowManager.LayoutParams.MATCH_PARENT;
  }

  /**
   * The four cases differ only in the platform number passed to ShareUtil. dismiss runs after any
   * click, including ids that match no case.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.share_wx:
        ShareUtil.shareMedia(getActivity(), 3, "一元抢购", shareText,
            getActivity().getResources().getString(R.string.appLoadUrl),
            BitmapFactory.decodeResource(getResources(), R.drawable.share_img),
            shareListener);
        break;
      case R.id.share_wx_timeline:
        ShareUtil.shareMedia(getActivity(), 4, "一元抢购", shareText,
            getActivity().getResources().getString(R.string.appLoadUrl),
            BitmapFactory.decodeResource(getResources(), R.drawable.share_img),
            shareListener);
        break;
      case R.id.share_qq:
        ShareUtil.shareMedia(getActivity(), 1, "一元抢购", shareText,
            getActivity().getResources().getString(R.string.appLoadUrl),
            BitmapFactory.decodeResource(getResources(), R.drawable.share_img),
            shareListener);
        break;
      case R.id.share_qzone:
        ShareUtil.shareMedia(getActivity(), 2, "一元抢购", shareText,
            getActivity().getResources().getString(R.string.appLoadUrl),
            BitmapFactory.decodeResource(getResources(), R.drawable.share_img),
            shareListener);
        break;
    }
    dismiss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be called in onCreate, before the dialog is built, for the style to apply.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // requestFeature has to come before any content is added, so it runs before the layout is
    // inflated.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);
    View view = inflater.inflate(getLayoutId(), container, false);
    bindViews(view);
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    Window dialogWindow = getDialog().getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // Dims the content behind the sheet to 20 percent.
    lp.dimAmount = 0.2f;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    if (getHeight() > 0) {
      lp.height = getHeight();
    } else {
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    // Combined with full width, this anchors the sheet to the bottom edge of the screen.
    lp.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(lp);
  }
}
