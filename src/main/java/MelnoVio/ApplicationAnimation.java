package MelnoVio;

import java.util.TimerTask;

/**
 * Animation tick of the scanner page: each repaint moves the ray and the thumb and watches the hold time.
 */

public class ApplicationAnimation extends TimerTask {

    AnimationPage animationPage;

    public ApplicationAnimation(AnimationPage page) {
        animationPage = page;
    }

    public void run() {
        // Runs on the Timer's thread, not on the display's event thread.
        animationPage.myPaint();
    }
}
