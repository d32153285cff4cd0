/*
 * Handles clicks on the feedback screen. The back view finishes the activity, and submit checks
 * the text from the activity. Empty text and text shorter than 15 characters are rejected with a
 * toast. Otherwise it shows a success toast and closes the screen; this presenter sends the text
 * nowhere.
 */
package com.valretia.origin.lottery.moduel.suggestion.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.suggestion.ui.SuggestionActivity;
import com.valretia.origin.lottery.moduel.suggestion.vm.SuggestionViewModel;

public class SuggestionPresenter extends BasePresenter<SuggestionViewModel, SuggestionActivity> {
    public SuggestionPresenter(SuggestionActivity view, SuggestionViewModel model) {
        super(view, model);
    }
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id fall through and do nothing.
        switch (v.getId()){
            case R.id.all_back:
                closePage();
                break;
            case R.id.suggestion_submit:
                submitFeedback();
                break;
        }
    }
    private void closePage(){
        getView().finish();
    }

    private void submitFeedback(){
        if(TextUtils.isEmpty(getView().getSuggestionText())){
            Toast.makeText(getView(),"意见不能为空",Toast.LENGTH_SHORT).show();
        }else if(getView().getSuggestionText().length()<15){
            Toast.makeText(getView(),"意见不能少于15字",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getView(),"提交成功",Toast.LENGTH_SHORT).show();
            getView().finish();
        }
    }


}
