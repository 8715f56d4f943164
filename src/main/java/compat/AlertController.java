package compat;

import android.content.DialogInterface;

/**
 * Holds the parameters an alert dialog is built from.
 */
public class AlertController {

    /**
     * The dialog's parameters: f the title, h the message, i the positive button's text, j that
     * button's listener and m whether the dialog can be cancelled.
     */
    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean m;
    }
}
