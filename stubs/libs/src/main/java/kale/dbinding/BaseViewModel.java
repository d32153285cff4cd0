// Stand-in for kale DBinding kale.dbinding.BaseViewModel: the view models' observable base (the app's copy
// takes the view model's own type as its type argument).
package kale.dbinding;

import android.databinding.BaseObservable;

public abstract class BaseViewModel<T> extends BaseObservable {
}
