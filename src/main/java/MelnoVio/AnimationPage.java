/*
 * Runs a full-screen canvas where holding a thumb picture shows a sweeping ray; holding longer
 * than tapTime moves to an analysing screen and then to a result screen that shows a randomly
 * picked mood title and its wrapped description from Constants. Key and pointer handlers only set
 * flags and timestamps and request a repaint. paint does the stepping: it moves the ray and the
 * sliding thumb, counts analysing frames and checks the hold time. A Timer schedules
 * ApplicationAnimation with this canvas every 50 ms. Banners arrive through the AdsObserver
 * callbacks, and a background thread asks for a new one every 30 seconds.
 */
package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Class is used to display moodphone animation.
 */

public class AnimationPage extends Canvas implements AdsObserver {
    /**
     * thumbImage is drawn centred, and its bounds are the touch target for starting a hold;
     * humanThumb slides up over it while the OK key is held on non-touch devices.
     */
    Image thumbImage, humanThumb;

    /**
     * height and width are cached once from the full-screen canvas; lineYcord is the current top
     * edge of the ray image.
     */
    int height, width, lineYcord, lineXcord;

    /**
     * Direction of the ray sweep; animateRay flips it at the bottom and top edges of the thumb.
     */
    boolean isDownWard = true;
    int animationStartYcord = 0;

    /**
     * Set by an OK key press or any pointer press; obeservTime and pointerReleased measure the
     * hold time from it. It is static, so every instance shares it.
     */
    public static long pointerPressTime;

    public static long pointerReleaseTime;

    /**
     * Hold time in milliseconds (8 * 1000 = 8000) that must be exceeded before a mood is picked.
     */
    public static long tapTime = 8 * 1000;

    /**
     * True while a hold is active. Pointer press or drag inside the thumb sets it and pointer
     * release clears it; on non-touch devices paint recomputes it from isKeyRelease on every
     * frame.
     */
    private boolean isTocuhed = false;

    /**
     * While true, the animation screen draws moodText over the thumb; a new press or Restart
     * clears it.
     */
    private boolean isAnalyzedTime = false;

    private String moodText = "";

    /**
     * These three flags track whether the top banner, the middle content or the bottom banner is
     * selected; UP and DOWN move the selection, and OK opens the URL of a selected banner.
     */
    boolean isTopSelected;

    boolean isBottamSelected;
    boolean isMiddleSelected;

    /**
     * topAdd and bottomAdd start as bundled placeholder images and are replaced by adsReceived.
     */
    public static Image topAdd, bottomAdd,messageBox,rayImage;
    public static Image tryAgain , BackButton;
    public static Image background;
    
    /**
     * URLs opened when the matching banner is tapped or selected with OK; adsReceived fills them.
     */
    public static String topAddURL = "";
    public static String bottomAddURL = "";
    // declare object variables/
    public GetAds getAds = null;

    /**
     * Space kept for the banners: 10% of the height at first, then the height of each received
     * banner. bottamAddHeight also places the touch buttons.
     */
    int topAddHeight, bottamAddHeight;

    /**
     * Screen ids are 0 = animation, 1 = analysing and 2 = result; screen holds the one paint
     * draws.
     */
    private int animationScreen = 0;

    private int analysingScreen = 1;

    private int resultScreen = 2;

    public int screen = animationScreen;
    /**
     * Vertical centre of humanThumb. Key release resets it to height, so the next hold slides it
     * up again from the bottom edge.
     */
    public int humanThumbY ;
    /**
     * Counts paints on the analysing screen; on the 40th paint it switches to the result screen
     * and resets.
     */
    private int anysingTime = 0;
    
    Font font;
    Timer t;

    /**
     * Top of the detail rows, set in the result branch of paint just before drawDetailMood reads
     * it.
     */
    int startMoodYcord;

    /**
     * Wrapped rows of the chosen description; they are set together with moodText when a mood is
     * picked.
     */
    String[] detailMoodText;
    /**
     * Loads and sizes the images, builds the ad fetcher and starts the animation timer. On screens
     * at least 240x320 only messageBox is scaled. Smaller screens scale every image to a share of
     * the screen; for 128x160, thumbImage becomes 33% of 128 = 42 wide and 50% of 160 = 80 tall.
     */
    public AnimationPage() {
        setFullScreenMode(true);
        height = getHeight();
        width = getWidth();
        humanThumbY = height;
        // initializing object variables
        getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint,
                width, height, ConfigValue.OnOffPath,
                this);

        // Banner height budget; for a 320 px tall screen this is 32.
        int tenPer = Constants.getPercentage(height, 10);
        
        font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
        try {
            thumbImage = Image.createImage("/thumb.png");
            humanThumb = Image.createImage("/thumbs.png");
            rayImage = Image.createImage("/ray.png");
            messageBox = Image.createImage("/msg-box.png");
            tryAgain = Image.createImage("/try-again.png");
            BackButton = Image.createImage("/next.png");
            background = Image.createImage("/main.png");
            
            
            if (height >= 320 && width>= 240) {
            	messageBox = Constants.scale(messageBox, width-20, messageBox.getHeight());
			}
            else
            {
            	background = Constants.scale(background, width, height);
                thumbImage = Constants.scale(thumbImage,
                        Constants.getPercentage(width, 33), Constants
                                .getPercentage(height, 50));
                humanThumb = Constants.scale(humanThumb, Constants.getPercentage(width, 41), Constants
    							.getPercentage(height,31));
                
                messageBox = Constants.scale(messageBox,width-20, Constants
    							.getPercentage(height, 62));
                
                BackButton = Constants.scale(BackButton, Constants.getPercentage(width, 41), Constants
    							.getPercentage(height, 13));
                
                tryAgain = Constants.scale(tryAgain, Constants
    							.getPercentage(width, 41), Constants
    							.getPercentage(height, 13));
                
            }
         
            // Placeholder banners are made 40 px narrower than the screen and one tenth of its
            // height.
            topAdd = Image.createImage("/topadd.png");
            topAdd = Constants.scale(topAdd, width - 40, tenPer);
            topAddHeight = tenPer;
            bottamAddHeight = tenPer;

            bottomAdd = Image.createImage("/bottamad.png");
            bottomAdd = Constants.scale(bottomAdd, width - 40, tenPer);

            // The timer starts only after every image above has loaded, because an IOException
            // jumps past it.
            startTimer();

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The ray starts 5 px below the top of the centred thumb; with height 320 and a 160 px
        // thumb that is 80 + 5 = 85.
        animationStartYcord = ((height / 2) - (thumbImage.getHeight() / 2));
        lineYcord = animationStartYcord + 5;
        // Call Ads function
        getAdd();
        advertisementTimer();
    }

    /**
     * Initializing thread to call ads after every 30 seconds
     * 
     */
    private void advertisementTimer() {

        // The loop has no exit condition; only an InterruptedException ends the thread.
        new Thread(new Runnable() {
            public void run() {

                try {
                    while (true) {
                        Thread.sleep(30 * 1000);
                        getAdd();
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Function to call getAdsBannerInThread function of object GetAds
     * 
     */
    private void getAdd() {
        getAds.getAdsBannerInThread();

    }

    /**
     * Function for random number genrator
     * 
     * @param st
     *            start points
     * @param end
     *            end points
     * @return return random number in given range
     */
    public static int randam(int st, int end) {// function for random number

        // random number generator method
        Random random = new Random();
        // Returns st plus the remainder of |nextInt()| divided by end - st; randam(0, 9) with
        // nextInt 23 gives 23 % 9 = 5. If end equals st, the division by zero throws
        // ArithmeticException.
        int no = Math.abs(random.nextInt());

        return st + (no % (end - st));
    }

    /**
     * Starts the animation timer if it is not running
     */
    void startTimer() {
        // The null check stops a second timer from being scheduled; endTimer sets t back to null
        // so the timer can be started again.
        if (t == null) {
            t = new Timer();
            t.schedule(new ApplicationAnimation(this), 0, 50);
        }
    }

    /**
     * Stops the animation timer
     */
    void endTimer() {
        System.out.println("call logo");
        if (t != null) {
            t.cancel();
            t = null;

        }
    }

    /**
     * Main PAint method
     */
    protected void paint(Graphics g) {
        // clear screen with white color
        g.setColor(0xFFFFFF);
        // fill background color
        g.fillRect(0, 0, width, height);
        
        g.drawImage(messageBox, width / 2, height / 2,
                Graphics.VCENTER | Graphics.HCENTER);
        
        g.drawImage(messageBox, width / 2, height / 2,
                Graphics.VCENTER | Graphics.HCENTER);
        
        g.setFont(font);
        
        // Animation screen
        if (screen == animationScreen) {
        	// On non-touch phones a held OK key counts as a hold: OK press sets isKeyRelease to 1
        	// and key release sets it to -1.
        	if (!MainCanvas.isTouchEnable) {
				if (isKeyRelease != -1) {
					isTocuhed = true;
				} else {
					isTocuhed = false;
				}
			}

        	if (thumbImage != null) {
            	g.drawImage(thumbImage, width / 2, height / 2,
            			Graphics.VCENTER | Graphics.HCENTER);
            }

        	
            if (!MainCanvas.isTouchEnable && isTocuhed) {
				
            	g.drawImage(humanThumb, width / 2, humanThumbY,
            			Graphics.VCENTER | Graphics.HCENTER);
				
            	// Moves the thumb up 5 px per paint until it reaches the screen centre, then holds
            	// it there.
            	if (humanThumbY > height/2) {
					humanThumbY-=5;
				}
            	else
            	{
            		humanThumbY = height/2;
            	}
			}
            
            
            // Draw Animation
            animateRay(g);

            if (isAnalyzedTime) {
                g.setColor(0x000000);
                
                g.drawString(moodText, width / 2, (height / 2), Graphics.TOP
						| Graphics.HCENTER);
            }

            // The hold time is checked on every animation paint, so a mood is picked while the
            // thumb is still held, without waiting for release.
            obeservTime();
            // Analyzing Screen
        } else if (screen == analysingScreen) {

            g.setColor(0x000000);
            
            // On screens 160 px tall or less the label is split over two lines, one font height
            // plus 2 px apart.
            if (height > 160) {
            	 g.drawString("Analyze Your Health...", (width / 2),
                         ((height / 2)), Graphics.TOP
                                 | Graphics.HCENTER);
			}
            else
            {
            	g.drawString("Analyze Your ", (width / 2),
                        ((height / 2)), Graphics.TOP
                                | Graphics.HCENTER);
            	
            	g.drawString("Health...", (width / 2),
                        ((height / 2)+2  +  font.getHeight()), Graphics.TOP
                                | Graphics.HCENTER);
            }
           
            // Frames are counted, not time, so how long this screen stays depends on how often
            // paint runs.
            anysingTime++;
            if (anysingTime == 40) {
                screen = resultScreen;
                anysingTime = 0;
            }
            // result screen
        } else if (screen == resultScreen) {

             g.setColor(0x000000);
             // The mood title sits 10 px below the top of the centred message box; with height 320
             // and a 200 px box that is 60 + 10 = 70.
             int Ycord = (height/2 - messageBox.getHeight()/2) + 10;
             
             g.drawString(moodText, (width / 2),
            		 Ycord, Graphics.TOP
                             | Graphics.HCENTER);
             
            // The detail rows start one font height below the title, with a 10 px gap on taller
            // screens and a 1 px gap on small ones.
            if (height > 160) {
				startMoodYcord = Ycord + 10 + font.getHeight();
			}
            else
            {
            	startMoodYcord = Ycord + 1 + font.getHeight();
            }
             drawDetailMood(g);
        }

        // <========= If Touch Enable =========================>
        if (MainCanvas.isTouchEnable) {
        	
        	    // Touch layout: Try Again appears only on the result screen, and Back always
        	    // appears. Both are bottom-aligned 5 px above the bottom banner height, matching
        	    // the hit boxes in pointerPressed.
        	    if (screen == resultScreen) {
                    g.drawImage(tryAgain, 10, (height - (bottamAddHeight +5)), Graphics.BOTTOM | Graphics.LEFT);     
                
                }

                g
                        .drawImage(BackButton, (width - 10), (height - (bottamAddHeight +5)),
                                Graphics.BOTTOM | Graphics.RIGHT);
        	
        	// draw Bottamadd
            drawBottom(g, 0);

            // <===== If phone Is Non TOuch
        } else {

            // Draw command bar
            g.setColor(0xFFFFFF);
            // A soft-key bar one font height plus 4 px tall is cleared at the bottom of the
            // screen.
            g.fillRect(0, (height - (font.getHeight() + 4)), width,
                    (font.getHeight() + 5));

            if (height > 160) {
				g.setColor(0x000000);
				g.drawLine(0, (height - (font.getHeight() + 3)), width,
						height - (font.getHeight() + 3));
			}

             // Restart (left soft key) appears only on the result screen. Back is drawn by the
             // small-screen branch here or by the tall-screen branch below, so it shows once on
             // either size.
             if (screen == resultScreen) {
               
					g.drawString("Restart", 0, height, Graphics.BOTTOM
							| Graphics.LEFT);
				
               
               if (height <= 160) {
            	   g.drawString("Back", width, height, Graphics.BOTTOM
                			| Graphics.RIGHT);
			}
             }
             if (height > 160) {
            	 g.drawString("Back", width, height, Graphics.BOTTOM
             			| Graphics.RIGHT);
			}
            

            //draw Bottamadd
            drawBottom(g,font.getHeight() + 4);

        }
        // draw top advertisement
        drawTop(g);

    }

	/**
	 * Draws each wrapped row centred, 2 px below the running y, then moves down one font height
	 * plus 2 px (plus 1 px on screens 160 px tall or less).
	 */
	private void drawDetailMood(Graphics g) {
		int yCord = startMoodYcord;
		int space = 2;
		for (byte i = 0; i < detailMoodText.length; i++) {
			g.drawString(detailMoodText[i], width / 2, yCord + space,
                  Graphics.TOP
                          | Graphics.HCENTER);
			if (height > 160) {
				yCord += font.getHeight() + space;
			}
			else
			{
				yCord += font.getHeight() + 1;
			}
		}
	}

	/**
	 * Picks a mood while the hold is still active, as pointerReleased does on release. A press at
	 * time t triggers once the clock passes t + 8000 ms; the screen then leaves animation, so
	 * paint stops calling this check.
	 */
	private void obeservTime() {
		if (isTocuhed) {
			  long currentTime = System.currentTimeMillis();
             long diff = (currentTime - pointerPressTime);
             if (diff > tapTime) {
                 
                 System.out.println(" obeservTime Anylyse Health  ");
                 isAnalyzedTime = true;
                 // The same random index selects the title and its description from the parallel
                 // arrays in Constants.
                 int moodNumber = randam(0, 9);
                 moodText = Constants.moodText[moodNumber];
                 detailMoodText = Constants.getTextRows(
                 Constants.moodText_detail[moodNumber], font, width - 50);
                 screen = analysingScreen;
                 System.out.println(" Mood Text "+ moodText);
              
             }

		}
	}

    /**
     * Draw top advertisement
     * 
     * @param g
     */
    private void drawTop(Graphics g) {
        // A selected top banner gets a full-width highlight band 5 px taller than the image behind
        // it.
        if (topAdd != null) {
            if (isTopSelected) {
                g.setColor(Constants.selectedAdsColorCode);
                g.fillRect(0, 0, width, topAdd.getHeight() + 5);
            }
            g.drawImage(topAdd, width / 2, 1, Graphics.TOP
                    | Graphics.HCENTER);
        }

    }

    /**
     * Draw Bottom Advertisement
     * 
     * @param g
     * @param space
     */
    private void drawBottom(Graphics g,int space) {
        // The bottom banner is drawn only on screens shorter than 160 px; space lifts it above the
        // soft-key bar.
        if (bottomAdd != null && height<160) {
            if (isBottamSelected) {
                g.setColor(Constants.selectedAdsColorCode);
                g.fillRect(0, height - (bottomAdd.getHeight() + 2+space), width,
                        bottomAdd.getHeight() + 4);

            }
            g.drawImage(bottomAdd, width / 2, height-space,
                    Graphics.BOTTOM | Graphics.HCENTER);

        }
    }

    /**
     * Animation Method
     * 
     * @param g
     */
    private void animateRay(Graphics g) {
        g.setColor(0xFFFFFF);
        // draw ray
        g.drawImage(rayImage, width / 2, lineYcord, Graphics.TOP
                | Graphics.HCENTER);

        // While a hold is active, the ray moves 2 px per paint between the thumb's top edge and
        // its bottom edge minus the ray's height, turning back at each end; otherwise it stays
        // still.
        if (isTocuhed) {
            if (isDownWard) {
                lineYcord += 2;

                if (lineYcord >= (height / 2)
                        + ((thumbImage.getHeight() / 2) - rayImage.getHeight())) {
                    isDownWard = false;
                }
            } else {
                lineYcord -= 2;
                if (lineYcord <= (height / 2) - (+thumbImage.getHeight() / 2)) {
                    isDownWard = true;
                }
            }
        }

    }

    /**
     * Handle Key pressed events
     */
    protected void keyPressed(int keyCode) {
    	
        switch (keyCode) {
        // Back resets to the animation screen before handing control to the main canvas, so the
        // next visit starts fresh.
        case Constants.RIGHT_SOFT_KEY:
        	screen = animationScreen;
            ApplicationMidlet.midlet.callMainCanvas();
            break;

        // Restart clears the shown mood and returns to the animation screen.
        case Constants.LEFT_SOFT_KEY:
        	isAnalyzedTime = false;
            screen = animationScreen;
            break;

        // OK opens a selected banner; otherwise it starts a key hold and records its start time.
        case Constants.OK_KEY:
        	 if (isTopSelected) {
                 ApplicationMidlet.midlet.iOpenUrl(topAddURL);

             } else if (isBottamSelected) {
                 ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);

             } else {
            	 
            	 isKeyRelease = 1;
                 isAnalyzedTime = false;
                
                pointerPressTime = System.currentTimeMillis(); 
                 
             }
            break;

        // Left and right clear the banner selection but leave isMiddleSelected as it is.
        case Constants.RIGHT_KEY:
        case Constants.LEFT_KEY:
        	isTopSelected = false;
            isBottamSelected = false;

            break;

        // UP moves bottom to middle; from middle, top or no selection it goes to top.
        case Constants.UP_KEY:

            if (isTopSelected) {
                isMiddleSelected = false;
                isTopSelected = true;
                isBottamSelected = false;
            } else if (isMiddleSelected) {
                isMiddleSelected = false;
                isTopSelected = true;
                isBottamSelected = false;

            } else if (isBottamSelected) {
                isMiddleSelected = true;
                isTopSelected = false;
                isBottamSelected = false;
            } else {
                isMiddleSelected = false;
                isTopSelected = true;
                isBottamSelected = false;

            }
            break;

        // DOWN moves top to middle; from any other state it goes to bottom.
        case Constants.DOWN_KEY:
            if (isTopSelected) {
                isMiddleSelected = true;
                isTopSelected = false;
                isBottamSelected = false;

            } else if (isMiddleSelected) {
                isMiddleSelected = false;
                isTopSelected = false;
                isBottamSelected = true;
            } else if (isBottamSelected) {
                isMiddleSelected = false;
                isTopSelected = false;
                isBottamSelected = true;
            } else {
                isMiddleSelected = false;
                isTopSelected = false;
                isBottamSelected = true;

            }
            break;

        default:
            break;
        }
        myPaint();

    }

    /**
     * -1 while no OK key is held and 1 after an OK press; paint turns this into isTocuhed on
     * non-touch devices.
     */
    private int isKeyRelease = -1;
    
    /**
     * Handle key released events
     */
    protected void keyReleased(int keyCode) {
    	super.keyReleased(keyCode);
    	// Releasing any key ends a key hold and puts the sliding thumb back at the bottom edge.
    	isKeyRelease= -1;
    	humanThumbY = height;
    	myPaint();
    }

    /**
     * 
     * Function call to set screen selection and send application ads link
     * 
     */
    protected void pointerPressed(int x, int y) {
        System.out.println("pointerPressed x " + x + " y " + y);
        
        // A press inside the centred thumb starts a hold. The press time below is recorded for a
        // press anywhere, so it also resets the timing of a hold started earlier.
        if ((y >= ((height / 2) - (thumbImage.getHeight() / 2)))
        		&& (y <= ((height / 2) + (thumbImage.getHeight() / 2)))
				&& (x >= ((width / 2) - (thumbImage.getWidth() / 2)))
				&& (x <= ((width / 2) + (thumbImage.getWidth() / 2))))
		 {
        	isTocuhed = true;
		}
        isAnalyzedTime = false;
        pointerPressTime = System.currentTimeMillis();

        // y1 is the top of the button row, using tryAgain's height for both buttons. The Try Again
        // box is checked on every screen, not only the result screen.
        int y1 = (height - (bottamAddHeight + 5+tryAgain.getHeight()));

        if (x > 10 && x < (10 + tryAgain.getWidth())
                && y > y1 && y < (y1 + tryAgain.getHeight())) {
        	System.out.println("Touch retry");
            screen = animationScreen;
        }
        if (x > (width - (10 + BackButton.getWidth()))
                && x < (width - 10) && y > y1 && y < (y1 + tryAgain.getHeight())) {
        	System.out.println("Touch back");
            screen = animationScreen;
            ApplicationMidlet.midlet.callMainCanvas();
        }

        // Top ads press
        if (topAdd != null && y > (1) && y < (topAdd.getHeight())
                && (x > (width / 2 - (topAdd.getWidth() / 2)))
                && x < (width / 2 + (topAdd.getWidth() / 2))) {
            ApplicationMidlet.midlet.iOpenUrl(topAddURL);
        }

        // Bottom ads press
        if (bottomAdd != null && height < 160
                && (y > (height - bottomAdd.getHeight()))
                && (y < (height)) && (x > (width / 2 - (bottomAdd.getWidth() / 2)))
                && (x < (width / 2 + (bottomAdd.getWidth() / 2)))
                && (x < width)) {
            ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);
        }
        	
        myPaint();
    }

    /**
     * Analyses the mood when the thumb was held longer than the tap time
     */
    protected void pointerReleased(int x, int y) {
    	System.out.println("pointerReleased x " + x + " y " + y);
    	// Any release ends the hold, even outside the thumb.
    	isTocuhed = false;
        // pointerPressTime is 0 until the first press, so a release before any press is ignored; a
        // mood is picked only from the animation screen and only when the hold was longer than
        // tapTime.
        if (pointerPressTime > 0) {
            pointerReleaseTime = System.currentTimeMillis();
            long diff = (pointerReleaseTime - pointerPressTime);
            System.out.println(" TotalPressesTime " + diff);
            if (diff > tapTime && screen == animationScreen) {
                
                System.out.println("  Anylyse Mood  ");
                isAnalyzedTime = true;
                int moodNumber = randam(0, 9);
                moodText = Constants.moodText[moodNumber];
                detailMoodText = Constants.getTextRows(Constants.moodText_detail[moodNumber], font, width - 50);
                screen = analysingScreen;
                System.out.println(" Mood Text "+ moodText);
               
             } else {
                 System.out.println("  Less Time  ");
             }
        }
        myPaint();

    }
    
    

    protected void pointerDragged(int x, int y) {
        System.out.println("pointerDragged x " + x + " y " + y);

        // Dragging into the thumb also starts a hold, but pointerPressTime is not reset, so the
        // time counts from the original press.
        if ((y >= ((height / 2) - (thumbImage.getHeight() / 2)))
        		&& (y <= ((height / 2) + (thumbImage.getHeight() / 2)))
				&& (x >= ((width / 2) - (thumbImage.getWidth() / 2)))
				&& (x <= ((width / 2) + (thumbImage.getWidth() / 2))))
		 {
        	isTocuhed = true;
		}
        
        myPaint();
        
    }
    
    public void myPaint() {
        repaint();
    }
    
    /**
     * Chooses the banner slot: odd counts fill the top banner and even counts fill the bottom one,
     * so the first banner goes to the top.
     */
    private int count =1;

    // AdsObserver method
    public void adsReceived(Vector vector) {
        try {
            System.out.println("adsReceived " + vector);

            // Element 0 must be the Image and element 1 its URL String. A null or shorter vector
            // changes nothing but still advances count. Any exception, such as a
            // ClassCastException, skips both the repaint and the count increment.
            if (vector != null && vector.size() >= 2) {
            	
                // received ads alternate between the top and the bottom
                // banner
                if (count % 2 != 0) {

                    topAdd = (Image) vector.elementAt(0);
                    topAddHeight = topAdd.getHeight();
                    topAddURL = (String) vector.elementAt(1);
                    System.out.println("topAddURL recive "+topAddURL);
                    
                } else {

                    bottomAdd = (Image) vector.elementAt(0);
                    bottamAddHeight = bottomAdd.getHeight();
                    bottomAddURL = (String) vector.elementAt(1);
                    System.out.println("bottomAddURL recive "+bottomAddURL);
                }

            }
            myPaint();
            count++;
        } catch (Exception e) {
        } 

    }

    public void adsReceivedError(int errorCode) {
    }

}
