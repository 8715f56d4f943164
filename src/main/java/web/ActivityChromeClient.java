package web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenteza.popularly.activities.settings.OpenWebActivity;

/**
 * Shows the page's load progress on the activity's progress bar and hides the bar once the load is
 * complete.
 */
public class ActivityChromeClient extends WebChromeClient {

    private final OpenWebActivity activity;

    public ActivityChromeClient(OpenWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
