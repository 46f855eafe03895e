/*
 * Holds the shared static settings and helpers for the canvas: key codes matched in keyPressed,
 * colours, the parallel mood arrays, and helpers that scale images, take percentages and word-wrap
 * text to a pixel width. Except for the final constants, the fields are mutable statics.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Constants {
	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;
	/**
	 * Navigation and soft keys have negative codes; the digit codes 48–57 are the character codes
	 * '0' to '9', and HASH_KEY 35 is '#'.
	 */
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY = 117;
	public static final int HASH_KEY = 35;
	public static final int CLEAR_KEY = -8;

	public static final String MENU = "MENU";
	public static final String PROFILE = "PROFILE";
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";

	public static final int CHARACTER_POSITION_ARRAY[] = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
	
	public static int appThemeColorCode = 0x00FFFFFF;
	public static int appFontColorCode = 0x00000000;
	/**
	 * RGB fill used behind a selected banner in AnimationPage.
	 */
	public static int selectedAdsColorCode = 0x00008000;
	
	/**
	 * moodText and moodText_detail are parallel: one random index picks both, so the two arrays
	 * must keep the same length and order.
	 */
	public static String moodText[] = { " Vulnerable ", " Good ", " Best ",
			" Bad ", " Worst ", " Improving ", " Deteriorating ", " Stable ",
			" Careless ", " Careful" };
	
	public static String moodText_detail[] = {
			" Beware  of junk food...Junk food is not good for your health ",
			" Hmmmmm......Good going not at its best but good ....lit bit of more effort and it will be best ",
			" Great......keep it up.....your health is the key for your success...",
			" Heyyyyy......you are not keeping your eye on your health.... make a diet chart immediately",
			" Oh My God ...what are you doing with your self ...avoid smoking and drinking....alarming condition....",
			" Okkkkkk.......you are improving day by day...good keep it up....you will be fitter very soon",
			" Not Great going with your health.......just deteriorating day by day...keep a check and met with your doctor",
			" Hmmmm Stable condition.....try to improve your physical condition...",
			" Not good you are doing with your health........careless attitude with your health is not good in long term.",
			" Really appreciable ..........you are very much careful with your health. always cautious with your health" };
	
	public static String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";

	public static int getStringWidth(String text) {
		Font font = Font.getDefaultFont();
		return font.stringWidth(text);
	}

	/**
	 * Uses integer division, so the result is truncated: getPercentage(130, 33) = 4290 / 100 = 42.
	 * A very large total can overflow total * per.
	 */
	public static int getPercentage(int total, int per) {

		int value = (total * per) / 100;
		System.out.println("getPercentage " + value);
		return value;
	}

	/**
	 * Nearest-neighbour resize: each target pixel copies the source pixel at (x * srcw / width, y
	 * * srch / height); shrinking 100 px to 50 px maps target x 3 to source x 6. Alpha is kept.
	 * Any Exception or Error, such as OutOfMemoryError or an invalid size, returns src unscaled.
	 */
	public static Image scale(Image src, int width, int height) {
		try {
			int scanline = src.getWidth();
			int srcw = src.getWidth();
			int srch = src.getHeight();
			int[] buf = new int[srcw * srch];
			src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
			// created the new empty buffer for store the new pixel info
			int[] buf2 = new int[width * height];
			// now set the pixels in the buffer with the approaxamate to
			// resize..
			for (int y = 0; y < height; y++) {
				// c1 is the start of the output row; c2 is the start of the matching source row in
				// the flat buffer.
				int c1 = y * width;
				int c2 = ((y * srch) / height) * scanline;
				for (int x = 0; x < width; x++) {
					buf2[c1 + x] = buf[c2 + ((x * srcw) / width)];
				}
			}
			// now get the output as scalled buffer in image format
			return Image.createRGBImage(buf2, width, height, true);
		} catch (Exception e) {
			return src;
		} catch (Error e) {
			return src;
		}

	}
	
	/**
	 * Greedy word wrap: it splits text at single spaces and fits words into rows no wider than
	 * width - 5 pixels. A '#' right after a space forces a break: the word before it closes the
	 * row and the '#' is skipped, so "aa #bb" gives "aa" and "bb". The lookahead runs only when
	 * the space is more than three characters from the end.
	 */
	public static String[] getTextRows(String text, Font font, int width) {

		char spaceChar = ' ';
		String charAfterSpace = "";
		String rowBreak = "#";
		
		width = width - 5;
		
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();

		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);

		if (currIndex == -1) {
			currIndex = text.length();
		}

		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;

		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			
			if (currIndex < (text.length() - 3)) {
				charAfterSpace = text.substring(currIndex + 1 , currIndex + 2);
			} else {
				charAfterSpace = "";
			}
			
			charAfterSpace.trim();

			tokenWidth = font.stringWidth(currentToken);

			rowWidth = rowWidth + tokenWidth;

			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}

			// A row is flushed when adding the token overflows a non-empty row, or when a break
			// marker follows. Because an empty row is never flushed, a single word wider than the
			// limit still gets a row of its own.
			if ((currentRowText.length() > 0 && rowWidth > width) || (rowBreak.equalsIgnoreCase(charAfterSpace))) {

				if (rowBreak.equalsIgnoreCase(charAfterSpace)) {
					if (currentRowText.length() > 0) {
						currentRowText.append(spaceChar);
					}
					currentRowText.append(currentToken);
				}
				
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);

				if (!rowBreak.equalsIgnoreCase(charAfterSpace)) {
					currentRowText.append(currentToken);
				}
				// The overflowing token starts the next row, so the running width restarts at that
				// token's width.
				rowWidth = tokenWidth;

			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}

			// The loop ends after the token that reaches the end of the text; otherwise the next
			// start skips the space, plus the '#' after a forced break.
			if (currIndex == text.length()) {
				break;
			}
			
			if (rowBreak.equalsIgnoreCase(charAfterSpace)) {
				prevIndex = currIndex +2;
			} else {
				prevIndex = currIndex + 1;
			}
			
			currIndex = text.indexOf(spaceChar, prevIndex);

			if (currIndex == -1) {
				currIndex = text.length();
			}

		}
		// Adds the last, partly filled row, which the loop never flushes.
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());

		}
		String rowsArray[] = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}
	
	/**
	 * Replaces the current screen with an information Alert through ApplicationMidlet.display.
	 */
	public static void showAlert(String message) {
		Alert alert = new Alert("Info");
		alert.setString(message);
		ApplicationMidlet.display.setCurrent(alert);
	}
	
	
	public static String privacy_Policy = "http://app-vendor.example/privacypolicy.html";
}
