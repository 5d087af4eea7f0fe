/*
 * Declares an empty class with no fields or methods.
 */
package com.bradevan.swirl.activity.createAccount;

public class Temp {
}
