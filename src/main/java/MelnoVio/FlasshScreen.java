package MelnoVio;

import java.util.TimerTask;

/**
 * Timer tick of the menu canvas: repaints it every second.
 */

public class FlasshScreen extends TimerTask {

    MainCanvas mainCanvas;

    public FlasshScreen(MainCanvas canvas) {
        mainCanvas = canvas;
    }

    public void run() {
        // Called from the Timer's thread, outside the display's event thread.
        mainCanvas.mypaint();
    }
}
