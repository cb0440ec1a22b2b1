/*
 * Renders a text summary of a transmission line's results on an AWT canvas. The results are read
 * from a shared Trans_State: the standing wave ratio, the incident wave amplitude, the first
 * voltage maximum and minimum positions in wavelengths, and five time-average powers. paint sizes
 * an off-screen image to the canvas and has drawGraph lay out all rows top to bottom on it. It
 * then copies the image to the screen in one call, and update forwards straight to paint.
 * Amplitude and power values are first scaled into a metric prefix band, so a three-decimal format
 * still shows their digits.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

//This Canvas shows the space independent results of the transmission line.

class SpaceIndependentCanvas extends Canvas {
    /**
     * Fonts are read from static fields of TheFonts; symbolfont is switched in only for the
     * infinity and lambda glyphs, and normalfont is set again right after each of them.
     */
    private static final Font normalfont = TheFonts.sanSerif12;
    private static final Font symbolfont = TheFonts.symbol12;
    private static final Font subfont = TheFonts.sanSerif10;

    /**
     * Off-screen buffer and its Graphics, kept between paints; both are assigned together only
     * when the size changes, so offscreenGraphics draws into the current offscreenImage.
     */
    private Image offscreenImage;
    private Graphics offscreenGraphics;
    /**
     * Held by reference, not copied, so values changed in this Trans_State object appear at the
     * next repaint; drawGraph reads VSWR, VPlus, ZL, GammaL and Pw from it.
     */
    Trans_State state; //state variable is the instance of Trans_State class.
    /**
     * Trailing zeros are dropped, e.g. 1.23456 gives "1.235" and 2.0 gives "2"; a positive value
     * under 0.0005 prints as "0", which is why amplitudes and powers are rescaled before
     * formatting.
     */
    DecimalFormat dec = new DecimalFormat("0.###"); // at most three digits
                                                    // after decimal place
    
//contructor    
    public SpaceIndependentCanvas(Trans_State state) {
        this.state = state;
    }

//It is called to draw something after the canvas is first created and
//thereafter when some of its area becomes visible
    public void paint(Graphics g) {
        // The off-screen image is sized at the first paint, and again when the canvas size
        // changes. Drawing the whole page off-screen and copying it in one step keeps partly
        // drawn text from showing.
        if (offscreenImage == null || offscreenImage.getWidth(null) != getSize().width
                || offscreenImage.getHeight(null) != getSize().height) {
            // The buffer is sized to the canvas, and its Graphics is fetched once here and reused
            // by later paints, so the font and color left by one drawGraph pass carry into the
            // next.
            offscreenImage = createImage(getSize().width, getSize().height);
            offscreenGraphics = offscreenImage.getGraphics();
            drawGraph(offscreenGraphics); // call drawGraph method to draw the graph
        } else {
            // Same size as before, so the existing buffer is redrawn in full; drawGraph clears it
            // first, so no text from the previous pass remains.
            drawGraph(offscreenGraphics);
        }
        // The finished page is copied in one call; no ImageObserver is passed because the image
        // was created in memory by this component.
        g.drawImage(offscreenImage, 0, 0, null);
    }

//it is called to update the display of Space Independent model page whenever 
//user visit of this page. 
    public void update(Graphics g) {
        // Canvas.update would clear the component to its background before painting; calling paint
        // directly skips that clear, which the full-size off-screen copy makes unneeded and which
        // would show as a flash.
        paint(g);
    }

//decalres all the object that paints the graphics in Space Independent model page   
    public void drawGraph(Graphics g) {
        // Positions are in wavelengths: the GammaL.Arg2 value divided by 4π gives the maximum when
        // ZL has a positive imaginary part, and the minimum lies a quarter wavelength further on.
        float dMax, dMin; //distance Max & min
        // to get initial location of Vmax & Vmin
        if (state.ZL.Imaginary() > 0.0) {
            // For example, an Arg2 value of π gives dMax = π/(4π) = 0.25 and dMin = 0.5.
            dMax = (float) (state.GammaL.Arg2() / (4.0 * Math.PI));
            dMin = dMax + 0.25f; // min lies a quarter wavelength
                                    // beyond max
        } else {
            // A zero or negative imaginary part of ZL, a purely real load included, lands here:
            // the same base is shifted by half a wavelength for the maximum and a quarter for the
            // minimum, e.g. a base of -0.1 gives dMax 0.4 and dMin 0.15.
            dMax = (float) (state.GammaL.Arg2() / (4.0 * Math.PI)) + 0.5f;
            dMin = (float) (state.GammaL.Arg2() / (4.0 * Math.PI)) + 0.25f;
        }
        // keep dMax & dMin within half a wavelength
        while (dMax > 0.5f) {
            // Only values above 0.5 are reduced, by one half wavelength per pass, e.g. 0.9 becomes
            // 0.4 and 1.0 becomes exactly 0.5; values at or below 0.5, negative ones included,
            // pass through unchanged.
            dMax -= 0.5f;
        }
        while (dMin > 0.5f) {
            dMin -= 0.5f;
        }

        // Layout in pixels: startx is the left margin for headings, starty the baseline of the
        // current row, field_indent the extra indent of values, and startx + off + off = 170 the
        // column of the blue power captions.
        int startx = 10;
        int starty = 15;
        int off = 80;        
        int field_indent = 15;

        // Measured on the Graphics' current font: on a reused offscreenGraphics that is
        // normalfont, left set by the previous pass, while the first pass measures whatever font
        // the new Graphics starts with; rowheight adds 5 pixels of room around separator lines.
        int fontheight = g.getFontMetrics().getHeight() - 1;
        int rowheight = fontheight + 5;
        // The buffer is reused, so the whole area is cleared before drawing; without this the
        // previous page's text would overlap the new one.
        g.clearRect(0, 0, getSize().width, getSize().height);
        
//Display of VSWR in Red color
        g.setColor(Color.red);
        g.drawString("Voltage Standing Wave Ratio", startx, starty);
        // Each heading is followed by one fontheight step, so its value row sits directly
        // underneath.
        starty += fontheight;
        
//if value of VSWR is very large (>1e15) Then display it as INFINITY.
//otherwise display value of VSWR
        g.setColor(Color.black);
        // Values above 1e15 are drawn as the infinity sign in symbolfont, placed 60 pixels past
        // the start of the "VSWR =" label, and then normalfont is set back for the text that
        // follows.
        if (state.VSWR > 1e15) {
            g.drawString("VSWR =", startx + field_indent, starty);
            g.setFont(symbolfont);
            g.drawString("\u221e", startx + field_indent + 60, starty);
            g.setFont(normalfont);
        } else
            g.drawString("VSWR = " + dec.format(state.VSWR), startx + field_indent, starty);
//line separator            
        g.setColor(Color.white);
        // The separator sits a quarter row below the current baseline (with rowheight 19, 19/4 = 4
        // pixels down) and spans the canvas width less 5 pixels on each side; the rowheight step
        // after it leaves room beneath.
        g.drawLine(5, starty + (rowheight / 4), getSize().width - 5, starty + (rowheight / 4));
        starty += rowheight;

//Display of  amplitude of incident voltage wave   
        g.setColor(Color.red);
        g.drawString("Amplitude of Incident Voltage Wave", startx, starty);
        g.setColor(Color.black);
        starty += fontheight;      

//display of amplitude in milliVolt,.. mm(10^-03) , Volt, kilo Volt...
//depending on the values of Vplus        
        if (((Complex.Magnitude(state.VPlus) >= 1.0) && (Complex
                .Magnitude(state.VPlus) < 1000.0))
                || (Complex.Magnitude(state.VPlus) == 0.0)) { // Volt
            // The volt band covers magnitudes from 1 up to but not including 1000, plus exactly 0;
            // testing for 0 here keeps a zero amplitude from falling through to the smallest band
            // below.
            g.setColor(Color.black);

            // The same phasor is drawn on two rows, once through Complex.toString with 0 and once
            // with 2 as the first argument; the leading spaces on the second row align its "="
            // under the first.
            g.drawString("V+    = " + state.VPlus.toString(0, 5) + " [ V ]",
                    startx + field_indent, starty);
            starty += fontheight;
            g.drawString("         = " + state.VPlus.toString(2, 5) + " [ V ]",
                    startx + field_indent, starty);
        } else if ((Complex.Magnitude(state.VPlus) < 1.0E06)
                && ((Complex.Magnitude(state.VPlus) >= 1000.0))) { // kV
            g.setColor(Color.black);
            // Each other band multiplies the phasor into its prefix unit before formatting, e.g. a
            // magnitude of 2500 becomes 2.5 in kV.
            Complex k = Complex.Multiply(state.VPlus, 0.001);            

            g.drawString("V+    = " + k.toString(0) + " [ kV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ kV ]",
                    startx + field_indent, starty);
        } else if (Complex.Magnitude(state.VPlus) >= 1.0E06) { // MV
            g.setColor(Color.black);
            // Everything from 1e6 upward stays in MV, with no larger prefix, so a magnitude of 3e9
            // is shown as 3000 in MV.
            Complex k = Complex.Multiply(state.VPlus, 1.0E-6);

            g.drawString("V+    = " + k.toString(0) + " [ MV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ MV ]",
                    startx + field_indent, starty);
        } else if (((Complex.Magnitude(state.VPlus) < 1.0)
                && (Complex.Magnitude(state.VPlus) >= 0.001))) { // mV
            g.setColor(Color.black);
            // For example, a magnitude of 0.0042 fails the volt and larger-band tests and is
            // multiplied by 1000 to show 4.2 in mV.
            Complex k = Complex.Multiply(state.VPlus, 1000.0);

            g.drawString("V+    = " + k.toString(0) + " [ mV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ mV ]",
                    startx + field_indent, starty);
        } else if (((Complex.Magnitude(state.VPlus) < 0.001))
                && (Complex.Magnitude(state.VPlus) >= 1.0E-06)) { // microVolt
            g.setColor(Color.black);
            Complex k = Complex.Multiply(state.VPlus, 1.0E06);

            g.drawString("V+    = " + k.toString(0) + " [ \u00B5V ]",
                    startx + field_indent, starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ \u00B5V ]",
                    startx + field_indent, starty);
        } else if (((Complex.Magnitude(state.VPlus) < 1.0E-06))
                && (Complex.Magnitude(state.VPlus) >= 1.0E-09)) { // nV
            g.setColor(Color.black);
            Complex k = Complex.Multiply(state.VPlus, 1.0E09);

            g.drawString("V+    = " + k.toString(0) + " [ nV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ nV ]",
                    startx + field_indent, starty);
        } else if (((Complex.Magnitude(state.VPlus) < 1.0E-09))
                && (Complex.Magnitude(state.VPlus) >= 1.0E-12)) { // pV
            g.setColor(Color.black);
            // Each band spans three decades, with the lower bound included and the upper bound
            // excluded, so a magnitude of exactly 1e-9 lands in the nV band, not here.
            Complex k = Complex.Multiply(state.VPlus, 1.0E12);

            g.drawString("V+     = " + k.toString(0) + " [ pV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ pV ]",
                    startx + field_indent, starty);
        } else if (((Complex.Magnitude(state.VPlus) < 1.0E-12))
                && (Complex.Magnitude(state.VPlus) >= 1.0E-15)) { // fV
            g.setColor(Color.black);
            Complex k = Complex.Multiply(state.VPlus, 1.0E15);

            g.drawString("V+     = " + k.toString(0) + " [ fV ]", startx + field_indent,
                    starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ fV ]",
                    startx + field_indent, starty);
        } else if ((Complex.Magnitude(state.VPlus) < 1.0E-15)) { // aV
            
            g.setColor(Color.black);
            // This band takes any magnitude below 1e-15, scaled by 1e18, e.g. 2e-19 shows as 0.2
            // aV. With zero caught by the volt test, the bands cover every non-negative magnitude.
            // A NaN magnitude fails every comparison, so no amplitude rows are drawn.
            Complex k = Complex.Multiply(state.VPlus, 1.0E18);

            g.drawString("V+     = " + k.toString(0) + " [ aV ]", 
                    startx + field_indent, starty);
            starty += fontheight;
            g.drawString("         = " + k.toString(2) + " [ aV ]",
                    startx + field_indent, starty);
        }       
        // This separator takes the last color set, black, because each amplitude branch and the
        // heading code before them set black.
        g.drawLine(5, starty + (rowheight / 4), getSize().width - 5, starty
                + (rowheight / 4));
        starty += rowheight;

//Display of  Location of max Voltage and minimum Voltage   
        g.setColor(Color.red);
        g.drawString("Location of First Voltage Maximum & Minimum", startx,
                starty);
        starty += fontheight;
        g.setColor(Color.black);

        // dMax and dMin are in wavelengths, so the unit is drawn as empty brackets at offset 150
        // with the lambda glyph placed inside them at offset 165; e.g. dMax 0.1234 reads "d(max) =
        // 0.123".
        g.drawString("d(max) = " + dec.format(dMax), startx + field_indent,
                starty); // display of location of max voltage        
        g.drawString("  [      ]", startx + 150, starty);
        g.setFont(symbolfont);
        g.drawString("\u03BB", startx + 165, starty); //display lamda symbol
        g.setFont(normalfont);
        starty += fontheight;

        g.drawString("d(min) = " + dec.format(dMin), startx + field_indent,
                starty);       // display of location of min voltage
        g.drawString("  [      ]", startx + 150, starty);
        g.setFont(symbolfont);
        g.drawString("\u03BB", startx + 165, starty);
        g.setFont(normalfont);
        g.setColor(Color.white);
        g.drawLine(5, starty + (rowheight / 4), getSize().width - 5, starty
                + (rowheight / 4)); // line separator
        starty += rowheight;

//Display of TIME-AVERAGE POWER
        g.setColor(Color.red);
        g.drawString("TIME-AVERAGE POWER", startx, starty);
        starty += fontheight;

        g.setColor(Color.blue);
        // Each power row puts the value at the left margin and a blue caption naming the power at
        // x 170, on the same baseline.
        g.drawString("Injected by input wave", startx + off + off, starty);
        // display power in watts,kw,mw depending upon value of power
        g.setColor(Color.black);
        // Pw[3] is shown as the input power. Its bands mirror the amplitude ones in watts, with
        // exact 0 kept in the watt band. A value below 1e-18, including any negative value, falls
        // to the last branch.
        if ((state.Pw[3] >= 1.0 && state.Pw[3] < 1000.0)
                || (state.Pw[3] == 0.0)) { // display in watt
            
            g.drawString("P( in ) = " + dec.format(state.Pw[3]) + " [ W ]",
                    startx, starty);

        } else if ((state.Pw[3] < 1.0E06) && (state.Pw[3] >= 1000.0)) { // display in kilo watt
            
            double k = state.Pw[3] * 0.001;
            // For example, 2500 W fails the watt band and shows as "P( in ) = 2.5 [ k W ]".
            g.drawString("P( in ) = " + dec.format(k) + " [ k W ]", startx,
                    starty);

        } else if (state.Pw[3] >= 1.0E06) {          // display in mega watt   
            
            double k = state.Pw[3] * 1.0E-6;
            // For example, 1234567 W gives k = 1.234567, which dec rounds to "1.235 [ M W ]".
            g.drawString("P( in ) = " + dec.format(k) + " [ M W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0) && (state.Pw[3] >= 0.001)) {
            // display in Milli watt   
            
            double k = state.Pw[3] * 1000.0;
            // For example, 0.0123 W shows as 12.3 mW, where dec alone would give "0.012 [ W ]".
            g.drawString("P( in ) = " + dec.format(k) + " [ m W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 0.001) && (state.Pw[3] >= 1.0E-06)) {
            // display in micro watt (U Watt)            
            double k = state.Pw[3] * 1.0E06;
            g.drawString("P( in ) = " + dec.format(k) + " [ \u00B5 W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0E-06) && (state.Pw[3] >= 1.0E-09)) {            // display in nano watt            
            
            double k = state.Pw[3] * 1.0E09;
            g.drawString("P( in ) = " + dec.format(k) + " [ n W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0E-09) && (state.Pw[3] >= 1.0E-12)) {           // display in pico watt             
            double k = state.Pw[3] * 1.0E12;
            g.drawString("P( in ) = " + dec.format(k) + " [ p W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0E-12) && (state.Pw[3] >= 1.0E-15)) {            // display in femto watt 
            
            double k = state.Pw[3] * 1.0E15;
            g.drawString("P( in ) = " + dec.format(k) + " [ f W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0E-15) && (state.Pw[3] >= 1.0E-18)) {            // display in atto watt            
            double k = state.Pw[3] * 1.0E18;
            g.drawString("P( in ) = " + dec.format(k) + " [ a W ]", startx,
                    starty);

        } else if ((state.Pw[3] < 1.0E-18)) {

            // Below 1e-18 the value is not scaled; 0.0 is formatted instead, so the row reads "P(
            // in ) = 0 [ W ]".
            g.drawString("P( in ) = " + dec.format(0.0) + " [ W ]", startx,
                    starty);
        }
    
    	g.setColor(Color.blue);
		// Each power row advances one fontheight before its caption, with no separator lines
		// between the power rows.
		starty += fontheight;
        g.drawString("Absorbed by load", startx + off + off, starty);
		
        g.setColor(Color.black);
        // Pw[1] is shown as the power absorbed by the load; its zero case is tested on its own
        // before the watt band, which gives the same result as the combined test used for the
        // other powers.
        if (state.Pw[1] == 0.0) {
            g.drawString("P( abs ) = " + dec.format(state.Pw[1]) + " [ W ]",
                    startx, starty);

        } else if ((state.Pw[1] >= 1.0) && (state.Pw[1] < 1000.0)) {
            g.drawString("P( abs ) = " + dec.format(state.Pw[1]) + " [ W ]",
                    startx, starty);

        } else if ((state.Pw[1] < 1.0E06) && (state.Pw[1] >= 1000.0)) {
            double k = state.Pw[1] * 0.001;
            g.drawString("P( abs ) = " + dec.format(k) + " [ k W ]", startx,
                    starty);

        } else if (state.Pw[1] >= 1.0E06) {
            double k = state.Pw[1] * 1.0E-6;
            g.drawString("P( abs ) = " + dec.format(k) + " [ M W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 1.0) && (state.Pw[1] >= 0.001)) {
            double k = state.Pw[1] * 1000.0;
            g.drawString("P( abs ) = " + dec.format(k) + " [ m W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 0.001) && (state.Pw[1] >= 1.0E-06)) {
            // display in micro watt (U Watt)
            double k = state.Pw[1] * 1.0E06;
            g.drawString("P( abs ) = " + dec.format(k) + " [ \u00B5 W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 1.0E-06) && (state.Pw[1] >= 1.0E-09)) {
            // display in nano watt
            double k = state.Pw[1] * 1.0E09;
            g.drawString("P( abs ) = " + dec.format(k) + " [ n W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 1.0E-09) && (state.Pw[1] >= 1.0E-12)) {
            // display in pico watt
            double k = state.Pw[1] * 1.0E12;
            g.drawString("P( abs ) = " + dec.format(k) + " [ p W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 1.0E-12) && (state.Pw[1] >= 1.0E-15)) {
            // display in femto watt
            double k = state.Pw[1] * 1.0E15;
            g.drawString("P( abs ) = " + dec.format(k) + " [ f W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 15) && (state.Pw[1] >= 1.0E-18)) {
            // display in atto watt
            double k = state.Pw[1] * 1.0E18;
            g.drawString("P( abs ) = " + dec.format(k) + " [ a W ]", startx,
                    starty);

        } else if ((state.Pw[1] < 1.0E-18)) {

            // As with the input power, any value below 1e-18, negative ones included, reads "0 [ W
            // ]".
            g.drawString("P( abs ) = " + dec.format(0.0) + " [ W ]", startx,
                    starty);
        }

		starty += fontheight;
		g.setColor(Color.blue);
		
		g.drawString("Reflected by load", startx + off + off, starty);
		
        g.setColor(Color.black);
        // Pw[4] is shown as the reflected power, banded exactly as Pw[3].
        if ((state.Pw[4] >= 1.0 && state.Pw[4] < 1000.0)
                || (state.Pw[4] == 0.0)) {
            g.drawString("P( refl ) = " + dec.format(state.Pw[4]) + " [ W ]",
                    startx, starty);

        } else if ((state.Pw[4] < 1.0E06) && (state.Pw[4] >= 1000.0)) {
            double k = state.Pw[4] * .001;
            g.drawString("P( refl ) = " + dec.format(k) + " [ k W ]", startx,
                    starty);

        } else if (state.Pw[4] >= 1.0E06) {
            double k = state.Pw[4] * 1.0E-6;
            g.drawString("P( refl ) = " + dec.format(k) + " [ M W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0) && (state.Pw[4] >= 0.001)) {
            double k = state.Pw[4] * 1000.0;
            g.drawString("P( refl ) = " + dec.format(k) + " [ m W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 0.001) && (state.Pw[4] >= 1.0E-06)) {
            // display in micro watt (U Watt)
            double k = state.Pw[4] * 1.0E06;
            g.drawString("P( refl ) = " + dec.format(k) + " [ \u00B5 W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0E-06) && (state.Pw[4] >= 1.0E-09)) {
            // display in nano watt
            double k = state.Pw[4] * 1.0E09;
            g.drawString("P( refl ) = " + dec.format(k) + " [ n W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0E-09) && (state.Pw[4] >= 1.0E-12)) {
            // display in pico watt
            double k = state.Pw[4] * 1.0E12;
            g.drawString("P( refl ) = " + dec.format(k) + " [ p W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0E-12) && (state.Pw[4] >= 1.0E-15)) {
            // display in femto watt
            double k = state.Pw[4] * 1.0E15;
            g.drawString("P( refl ) = " + dec.format(k) + " [ f W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0E-15) && (state.Pw[4] >= 1.0E-18)) {
            // display in atto watt
            double k = state.Pw[4] * 1.0E18;
            g.drawString("P( refl ) = " + dec.format(k) + " [ a W ]", startx,
                    starty);

        } else if ((state.Pw[4] < 1.0E-18)) {

            g.drawString("P( refl ) = " + dec.format(0.0) + " [ W ]", startx, starty);
        }

		starty += fontheight;
		g.setColor(Color.blue);
		
		g.drawString("Absorbed by Zg", startx + off + off, starty);
        g.setColor(Color.black);

        // Pw[5] is shown as the power absorbed in Zg, with the same bands and the same "0 [ W ]"
        // fallback below 1e-18.
        if ((state.Pw[5] >= 1.0 && state.Pw[5] < 1000.0)
                || (state.Pw[5] == 0.0)) {
            g.drawString("P( Zg ) = " + dec.format(state.Pw[5]) + " [ W ]",
                    startx, starty);

        } else if ((state.Pw[5] < 1.0E06) && (state.Pw[5] >= 1000.0)) {
            double k = state.Pw[5] * 0.001;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ k W ]", startx,
                    starty);

        } else if (state.Pw[5] >= 1.0E06) {
            double k = state.Pw[5] * 1.0E-6;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ M W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0) && (state.Pw[5] >= 0.001)) {
            double k = state.Pw[5] * 1000.0;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ m W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 0.001) && (state.Pw[5] >= 1.0E-06)) {
            // display in micro watt (U Watt)
            double k = state.Pw[5] * 1.0E06;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ \u00B5 W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0E-06) && (state.Pw[5] >= 1.0E-09)) {
            // display in nano watt
            double k = state.Pw[5] * 1.0E09;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ n W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0E-09) && (state.Pw[5] >= 1.0E-12)) {
            // display in pico watt
            double k = state.Pw[5] * 1.0E12;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ p W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0E-12) && (state.Pw[5] >= 1.0E-15)) {
            // display in femto watt
            double k = state.Pw[5] * 1.0E15;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ f W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0E-15) && (state.Pw[5] >= 1.0E-18)) {
            // display in atto watt
            double k = state.Pw[5] * 1.0E18;
            g.drawString("P( Zg ) = " + dec.format(k) + " [ a W ]", startx,
                    starty);

        } else if ((state.Pw[5] < 1.0E-18)) {

            g.drawString("P( Zg ) = " + dec.format(0.0) + " [ W ]", startx, starty);
        }

        starty += fontheight;
        
//Display of  TOTAL time-average power from the generator. 
        g.setColor(Color.red);
        // This heading is drawn right after the last power row's step, with no separator line
        // above it.
        g.drawString("Total time-average power from the generator", startx,
                starty);
        
        starty += fontheight;
//display of  TOTAL time-average power from the generator in watts,kW,MW depending upon value 
        
        g.setColor(Color.black);
        // Pw[6] is displayed as stored in state; the label presents it as P(abs) + P(Zg), but no
        // sum is formed here.
        if ((state.Pw[6] >= 1.0 && state.Pw[6] < 1000.0)
                || (state.Pw[6] == 0.0)) {
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = "
                    + dec.format(state.Pw[6]) + " [ W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E06) && (state.Pw[6] >= 1000.0)) {
            double k = state.Pw[6] * 0.001;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ k W ]", startx, starty);

        } else if (state.Pw[6] >= 1.0E06) {
            double k = state.Pw[6] * 1.0E-6;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ M W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0) && (state.Pw[6] >= 0.001)) {
            double k = state.Pw[6] * 1000.0;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ m W ]", startx, starty);

        } else if ((state.Pw[6] < 0.001) && (state.Pw[6] >= 1.0E-06)) {
            // display in micro watt (U Watt)
            double k = state.Pw[6] * 1.0E06;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ \u00B5 W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E-06) && (state.Pw[6] >= 1.0E-09)) {
            // display in nano watt
            double k = state.Pw[6] * 1.0E09;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ n W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E-09) && (state.Pw[6] >= 1.0E-12)) {
            // display in pico watt
            double k = state.Pw[6] * 1.0E12;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ p W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E-12) && (state.Pw[6] >= 1.0E-15)) {
            // display in femto watt
            double k = state.Pw[6] * 1.0E15;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ f W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E-15) && (state.Pw[6] >= 1.0E-18)) {
            // display in atto watt
            double k = state.Pw[6] * 1.0E18;
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = " + dec.format(k)
                    + " [ a W ]", startx, starty);

        } else if ((state.Pw[6] < 1.0E-18)) {

            // Values below 1e-18 read 0 W, as in the other power rows.
            g.drawString("P( tot ) = P( abs ) + P( Zg ) = "
                    + dec.format(0.0) + " [ W ]", startx, starty);
        }
    }    
}
//END OF CLASS
