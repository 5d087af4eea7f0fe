/*
 * Callbacks to trigger a refresh and report whether a message is new.
 */
package com.bradevan.swirl.interfaces;

public interface DoRefresh {

  void refresh();

  void refershChatIcon(boolean isNewMessage);
}
