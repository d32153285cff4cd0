/*
 * Fetches the launcher's two image lists and hands each outcome to the fragment.
 * loadLauncherImage, used on later launches, shows a loading dialog while it waits. It stores the
 * first splash URL in the model and then starts the splash countdown on every path. initData, used
 * on the first launch, stores the guide image list and lets the fragment build its pages. It
 * starts the countdown instead when the list is empty or the request fails.
 */
package com.valretia.origin.lottery.moduel.launcher.presenter;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.launcher.ui.LuncherFragment;
import com.valretia.origin.lottery.moduel.launcher.vm.LauncherModel;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

public class LauncherPresenter extends BasePresenter<LauncherModel, LuncherFragment> {

    public LauncherPresenter(LuncherFragment view, LauncherModel model) {
        super(view, model);

    }

    public void loadLauncherImage() {
        execute(Apis.getluncherService().getLuncherImg(), new ResultCacheSubscriber(new SimpleLoadDialog(getView().getContext(), true)) {

            @Override
            protected void onError(String message, int errorCode) {
                getView().startSplashTask();
            }

            @Override
            protected void onOk(boolean isCache, Object data) {
                // If onOk runs more than once, the fragment's loadPending flag still limits the
                // countdown to a single start.
                handleImages(isCache, (List<String>) data);
            }

            protected void handleImages(boolean isCache, List<String> data) {
                // An empty list leaves the image URL unset; when several URLs arrive, only element
                // 0 is used.
                if (data.size() != 0) {
                    String imgUrl = data.get(0);
                    getViewModel().setImgUrl(imgUrl);
                    getView().startSplashTask();
                } else {
                    getView().startSplashTask();
                }
            }

        });
    }

    @Override
    public void initData() {
        execute(Apis.getluncherService().getImportImg(), new ResultSubscriber() {

            @Override
            protected void onError(String message, int errorCode) {
                getView().startSplashTask();
            }

            @Override
            protected void onOk(Object data) {
                handleImportImages((List<String>) data);
            }

            protected void handleImportImages(List<String> data) {
                if (data.size() != 0) {
                    getViewModel().setImportImg(data);
                    getView().onImportImagesLoaded();
                } else {
                    getView().startSplashTask();
                }
            }

        });
    }
}
