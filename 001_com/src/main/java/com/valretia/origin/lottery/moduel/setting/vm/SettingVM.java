package com.valretia.origin.lottery.moduel.setting.vm;

public class SettingVM extends kale.dbinding.a_2<SettingVM> {
}
