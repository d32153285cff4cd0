/*
 * Shows a transparent dialog that plays a frame animation and displays a time and a goods name.
 * The values come from setInfo. One button opens PublishActivity and closes the dialog, and the
 * other only closes it. setInfo has to run before the view is created, because onCreateView copies
 * the stored strings into the text views once and never reads them again.
 */
package com.valretia.origin.lottery.moduel;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;

public class DialogFragmentDemo extends DialogFragment {


    TextView timeView;
    TextView goodsNameView;
    String time;
    String goodsName;

    /**
     * Only stores the two strings. If this runs after onCreateView, the dialog keeps the older
     * values.
     */
    public void setInfo(String time, String gname){
        this.time=time;
        this.goodsName=gname;

    }

    @Override

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,

                             Bundle savedInstanceState) {

        //透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = inflater.inflate(R.layout.dialog_fragment, container);

        ImageView mImageView = (ImageView) view.findViewById(R.id.ani_mg);
        final AnimationDrawable ani = (AnimationDrawable) mImageView.getDrawable();
        // start() does nothing while the animation is already running, so stopping it first makes
        // each new view replay the frames from the beginning.
        ani.stop();
        ani.start();


        final Button goBackBtn=(Button) view.findViewById(R.id.show_record);
        Button lookRecordBtn=(Button) view.findViewById(R.id.look_record);
        timeView=(TextView) view.findViewById(R.id.currentTime);
        goodsNameView=(TextView) view.findViewById(R.id.goods_name);

        timeView.setText(time);
        goodsNameView.setText(goodsName);

        goBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the publish screen from the host activity, then dismisses this dialog
                    // so it does not stay over the new screen.
                    Intent intent = new Intent(getActivity(), PublishActivity.class);
                    getActivity().startActivity(intent);
                    DialogFragmentDemo.this.dismiss();
                }
            }
        );

        lookRecordBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                DialogFragmentDemo.this.dismiss();
            }
        });

        return view;

    }


}
