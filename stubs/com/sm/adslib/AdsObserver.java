/*
 * Stand-in for the ad network's library (com.sm.adslib), not its code: only the members
 * that Health Scanner calls.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

    /** an ad arrived: element 0 is the banner Image, element 1 its link URL */
    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
