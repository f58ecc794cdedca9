// Stand-in for com.google.android.recaptcha.Recaptcha: a client whose tokens name the site key, action and time.
package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {}

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forResult(new RecaptchaTasksClient() {
            @Override public Task<String> executeTask(RecaptchaAction action) {
                return Tasks.forResult("recaptcha-" + siteKey + "-" + action.getAction() + "-" + System.currentTimeMillis());
            }
            @Override public Task<String> executeTask(RecaptchaAction action, long timeout) { return executeTask(action); }
        });
    }
}
