// Stand-in for leo utilspro's ActivitysBuilder (library not served): starts an activity with a transition.
package com.leo.utilspro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivitysBuilder {
    private final Context context;
    private final Intent intent;
    private int enterAnim = -1;
    private int exitAnim = -1;

    private ActivitysBuilder(Context context, Class<? extends Activity> cls) {
        this.context = context;
        this.intent = new Intent(context, cls);
    }

    public static ActivitysBuilder build(Context context, Class<? extends Activity> cls) {
        return new ActivitysBuilder(context, cls);
    }

    /** Transition animations (0 = none) applied right after the start. */
    public ActivitysBuilder withAnimal(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void startActivity() {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity && enterAnim >= 0) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
