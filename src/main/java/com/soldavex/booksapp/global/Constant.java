/*
 * Static, mutable UI state shared across classes: navigation flags, a toggle, a colour and a
 * theme.
 */
package com.soldavex.booksapp.global;

import jalvivo.hadithcollectionenglish.R;

public class Constant {

    public static Boolean isNavClicked = false;
    public static int nav_clicked;
    public static Boolean isToggle = true;

    public static int color = 0xFF3b5998;
    public static int theme = R.style.AppTheme;

}
