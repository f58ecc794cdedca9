/*
 * Runnable whose mode picks one of two actions. Mode 0 asks the activity to navigate to
 * destination id 2131362388 with null arguments, and any other mode sets the activity's
 * isLaunching flag to false.
 */
package app.main;

import com.dorbelia.library.MainActivity;

public final class MainActivityAction3 implements Runnable {

    public final int mode;
    public final MainActivity activity;

    public MainActivityAction3(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = 0;
                mainActivity.navigateTo(2131362388, null);
                return;
            default:
                mainActivity.isLaunching = false;
                return;
        }
    }
}
