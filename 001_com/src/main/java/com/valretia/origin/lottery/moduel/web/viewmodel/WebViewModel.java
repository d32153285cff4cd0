package com.valretia.origin.lottery.moduel.web.viewmodel;

import kale.dbinding.a_2;

public class WebViewModel extends a_2<WebViewModel> {

    public WebViewModel() {
    }

}
