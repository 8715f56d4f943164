package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog built from the params its Builder's caller fills in.
 */
public class CompatAlertDialog extends AlertDialog {

    protected CompatAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        public final AlertController.b_2 params = new AlertController.b_2();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CompatAlertDialog create() {
            CompatAlertDialog dialog = new CompatAlertDialog(context);
            dialog.setTitle(params.f);
            dialog.setMessage(params.h);
            dialog.setButton(BUTTON_POSITIVE, params.i, params.j);
            dialog.setCancelable(params.m);
            return dialog;
        }
    }
}
