// Stand-in for ShareUtil me.shaohui.shareutil.login.result.QQToken.
package me.shaohui.shareutil.login.result;

public class QQToken extends BaseToken {
}
