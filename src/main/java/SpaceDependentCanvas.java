/*
 * Renders a read-out panel of transmission-line quantities at a cursor position d. The panel shows
 * the distance in wavelengths and metres, the impedance Z(d) and admittance Y(d) in rectangular
 * and polar form, the reflection coefficient, the standing wave ratio, the first voltage maximum
 * and minimum, and the wavelength. paint draws everything into an off-screen image sized to the
 * canvas and then copies it to the screen, and update calls paint so that AWT does not clear the
 * canvas first. drawGraph reads every value from the shared Trans_State on each call and lays out
 * rows from top to bottom by advancing a running y coordinate by the font height. Magnitudes are
 * put into engineering form before formatting, either as a metric unit prefix or as a mantissa
 * with a power-of-ten exponent in steps of three.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

/**
 * Nothing is cached between repaints except the back buffer and its Graphics. Every frame is
 * rebuilt from the current state values and from the canvas size returned by getSize at that
 * moment.
 */
class SpaceDependentCanvas extends Canvas {
	/**
	 * Shared font constants from TheFonts. normalfont is the default text font, and drawGraph
	 * restores it after any helper call or symbol drawing that may have switched fonts.
	 */
	private static final Font normalfont		= TheFonts.sanSerif11;
	private static final Font symbolfont		= TheFonts.symbol12;
	private static final Font subfont		= TheFonts.sanSerif10;
	/**
	 * This is the model whose fields drawGraph reads, such as xpos, wavelength, Zin, Yin, Gammain,
	 * ZL, GammaL, VSWR and the IsLoad flags. The canvas only reads it, so whatever code changes it
	 * must call repaint for the new values to appear.
	 */
	Trans_State state;
	/**
	 * The off-screen image and its Graphics are created together in paint and replaced together
	 * whenever the canvas size changes, so buf always draws into the current im.
	 */
	private Image im;
	private Graphics buf;

        //display a number with format "0.###"
        DecimalFormat dec = new DecimalFormat("0.###");
	//-------------------------------------------------------------------------------------------------------

	public SpaceDependentCanvas(Trans_State state) {
		// Stores the reference, not a copy, so later changes to the same Trans_State object show
		// up at the next repaint without rebuilding the canvas.
		this.state = state;
	}

	/**
	 * paint must run only once the canvas is displayable, because Component.createImage returns
	 * null before that and im.getGraphics would then fail. The size check compares both
	 * dimensions, so a resize in either direction gives a new buffer.
	 */
	public void paint(Graphics g) {
		// The back buffer is created at the first paint, and again when the canvas size changes.
		// drawGraph redraws its whole content each time before the buffer is copied to the screen.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = this.createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			this.drawGraph(buf);

		}
		else{
			this.drawGraph(buf);
		}
		g.drawImage(im, 0, 0, null); // draw buffered image onto canvas
	}

	/**
	 * The default Component.update clears the background before calling paint, which causes
	 * flicker. Calling paint directly leaves all clearing to drawGraph's clearRect on the back
	 * buffer.
	 */
	public void update(Graphics g) {
		this.paint(g);
	}

	//----------------------------------------------------------------------------------
	public void drawGraph(Graphics g) {

		// Vacuum permittivity in F/m and permeability in H/m. From these, ccc = 1/sqrt(eps0*mu0)
		// comes to about 2.998e8 m/s.
		double eps0 = 8.8541878176e-12;
		double mu0 = 1.25663706144e-06;
		// speed of light in vacuum
		double ccc = Math.sqrt(1.0 / (eps0 * mu0));

		Font curfont2 = TheFonts.symbol12;

		g.setFont(TheFonts.serif11);
		g.setFont(curfont2);
		// Unicode glyphs used in labels: lambda for wavelength units, Omega for ohms, infinity for
		// unbounded values and capital Gamma for the reflection coefficient.
		String lambda = "\u03bb";
		String Omega = "\u03a9";
		String infinity = "\u221e";
		String Gammaa = "\u0393";

		g.setFont(normalfont);
		String imag = " + j ";
		String nimag = " - j ";

		// distance (in wavelengths) from the load to the first voltage maximum and minimum
		float dmax;
		float dmin;
		// The angle of GammaL divided by 4*pi gives a distance in wavelengths, since a full turn
		// of the reflection angle spans half a wavelength along the line. With a positive load
		// reactance the maximum comes first and the minimum follows a quarter wave later.
		// Otherwise the minimum is a quarter wave out and the maximum half a wave out. For
		// example, an angle of -pi/2 gives -0.125, so dmax = 0.375 and dmin = 0.125.
		if (state.ZL.Imaginary() > 0.0) {
			dmax = (float) (state.GammaL.Arg2() / (4.0 * Math.PI));
			dmin = dmax + 0.25f;
		} else {
			dmax = (float) (state.GammaL.Arg2() / (4.0 * Math.PI)) + 0.5f;
			dmin = (float) (state.GammaL.Arg2() / (4.0 * Math.PI)) + 0.25f;
		}
		// These loops only subtract, so they bring values above 0.5 down into the range up to 0.5.
		// A value of exactly 0.5 stays at 0.5, and negative values are left unchanged. For
		// example, 0.875 becomes 0.375.
		while (dmax > 0.5f) {
			dmax -= 0.5f;
		}
		while (dmin > 0.5f) {
			dmin -= 0.5f;
		}

		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                // The layout origin sits 10 px from the top-left corner. x_label is the column for
                // unit brackets, x_name for quantity symbols such as Z(d), and x_value for the "=
                // ..." text. y_data is the running baseline, moved down after each row.
                int xpos_frame=10;
                int ypos_frame=10;
                int x_data=xpos_frame+80;
                int y_data=ypos_frame;
                int x_label=xpos_frame+200;
                int x_name=xpos_frame+80;   //column of the quantity names
                int x_value=xpos_frame+10+95; //column of the values

                // ------------------------------------------------
		// ++++ Set the text ++++
                // ------------------------------------------------

		g.setFont(normalfont);
		// These metrics belong to normalfont. They set the row height h and measure the real-part
		// strings, so the widths match only text drawn in that font.
		final FontMetrics fm = g.getFontMetrics();
		int h = fm.getHeight();
		// carriageReturn is one text row plus 4 px. It is used to step past separator lines, which
		// are drawn a third or a quarter of this gap below the current row.
		int carriageReturn = h + 4;

		// The buffer is reused across repaints, so it must be cleared to the background colour
		// before drawing, or earlier text would remain under the new values.
		g.clearRect(0, 0, this.getSize().width, this.getSize().height); //clear the canvas before repaint

		g.setColor(Color.blue);
		// The "Cursor" heading sits 5 px below the first value row's baseline at y_data, so it
		// lines up roughly with the d row to its right.
		g.drawString("Cursor", xpos_frame, ypos_frame+5);
		g.setColor(Color.black);

                //d label in wavelengths
        	if(state.xpos==0.0){
                        // xpos is the cursor distance in wavelengths. dec prints it with at most
                        // three fraction digits, so 0.25 prints as "0.25" and 2.0 prints as "2".
                        g.drawString("    d   = "+ dec.format(state.xpos), x_data,y_data);}
                else{
                        g.drawString("    d   = "+ dec.format(state.xpos), x_data,y_data);}
		// The wavelength unit is drawn separately in the label column because the lambda glyph
		// comes from the symbol font through MaestroG.
		MaestroG.subscripterSanSymUnit("  [ ", "", ""+ lambda, " ]", g, 11, x_label,y_data);

                // The metric row follows directly below at one font height, with no extra spacing,
                // so the two d rows read as one block.
                y_data=y_data + h ;

                //d label in metric units
                    double dnm=state.xpos * state.wavelength;
                        // dnm is d in metres, the cursor position in wavelengths times the
                        // wavelength. The ladder picks a unit so the mantissa stays in a readable
                        // range. For example, xpos 0.3 with a 0.5 m wavelength gives 0.15 m, which
                        // falls in the [1e-3, 1) band and prints "150 [ mm ]". A negative product
                        // matches no branch, so no metric value is drawn.
                        if(state.xpos==0.0){
                           g.drawString("         = 0.0", x_data,y_data);
                           g.drawString("  [ m ]", x_label,y_data);
                        } else if(dnm < 1E-9 && dnm > 0){
                           g.drawString("         = "+ dec.format(dnm * 1E9), x_data,y_data);
                           g.drawString("  [ nm ]", x_label,y_data);
                        } else if(dnm < 1E-6 && dnm >= 1E-9){
                           g.drawString("         = "+ dec.format(dnm * 1E9), x_data,y_data);
                           g.drawString("  [ nm ]", x_label,y_data);
                        } else if(dnm < 1E-3 && dnm >= 1E-6){
                           g.drawString("         = "+ dec.format(dnm * 1E6), x_data,y_data);
                           g.drawString("  [ "+ "\u00b5" + "m ]", x_label,y_data);
                        } else if(dnm < 1 && dnm >= 1E-3){
                           g.drawString("         = "+ dec.format(dnm * 1E3), x_data,y_data);
                           g.drawString("  [ mm ]", x_label,y_data);
                        } else if(dnm < 1000 && dnm >= 1 || dnm==0){
                           g.drawString("         = "+ dec.format(dnm), x_data,y_data);
                           g.drawString("  [ m ]", x_label,y_data);
                        } else if(dnm >= 1000 && dnm < 1E6){
                           g.drawString("         = "+ dec.format(dnm / 1E3), x_data,y_data);
                           g.drawString("  [ km ]", x_label,y_data);
                        } else if(dnm >= 1E6 && dnm < 1E9){
                           // From 1e6 m upward the unit is thousands of kilometres, with the
                           // exponent passed separately to MaestroG.superscripter. For example,
                           // 2.5e6 m prints 2.5 [ 10^3 km ].
                           g.drawString("         = "+ dec.format(dnm / 1E6), x_data,y_data);
                           MaestroG.superscripter("  [ 10", "3", " km ]", g, 11, x_label,y_data);
                        } else if(dnm >= 1E9){
                           g.drawString("         = "+ dec.format(dnm / 1E9), x_data,y_data);
                           MaestroG.superscripter("  [ 10", "6", " km ]", g, 11, x_label,y_data);
                        }

                // ----------------------------------------------------------------------------
                // ++++ other marker information ++++
                // ----------------------------------------------------------------------------

g.setColor(Color.white);
        // This separator is drawn in white, so it only shows against a background of another
        // colour. It still takes up a row gap in the layout either way.
        g.drawLine(5, y_data+(carriageReturn)/3, this.getSize().width-5, y_data+(carriageReturn)/3);
        y_data = y_data+carriageReturn;

                // reflection coefficient at +1 (open end) or -1 (shorted end)
                int is_opened = 0;
                int is_shorted = 0;

                // Gammain within 1e-6 of +1 marks an open end at the cursor, and within 1e-6 of -1
                // a short. An exact comparison would miss values that are off by floating-point
                // error. At most one flag is set because the branches are exclusive.
                if (Complex.Real(state.Gammain) > 0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.0e-6){
                   is_opened = 1; }
               else if (Complex.Real(state.Gammain) < -0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.0e-6){
                   is_shorted = 1; }

                g.setColor(Color.red);

                // ================ z label ================
		g.drawString("Impedance", xpos_frame, y_data);
		// The ohm unit label is placed under the "Impedance" heading at the next row, in the
		// heading's red colour, set before the switch to black.
		MaestroG.SansNosansSymb2("", "",
        	" [ " + Omega + " ]", g, 10, xpos_frame,
				y_data+h);
		g.setColor(Color.black);
                        MaestroG.subscripter("Z", "", "(d)", g, 11, x_name, y_data);

         // These four branches apply only to open, short or purely imaginary loads. An open end at
         // the cursor shows Z as infinity with "(Open Circuit)", and a short shows zero magnitude
         // and angle. A regular load with Gamma near plus or minus one falls through to the
         // numeric branch below.
         if ((state.IsLoadOpen || state.IsLoadImaginary) && is_opened == 1){
                MaestroG.subscripter("= " + infinity, "", "", g, 11, x_value,y_data);
                g.drawString("=  (Open Circuit)  ",
                x_value,y_data+h);
         }else if((state.IsLoadOpen || state.IsLoadImaginary)  && is_shorted == 1){
                MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, 11, x_value,y_data);
            MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + "0.0 rad",g, 11, x_value,y_data+h);
         }else if((state.IsLoadShort || state.IsLoadImaginary ) && is_opened==1){
                MaestroG.subscripter("= " + infinity, "", "", g, 11, x_value,y_data);
                g.drawString("=  (Open Circuit)  ",x_value,y_data+h);
         }else if((state.IsLoadShort || state.IsLoadImaginary ) && is_shorted==1){
                MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, 11, x_value,y_data);
            MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + "0.0 rad",g, 11, x_value,y_data+h);
         } else{
            // pm carries the sign of the imaginary part, so that only the absolute value needs
            // scaling later. The leading spaces in " + j " and " - j " separate it from the real
            // part drawn just to its left.
            String pm = "";
            double revertreal = 0;
            if (Complex.Imaginary(state.Zin) >= 0){
                pm = imag; } else { pm = nimag; }
                // For lossless-type loads (imaginary, open or short) the real part is shown as
                // exactly zero, regardless of the small numeric residue in Zin. If no IsLoad flag
                // is set, revertreal also stays zero.
                if(state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort){
                    revertreal = 0;
                } else if(state.IsLoadRegular){
                    revertreal=state.Zin.Real(); }

                // width of the real part, so the imaginary part can follow it
                int w1=0;
                // The ladder tests the common band [1e-3, 1000) first, then exactly zero, then the
                // larger bands in steps of 1000, and then the smaller bands down to 1e-30. Each
                // band scales the value into a mantissa with a power-of-ten exponent. For example,
                // 25000 falls in [1e3, 1e6), gives 25000*1e-3 = 25 and prints "= 25 x 10^3". A
                // negative value matches no band, so nothing is drawn and w1 stays 0.
                if (revertreal < 1000 && revertreal >= 1e-3){
                    MaestroG.superscripter("= "+ dec.format(revertreal), "", "", g,11, x_value,y_data );
                    // w1 is the pixel width of the real-part text, used to place the imaginary
                    // part right after it. For exponent bands the width is measured on a plain
                    // string that includes the exponent as ordinary characters, which approximates
                    // the drawn width.
                    w1 = fm.stringWidth("= "+ dec.format(revertreal));
                } else if(revertreal == 0){
                    MaestroG.superscripter("= 0.0", "", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= 0.0 ");
                } else if (revertreal < 1E6 && revertreal>=1000){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-3) + " x 10", "3", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-3) + "x 10 3"); }
                else if (revertreal < 1E9 && revertreal>=1E6){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-6) + " x 10", "6", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-6) + "x 10 6");
                } else if (revertreal < 1E12 && revertreal>=1E9){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-9) + " x 10", "9", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-9) + "x 10 9");
                } else if (revertreal < 1E15 && revertreal>=1E12){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-12)+" x 10", "12", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-12)+ "x 10 12");
                } else if (revertreal < 1E18 && revertreal>=1E15){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-15) +" x 10", "15", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-15) + "x 10 15");
                } else if (revertreal < 1E21 && revertreal>=1E18){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-18) + " x 10", "18", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-18) + "x 10 18");
                } else if (revertreal < 1E24 && revertreal>=1E21){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-21) +" x 10", "21", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-21) + "x 10 21");
                } else if (revertreal < 1E27 && revertreal>=1E24){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-24) +" x 10", "24", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-24) + "x 10 24");
                } else if (revertreal < 1E30 && revertreal>=1E27){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-27) +" x 10", "27", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-27) + "x 10 27");
                }else if (revertreal >= 1E30 ){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-30) +" x 10", "30", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-30) + "x 10 30");
                }else if (revertreal < 1E-3 && revertreal>=1E-6){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E6) + " x 10", "-6", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E6) + "x 10 -6");
                }else if (revertreal < 1E-6 && revertreal>=1E-9){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E9) + " x 10", "-9", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E9) + "x 10 -9");
                }else if (revertreal < 1E-9 && revertreal>=1E-12){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E12) + " x 10", "-12", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E12) + "x 10 -12");
                }else if (revertreal < 1E-12 && revertreal>=1E-15){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E15) + " x 10", "-15", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E15) + "x 10 -15");
                }else if (revertreal < 1E-15 && revertreal>=1E-18){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E18) + " x 10", "-18", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E18) + "x 10 -18");
                }else if (revertreal < 1E-18 && revertreal>=1E-21){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E21) + " x 10", "-21", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E21) + "x 10 -21");
                }else if (revertreal < 1E-21 && revertreal>=1E-24){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E24) + " x 10", "-24", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E24) + "x 10 -24");
                }else if (revertreal < 1E-24 && revertreal>=1E-27){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E27) + " x 10", "-27", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E27) + "x 10 -27");
                }else if (revertreal < 1E-27 && revertreal>=1E-30){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E30) + " x 10", "-30", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E30) + "x 10 -30");
                }else if (revertreal < 1E-30 && revertreal != 0){
                    MaestroG.superscripter("= 0.0", "","",g,11, x_value,y_data);
                    w1 = fm.stringWidth("= 0.0");
                }

                //imaginary part, placed right after the real part
                double tempimag = Math.abs(state.Zin.Imaginary());
                x_data = x_value + w1;
                if (tempimag < 1000 && tempimag >= 1e-3){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag), "", "", g,11, x_data,y_data);
                } else if (tempimag == 0){
                    // An exact zero imaginary part always prints "+ j 0.0" and ignores pm, so it
                    // never shows a minus sign.
                    MaestroG.superscripter(" + j " + 0.0, "", "", g,11, x_data,y_data);
                } else if (tempimag < 1E6 && tempimag >= 1000){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-3) + " x 10", "3", "", g,11, x_data,y_data);
                } else if (tempimag < 1E9 && tempimag >= 1E6){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-6) + " x 10", "6", "", g,11, x_data,y_data);
                } else if (tempimag < 1E12 && tempimag >= 1E9){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-9) + " x 10", "9", "", g,11, x_data,y_data);
                } else if (tempimag < 1E15 && tempimag >= 1E12){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-12) + " x 10", "12", "", g,11, x_data,y_data);
                } else if (tempimag < 1E18 && tempimag >= 1E15){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-15) + " x 10", "15", "", g,11, x_data,y_data);
                } else if (tempimag < 1E21 && tempimag >= 1E18){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-18) + " x 10", "18", "", g,11, x_data,y_data);
                } else if (tempimag < 1E24 && tempimag >= 1E21){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-21) + " x 10", "21", "", g,11, x_data,y_data);
                } else if (tempimag < 1E27 && tempimag >= 1E24){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-24) + " x 10", "24", "", g,11, x_data,y_data);
                } else if (tempimag < 1E30 && tempimag >= 1E27){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-27) + " x 10", "27", "", g,11, x_data,y_data);
                } else if (tempimag >= 1E30){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-30) + " x 10", "30", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-3 && tempimag >= 1E-6){
                    // Small values are scaled up into a mantissa. For example, 0.0005 multiplied
                    // by 1e6 gives 500, which prints as "500 x 10^-6" after the sign.
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E6) + " x 10", "-6", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-6 && tempimag >= 1E-9){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E9) + " x 10", "-9", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-9 && tempimag >= 1E-12){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E12) + " x 10", "-12", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-12 && tempimag >= 1E-15){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E15) + " x 10", "-15", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-15 && tempimag >= 1E-18){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E18) + " x 10", "-18", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-18 && tempimag >= 1E-21){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E21) + " x 10", "-21", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-21 && tempimag >= 1E-24){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E24) + " x 10", "-24", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-24 && tempimag >= 1E-27){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E27) + " x 10", "-27", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-27 && tempimag >= 1E-30){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E30) + " x 10", "-30", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-30 && tempimag != 0){
                    MaestroG.superscripter(pm + " 0.0", "","",g,11,x_data,y_data);
                }

                //display the modZ angle on the next line
                int y_mod = y_data + h;
                // The polar form goes on the next row. The angle from Zin.Arg2 is passed to
                // MaestroA.rounder with 4 and shown in radians. When the modulus is exactly zero
                // the angle is forced to 0.0, because a zero vector has no meaningful direction.
                double modTemp = Complex.Magnitude(state.Zin);
                double rounded;
                if (modTemp==0){
                    rounded=0.0;
                } else{
                    rounded = MaestroA.rounder(state.Zin.Arg2(),4);
                }
                //decide modulus
                if (modTemp < 1000 && modTemp >= 1e-3){
                   MaestroG.SansMiditalic("= "+ dec.format(modTemp), "" + "  \u2220 ", "" + rounded + " rad",g, 11, x_value,y_mod);
                } else if (modTemp == 0){
                  MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E6 && modTemp >= 1000){
                    // Exponent bands use SansMiditalicSuper, which takes the exponent as its own
                    // argument between the mantissa and the angle sign. The bands without an
                    // exponent use SansMiditalic with one fewer argument.
                    MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E-3) + " x 10", "3", ""+ "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E9 && modTemp >= 1E6){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-6) + " x 10", "6", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E12 && modTemp >= 1E9){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-9) + " x 10", "9", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E15 && modTemp >= 1E12){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-12) + " x 10", "12", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E18 && modTemp >= 1E15){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-15) + " x 10", "15", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E21 && modTemp >= 1E18){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-18) + " x 10", "18", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E24 && modTemp >= 1E21){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-21) + " x 10", "21", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E27 && modTemp >= 1E24){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-24) + " x 10", "24", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E30 && modTemp >= 1E27){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-27) + " x 10", "27", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp >= 1E30 ){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-30) + " x 10", "30", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-3 && modTemp >= 1E-6){
                     MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E6) + " x 10", "-6", ""+ "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-6 && modTemp >= 1E-9){
                    MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E9) + " x 10", "-9", ""+ "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-9 && modTemp >= 1E-12){
                   MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E12) + " x 10", "-12","" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-12 && modTemp >= 1E-15){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E15) + " x 10", "-15", "" + "  \u2220 ", ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-15 && modTemp >= 1E-18){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E18) + " x 10", "-18", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-18 && modTemp >= 1E-21){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E21) + " x 10", "-21", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-21 && modTemp >= 1E-24){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E24) + " x 10", "-24", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-24 && modTemp >= 1E-27){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E27) + " x 10", "-27", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-27 && modTemp >= 1E-30){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E30) + " x 10", "-30", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-30 && modTemp != 0){
                   MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ",  ""+ rounded + " rad", g, 11, x_value,y_mod);
                 }

         }//end of z

         //skip the modulus line of z and one more line
         y_data=y_data + 2*h;

                // ================ Y label ================
		g.setColor(Color.red);
		// The admittance block mirrors the impedance block row for row. Its unit, siemens, is
		// drawn as plain text because it needs no symbol font.
		g.drawString("Admittance", xpos_frame, y_data);
		g.drawString("  [ S ]", xpos_frame, y_data+h);

		g.setColor(Color.black);

                MaestroG.subscripter("Y", "", "(d)", g, 11, x_name, y_data);

         // The open and short cases are swapped compared with Z: an open end at the cursor gives Y
         // = 0, and a short gives Y = infinity with "(Short Circuit)". The same rule applies that
         // only open, short or imaginary loads reach these branches.
         if ((state.IsLoadOpen || state.IsLoadImaginary) && is_opened == 1){
                MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, 11, x_value,y_data);
            MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + "0.0 rad",g, 11, x_value,y_data+h);
         }else if((state.IsLoadOpen || state.IsLoadImaginary)  && is_shorted == 1){
                MaestroG.subscripter("= " + infinity, "", "", g, 11, x_value,y_data);
                g.drawString("=  (Short Circuit)  ",x_value,y_data+h);
         }else if((state.IsLoadShort || state.IsLoadImaginary ) && is_opened==1){
                MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, 11, x_value,y_data);
            MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + "0.0 rad",g, 11, x_value,y_data+h);
         }else if((state.IsLoadShort || state.IsLoadImaginary ) && is_shorted==1){
               MaestroG.subscripter("= " + infinity, "", "", g, 11, x_value,y_data);
               g.drawString("=  (Short Circuit)  ",x_value,y_data+h);
         } else{
            String pm = "";
            double revertreal = 0;

                // The sign of Yin's imaginary part chooses between " + j " and " - j ". Yin's real
                // part is used only for regular loads and is forced to zero otherwise, just as for
                // Z.
                if (Complex.Imaginary(state.Yin) >= 0){
                    pm = imag; } else { pm = nimag; }

                if(state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort){
                    revertreal = 0;
                } else if(state.IsLoadRegular){
                    revertreal=state.Yin.Real(); }

                // width of the real part, so the imaginary part can follow it
                int w1=0;
                // This is the same magnitude ladder as the Z real part, so any change to the band
                // edges or exponents should be made in both places to keep the two rows
                // consistent.
                if (revertreal < 1000 && revertreal >= 1e-3){
                    MaestroG.superscripter("= "+ dec.format(revertreal), "", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal));
                } else if(revertreal == 0){
                    MaestroG.superscripter("= 0.0", "", "", g,11, x_value,y_data );
                    w1=fm.stringWidth("= 0.0 ");
                } else if (revertreal < 1E6 && revertreal>=1000){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-3) + " x 10", "3", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-3) + "x 10 3");
                } else if (revertreal < 1E9 && revertreal>=1E6){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-6) + " x 10", "6", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-6) + "x 10 6");
                } else if (revertreal < 1E12 && revertreal>=1E9){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-9) + " x 10", "9", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-9) + "x 10 9");
                } else if (revertreal < 1E15 && revertreal>=1E12){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-12)+" x 10", "12", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-12)+ "x 10 12");
                } else if (revertreal < 1E18 && revertreal>=1E15){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-15) +" x 10", "15", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-15) + "x 10 15");
                } else if (revertreal < 1E21 && revertreal>=1E18){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-18) + " x 10", "18", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-18) + "x 10 18");
                } else if (revertreal < 1E24 && revertreal>=1E21){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-21) +" x 10", "21", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-21) + "x 10 21");
                } else if (revertreal < 1E27 && revertreal>=1E24){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-24) +" x 10", "24", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-24) + "x 10 24");
                } else if (revertreal < 1E30 && revertreal>=1E27){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-27) +" x 10", "27", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-27) + "x 10 27");
                }else if (revertreal >= 1E30 ){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E-30) +" x 10", "30", "", g,11, x_value,y_data);
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E-30) + "x 10 30");
                }else if (revertreal < 1E-3 && revertreal>=1E-6){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E6) + " x 10", "-6", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E6) + "x 10 -6");
                }else if (revertreal < 1E-6 && revertreal>=1E-9){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E9) + " x 10", "-9", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E9) + "x 10 -9");
                }else if (revertreal < 1E-9 && revertreal>=1E-12){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E12) + " x 10", "-12", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E12) + "x 10 -12");
                }else if (revertreal < 1E-12 && revertreal>=1E-15){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E15) + " x 10", "-15", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E15) + "x 10 -15");
                }else if (revertreal < 1E-15 && revertreal>=1E-18){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E18) + " x 10", "-18", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E18) + "x 10 -18");
                }else if (revertreal < 1E-18 && revertreal>=1E-21){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E21) + " x 10", "-21", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E21) + "x 10 -21");
                }else if (revertreal < 1E-21 && revertreal>=1E-24){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E24) + " x 10", "-24", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E24) + "x 10 -24");
                }else if (revertreal < 1E-24 && revertreal>=1E-27){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E27) + " x 10", "-27", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E27) + "x 10 -27");
                }else if (revertreal < 1E-27 && revertreal>=1E-30){
                    MaestroG.superscripter("= "+ dec.format(revertreal*1E30) + " x 10", "-30", "", g,11, x_value,y_data );
                    w1 = fm.stringWidth("= "+ dec.format(revertreal*1E30) + "x 10 -30");
                }else if (revertreal < 1E-30 && revertreal != 0){
                    MaestroG.superscripter("= 0.0", "","",g,11, x_value,y_data);
                    w1 = fm.stringWidth("= 0.0");
                }

                //imaginary part, placed right after the real part
                double tempimag = Math.abs(state.Yin.Imaginary());
                x_data = x_value + w1;
                // The imaginary part of Y starts at x_value + w1, using the width just measured
                // for Y's own real part rather than Z's.
                if (tempimag < 1000 && tempimag >= 1e-3){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag), "", "", g,11, x_data,y_data);
                } else if (tempimag == 0){
                    MaestroG.superscripter(" + j " + 0.0, "", "", g,11, x_data,y_data);
                } else if (tempimag < 1E6 && tempimag >= 1000){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-3) + " x 10", "3", "", g,11, x_data,y_data);
                } else if (tempimag < 1E9 && tempimag >= 1E6){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-6) + " x 10", "6", "", g,11, x_data,y_data);
                } else if (tempimag < 1E12 && tempimag >= 1E9){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-9) + " x 10", "9", "", g,11, x_data,y_data);
                } else if (tempimag < 1E15 && tempimag >= 1E12){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-12) + " x 10", "12", "", g,11, x_data,y_data);
                } else if (tempimag < 1E18 && tempimag >= 1E15){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-15) + " x 10", "15", "", g,11, x_data,y_data);
                } else if (tempimag < 1E21 && tempimag >= 1E18){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-18) + " x 10", "18", "", g,11, x_data,y_data);
                } else if (tempimag < 1E24 && tempimag >= 1E21){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-21) + " x 10", "21", "", g,11, x_data,y_data);
                } else if (tempimag < 1E27 && tempimag >= 1E24){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-24) + " x 10", "24", "", g,11, x_data,y_data);
                } else if (tempimag < 1E30 && tempimag >= 1E27){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-27) + " x 10", "27", "", g,11, x_data,y_data);
                } else if (tempimag >= 1E30){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E-30) + " x 10", "30", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-3 && tempimag >= 1E-6){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E6) + " x 10", "-6", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-6 && tempimag >= 1E-9){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E9) + " x 10", "-9", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-9 && tempimag >= 1E-12){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E12) + " x 10", "-12", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-12 && tempimag >= 1E-15){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E15) + " x 10", "-15", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-15 && tempimag >= 1E-18){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E18) + " x 10", "-18", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-18 && tempimag >= 1E-21){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E21) + " x 10", "-21", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-21 && tempimag >= 1E-24){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E24) + " x 10", "-24", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-24 && tempimag >= 1E-27){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E27) + " x 10", "-27", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-27 && tempimag >= 1E-30){
                    MaestroG.superscripter(pm + ""  + dec.format(tempimag*1E30) + " x 10", "-30", "", g,11, x_data,y_data);
                } else if (tempimag < 1E-30 && tempimag != 0){
                    MaestroG.superscripter(pm + " 0.0", "","",g,11,x_data, y_data);
                }

                //display the modY angle on the next line
                int y_mod = y_data + h;
                // The modulus and angle of Yin are drawn on the second Y row. The angle is rounded
                // to four places and set to zero when the modulus is exactly zero.
                double modTemp = Complex.Magnitude(state.Yin);
                double rounded;
                if (modTemp==0){
                    rounded=0.0;
                } else{
                    rounded = MaestroA.rounder(state.Yin.Arg2(),4);
                }
                //decide modulus
                if (modTemp < 1000 && modTemp >= 1e-3){
                   MaestroG.SansMiditalic("= "+ dec.format(modTemp), "" + "  \u2220 ", "" + rounded + " rad",g, 11, x_value,y_mod);
                } else if (modTemp == 0){
                  MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E6 && modTemp >= 1000){
                    MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E-3) + " x 10", "3", ""+ "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E9 && modTemp >= 1E6){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-6) + " x 10", "6", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E12 && modTemp >= 1E9){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-9) + " x 10", "9", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E15 && modTemp >= 1E12){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-12) + " x 10", "12", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E18 && modTemp >= 1E15){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-15) + " x 10", "15", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E21 && modTemp >= 1E18){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-18) + " x 10", "18", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E24 && modTemp >= 1E21){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-21) + " x 10", "21", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                } else if (modTemp < 1E27 && modTemp >= 1E24){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-24) + " x 10", "24", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E30 && modTemp >= 1E27){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-27) + " x 10", "27", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp >= 1E30 ){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E-30) + " x 10", "30", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-3 && modTemp >= 1E-6){
                     MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E6) + " x 10", "-6", ""+ "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-6 && modTemp >= 1E-9){
                    MaestroG.SansMiditalicSuper("= "+dec.format(modTemp*1E9) + " x 10", "-9", ""+ "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-9 && modTemp >= 1E-12){
                   MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E12) + " x 10", "-12","" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-12 && modTemp >= 1E-15){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E15) + " x 10", "-15", "" + "  \u2220 ", "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-15 && modTemp >= 1E-18){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E18) + " x 10", "-18", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-18 && modTemp >= 1E-21){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E21) + " x 10", "-21", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-21 && modTemp >= 1E-24){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E24) + " x 10", "-24", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-24 && modTemp >= 1E-27){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E27) + " x 10", "-27", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-27 && modTemp >= 1E-30){
                    MaestroG.SansMiditalicSuper("= "+ dec.format(modTemp*1E30) + " x 10", "-30", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 } else if (modTemp < 1E-30 && modTemp != 0){
                   MaestroG.SansMiditalic("= 0.0", "" + "  \u2220 ",  "" + rounded + " rad", g, 11, x_value,y_mod);
                 }

         }//end of Y

         // This moves past the Y value row to the polar row. The separator and the carriageReturn
         // step follow, so the reflection block starts one gap lower.
         y_data = y_data + h;
        g.setColor(Color.black);
        g.drawLine(5, y_data+(carriageReturn)/3, this.getSize().width-5, y_data+(carriageReturn)/3);
        y_data = y_data+carriageReturn;

                // ================ Gamma label ================
		g.setColor(Color.red);
		g.drawString("Reflection", xpos_frame, y_data);
		g.setColor(Color.black);

                        // The Gamma glyph gets the subscript d, showing the reflection coefficient
                        // at the cursor position rather than at the load.
                        MaestroG.subscripterSS3(""+Gammaa, "d", "", g, 11, x_name, y_data);

                //display Gamma
		g.drawString("= "+ state.Gammain.toString(0, 3,
						false), x_value,
			y_data);

                // The second reflection row holds the polar form, with the "Coefficient" heading
                // completing the two-line "Reflection Coefficient" title.
                y_data = y_data +h;

                g.setColor(Color.red);
                //display Gamma name
		g.drawString("Coefficient", xpos_frame, y_data);
		g.setColor(Color.black);
		//check the zeros and close to zeros vals
        	double round2,round3;
                // The magnitude is rounded to three places first. If it rounds to zero, both angle
                // forms are forced to zero, because the angle of a near-zero Gamma would only show
                // numerical noise.
                double rdgamma = MaestroA.rounder(state.Gammain.Magnitude(), 3);
        	if ( rdgamma == 0){
                    round2 = 0.0;
                    round3 = 0.0;
                } else{
                    round2 = MaestroA.rounder(state.Gammain.Arg2(), 3);
                    // The radian angle is converted to degrees by multiplying by 180/pi and then
                    // rounded. For example, an angle of 1.5708 rad gives 90.0.
                    round3 = MaestroA.rounder((state.Gammain.Arg2()*180)/(Math.PI), 3);
                }

                // The same modulus string starts both polar rows, so the rows differ only in the
                // angle unit: radians on the first row and degrees on the second.
                String tempstr = "= "+rdgamma;
                //modulus and angle in radians, then in degrees
                MaestroG.SansMiditalic(tempstr, "" + "  \u2220 ", "" + round2 + " rad", g, 11, x_value, y_data);

                y_data=y_data+h;
                MaestroG.SansMiditalic(tempstr, "" + "  \u2220 ", "" + round3 + " \u00ba" , g, 11, x_value, y_data);

g.setColor(Color.white);
        g.drawLine(5, y_data+(carriageReturn)/3, this.getSize().width-5, y_data+(carriageReturn)/3);
        y_data = y_data+carriageReturn;

        //SWR
        g.setColor(Color.red);
        g.drawString("Voltage Standing Wave Ratio", xpos_frame, y_data);
        y_data=y_data+h;
        g.setColor(Color.black);
        // Above 1e15 the ratio is treated as unbounded. The infinity glyph is drawn in the symbol
        // font 60 px to the right, and normalfont is restored straight after so that later text
        // keeps the normal font.
        if (state.VSWR>1E15){
             g.drawString("SWR =", xpos_frame+10, y_data);
             g.setFont(curfont2);
             g.drawString(infinity, xpos_frame+10+60, y_data);
             g.setFont(normalfont);
        } else{
             g.drawString("SWR = "+ dec.format(state.VSWR), xpos_frame+10, y_data);}

        g.setColor(Color.black);
        // This separator is drawn a quarter of carriageReturn below the row, a little closer to it
        // than the one-third offset used for the other separators.
        g.drawLine(5, y_data+(carriageReturn)/4, this.getSize().width-5, y_data+(carriageReturn)/4);
        y_data = y_data+carriageReturn;

        //location of V max min
        g.setColor(Color.red);
        g.drawString("Location of First Voltage Maximum & Minimum", xpos_frame, y_data);
        y_data=y_data+h;
        g.setColor(Color.black);

            // dmax is shown in wavelengths with three decimals, and its metric equivalent goes on
            // the same row starting 120 px from the frame edge. font and colour are reset
            // afterwards because the MaestroG helper may leave the symbol font set.
            MaestroG.subscripterSanSym2("d (max) = " + dec.format(dmax) +"", "", "", ""+ lambda, g, 11, xpos_frame+10, y_data);
            g.setFont(normalfont);
            g.setColor(Color.black);

                //d (max) in metric units
                    dnm=dmax * state.wavelength;
                        // This is the same unit ladder as the cursor distance, applied to dmax in
                        // metres. For example, dmax 0.375 with a 0.2 m wavelength gives 0.075 m
                        // and prints "75 [ mm ]". The strings recompute dmax times the wavelength
                        // rather than reusing dnm, but the value is the same.
                        if(dnm < 1E-9 && dnm > 0){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength) * 1E9)+"   [ nm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1E-6 && dnm >= 1E-9){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength) * 1E9)+"   [ nm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1E-3 && dnm >= 1E-6){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength) * 1E6)+"   [ "+ "\u00b5" + "m ]", xpos_frame+120,y_data);
                        } else if(dnm < 1 && dnm >= 1E-3){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength) * 1E3)+"   [ mm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1000 && dnm >= 1 || dnm==0){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength))+"   [ m ]", xpos_frame+120,y_data);
                        } else if(dnm >= 1000 && dnm < 1E6){
                           g.drawString("         = "+ dec.format(dmax * (state.wavelength) / 1E3)+"   [ km ]", xpos_frame+120,y_data);
                        } else if(dnm >= 1E6 && dnm < 1E9){
                            MaestroG.superscripter("         = "+dec.format(dmax * (state.wavelength) / 1E6)+"   [ 10", "3", " km ]", g, 11, xpos_frame+120,y_data);
                        } else if(dnm >= 1E9){
                            MaestroG.superscripter("         = "+dec.format(dmax * (state.wavelength) / 1E9)+"   [ 10", "6", " km ]", g, 11, xpos_frame+120,y_data);
                        }
         y_data=y_data+h;

        // The d (min) row starts 4 px further right than d (max), so the two labels line up
        // despite their different text widths.
        MaestroG.subscripterSanSym2("d (min) = " + dec.format(dmin) +"", "", "", ""+ lambda, g, 11, xpos_frame+14, y_data);
            g.setFont(normalfont);
            g.setColor(Color.black);

                //d (min) in metric units
                    dnm=dmin * state.wavelength;
                        // Same metric ladder as for dmax, with the values taken from dmin.
                        if(dnm < 1E-9 && dnm > 0){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength)* 1E9)+"   [ nm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1E-6 && dnm >= 1E-9){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength) * 1E9)+"   [ nm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1E-3 && dnm >= 1E-6){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength) * 1E6)+"   [ "+ "\u00b5" + "m ]", xpos_frame+120,y_data);
                        } else if(dnm < 1 && dnm >= 1E-3){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength) * 1E3)+"   [ mm ]", xpos_frame+120,y_data);
                        } else if(dnm < 1000 && dnm >= 1 || dnm==0){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength))+"   [ m ]", xpos_frame+120,y_data);
                        } else if(dnm >= 1000 && dnm < 1E6){
                           g.drawString("         = "+ dec.format(dmin * (state.wavelength) / 1E3)+"   [ km ]", xpos_frame+120,y_data);
                        } else if(dnm >= 1E6 && dnm < 1E9){
                            MaestroG.superscripter("         = "+dec.format(dmin * (state.wavelength) / 1E6)+"   [ 10", "3", " km ]", g, 11, xpos_frame+120,y_data);
                        } else if(dnm >= 1E9){
                            MaestroG.superscripter("         = "+dec.format(dmin * (state.wavelength) / 1E9)+"   [ 10", "6", " km ]", g, 11, xpos_frame+120,y_data);
                        }

        // The wavelength row is placed a fixed 18 px lower rather than one font height, which
        // leaves a little extra space before the last block.
        y_data=y_data+18;

                g.setColor(Color.red);
                // ================ lambda label ================
		g.drawString("Wavelength", xpos_frame, y_data);

		g.setColor(Color.black);
                // The lambda symbol is placed 10 px after the measured width of "Wavelength", so
                // it follows the heading regardless of the font's size.
                MaestroG.subscripterSanSym2("", "", "", ""+ lambda, g, 11, xpos_frame+10+fm.stringWidth("Wavelength"), y_data);
            g.setFont(normalfont);

                // The wavelength in metres uses the same unit bands as the distances. For example,
                // 3e-7 m falls in [1e-9, 1e-6) and prints "300 [ nm ]". A negative wavelength
                // matches no band and draws nothing.
                double tmpNm=state.wavelength;
            if (tmpNm < 1E-9 && tmpNm > 0){
                g.drawString("         = "+ dec.format(state.wavelength * 1E9)+"   [ nm ]", xpos_frame+60,y_data);
            } else if (tmpNm < 1E-6 && tmpNm >= 1E-9){
                g.drawString("         = "+ dec.format(state.wavelength * 1E9)+"   [ nm ]", xpos_frame+60,y_data);
            } else if (tmpNm < 1E-3 && tmpNm >= 1E-6){
                g.drawString("         = "+ dec.format(state.wavelength * 1E6)+"   [ "+ "\u00b5" + "m ]", xpos_frame+60,y_data);
            } else if (tmpNm < 1 && tmpNm >= 1E-3){
                g.drawString("         = "+ dec.format(state.wavelength * 1E3)+"   [ mm ]", xpos_frame+60,y_data);
            } else if (tmpNm < 1000 && tmpNm >= 1 || tmpNm==0){
                g.drawString("         = "+ dec.format(state.wavelength)+"   [ m ]", xpos_frame+60,y_data);
            }else if (tmpNm >= 1000 && tmpNm < 1E6){
                g.drawString("         = "+ dec.format(state.wavelength / 1E3)+"   [ km ]", xpos_frame+60,y_data);
            }else if (tmpNm >= 1E6 && tmpNm < 1E9){
                MaestroG.superscripter("         = "+dec.format(state.wavelength / 1E6)+"   [ 10", "3", " km ]", g, 11, xpos_frame+60,y_data);
            }else if (tmpNm >= 1E9){
                MaestroG.superscripter("         = "+dec.format(state.wavelength / 1E9)+"   [ 10", "6", " km ]", g, 11, xpos_frame+60,y_data);
            }

        }

}
