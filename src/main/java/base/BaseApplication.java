package base;

import android.app.Application;

/**
 * The application class App builds on.
 */
public class BaseApplication extends Application {
}
