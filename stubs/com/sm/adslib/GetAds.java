/*
 * Stand-in for the ad network's library (com.sm.adslib), not its code: it hands its observer
 * a blank banner and a link on localhost, and reaches no network.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

    private int adId;
    private int width;
    private int height;
    private AdsObserver observer;

    public GetAds(MIDlet midlet, int adId, int width, int height, String onOffPath, AdsObserver observer) {
        this.adId = adId;
        this.width = width;
        this.height = height;
        this.observer = observer;
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {
            public void run() {
                Vector ad = new Vector();
                ad.addElement(Image.createImage(width - 40, height / 10));
                ad.addElement("http://localhost/ads?id=" + adId);
                observer.adsReceived(ad);
            }
        }).start();
    }
}
