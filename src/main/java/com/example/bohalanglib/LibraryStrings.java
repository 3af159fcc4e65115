/*
 * Keeps a StringResourceHelper in a static field that the constructor sets.
 */
package com.example.bohalanglib;

public class LibraryStrings {
    private static StringResourceHelper stringResourceHelper;

    public LibraryStrings(StringResourceHelper helper) {
        // Each new instance replaces the one helper that all instances share.
        stringResourceHelper = helper;
    }

}
