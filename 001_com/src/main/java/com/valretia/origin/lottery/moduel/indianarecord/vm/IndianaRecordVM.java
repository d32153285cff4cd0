/*
 * Empty view model; the record activity only binds it to its layout.
 */
package com.valretia.origin.lottery.moduel.indianarecord.vm;

public class IndianaRecordVM extends kale.dbinding.BaseViewModel<IndianaRecordVM> {
}
