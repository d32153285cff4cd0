/*
 * View model with no fields or methods beyond BaseViewModel.
 */
package com.valretia.origin.lottery.moduel.suggestion.vm;

import kale.dbinding.BaseViewModel;

public class SuggestionViewModel extends BaseViewModel<SuggestionViewModel> {
}
