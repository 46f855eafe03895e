/*
 * Stand-in for Inneractive's ad SDK, not its code: it returns a blank banner and a link on
 * localhost, and reaches no network.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

    /** a banner ad: element 0 is the Image (168 x 28, a small standard banner), element 1 its link URL */
    public static Vector getBannerAdData(MIDlet midlet) {
        Vector ad = new Vector();
        ad.addElement(Image.createImage(168, 28));
        ad.addElement("http://localhost/inneractive");
        return ad;
    }
}
