package com.valretia.origin.base;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of one screen: holds the view (activity or fragment) and its view model, takes the
 * clicks of its bindings and runs requests off the main thread, delivering on it.
 */
public abstract class BasePresenter<VM, V> implements View.OnClickListener {
    private final V view;
    private final VM viewModel;

    public BasePresenter(V view, VM viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    public V getView() {
        return view;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    protected void execute(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
