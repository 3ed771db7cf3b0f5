/*
 * Holds one shared DialogHelper, built once when the class initializes.
 */
package app.ui;

import dialogs.DialogHelper;

public abstract class ActivityDialogs {
    public static final DialogHelper dialogHelper;

    static {
        dialogHelper = new DialogHelper(19, 0);
    }
}
