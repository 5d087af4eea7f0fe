/*
 * Single callback that hands myAction the current pager position string.
 */
package com.bradevan.swirl.interfaces;

public interface MyInterface {
    void myAction(String currentPagerPosition);
}
