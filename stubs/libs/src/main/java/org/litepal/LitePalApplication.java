// Stand-in for LitePal 1.x org.litepal.LitePalApplication: an Application that keeps the context the
// database layer (org.litepal.crud.DataSupport) opens its database with.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal has no context: the application is no LitePalApplication");
        }
        return sContext;
    }
}
