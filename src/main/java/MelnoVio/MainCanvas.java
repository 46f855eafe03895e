/*
 * Runs a menu-driven MIDP canvas with a main menu, disclaimer, help and about screens, and top and
 * bottom banner ads that can take focus and be opened. Key and pointer handlers change the shared
 * fields screen, selectionPointer, isTopSelected and isBottamSelected, then call mypaint, and
 * paint reads those same fields to choose what to draw. The banner images and URLs are static
 * fields. They are replaced either by the GetAds observer callback adsReceived or by a background
 * thread calling IADView.getBannerAdData. getAdd picks the source, and a thread started in the
 * constructor calls it again every 30 seconds. The constructor computes the layout from the canvas
 * size and the loaded images, so painting depends on it having finished.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** 
 *  moving ball game Main Canvas are manage all user actions and draw 
 */

public class MainCanvas extends Canvas implements AdsObserver {

    /**
     * Midlet used to open URLs, show the scanner page and stop the application.
     */
    ApplicationMidlet mmd;
    /**
     * Index of the focused menu item, 0 to 4. It is -1 while the top banner has keypad focus and
     * numberOfOption (5) while the bottom banner does, so neither value matches a menu entry.
     */
    private int selectionPointer = 0;
    /**
     * View drawn by paint: 0 is the menu, 1 the disclaimer, 2 about and 3 help. Help (menu index
     * 2) maps to screen 3, and About (menu index 3) maps to screen 2.
     */
    private int screen = 0;
    /**
     * When 1, paint draws the current screen; any other value fills the canvas yellow. Every key
     * press and endTimer set it back to 1.
     */
    private int FlasScr = 1;
    Image background;
    Image imbutton1;
    Image imbutton2;
    Image backButton;
    /**
     * Non-null only between startTimer and endTimer, which stops a second timer from being
     * scheduled.
     */
    Timer t;
    int width;
    int heigth;
    String[] menu = {"Scanner", "Disclaimer", "Help", "About", "Exit"};
    String disclaimer = "This application is purely for fun. The authenticity of prediction/calculation is not to be challenged legally or in other way. No decision should be taken based on prediction/calculation of the application";
    String helpText = "Press you thumb on the thumb mark. Our Health Scanner will detect  you are in and will let you know about it.";
    /**
     * Top y of the menu block, computed once in the constructor so the buttons sit centred
     * vertically.
     */
    int startMenuYcord = 0;
    int startIDisYcord;
    int startHelpYcord;
    /**
     * Disclaimer and help text broken by Constants.getTextRows into rows that fit width - 40
     * pixels.
     */
    String mainDisclaimer[];
    String mainHelpText[];
    Font font;
    /**
     * Pixel gap between menu buttons, also added to each text row's y before drawing.
     */
    int space = 5;
    /**
     * this variable is handel the screen orientation Orientation change not supported please switch back to previous orientation
     */
    private boolean isOrientationChange = false;
    /**
     * True while the top banner has keypad focus, so OK opens topAddURL instead of acting on a
     * menu item. Opening any text screen sets it.
     */
    boolean isTopSelected;
    boolean isBottamSelected;
    //top add
    public static Image topAdd;
    /**
     * Static so ad callbacks and background threads can swap them. A null banner is not drawn,
     * cannot take focus and is not hit-tested.
     */
    public static Image bottomAdd;
    public static Image messageBox;
    /**
     * URL opened when the matching banner is activated; empty until an ad supplies one.
     */
    public static String topAddURL = "";
    public static String bottomAddURL = "";
    public static boolean isTimeUp = false;
    public static int hitNumber = 0;
    public static int hitCount = 0;
    /**
     * Built in the constructor with this canvas as observer, so results arrive through adsReceived
     * and adsReceivedError.
     */
    public GetAds getAds = null;
    /**
     * Reset in the constructor from the canvas width. Also used as the horizontal half-range in
     * getSelectedMenuItem.
     */
    int buttonWidth = 100;
    /**
     * Set by every pointer event and never cleared here. Once true, the back button is drawn and
     * the bottom banner on the about screen is lifted above it.
     */
    public static boolean isTouchEnable = false;
    /**
     * Number of menu entries (5). Pressing DOWN past the last entry moves focus to the bottom
     * banner at this index.
     */
    int numberOfOption = 0;
    private int addHeight = 40;
    /**
     * Makes the first sizeChanged call only record the size, without flagging an orientation
     * change.
     */
    private boolean isFirstTimeOriChange = true;
    static int cord;
    /**
     * Bottom offset last passed to drawBottom; pointerPressed reuses it to find where the bottom
     * banner was painted.
     */
    static int cord1;

    public MainCanvas(ApplicationMidlet md) {
        mmd = md;
        // Full screen mode is set before getWidth and getHeight so the stored size covers the
        // whole display.
        setFullScreenMode(true);
        numberOfOption = menu.length;
        width = getWidth();
        heigth = getHeight();
        Constants.CANVAS_WIDTH = width;
        Constants.CANVAS_HEIGHT = heigth;
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        getAds = new GetAds(mmd, ConfigValue.SmIdint, width, heigth, ConfigValue.OnOffPath, this);
        try {
            // The value from Constants.getPercentage(heigth, 10) becomes the button and banner
            // height, capped at 40 pixels, so any larger result is drawn 40 tall.
            int tenPer = Constants.getPercentage(heigth, 10);
            if (tenPer > 40) {
                tenPer = 40;
            }
            messageBox = Image.createImage("/msg-box.png");
            messageBox = Constants.scale(messageBox, width - 20, messageBox.getHeight());

            buttonWidth = Constants.getPercentage(width, 80);
            background = Image.createImage("/main.png");
            backButton = Image.createImage("/back.png");
            // The background is scaled only when the width is not 240 and the height is not 320,
            // so a 240x400 screen keeps the unscaled image.
            if (width != 240 && heigth != 320) {
                background = Constants.scale(background, width, heigth);
            }
            imbutton1 = Image.createImage("/Button_1.png");
            imbutton1 = Constants.scale(imbutton1,
                    buttonWidth,
                    tenPer);
            imbutton2 = Image.createImage("/Button_2.png");
            imbutton2 = Constants.scale(imbutton2,
                    buttonWidth,
                    tenPer);

            // Bundled banner images fill topAdd and bottomAdd until an ad result replaces them.
            topAdd = Image.createImage("/topadd.png");
            topAdd = Constants.scale(topAdd, width - 40, tenPer);
            bottomAdd = Image.createImage("/bottamad.png");
            bottomAdd = Constants.scale(bottomAdd, width - 40, tenPer);

        } catch (Exception e) {
        }
        // Rows are wrapped 40 pixels narrower than the canvas, leaving 20 pixels each side once
        // centred.
        mainDisclaimer = Constants.getTextRows(disclaimer, font, width - 40);
        mainHelpText = Constants.getTextRows(helpText, font, width - 40);
        // Canvas height minus five rows of (button height + space), halved. With height 320 and
        // 32-pixel buttons: (320 - 5 * 37) / 2 = 67.
        startMenuYcord = (heigth - ((imbutton1.getHeight() + space) * menu.length)) / 2;
        // Same centring for the text rows at font height + 3 each, then raised 10 pixels.
        startIDisYcord = (heigth - (((font.getHeight() + 3) * mainDisclaimer.length))) / 2 - 10;
        startHelpYcord = (heigth - (((font.getHeight() + 3) * mainHelpText.length))) / 2 - 10;
        // One ad fetch now; after that the thread started by advertisementTimer fetches every 30
        // seconds.
        getAdd();
        advertisementTimer();
    }

    /**
     * this size change listiner flags an unsupported orientation change after the first call.
     * @param w new width
     * @param h new height
     */
    protected void sizeChanged(int w, int h) {
        // After the first call, the flag is set when the new size differs from the size saved in
        // the constructor and cleared when it matches again. While set, paint shows a warning and
        // keyPressed ignores keys.
        if (!isFirstTimeOriChange) {
            if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
                isOrientationChange = false;
            } else {
                isOrientationChange = true;
            }
        }

        width = w;
        heigth = h;
        isFirstTimeOriChange = false;
    }

    /**
     * Starts a thread that sleeps 30 seconds and calls getAdd in an endless loop. An interrupt
     * prints the trace and ends the refreshing.
     */
    private void advertisementTimer() {
        Thread t = new Thread(
                new Runnable() {

                    public void run() {
                        try {
                            while (true) {
                                Thread.sleep(30000);
                                getAdd();
                            }
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
        t.start();
    }

    /**
     * Adds to st the remainder of the absolute value of a fresh Random draw divided by end - st. A
     * draw of 7 with randam(2, 5) gives 2 + 7 % 3 = 3.
     */
    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());

        return st + (no % (end - st));
    }

    /**
     * A case-insensitive comparison of two ApplicationMidlet strings picks the ad source. If they
     * are equal, GetAds loads in its own thread and reports to adsReceived; otherwise
     * getAddFromInner is used.
     */
    private void getAdd() {
        if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
            getAds.getAdsBannerInThread();
        } else {
            getAddFromInner();
        }
    }

    /**
     * Fetches two banners with separate calls on a new thread. Each Vector holds the image at 0
     * and the URL at 1, and a null result keeps the previous banner. Any exception is swallowed,
     * keeping whatever was already assigned, and it also skips the repaint.
     */
    private void getAddFromInner() {
        Thread t = new Thread(new Runnable() {

            public void run() {
                try {

                    Vector topData =
                            IADView.getBannerAdData(mmd);
                    if (topData != null) {
                        topAdd = (Image) topData.elementAt(0);
                        System.out.println("topAdd  " + topAdd.getHeight());
                        topAddURL = (String) topData.elementAt(1);
                    }
                    Vector bottomData =
                            IADView.getBannerAdData(mmd);
                    if (bottomData != null) {
                        bottomAdd = (Image) bottomData.elementAt(0);
                        bottomAddURL = (String) bottomData.elementAt(1);
                    }
                    mypaint();
                } catch (Exception e) {
                }
            }
        });
        t.start();
    }

    /**
     * Returns the whole body for HTTP 200 when isCheck is true, and the Location header for 307,
     * 302 or 301. Any other status, 200 without isCheck, or any exception returns "". The finally
     * block closes the connection on every path.
     */
    public static String getNewURL(String url, boolean isCheck) {
        System.out.println("call getNewURL  ");
        HttpConnection httpConnection = null;
        String result = "";
        try {
            // Creating the HttpConnection
            httpConnection = (HttpConnection) Connector.open(url);
            // Getting the http response code
            int status = httpConnection.getResponseCode();
            // Body content
            // The server may have issued a temporary/permanent redirect
            // check for them and set the redirect to the new location
            if (status == HttpConnection.HTTP_OK) {
                System.out.println("getNewURL HTTP_OK " + url);
                if (isCheck) {
                    // get the opened InputStream for this connection
                    InputStream iStrm = httpConnection.openInputStream();
                    // getLength is -1 when the server sends no length. Otherwise an exact-size
                    // buffer is filled by readFully, whose EOFException on a short body is caught
                    // and yields "".
                    int length = (int) httpConnection.getLength();
                    if (length != -1) {
                        byte serverData[] = new byte[length];
                        // Read all the content in one shot
                        new DataInputStream(iStrm).readFully(serverData);
                        result = new String(serverData);
                    } else {
                        // Content length not available.
                        ByteArrayOutputStream bStrm = new ByteArrayOutputStream();
                        // Without a length, bytes are copied one at a time until read returns -1.
                        int ch;
                        while ((ch = iStrm.read()) != -1) {
                            bStrm.write(ch);
                        }
                        result = new String(bStrm.toByteArray());
                        // Clean up
                        bStrm.close();
                        bStrm = null;
                    }
                    System.out.println("File Contents: " + result);
                    return result;

                }
            } else if (status == HttpConnection.HTTP_TEMP_REDIRECT
                    || status == HttpConnection.HTTP_MOVED_TEMP
                    || status == HttpConnection.HTTP_MOVED_PERM) {
                url = httpConnection.getHeaderField("location");
                System.out.println("getNewURL New location " + url);
                return url;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Clean up
            try {
                if (httpConnection != null) {
                    httpConnection.close();
                }
                httpConnection = null;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Schedules a FlasshScreen task to run at once and then every 1000 ms, unless a timer already
     * exists.
     */
    void startTimer() {
        if (t == null) {
            t = new Timer();
            t.schedule(new FlasshScreen(this), 0, 1000);
        }
    }

    /**
     * Cancels and clears the timer so startTimer can create a new one, then forces FlasScr to 1
     * and repaints the normal screen.
     */
    void endTimer() {
        if (t != null) {
            t.cancel();
            t = null;
        }
        FlasScr = 1;
        mypaint();
    }

    /**
     * Clears to white, then draws the current screen, or a yellow fill when FlasScr is not 1. The
     * banners, the back button and finally the orientation warning are layered on top in that
     * order.
     */
    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font);

        if (FlasScr == 1) {
            if (screen == 0) {
                g.drawImage(background, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(0xffffff);
                int yCord = startMenuYcord;
                for (byte i = 0; i < menu.length; i++) {
                    // The highlighted button image is used only when no banner has focus. The
                    // label is white for the selected index and black otherwise, so at -1 or 5 no
                    // row is highlighted.
                    if (i == selectionPointer && !isTopSelected && !isBottamSelected) {
                        g.drawImage(imbutton1, width / 2, yCord, Graphics.HCENTER | Graphics.TOP);
                    } else {
                        g.drawImage(imbutton2, width / 2, yCord, Graphics.HCENTER | Graphics.TOP);
                    }
                    if (i == selectionPointer) {
                        g.setColor(0xffffff);
                    } else {
                        g.setColor(0x000000);
                    }
                    g.drawString(menu[i], width / 2, yCord + space, Graphics.HCENTER | Graphics.TOP);
                    // Each row moves down by button height plus space, matching the walk in
                    // getSelectedMenuItem and the startMenuYcord centring.
                    yCord = yCord + imbutton1.getHeight() + space;
                }
            } else if (screen == 1) {
                g.drawImage(background, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.drawImage(messageBox, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);

                g.setColor(0);
                // Disclaimer rows start at startIDisYcord, one font height + space apart, clipped
                // to the whole canvas.
                drawMultiLineString(g, mainDisclaimer, startIDisYcord, 0, 0, width, heigth, font.getHeight() + space, 0x000000);
            } else if (screen == 2) {
                g.drawImage(background, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.drawImage(messageBox, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);

                g.setColor(0);
                // Four lines start two font heights above the centre, each font height + 5 below
                // the last. With a 12-pixel font and height 320 they sit at 136, 153, 170 and 187.
                int abtYcord = heigth / 2 - font.getHeight() * 2;
                g.drawString(ConfigValue.AppNAme, width / 2, abtYcord, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Version " + ConfigValue.AppVer, width / 2, abtYcord + font.getHeight() + 5, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Developed By", width / 2, abtYcord + 2 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                g.drawString(ConfigValue.VenderName, width / 2, abtYcord + 3 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
                // A theme-coloured strip one font height tall holds the soft-key labels, Privacy
                // Policy on the left and Back on the right, matching LEFT_SOFT_KEY and
                // RIGHT_SOFT_KEY in keyPressed.
                g.setColor(Constants.appThemeColorCode);
                g.fillRect(0, heigth - font.getHeight(), width, font.getHeight());
                g.setColor(Constants.appFontColorCode);

                g.drawString("Privacy Policy", 0, heigth, Graphics.BOTTOM | Graphics.LEFT);
                g.drawString("Back", width, heigth, Graphics.BOTTOM | Graphics.RIGHT);

            } else if (screen == 3) {
                g.drawImage(background, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.drawImage(messageBox, width / 2, heigth / 2, Graphics.HCENTER | Graphics.VCENTER);

                g.setColor(0);
                drawHelp(g);
            }
        } else {
            g.setColor(255, 255, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        drawTop(g);

        // Only on the about screen is the bottom banner lifted, by the back button height after a
        // touch or by one font height otherwise, so it clears the button or the soft-key strip.
        if (screen != 2) {
            drawBottom(g, 0);
        } else {
            if (isTouchEnable) {
                drawBottom(g, backButton.getHeight());
            } else {
                drawBottom(g, font.getHeight());
            }
        }

        // After any touch, the back button is drawn in the bottom-right corner on every screen
        // except the menu.
        if (isTouchEnable && screen != 0) {
            g.drawImage(backButton, width, heigth, Graphics.RIGHT | Graphics.BOTTOM);
        }

        if (isOrientationChange) {
            showisOrientationChange(g);
        }
    }

    /**
     * this function are the show the Orientatin change not supported
     * @param g
     */
    private void showisOrientationChange(Graphics g) {
        //change the orientation show the message
        g.setColor(255, 255, 255);
        // Blanks the whole canvas so only the four fixed-position warning lines, at y 55 to 115,
        // are visible.
        g.fillRect(0, 0, width, heigth);
        g.setColor(0);
        g.drawString("screen orientation change", width / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", width / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", width / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", width / 2, 115, Graphics.HCENTER | Graphics.TOP);

    }

    /**
     * When focused, a highlight band from y 0, banner height + 5 tall, is painted behind the
     * banner, which is drawn 1 pixel below the top.
     */
    private void drawTop(Graphics g) {
        if (topAdd != null) {
            if (isTopSelected) {
                g.setColor(Constants.selectedAdsColorCode);
                g.fillRect(0, 0, width, topAdd.getHeight() + 5);
            }
            g.drawImage(topAdd, width / 2, 1, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Stores cord in cord1 for pointerPressed. With height 320, a 32-pixel banner and cord 0, the
     * highlight band starts at 286 and is 36 tall, and the banner covers 288 to 320.
     */
    public void drawBottom(Graphics g, int cord) {
        cord1 = cord;
        if (bottomAdd != null) {
            if (isBottamSelected) {
                g.setColor(150, 200, 0);
                g.fillRect(0, heigth - (bottomAdd.getHeight() + cord + 2), width, bottomAdd.getHeight() + 4);
            }
            g.drawImage(bottomAdd, width / 2, heigth - cord, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    /**
     * Clips to the given rectangle, draws each row centred at the canvas middle (ignoring the clip
     * x) at y + space, and steps by fontSpace. The clip is reset to the full canvas so the banners
     * drawn later are not cut.
     */
    private void drawMultiLineString(Graphics g, String[] arr, int startYcord, int clicpx, int clipy, int clicpWidth, int clipHeight, int fontSpace, int color) {
        int yCord = startYcord;
        g.setClip(clicpx, clipy, clicpWidth, clipHeight);
        g.setColor(color);
        for (byte i = 0; i < arr.length; i++) {
            g.drawString(arr[i], width / 2, yCord + space, Graphics.HCENTER | Graphics.TOP);
            yCord = yCord + fontSpace;
        }
        g.setClip(0, 0, width, heigth);

    }

    /**
     * Help rows start at startHelpYcord and step by font height + space, with no clipping.
     */
    private void drawHelp(Graphics g) {
        int yCord = startHelpYcord;
        for (byte i = 0; i < mainHelpText.length; i++) {
            g.drawString(mainHelpText[i], width / 2, yCord + space, Graphics.HCENTER | Graphics.TOP);
            yCord = yCord + font.getHeight() + space;
        }
    }

    /**
     * serviceRepaints blocks until the queued paint has run, so state changes are on screen before
     * the caller continues; both input handlers and ad threads call this.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    public void keyPressed(int keyCode) {
        // While the orientation flag is set, every key is dropped, with no repaint.
        if (isOrientationChange) {
            //disable key 
            return;
        }
        // Any key ends the yellow view.
        FlasScr = 1;
        if (keyCode == Constants.DOWN_KEY) {

            if (screen == 0) {
                // On the menu, going past the last entry puts focus on the bottom banner at index
                // 5 if one exists, or wraps to 0 otherwise. A further DOWN raises the index to 6,
                // and it is set back to 5.
                selectionPointer++;
                if (selectionPointer >= numberOfOption) {
                    if (bottomAdd != null) {
                        selectionPointer = numberOfOption;
                        isTopSelected = false;
                        isBottamSelected = true;
                    } else {
                        selectionPointer = 0;
                    }
                } else {
                    isTopSelected = false;
                    isBottamSelected = false;
                }

            } else {
                // On other screens, DOWN only moves focus to the bottom banner.
                if (bottomAdd != null) {
                    isTopSelected = false;
                    isBottamSelected = true;
                }

            }
        } else if (keyCode == Constants.UP_KEY) {
            System.out.println("screen " + screen);

            if (screen == 0) {

                // Mirrors DOWN: going above entry 0 puts focus on the top banner at -1, or wraps
                // to 4. From the bottom banner at 5, UP gives 4 and clears the banner focus.
                selectionPointer--;
                if (selectionPointer < 0) {
                    if (topAdd != null) {
                        selectionPointer = -1;
                        isTopSelected = true;
                        isBottamSelected = false;
                    } else {
                        selectionPointer = numberOfOption - 1;
                    }
                } else {
                    isTopSelected = false;
                    isBottamSelected = false;
                }
            } else {
                if (topAdd != null) {
                    isBottamSelected = false;
                    isTopSelected = true;
                }

            }
        } else if (keyCode == Constants.OK_KEY)
        {
            // A focused banner takes precedence; menu actions run only when neither banner has
            // focus.
            if (isTopSelected) {
                if (topAdd != null) {
                    mmd.iOpenUrl(topAddURL);
                }
            } else if (isBottamSelected) {
                if (bottomAdd != null) {

                    mmd.iOpenUrl(bottomAddURL);
                }
            } else {
                // 0 opens the scanner page, 1 the disclaimer, 2 help, 3 about and 4 stops. Each
                // text screen starts with top-banner focus, so OK there opens the top ad.
                if (selectionPointer == 0) {
                    mmd.callAnimationPage();
                } else if (selectionPointer == 1) {
                    isTopSelected = true;
                    screen = 1;
                } else if (selectionPointer == 2) {
                    isTopSelected = true;
                    screen = 3;
                } else if (selectionPointer == 3) {
                    isTopSelected = true;
                    screen = 2;
                } else if (selectionPointer == 4) {
                    // exit application
                    mmd.midpStop();
                }
            }
        } else if (keyCode == Constants.LEFT_SOFT_KEY) {
            // The left soft key opens the privacy policy only on the about screen.
            if (screen == 2) {
                ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
            }

        } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
            // From a text screen, returns to the menu with banner focus cleared but
            // selectionPointer kept. On the menu it stops the application.
            if (screen != 0) {
                screen = 0;
                isBottamSelected = false;
                isTopSelected = false;
            } else {
                mmd.midpStop();
            }
        }
        mypaint();
    }

    protected void pointerPressed(int x, int y) {
        isTouchEnable = true;
        // A tap above the top banner's height opens topAddURL on any screen, and only when a top
        // banner exists.
        if (topAdd != null)
        if (y < topAdd.getHeight()) {

            mmd.iOpenUrl(topAddURL);
        }
        // The hit zone is the band from heigth - (banner height + cord1) to heigth - cord1,
        // excluding the back button's width at the right. With height 320, a 32-pixel banner and
        // cord1 0, that is y 289 to 319.
        if((bottomAdd != null)&& (y > (heigth - (bottomAdd.getHeight() + cord1)) && y < (heigth - cord1))) {
        	
        	if(x< (width -backButton.getWidth())){
            mmd.iOpenUrl(bottomAddURL);
        	}
        }
        // On the menu, the first tap focuses an item. A tap on the item already focused runs OK
        // through keyPressed before the index is stored.
        int tocuhIndex = getSelectedMenuItem(x, y);
        if (tocuhIndex != -1 && screen == 0) {
            isTopSelected = false;
            isBottamSelected = false;
            if (selectionPointer == tocuhIndex) {
                keyPressed(Constants.OK_KEY);
            }
            selectionPointer = tocuhIndex;
        }
        System.out.println("pointerPressed " + tocuhIndex);
        // The back button corner acts as RIGHT_SOFT_KEY on any screen other than the menu.
        if (screen != 0 && x > width - backButton.getWidth()) {
            if (y > heigth - backButton.getHeight()) {
                System.out.println(" Touch On Back Button ");
                keyPressed(Constants.RIGHT_SOFT_KEY);
            }
        }
        // The left-bottom area as wide as the "Privacy Policy" text, and as tall as the back
        // button, acts as LEFT_SOFT_KEY only on the about screen.
        if (x < font.stringWidth("Privacy Policy")) {
            if (y > heigth - backButton.getHeight()) {
                System.out.println(" Touch On Back Button ");
                if (screen == 2) {
                    keyPressed(Constants.LEFT_SOFT_KEY);
                }

            }
        }
        mypaint();

    }

    /**
     * Release and drag only record that touch input is in use.
     */
    protected void pointerReleased(int x, int y) {
        isTouchEnable = true;
    }

    protected void pointerDragged(int x, int y) {
        isTouchEnable = true;
    }

    /**
     * Walks the rows as paint does. x passes within buttonWidth either side of the centre, and y
     * must lie strictly inside the button. Returns the first matching index, or -1. With width 240
     * and buttonWidth 192, any x on screen passes the horizontal test.
     */
    private int getSelectedMenuItem(int x, int y) {
        int yCord = startMenuYcord;
        for (byte i = 0; i < menu.length; i++) {
            if (x > width / 2 - buttonWidth && x < width / 2 + buttonWidth && y > yCord && y < yCord + imbutton1.getHeight()) {
                return i;
            }
            yCord = yCord + imbutton1.getHeight() + space;
        }

        return -1;
    }

    /**
     * Counts adsReceived calls starting at 1: odd calls fill the top banner and even calls fill
     * the bottom.
     */
    private int count = 1;

    public void adsReceived(Vector vector) {
        /**
         * This function returns the ads related Image and receivedADSURLString value as
         * Vector of image and receivedADSURLString String. E.g vector.elementAt(0) will be
         * return image and vector.elementAt(1) will be return String (Means
         * URL)
         * @param vector
         *
         */
        try {

            System.out.println("adsReceived " + vector);
            // A result with fewer than two elements or a non-Image first element changes nothing
            // but still advances count, so the next result goes to the other slot. An exception
            // skips the increment, so the same slot is tried again.
            if (vector != null && vector.size() >= 2) {
                if (count % 2 != 0) {

                    if (vector.elementAt(0) instanceof Image) {
                        topAdd = (Image) vector.elementAt(0);
                        topAddURL = (String) vector.elementAt(1);
                    }
                } else {

                    if (vector.elementAt(0) instanceof Image) {

                        bottomAdd = (Image) vector.elementAt(0);
                        bottomAddURL = (String) vector.elementAt(1);
                    }
                }

            }
            mypaint();
            count++;
        } catch (Exception e) {
        }
    }

    /**
     * The current banners stay, and the 30-second thread triggers the next attempt.
     */
    public void adsReceivedError(int i) {
        // ad loading errors are ignored
    }
}
