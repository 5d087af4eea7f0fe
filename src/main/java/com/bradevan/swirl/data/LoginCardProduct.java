/*
 * Immutable pair of a display name and an int image value, both set once in the constructor.
 */
package com.bradevan.swirl.data;

public class LoginCardProduct {

    private final String name;
    private final int image;

    public LoginCardProduct(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
