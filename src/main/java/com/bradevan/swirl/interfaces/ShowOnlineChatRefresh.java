/*
 * Single no-argument callback, showOnline, whose behaviour implementers define.
 */
package com.bradevan.swirl.interfaces;

public interface ShowOnlineChatRefresh {

    void showOnline();
}
