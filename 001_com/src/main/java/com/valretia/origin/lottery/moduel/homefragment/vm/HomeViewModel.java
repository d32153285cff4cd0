/*
 * Data-binding view model for the home screen, holding banner, marquee, tip, latest-item and
 * news-notice lists plus four tip strings. Only setTips and the four tip-string setters notify
 * observers. The other setters just store the reference, so bound views see those values only
 * after some later notification.
 */
package com.valretia.origin.lottery.moduel.homefragment.vm;

import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.Marquees;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.lottery.moduel.model.Tips;

import java.util.List;

import kale.dbinding.BaseViewModel;

public class HomeViewModel extends BaseViewModel<HomeViewModel> {


    List<Banners> banners;
    List<Marquees> marquee;
    List<Tips> tips;

    public List<Marquees> getMarquee() {
        return marquee;
    }

    public void setMarquee(List<Marquees> marquee) {
        this.marquee = marquee;
    }

    public List<Tips> getTips() {
        return tips;
    }

    public void setTips(List<Tips> tips) {
        this.tips = tips;

        // notifyChange signals every bound property, so all expressions reading this model
        // re-evaluate, not only the ones that read tips.
        notifyChange();
    }

    public List<HomeLast> getHomeLastses() {
        return homeLastses;
    }

    public String getTipOne() {
        return tipOne;
    }

    public void setTipOne(String tipOne) {
        this.tipOne = tipOne;
        // Notifies only the property id passed here. Each tip-string setter passes a different id,
        // so changing one tip does not re-evaluate bindings on the others.
        notifyPropertyChanged(205);
    }

    public String getTipTwo() {
        return tipTwo;
    }

    public void setTipTwo(String tipTwo) {
        this.tipTwo = tipTwo;
        notifyPropertyChanged(207);
    }

    public String getTipThree() {
        return tipThree;
    }

    public void setTipThree(String tipThree) {
        this.tipThree = tipThree;
        notifyPropertyChanged(206);
    }

    public String getTipFour() {
        return tipFour;
    }

    public void setTipFour(String tipFour) {
        this.tipFour = tipFour;
        notifyPropertyChanged(204);
    }

    public void setHomeLastses(List<HomeLast> homeLastses) {
        this.homeLastses = homeLastses;
    }

    List<HomeLast> homeLastses;
    String tipOne;
    String tipTwo;
    String tipThree;
    String tipFour;

    public List<Banners> getBanners() {
        return banners;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }
    List<NewHomeNotice> newsNotices;

    public List<NewHomeNotice> getNewsNotices() {
        return newsNotices;
    }

    public void setNewsNotices(List<NewHomeNotice> newsNotices) {
        this.newsNotices = newsNotices;
    }

}
