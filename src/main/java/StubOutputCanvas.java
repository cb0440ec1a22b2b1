/*
 * Draws a text summary of the three stubs held in a shared Trans_State. For each stub it shows the
 * enabled, parallel or series and open or short flags, then length, position and characteristic
 * impedance, then impedance and admittance, followed by a divider line.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Lists the settings and admittance of each of the three stubs

class StubOutputCanvas extends Canvas {
    private static final Font normalfont = TheFonts.sanSerif11;
    private static final Font subfont = TheFonts.sanSerif9;

    Trans_State state;
    public StubOutputCanvas (Trans_State tst) { state = tst; }


    public void paint (Graphics g) {
	int startx = 10;
	int starty = 15;
	int off    = 80;

	g.setColor(Color.black);
	
	// Full line height of the current font; each stub advances starty by five of these steps.
	int fontheight = g.getFontMetrics().getHeight();

	// Indices 0 to 2 are read, so state.stub must hold at least three non-null entries.
	for (int i = 0; i < 3; ++i) {
            String stubDesc = "Stub " + (i + 1);

            if (state.stub[i].isEnable()) {
                stubDesc += " Enabled ";
            } else {
                stubDesc += " Disabled ";
            }

            if (state.stub[i].isParallel()) {
                stubDesc += " Parallel ";
            } else {
                stubDesc += " Series ";
            }

            if (state.stub[i].isOpen()) {
                stubDesc += " Open ";
            } else {
                stubDesc += " Short ";
            }

            g.drawString(stubDesc, startx, starty);

            String dims;
            dims = "Length = " + state.stub[i].getLength() + " \u03BB  ";
            dims += "Position = " + state.stub[i].getPosition() + " \u03BB  ";
            dims += "Zchar = " + state.stub[i].getZchar() + " \u03A9 ";
            
            starty += fontheight;
            g.drawString(dims, startx, starty);

            starty += fontheight;
            g.drawString("Zstub : ", startx, starty);
            // Zstub is derived on each paint by passing getYstub to EMF.Inv, so both rows come
            // from the same stored admittance.
            g.drawString("" + EMF.Inv(state.stub[i].getYstub()).toString(0,4) + " \u03A9",
                         startx + off, starty);
            starty += fontheight;

            g.drawString("Ystub : ", startx, starty);
            g.drawString("" + state.stub[i].getYstub().toString(0,4) + " S",
                         startx + off, starty);

            starty += fontheight;
            g.drawLine(10, starty, getSize().width - 10, starty);
            starty += fontheight;
        }
    }
}
//End of Class
