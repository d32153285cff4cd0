// Stand-in for ShareUtil me.shaohui.shareutil.login.result.QQUser.
package me.shaohui.shareutil.login.result;

public class QQUser extends BaseUser {
}
