/*
 * Pairs WebActivity with its WebViewModel through BasePresenter. initData is empty; choosing and
 * loading the page happen in WebActivity.
 */
package com.valretia.origin.lottery.moduel.web.presenter;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.moduel.web.viewmodel.WebViewModel;

public class WebPresenter extends BasePresenter<WebViewModel,WebActivity> {
    public WebPresenter(WebActivity activity, WebViewModel webViewModel) {
        super(activity, webViewModel);
    }

    @Override
    public void initData() {

    }


}
