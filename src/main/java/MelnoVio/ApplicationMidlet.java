package MelnoVio;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet of Health Scanner: shows the menu canvas and switches between the pages.
 */

public class ApplicationMidlet extends MIDlet {

    public static ApplicationMidlet midlet;
    public static Display display;
    /**
     * the MIDlet's attribute isRFWP; banners come from GetAds when it equals pasString, else from Inneractive
     */
    public static String isRFWP;
    public static String pasString = "true";
    MainCanvas mainCanvas;
    AnimationPage animationPage;

    protected void startApp() {
        // startApp runs again after every resume; the null check keeps the first canvas and reads
        // isRFWP only once.
        if (mainCanvas == null) {
            midlet = this;
            display = Display.getDisplay(this);
            isRFWP = getAppProperty("isRFWP");
            mainCanvas = new MainCanvas(this);
        }
        display.setCurrent(mainCanvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * asks the device to open the url (an ad's link or the privacy policy)
     */
    public void iOpenUrl(String url) {
        try {
            platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void callAnimationPage() {
        // Created on first use and reused on every later visit.
        if (animationPage == null) {
            animationPage = new AnimationPage();
        }
        display.setCurrent(animationPage);
    }

    public void callMainCanvas() {
        display.setCurrent(mainCanvas);
    }

    public void midpStop() {
        // destroyApp does nothing here, so notifyDestroyed alone ends the MIDlet.
        destroyApp(true);
        notifyDestroyed();
    }
}
