/*
 * Empty class with no fields or methods of its own.
 */
package com.bradevan.swirl.data.cardsBeenClases;

public class ADD_VIRTUAL_GBP {
}
