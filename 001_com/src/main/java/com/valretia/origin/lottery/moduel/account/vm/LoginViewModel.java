/*
 * Holds the login form state: the username and password strings plus two boolean flags, codes and
 * enable. Each getter only returns its field. Each setter stores the new value first and then
 * calls notifyPropertyChanged with its own fixed number, so observers are told only after the
 * field has changed.
 */
package com.valretia.origin.lottery.moduel.account.vm;

public class LoginViewModel extends kale.dbinding.BaseViewModel<LoginViewModel> {
    String username;
    String password;

    boolean codes;
    boolean enable;

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCodes() {
        return codes;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCodes(boolean codes) {
        this.codes = codes;
        notifyPropertyChanged(41);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(63);
    }

    public void setPassword(String password) {
        this.password = password;

        notifyPropertyChanged(143);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(224);
    }
}
