/*
 * Holds the observable state of a cart screen: counts, money, selection flags, display texts and
 * the list of cart commodities. Each setter stores its value and then calls notifyPropertyChanged
 * with the matching generated BR id, so views bound to that property read the getter again. The
 * commodity list is a single ArrayList created with the object and never replaced. The add,
 * remove, clear and bulk-set methods change it in place, and each one notifies the cartCommodities
 * property.
 */
package com.valretia.origin.lottery.moduel.cart.vm;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.moduel.model.CartCommodity;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends kale.dbinding.BaseViewModel<CartViewModel> {
    private int carNumber ;


    private int carMoney ;
    /**
     * getCartCommodities returns this same instance, so a caller that edits the returned list
     * directly changes the state without sending the notification that the mutators below send.
     */
    private List<CartCommodity> cartCommodities = new ArrayList<>();
    public int getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(int carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(BR.carNumber);
    }

    public int getCarMoney() {
        return carMoney;
    }

    public void setCarMoney(int carMoney) {
        this.carMoney = carMoney;
        notifyPropertyChanged(BR.carMoney);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.select);
    }

    private boolean isSelect;
    public String getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
        notifyPropertyChanged(BR.currentNumber);
    }

    private String currentNumber;

    public boolean isVisibility() {
        return isVisibility;
    }



    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    private boolean isVisibility ;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    private String title;

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
        notifyPropertyChanged(BR.totalNumber);
    }

    private String totalNumber  ;
    public List<CartCommodity> getCartCommodities() {
        return cartCommodities;
    }

    /**
     * List.remove matches by equals and drops only the first equal element. If nothing matches,
     * the list stays the same but the change notification is still sent.
     */
    public void removeCartCommoditie(CartCommodity cartCommoditie) {
        this.cartCommodities.remove(cartCommoditie);
        notifyPropertyChanged(BR.cartCommodities );
    }
    /**
     * This appends rather than replacing, and nothing blocks duplicates. Adding the same commodity
     * twice leaves two entries.
     */
    public void setCartCommoditie(CartCommodity cartCommoditie) {
        this.cartCommodities.add(cartCommoditie);
        notifyPropertyChanged(BR.cartCommodities );
    }

    public void clearCartCommoditie() {
        this.cartCommodities.clear();
        notifyPropertyChanged(BR.cartCommodities );
    }


    /**
     * The elements are copied into the existing list, so later changes to the argument do not show
     * here. The list is cleared before addAll, so a null argument throws only after the current
     * contents are already gone.
     */
    public void setCartCommodities(List<CartCommodity> cartCommodities) {
        this.cartCommodities.clear();
        this.cartCommodities.addAll(cartCommodities);
        notifyPropertyChanged(BR.cartCommodities );
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyPropertyChanged(BR.all);
    }

    private boolean isAll;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
        notifyPropertyChanged(BR.ok);
    }

    private String ok;
}
