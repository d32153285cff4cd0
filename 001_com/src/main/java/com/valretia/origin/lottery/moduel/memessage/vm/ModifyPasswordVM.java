/*
 * Declares a bindable view model that adds no fields or properties of its own.
 */
package com.valretia.origin.lottery.moduel.memessage.vm;

public class ModifyPasswordVM extends kale.dbinding.BaseViewModel<ModifyPasswordVM> {
}
