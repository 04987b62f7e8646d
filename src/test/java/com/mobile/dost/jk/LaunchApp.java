package com.mobile.dost.jk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, with the backend stand-in running: the launcher
 * activity of the manifest starts, and the screen it reaches is printed. Run it with
 * `mvn -B test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launch() throws Exception {
        System.out.println("Reached screen: " + SplashScreenTest.launch());
    }
}
