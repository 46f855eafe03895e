/*
 * Starts Health Scanner once in headless MicroEmulator inside this JVM, then runs the tests in
 * their declared order against the same live MIDlet, canvases and static fields, so each test
 * starts where the previous one left the display. Most checks wait on what the display, a canvas
 * field or a recorded emulator message shows, rather than calling the code under test directly.
 * Private canvas state is read by reflection through field(). The last test ends the MIDlet, so it
 * must stay last.
 */
package MelnoVio;

import static org.junit.jupiter.api.Assertions.*;

import InneractiveSDK.IADView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts Health Scanner once in MicroEmulator, headless and in this JVM, and drives its live canvases.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class HealthScannerTest {

    /**
     * Holds the text of every emulator message, in arrival order. The listener appends from
     * emulator threads, and Vector's synchronized methods let the test read it meanwhile.
     */
    static final Vector messages = new Vector();

    @BeforeAll
    static void startMidlet() {
        // The emulator is launched only if no MIDlet instance is recorded yet, so there is never a
        // second launch in the same JVM.
        if (ApplicationMidlet.midlet == null) {
            Message.addListener((level, title, text, throwable) -> messages.addElement(text));
            // The system class loader makes the MIDlet's classes the same ones whose statics this
            // test reads. The system property midlet.attributes names the attribute file, which
            // supplies isRFWP.
            Headless.main(new String[] {"--appclassloader", "system", "MelnoVio.ApplicationMidlet",
                    "--propertiesjad", System.getProperty("midlet.attributes")});
        }
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms, up to 1000 times, so about ten seconds in all.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        // Checks the condition once more, so a timeout fails with the text in what.
        assertTrue(condition.getAsBoolean(), what);
    }

    static Object field(Object object, String name) throws Exception {
        // getDeclaredField sees only fields declared by the object's own class, not inherited
        // ones.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    static MainCanvas menu() throws InterruptedException {
        // The display may switch after setCurrent returns, so the current screen is polled instead
        // of read once.
        waitFor("menu canvas is current", () -> ApplicationMidlet.display.getCurrent() instanceof MainCanvas);
        return (MainCanvas) ApplicationMidlet.display.getCurrent();
    }

    /** selects the menu item by keys: up to the top banner, then down */
    static MainCanvas select(int item) throws InterruptedException {
        MainCanvas menu = menu();
        // Six UP presses reach the top banner from any of the five items.
        for (int i = 0; i < 6; i++) {
            menu.keyPressed(Constants.UP_KEY);
        }
        // item + 1 DOWN presses: the first leaves the banner for item 0. For example, select(2)
        // presses DOWN three times and lands on Help.
        for (int i = 0; i <= item; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        return menu;
    }

    static void assertOpened(String url) throws InterruptedException {
        // Only the newest message is compared, so an earlier open of another URL does not satisfy
        // the wait.
        waitFor("device asked to open " + url, () -> !messages.isEmpty()
                && ((String) messages.lastElement()).endsWith(url));
    }

    static void paint(MainCanvas canvas) {
        // Paints into an off-screen image the size of the canvas, so drawing code runs without
        // waiting for a display repaint.
        canvas.paint(Image.createImage(canvas.getWidth(), canvas.getHeight()).getGraphics());
    }

    static AnimationPage openScanner() throws InterruptedException {
        // Item 0 is Scanner.
        select(0).keyPressed(Constants.OK_KEY);
        waitFor("scanner is current", () -> ApplicationMidlet.display.getCurrent() instanceof AnimationPage);
        return (AnimationPage) ApplicationMidlet.display.getCurrent();
    }

    static void assertResult(AnimationPage page) throws Exception {
        // Expects the analyzing screen (1) first, then the result (2).
        waitFor("Analyze Your Health...", () -> page.screen == 1);
        waitFor("result screen", () -> page.screen == 2);
        // The shown mood must be one of Constants.moodText. Its index picks the detail text, which
        // is split again at width - 50 and compared row by row.
        int mood = Arrays.asList(Constants.moodText).indexOf(field(page, "moodText"));
        assertTrue(mood >= 0);
        assertArrayEquals(Constants.getTextRows(Constants.moodText_detail[mood], page.font, page.width - 50),
                page.detailMoodText);
    }

    @Test
    @Order(1)
    void startsWithMenu() throws Exception {
        MainCanvas menu = menu();
        // The attribute file sets isRFWP to "true", so banners come from GetAds.
        assertEquals("true", ApplicationMidlet.isRFWP);
        assertArrayEquals(new String[] {"Scanner", "Disclaimer", "Help", "About", "Exit"}, menu.menu);
        paint(menu);
    }

    @Test
    @Order(2)
    void bannersAlternateTopThenBottomFromTheChosenNetwork() throws Exception {
        MainCanvas menu = menu();
        // The GetAds stub answers on its own thread. The first banner is expected in the top slot,
        // and the bottom one stays empty.
        waitFor("first banner replaces the top one", () -> MainCanvas.topAddURL.length() > 0);
        assertEquals("", MainCanvas.bottomAddURL);
        Image top = MainCanvas.topAdd;
        menu.getAds.getAdsBannerInThread();
        waitFor("next banner replaces the bottom one", () -> MainCanvas.bottomAddURL.length() > 0);
        // The second banner must fill the bottom slot without replacing the top image.
        assertSame(top, MainCanvas.topAdd);

        // The Inneractive stub always returns the same link, so it identifies banners from that
        // network.
        String inneractive = (String) IADView.getBannerAdData(ApplicationMidlet.midlet).elementAt(1);
        ApplicationMidlet.isRFWP = "false";
        try {
            // The new canvas is never shown, but it writes the shared static banner fields that
            // the wait checks.
            new MainCanvas(ApplicationMidlet.midlet);
            waitFor("banners from Inneractive", () -> MainCanvas.topAddURL.equals(inneractive)
                    && MainCanvas.bottomAddURL.equals(inneractive));
        } finally {
            // Restores "true" so later canvases keep using GetAds.
            ApplicationMidlet.isRFWP = "true";
        }
    }

    @Test
    @Order(3)
    void menuByKeysMovesSelectionAndOpensSelectedBanner() throws Exception {
        MainCanvas menu = select(2);
        // From Help (2), one UP selects Disclaimer (1).
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(1, field(menu, "selectionPointer"));
        // Five more UP presses pass item 0 and stop on the top banner.
        for (int i = 0; i < 5; i++) {
            menu.keyPressed(Constants.UP_KEY);
        }
        assertTrue(menu.isTopSelected);
        menu.keyPressed(Constants.OK_KEY);
        assertOpened(MainCanvas.topAddURL);
        for (int i = 0; i < 6; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        assertTrue(menu.isBottamSelected && !menu.isTopSelected);
        menu.keyPressed(Constants.OK_KEY);
        assertOpened(MainCanvas.bottomAddURL);
        // Opening a banner leaves the menu on screen 0.
        assertEquals(0, field(menu, "screen"));
    }

    @Test
    @Order(4)
    void menuByTouchSelectsThenOpens() throws Exception {
        MainCanvas menu = select(0);
        int buttonHeight = menu.imbutton1.getHeight();
        // Middle of the third button. For example, with start 100, button height 40 and space 10:
        // 100 + 2 × 50 + 20 = 220.
        int helpCenter = menu.startMenuYcord + 2 * (buttonHeight + menu.space) + buttonHeight / 2;
        menu.pointerPressed(menu.width / 2, helpCenter);
        assertEquals(2, field(menu, "selectionPointer"));
        assertEquals(0, field(menu, "screen"));
        // A tap on the item already selected opens it. Help is screen 3.
        menu.pointerPressed(menu.width / 2, helpCenter);
        assertEquals(3, field(menu, "screen"));
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        // Leaves touch off, as later tests expect.
        MainCanvas.isTouchEnable = false;
    }

    @Test
    @Order(5)
    void scannerShowsMoodOnlyAfterLongPressOfSelect() throws Exception {
        AnimationPage page = openScanner();
        // A press and an immediate release count as a tap, so after 300 ms the page is still on
        // screen 0.
        page.keyPressed(Constants.OK_KEY);
        page.keyReleased(Constants.OK_KEY);
        Thread.sleep(300);
        assertEquals(0, page.screen);

        page.keyPressed(Constants.OK_KEY);
        // Moving the press time back by tapTime + 1000 ms makes the held key count as a long press
        // without actually waiting that long.
        AnimationPage.pointerPressTime -= AnimationPage.tapTime + 1000;
        assertResult(page);
        page.keyReleased(Constants.OK_KEY);
        page.keyPressed(Constants.RIGHT_SOFT_KEY);
        menu();
    }

    @Test
    @Order(6)
    void scannerByTouchThenRestartAndBack() throws Exception {
        AnimationPage page = openScanner();
        MainCanvas.isTouchEnable = true;
        int opened = messages.size();
        // A tap on the last pixel row is expected to open no URL on this screen size.
        page.pointerPressed(page.width / 2, page.height - 1);
        Thread.sleep(300);
        assertEquals(opened, messages.size(), "no bottom banner is drawn on a screen this tall");
        page.pointerPressed(page.width / 2, page.height / 2);
        page.pointerReleased(page.width / 2, page.height / 2);
        assertEquals(0, page.screen);

        page.pointerPressed(page.width / 2, page.height / 2);
        // The same back-dating, but released afterwards, makes the touch a long press.
        AnimationPage.pointerPressTime -= AnimationPage.tapTime + 1000;
        page.pointerReleased(page.width / 2, page.height / 2);
        assertResult(page);

        // The left soft key restarts the scan on screen 0.
        page.keyPressed(Constants.LEFT_SOFT_KEY);
        Thread.sleep(300);
        assertEquals(0, page.screen);
        page.keyPressed(Constants.RIGHT_SOFT_KEY);
        menu();
        MainCanvas.isTouchEnable = false;
    }

    @Test
    @Order(7)
    void disclaimerHelpAndAboutOpenAndGoBack() throws Exception {
        // Expected screens per item: Disclaimer 1, Help 3, About 2.
        int[] screens = {1, 3, 2};
        for (int item = 1; item <= 3; item++) {
            MainCanvas menu = select(item);
            menu.keyPressed(Constants.OK_KEY);
            assertEquals(screens[item - 1], field(menu, "screen"));
            paint(menu);
            if (item == 3) {
                // Only About offers the privacy-policy link, on its left soft key.
                menu.keyPressed(Constants.LEFT_SOFT_KEY);
                assertOpened(Constants.privacy_Policy);
            }
            menu.keyPressed(Constants.RIGHT_SOFT_KEY);
            assertEquals(0, field(menu, "screen"));
        }
    }

    @Test
    @Order(8)
    void orientationChangeBlocksKeysUntilSwitchedBack() throws Exception {
        MainCanvas menu = select(0);
        int width = menu.getWidth();
        int height = menu.getHeight();
        // the device reports the starting size when the canvas is shown, then the turned one
        menu.sizeChanged(width, height);
        menu.sizeChanged(height, width);
        assertEquals(true, field(menu, "isOrientationChange"));
        // While turned, DOWN is ignored and the selection stays 0.
        menu.keyPressed(Constants.DOWN_KEY);
        assertEquals(0, field(menu, "selectionPointer"));

        menu.sizeChanged(width, height);
        assertEquals(false, field(menu, "isOrientationChange"));
        menu.keyPressed(Constants.DOWN_KEY);
        assertEquals(1, field(menu, "selectionPointer"));
    }

    @Test
    @Order(9)
    void textRowsFitTheWidthKeepWordsAndBreakAtHash() throws Exception {
        Font font = Font.getDefaultFont();
        String text = "alpha beta gamma supercalifragilisticexpialidocious delta";
        String[] rows = Constants.getTextRows(text, font, 80);
        // Joining the rows with single spaces must rebuild the text, so no word is lost or split.
        assertEquals(text, String.join(" ", rows));
        for (String row : rows) {
            // A row may be wider than 80 px only if it is a single word, like the long one here.
            assertTrue(font.stringWidth(row) <= 80 || row.indexOf(' ') == -1, row);
        }
        // '#' forces a row break and is itself dropped, even though the row would fit in 200 px.
        assertArrayEquals(new String[] {"aa bb", "cc dd"}, Constants.getTextRows("aa bb #cc dd", font, 200));
    }

    @Test
    @Order(10)
    void newUrlGivesBodyRedirectOrNothing() throws Exception {
        // Port 0 lets the system choose a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            // Declares 5 bytes but sends them in two parts 200 ms apart, so the reader must keep
            // reading until the whole body has arrived.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hel".getBytes());
            exchange.getResponseBody().flush();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            exchange.getResponseBody().write("lo".getBytes());
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/new");
            // A 302 with no body; getNewURL is expected to return the Location header instead.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("hello", MainCanvas.getNewURL(base + "/ok", true));
            // Called with false, the same page is expected to give "".
            assertEquals("", MainCanvas.getNewURL(base + "/ok", false));
            assertEquals("http://127.0.0.1/new", MainCanvas.getNewURL(base + "/moved", true));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped, the failed connection is expected to give "".
        assertEquals("", MainCanvas.getNewURL(base + "/ok", true));
    }

    @Test
    @Order(11)
    void showAlertShowsTheMessage() throws Exception {
        Constants.showAlert("Saved");
        waitFor("alert is current", () -> ApplicationMidlet.display.getCurrent() instanceof Alert);
        assertEquals("Saved", ((Alert) ApplicationMidlet.display.getCurrent()).getString());
        // Puts the menu back for the tests that follow.
        ApplicationMidlet.midlet.callMainCanvas();
    }

    @Test
    @Order(12)
    void exitEndsTheMidlet() throws Exception {
        MainCanvas menu = select(4);
        // the menu draws no back button, so a tap on its bottom-right corner exits nothing
        assertTimeoutPreemptively(Duration.ofSeconds(2), () -> menu.pointerPressed(menu.width - 1, menu.heigth - 1));
        assertSame(ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
        // the repaint after Exit waits on a display that is gone, so the key goes in on a thread of its own
        Thread press = new Thread(() -> menu.keyPressed(Constants.OK_KEY));
        // A daemon thread, so a press still blocked on the ended display cannot keep the JVM
        // running.
        press.setDaemon(true);
        press.start();
        waitFor("MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != ApplicationMidlet.midlet);
    }
}
