package dialog;

import android.content.Context;

import compat.CompatAlertDialog;

/**
 * The app's dialog builder.
 */
public class AppDialogBuilder extends CompatAlertDialog.Builder {
    public AppDialogBuilder(Context context) {
        super(context);
    }
}
