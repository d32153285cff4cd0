/*
 * Shows a red-packet dialog that displays the amount passed to the constructor on a transparent
 * window. Its go button opens RedPacketActivity and its close button only dismisses it. dismiss is
 * overridden, so every way of closing the dialog, including the go button, also raises a second
 * alert. That alert's confirm button opens BoundPhoneActivity with type 2.
 */
package com.valretia.origin.lottery.moduel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;

public class RedPacketDialog extends Dialog {
  private Button goButton;
  private TextView redDialogText;
  private Context context;
  /**
   * Boxed from the int constructor argument, so it is never null when onCreate formats it.
   */
  private Integer       amount;

  public RedPacketDialog(Context context, int amount) {
    super(context);
    this.context = context;
    this.amount = amount;
  }

  /**
   * Runs for every close path, both buttons and any other dismiss call, and shows the follow-up
   * alert only after the dialog itself has gone.
   */
  @Override public void dismiss() {
    super.dismiss();
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    SpannableString spannableString= new SpannableString("填写推广员ID，可随机获得1-10个金币，金币可购买商品哦！");
    // Colours characters at indices 13 to 16 of the message red. The end index 17 is exclusive.
    spannableString.setSpan(new ForegroundColorSpan(Color.RED),13,17,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    builder.setMessage(spannableString)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(getContext(),BoundPhoneActivity.class);
            intent.putExtra("type",2);
            getContext().startActivity(intent);
          }
        })
        .setNegativeButton("取消", null)
        .show();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.red_packet_dialog_layout);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    redDialogText = (TextView) findViewById(R.id.red_dialog_text);
    goButton = (Button) findViewById(R.id.button_go);
    findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        RedPacketDialog.this.dismiss();
      }
    });
    goButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(context,RedPacketActivity.class);
        context.startActivity(intent);
        RedPacketDialog.this.dismiss();
      }
    });
    redDialogText.setText(""+amount.toString());
    try {
      // Looks up the platform title divider by name and clears its colour. The null check skips
      // the recolour when no such view exists, and any exception is printed and ignored.
      int dividerId =
          context.getResources().getIdentifier("android:id/titleDivider", null, null);
      View divider = findViewById(dividerId);
      if (divider != null) {
        divider.setBackgroundColor(0);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
