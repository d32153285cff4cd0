/*
 * Empty data-binding view model that gives the settings screen a typed BaseViewModel for its
 * binding and presenter.
 */
package com.valretia.origin.lottery.moduel.setting.vm;

public class SettingVM extends kale.dbinding.BaseViewModel<SettingVM> {
}
