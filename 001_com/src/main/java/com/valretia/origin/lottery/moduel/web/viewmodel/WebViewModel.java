/*
 * Empty view model bound to the web layout; it holds no state.
 */
package com.valretia.origin.lottery.moduel.web.viewmodel;

import kale.dbinding.BaseViewModel;

public class WebViewModel extends BaseViewModel<WebViewModel> {

    public WebViewModel() {
    }

}
