/*
 * Holds the registration form values as strings: account, codes, msgCode and pwd. Getters return
 * the fields. Setters store the value and then pass a fixed number to notifyPropertyChanged.
 */
package com.valretia.origin.lottery.moduel.account.vm;

public class RegisterViewModel extends kale.dbinding.BaseViewModel<RegisterViewModel>{

    private String account;
    private String codes;
    private String msgCode;
    private String pwd;

    public String getAccount() {
        return account;
    }

    public String getCodes() {
        return codes;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setAccount(String account) {
       this.account = account;
        notifyPropertyChanged(4);
    }

    /**
     * Passes 41, the same number that LoginViewModel.setCodes passes, although here codes is a
     * String rather than a boolean.
     */
    public void setCodes(String codes) {
        this.codes = codes;
        notifyPropertyChanged(41);
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;

    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(156);
    }
}
