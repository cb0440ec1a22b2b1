/*
 * Static drawing helpers for AWT painting code: small arrows and arrowheads, GridBagLayout
 * placement, mixed-font text runs with subscripts or superscripts, and circles and thick arcs. The
 * text methods share the static fonts and the useBiggerFont flag, so those fonts must be assigned
 * before any text method runs. Each text method draws its strings left to right on one baseline,
 * moving x forward by each string's width plus one pixel. Subscript and superscript pieces use a
 * font two points smaller and move y by a third of that font's height, then move it back. Every
 * text method leaves the Graphics set to the last font it chose.
 */
import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;

public class MaestroG {
  MaestroG() {
  }

  // direction: 1-4 up/down/right/left, 5-8 the same with filled heads, 9 small filled triangle
  public static final void drawArrow(int x, int y, int direction, Graphics g) {
    // The cast runs before the switch, so g must be a Graphics2D even for directions 1 to 4, or a
    // ClassCastException is thrown. Any direction outside 1 to 9 draws nothing.
    Graphics2D g2 = (Graphics2D) g;
    switch (direction) {
      // Up arrow: a shaft from (x,y) to y-8, with a head made of horizontal spans whose
      // half-widths are 3, 2, 2, 1, 1 on rows y-2 through y-6. The shaft ends 2 pixels past the
      // narrowest span, which gives the head its point.
      case 1: g.drawLine(x, y, x, y - 6 - 2);
	    g.drawLine(x - 3, y - 2, x + 3, y - 2);     
	    g.drawLine(x - 2, y - 3, x + 2, y - 3);     
	    g.drawLine(x - 2, y - 4, x + 2, y - 4);     
	    g.drawLine(x - 1, y - 5, x + 1, y - 5);     
	    g.drawLine(x - 1, y - 6, x + 1, y - 6);     
        break;
      // Mirror of case 1 pointing down. The spans are listed narrowest first but cover the same
      // rows, y+2 to y+6.
      case 2: g.drawLine(x, y, x, y + 6 + 2);
	    g.drawLine(x - 1, y + 6, x + 1, y + 6);     
	    g.drawLine(x - 1, y + 5, x + 1, y + 5);     
	    g.drawLine(x - 2, y + 4, x + 2, y + 4);     
	    g.drawLine(x - 2, y + 3, x + 2, y + 3);     
	    g.drawLine(x - 3, y + 2, x + 3, y + 2);     
        break;
      // Right arrow: the same head turned sideways, built from vertical spans in columns x+2 to
      // x+6, widest at x+2.
      case 3: g.drawLine(x, y, x + 6 + 2, y);
	    g.drawLine(x + 6, y - 1, x + 6, y + 1);     
	    g.drawLine(x + 5, y - 1, x + 5, y + 1);     
	    g.drawLine(x + 4, y - 2, x + 4, y + 2);     
	    g.drawLine(x + 3, y - 2, x + 3, y + 2);     
	    g.drawLine(x + 2, y - 3, x + 2, y + 3);     
        break;

      // Left arrow: mirror of case 3, with the widest span at x-2 and the narrowest at x-6.
      case 4: g.drawLine(x, y, x - 6 - 2, y);
	    g.drawLine(x - 2, y - 3, x - 2, y + 3);     
	    g.drawLine(x - 3, y - 2, x - 3, y + 2);     
	    g.drawLine(x - 4, y - 2, x - 4, y + 2);     
	    g.drawLine(x - 5, y - 1, x - 5, y + 1);     
	    g.drawLine(x - 6, y - 1, x - 6, y + 1);     
        break;

      // Filled heads are antialiased. Afterwards the hint is set to OFF, whatever it was before,
      // so callers that need antialiasing must turn it on again.
      case 5:  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.drawLine(x, y, x, y - 6 - 2);
	    // The triangle's base is 4 pixels wide at y-2 and its apex is at y-8, the end of the
	    // shaft. Drawing the outline and then filling it covers the edge pixels as well as the
	    // interior.
	    Polygon p = new Polygon();
	    p.addPoint(x - 2, y - 2);
	    p.addPoint(x + 2, y - 2);
	    p.addPoint(x, y - 6 - 2);
       
	    g.drawPolygon(p);
	    g.fillPolygon(p);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        break;
      // Filled version of case 2: the base is at y+2 and the apex at y+8.
      case 6: g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
             g.drawLine(x, y, x, y + 6 + 2);
	    Polygon p1 = new Polygon();
	    p1.addPoint(x - 2, y + 2);
	    p1.addPoint(x + 2, y + 2);
	    p1.addPoint(x, y + 6 + 2);
       
	    g.drawPolygon(p1);
	    g.fillPolygon(p1);
	     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        break;
       
       
      // Filled version of case 3: the base is the vertical edge at x+2 and the apex is at x+8.
      case 7: g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
             g.drawLine(x, y, x + 6 + 2, y);
	    Polygon p2 = new Polygon();
	    p2.addPoint(x + 2, y - 2);
	    p2.addPoint(x + 2, y + 2);
	    p2.addPoint(x + 6 + 2, y);
       
	    g.drawPolygon(p2);
	    g.fillPolygon(p2);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        break;
      // Filled version of case 4: the base is at x-2 and the apex at x-8.
      case 8: g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
             g.drawLine(x, y, x - 6 - 2, y);
	    Polygon p3 = new Polygon();
	    p3.addPoint(x - 2, y - 2);
	    p3.addPoint(x - 2, y + 2);
	    p3.addPoint(x - 6 - 2, y);
       
	    g.drawPolygon(p3);
	    g.fillPolygon(p3);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        break;

      // There is no shaft here, only a small filled triangle with corners at (x+5,y-5), (x-1,y-2)
      // and (x+2,y+1) around the given point. It also turns antialiasing on and then off.
      case 9:  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Polygon p4 = new Polygon();
        p4.addPoint(x + 5, y - 5);
	    p4.addPoint(x -1, y - 2);
	    p4.addPoint(x + 2, y + 1);
        g.drawPolygon(p4);
	    g.fillPolygon(p4);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
break;    
}
      }
  




  /**
   * Same heads as drawArrow cases 1 to 4, but the shaft only runs from 4 to 8 pixels away from
   * (x,y). The head spans still start 2 pixels from the anchor, so only the head shows and the
   * anchor pixel itself is not drawn. This method does no Graphics2D cast, so any Graphics works.
   * Directions other than 1 to 4 draw nothing.
   */
  public static final void drawArrowtip(int x, int y, int direction, Graphics g) {
	
	
    switch (direction) {
      case 1: 
	    g.drawLine(x, y-4 , x, y - 6 - 2);
	    g.drawLine(x - 3, y - 2, x + 3, y - 2);     
	    g.drawLine(x - 2, y - 3, x + 2, y - 3);     
	    g.drawLine(x - 2, y - 4, x + 2, y - 4);     
	    g.drawLine(x - 1, y - 5, x + 1, y - 5);     
	    g.drawLine(x - 1, y - 6, x + 1, y - 6);     
        break;
      case 2: 	    g.drawLine(x, y + 4, x, y + 6 + 2);
	    g.drawLine(x - 1, y + 6, x + 1, y + 6);     
	    g.drawLine(x - 1, y + 5, x + 1, y + 5);     
	    g.drawLine(x - 2, y + 4, x + 2, y + 4);     
	    g.drawLine(x - 2, y + 3, x + 2, y + 3);     
	    g.drawLine(x - 3, y + 2, x + 3, y + 2);     
        break;
      case 3: 	    g.drawLine(x+4, y , x + 6 + 2, y);
	    g.drawLine(x + 6, y - 1, x + 6, y + 1);     
	    g.drawLine(x + 5, y - 1, x + 5, y + 1);     
	    g.drawLine(x + 4, y - 2, x + 4, y + 2);     
	    g.drawLine(x + 3, y - 2, x + 3, y + 2);     
	    g.drawLine(x + 2, y - 3, x + 2, y + 3);     
        break;

      case 4:         g.drawLine(x-4, y , x - 6 - 2, y);
	    g.drawLine(x - 2, y - 3, x - 2, y + 3);     
	    g.drawLine(x - 3, y - 2, x - 3, y + 2);     
	    g.drawLine(x - 4, y - 2, x - 4, y + 2);     
	    g.drawLine(x - 5, y - 1, x - 5, y + 1);     
	    g.drawLine(x - 6, y - 1, x - 6, y + 1);     
        break;
      }
      }


  /**
   * Puts component into container at the given grid cell, span, fill and anchor. Every other
   * constraint, such as weights, insets and padding, keeps the default of a new
   * GridBagConstraints.
   */
  public static void addComponent(Container container,
				  Component component,
				  int gridx, int gridy,
				  int gridwidth, int gridheight,
				  int fill, int anchor)
                             throws AWTException {

      LayoutManager m = container.getLayout();
      // A null layout also fails this instanceof test, so a container without a layout gets the
      // exception with "null" appended to the message.
      if (! (m instanceof GridBagLayout)) 
        throw new AWTException("Invalid layout"+m);
      
	GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = gridx;
	gbc.gridy = gridy;
	gbc.gridwidth = gridwidth;
	gbc.gridheight = gridheight;
	gbc.fill = fill;
	gbc.anchor = anchor;
	((GridBagLayout) m).setConstraints(component, gbc);
	container.add(component);
      }



    /**
     * A global switch read by every text method. When true, each call adds 2 to size before it
     * derives any font, so offsets such as size-2 or size+1 shift up by 2 as well.
     */
    public static boolean useBiggerFont = false;
  
  	/**
  	 * These fonts have no initializer here, and the text methods call deriveFont on them directly.
  	 * They must be set before any text method runs, or a NullPointerException follows.
  	 * deriveFont(float) keeps each font's style and changes only its point size.
  	 */
  	public static Font  serifFont, sanSerifFont, symbolFont, italicFont; 


/**
 * Despite the parameter names, the first string is drawn in the sans-serif font, the second in
 * serif, and the third in symbolFont two points larger. For example, size 12 with useBiggerFont
 * true gives 14, 14 and 16 point. The method ends by setting the Graphics to sans-serif at the
 * base size.
 */
public static void SansNosansSymb(String nosans, String sans, String symb,
           Graphics g, int size, int x, int y) {
    if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(nosans, x, y);
   // The extra pixel keeps neighbouring glyphs from touching where the fonts change. The same +1
   // gap is used in every text method.
   x += fm.stringWidth(nosans) + 1;

   g.setFont(serifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(sans, x, y);
   x +=  fm.stringWidth(sans) + 1;

   // The cast binds before the addition, so this is float arithmetic, (float) size plus 2. The
   // same pattern appears throughout.
   g.setFont(symbolFont.deriveFont( (float) size + 2));
   fm = g.getFontMetrics();
   g.drawString(symb, x, y);
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
 }

// italic first part

public static void SansNosansSymb2it(String nosans, String sans, String symb,
           Graphics g, int size, int x, int y) {
    // Same as SansNosansSymb2 except that the first piece is italic sans-serif. deriveFont(int,
    // float) sets the style to ITALIC and widens the int size to float.
    if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont(Font.ITALIC, size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(nosans, x, y);
   x += fm.stringWidth(nosans) + 1;

   g.setFont(serifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(sans, x, y);
   x += fm.stringWidth(sans) + 1;

   g.setFont(serifFont.deriveFont( (float) size + 2));
   fm = g.getFontMetrics();
   g.drawString(symb, x, y);
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
 }


/**
 * Same as SansNosansSymb except that the third piece uses the serif font two points larger instead
 * of symbolFont.
 */
public static void SansNosansSymb2(String nosans, String sans, String symb,
           Graphics g, int size, int x, int y) {
    if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(nosans, x, y);
   x += fm.stringWidth(nosans) + 1;

   g.setFont(serifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(sans, x, y);
   x += fm.stringWidth(sans) + 1;

   g.setFont(serifFont.deriveFont( (float) size + 2));
   fm = g.getFontMetrics();
   g.drawString(symb, x, y);
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
 }


public static void SansMiditalic(String nosans, String sans, String mid,
           Graphics g, int size, int x, int y) {
    // Three pieces: plain sans-serif, then italic sans-serif one point larger, then plain
    // sans-serif at the base size.
    if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(nosans, x, y);
   x += fm.stringWidth(nosans) + 1;

   g.setFont(sanSerifFont.deriveFont( Font.ITALIC, (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(sans, x, y);
   x += fm.stringWidth(sans) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(mid, x, y);
         		}


// small superscript
public static void SansMiditalicSuper(String nosans, String superscript,
           String sans, String mid, Graphics g, int size, int x, int y) {
    // Four pieces: sans-serif, a superscript two points smaller, an italicFont piece one point
    // larger, and sans-serif at the base size.
    if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(nosans, x, y);
   x += fm.stringWidth(nosans) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size-2));
   fm = g.getFontMetrics();
   // This raises the baseline, because AWT's y axis grows downward. It uses integer division: if
   // the small font's height is 13, the superscript rises 4 pixels.
   y -= fm.getHeight()/3;
   g.drawString(superscript, x, y);

   x += fm.stringWidth(superscript) + 1;
   // The baseline must be restored before fm is reassigned. If the taller font's height were used,
   // the baseline would not return to where it started.
   y +=  fm.getHeight()/3;

   g.setFont(italicFont.deriveFont( (float) size+1));
   fm = g.getFontMetrics();
   g.drawString(sans, x, y);
   x += fm.stringWidth(sans)+1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(mid, x, y);
         		}


public static void subscripter(String ti, String i, String si, 
		   			                Graphics g, int size, int x, int y) {
   // Base text and subscript are both sans-serif, the subscript two points smaller. For example,
   // size 12 gives a 10 point subscript dropped a third of its height, then si back on the
   // original baseline at 12 point.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   // This undoes the drop with the same fm, so si lands exactly on the starting baseline.
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

         		}
      		//ti & si are both the same font

public static void subscripter2types(String ti, String p, String si, 
		   			                Graphics g, int size, int x, int y) {
   // Unlike subscripter, the third piece also stays two points smaller. It sits on the restored
   // baseline, not the lowered one.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(p, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(p) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

         		}


public static void subscripterIT(String ti, String i, String si, 
		   			                Graphics g, int size, int x, int y) {
   // Same as subscripter, but the first piece and the subscript use italicFont. Only the last
   // piece is plain sans-serif.
   if (useBiggerFont) size = size + 2;
   g.setFont(italicFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(italicFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

         		}


// two infinity symbols
public static void  subscripterInfinityOne (String ti, String i, String si, String so,
		   			                Graphics g, int size, int x, int y) {
   // Draws ti, a lowered subscript i, then si, followed by the infinity mark made of two letter o
   // glyphs. The pointer stays after the last o without moving, and the parameter so is never
   // drawn.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   // The second plus is a unary plus, so this line behaves like the ordinary +=.
   x += + fm.stringWidth(ti) + 1;



   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
   x += fm.stringWidth(si) + 1;


   g.setFont(serifFont.deriveFont( (float) size + 3));
   fm = g.getFontMetrics();
     // resize infinity
   g.setFont(serifFont.deriveFont( (float) size + 5));
   fm = g.getFontMetrics();

   // Two serif o glyphs five points above the base size overlap 5 pixels apart to form the
   // infinity sign mentioned in the comment above the method.
   g.drawString("o", x, y);
   x += 5;
   g.drawString("o", x, y);
	
	
   // This leaves the Graphics in sans-serif at the base size, matching the text that came before
   // the infinity mark.
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
         		}


/**
 * Same layout as subscripterInfinityOne, but after the infinity mark x moves on and the string
 * five is drawn in sans-serif. The parameter four is never drawn.
 */
public static void subscripterInfinityTwo(String one, String two, String three,
String four, String five, Graphics g, int size, int x, int y) {
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(one, x, y);
   x += fm.stringWidth(one) + 1;

   g.setFont(sanSerifFont.deriveFont( (float)size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(two, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(two) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(three, x, y);
        x += fm.stringWidth(three)+1;


   g.setFont(serifFont.deriveFont( (float) size + 3));
   fm = g.getFontMetrics();

     // resize infinity
     g.setFont(serifFont.deriveFont( (float) size + 5));
   fm = g.getFontMetrics();
     g.drawString("o", x, y);
   g.drawString("o", x + 5, y);
    // The advance is the width of "oo" plus one, measured in the large serif font, not the 5-pixel
    // offset used to overlap the two glyphs.
    x += fm.stringWidth("oo") + 1;

   
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(five, x, y);
	
  }


public static void subscripterSymFirst(String sym, String s, String nos, 
			Graphics g, int size, int x, int y) {
   // The first piece is drawn in symbolFont one point larger. The serif font set on the line
   // before is replaced at once, so it has no effect on the output.
   if (useBiggerFont) size = size + 2;
     g.setFont(serifFont.deriveFont( (float) size));
   g.setFont(symbolFont.deriveFont( (float) size + 1));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(sym, x, y);
   x += fm.stringWidth(sym) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(s, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(s) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(nos, x, y);
        }

public static void subscripterSymFirst2(String sym, String s, String nos, 
			Graphics g, int size, int x, int y) {
  // Same as subscripterSymFirst except that the first piece uses the serif font one point larger
  // instead of symbolFont.
  if (useBiggerFont) size = size + 2;
  g.setFont(serifFont.deriveFont( (float) size));
  g.setFont(serifFont.deriveFont( (float) size + 1));
  FontMetrics fm = g.getFontMetrics();

  g.drawString(sym, x, y);
   x += fm.stringWidth(sym) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(s, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(s) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(nos, x, y);
 }

public static void subscripterSS(String ti, String i, String si, 
			Graphics g, int size, int x, int y) {
  // The first piece is serif two points larger than the base, then a sans-serif subscript and
  // sans-serif text at the base size.
  if (useBiggerFont) size = size + 2;
  g.setFont(serifFont.deriveFont( (float) size + 2));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

   }

public static void subscripterSS2(String ti, String i, String si, 
			Graphics g, int size, int x, int y) {
  // Same as subscripterSS but the first piece is serif only one point larger.
  if (useBiggerFont) size = size + 2;
  g.setFont(serifFont.deriveFont( (float) size + 1));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

  						}

public static void subscripterSS3(String ti, String i, String si, 
			Graphics g, int size, int x, int y) {
  // Same as subscripterSS but the first piece is serif at the base size.
  if (useBiggerFont) size = size + 2;
  g.setFont(serifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

}

public static void subscripterSSym(String ti, String i, String si, 
			Graphics g, int size, int x, int y) {
   // Serif base text and a serif subscript two points smaller, then the third piece in symbolFont
   // at the base size, not one point larger.
   if (useBiggerFont) size = size + 2;
   g.setFont(serifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(serifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(symbolFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
  						}

public static void subscripterSanSym(String santi, String i, String si, 
             String serifi, Graphics g, int size, int x, int y) {
  // Sans-serif text, a lowered subscript and more sans-serif text, then a fourth piece in
  // symbolFont one point larger. x is moved past si so the symbol does not overlap it.
  if (useBiggerFont) size = size + 2;
  g.setFont(sanSerifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(santi, x, y);
 x += fm.stringWidth(santi) + 1;

  g.setFont(sanSerifFont.deriveFont( (float) size - 2));
  fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
 x = x + fm.stringWidth(si)+1;

 g.setFont(serifFont.deriveFont( (float) size));
 g.setFont(symbolFont.deriveFont( (float) size + 1));
 fm = g.getFontMetrics();
 g.drawString(serifi, x, y);
  						 }

public static void subscripterSanSym2(String santi, String i, String si, 
      String serifi, Graphics g, int size, int x, int y) {
  // Same as subscripterSanSym but the fourth piece is serif one point larger instead of
  // symbolFont.
  if (useBiggerFont) size = size + 2;
  g.setFont(sanSerifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(santi, x, y);
 x += fm.stringWidth(santi) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
 x = x + fm.stringWidth(si)+1;
   g.setFont(serifFont.deriveFont( (float) size));
   g.setFont(serifFont.deriveFont( (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(serifi, x, y);
  						 }


public static void subscripterSanSym2IT(String h, String d, String santi, 
              String i, String si, String serifi,
 			Graphics g, int size, int x, int y) {
  // Six pieces in order: sans-serif h, italic d, sans-serif santi, lowered subscript i, sans-serif
  // si, and serifi in serif one point larger.
  if (useBiggerFont) size = size + 2;

  g.setFont(sanSerifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(h, x, y);
 x += fm.stringWidth(h) + 1;
  
  g.setFont(italicFont.deriveFont( (float) size));
  fm = g.getFontMetrics();
  g.drawString(d, x, y);
 x += fm.stringWidth(d) + 1;
  
  g.setFont(sanSerifFont.deriveFont( (float) size));
  fm = g.getFontMetrics();
  g.drawString(santi, x, y);
x += fm.stringWidth(santi) + 1;

  g.setFont(sanSerifFont.deriveFont( (float) size - 2));
  fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
 x = x + fm.stringWidth(si)+1;

   g.setFont(serifFont.deriveFont( (float) size));
   g.setFont(serifFont.deriveFont( (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(serifi, x, y);
  						 }


public static void subscripterSanSymUnit(String ds, String t, String us, 
    String i, Graphics g, int size, int x, int y) {
   // Four pieces: sans-serif ds, lowered subscript t, us in serif one point larger, and i in
   // sans-serif at the base size.
   if (useBiggerFont) size = size + 2;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(ds, x, y);
   x += + fm.stringWidth(ds) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(t, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(t) + 1;

   g.setFont(serifFont.deriveFont( (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(us, x, y);
 x = x + fm.stringWidth(us)+1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(i, x, y);
  }


public static void superscripterSanSym(String santi, String i, String si, 
      String serifi, Graphics g, int size, int x, int y) {
  // The superscript form of subscripterSanSym: the second piece is raised by a third of the small
  // font's height instead of lowered, and the fourth uses symbolFont one point larger.
  if (useBiggerFont) size = size + 2;
  g.setFont(sanSerifFont.deriveFont( (float) size));

  FontMetrics fm = g.getFontMetrics();
  g.drawString(santi, x, y);
 x += fm.stringWidth(santi) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y -= fm.getHeight()/3;
   g.drawString(i, x, y);				
   y += fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
 x = x + fm.stringWidth(si)+1;
  g.setFont(serifFont.deriveFont( (float) size));
  g.setFont(symbolFont.deriveFont( (float) size + 1));
  fm = g.getFontMetrics();
  g.drawString(serifi, x, y);
  						 }

public static void superscripterSanSym2(String santi, String i, String si, 
  String serifi, Graphics g, int size, int x, int y) {
// The superscript form of subscripterSanSym2: the last piece is serif one point larger.
if (useBiggerFont) size = size + 2;
  g.setFont(sanSerifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(santi, x, y);
 x += fm.stringWidth(santi) + 1;

  g.setFont(sanSerifFont.deriveFont( (float) size - 2));
  fm = g.getFontMetrics();
  y -= fm.getHeight()/3;
   g.drawString(i, x, y);
   y += fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

 x = x + fm.stringWidth(si)+1;

  g.setFont(serifFont.deriveFont( (float) size));
  g.setFont(serifFont.deriveFont( (float) size + 1));
  fm = g.getFontMetrics();
  g.drawString(serifi, x, y);
   }


public static void superscripterSanSym2IT(String wsans, String x, 
          String vsans, String wsup, String v, String u, 
	Graphics g, int size, int arg, int y) {
  // Here the String parameter x is text to draw, and arg carries the horizontal position through
  // every step. Pieces: sans-serif, italic, sans-serif, superscript, sans-serif, then serif one
  // point larger.
  if (useBiggerFont) size = size + 2;

  g.setFont(sanSerifFont.deriveFont( (float) size));
  FontMetrics fm = g.getFontMetrics();
  g.drawString(wsans, arg, y);
 arg += fm.stringWidth(wsans) + 1;
  
  g.setFont(italicFont.deriveFont( (float) size));
  fm = g.getFontMetrics();
  g.drawString(x, arg, y);
 arg += fm.stringWidth(x) + 1;
  
  g.setFont(sanSerifFont.deriveFont( (float) size));
  fm = g.getFontMetrics();
  g.drawString(vsans, arg, y);
 arg += fm.stringWidth(vsans) + 1;

  g.setFont(sanSerifFont.deriveFont( (float) size - 2));
  fm = g.getFontMetrics();
   y -= fm.getHeight()/3;
   g.drawString(wsup, arg, y);
   y += fm.getHeight()/3;
   arg += fm.stringWidth(wsup) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(v, arg, y);
 arg = arg + fm.stringWidth(v)+1;

   g.setFont(serifFont.deriveFont( (float) size));
   g.setFont(serifFont.deriveFont( (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(u, arg, y);
  						 }


 
public static void subscripterSymMiddle(String thetilde, String i, String si, 
    String f, String theta, Graphics g, int size, int x, int y) {
   // Five pieces: sans-serif, lowered subscript, sans-serif, f in symbolFont one point larger, and
   // theta back in sans-serif at the base size.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();
   g.drawString(thetilde, x, y);
   x += fm.stringWidth(thetilde) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

	 x += fm.stringWidth(si) + 1;

   g.setFont(serifFont.deriveFont( (float) size));
   g.setFont(symbolFont.deriveFont( (float) size + 1));
   fm = g.getFontMetrics();
   g.drawString(f, x, y);
	x += fm.stringWidth(f) + 1;
	
   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(theta, x, y);
	  }


public static void subscripterB(String ti, String i, String si, 
		   			                Graphics g, int size, int x, int y) {
   // A bold version of subscripter. deriveFont(int, float) sets the BOLD style, and size - 2 is
   // computed in int and then widened.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont(Font.BOLD, size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont(Font.BOLD, size - 2));
   fm = g.getFontMetrics();
   y += fm.getHeight()/3;
   g.drawString(i, x, y);
   y -= fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont(Font.BOLD, size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);

         		}




public static void superscripter(String ti, String i, String si, 
		   			                Graphics g, int size, int x, int y) {
   // Mirror of subscripter: the second piece is raised by a third of its height and then brought
   // back down for si.
   if (useBiggerFont) size = size + 2;
   g.setFont(sanSerifFont.deriveFont( (float) size));
   FontMetrics fm = g.getFontMetrics();     
   g.drawString(ti, x, y);
   x += fm.stringWidth(ti) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size - 2));
   fm = g.getFontMetrics();
   y -= fm.getHeight()/3;
   g.drawString(i, x, y);
   y += fm.getHeight()/3;
   x += fm.stringWidth(i) + 1;

   g.setFont(sanSerifFont.deriveFont( (float) size));
   fm = g.getFontMetrics();
   g.drawString(si, x, y);
         		}


 public static void drawCircle(int x, int y, int d, Graphics g) {
		  
    // (x, y) is the centre and d the diameter. d/2 truncates, so for odd d, for example d = 5 at x
    // = 10, the box starts at 8 and the circle sits half a pixel right and down.
    g.drawOval ( x - d/2, y - d/2, d, d);		}


 public static void fillCircle(int x, int y, int d, Graphics g) {
	  //x, y is centre
    g.fillOval ( x - d/2, y - d/2, d, d);		}


// open arc of a circle with diameter d, bounding box at x, y, start angle and angular extent
public static void drawArcThick (Graphics g, double x, double y, double d, double startAngle, double endAngle, int pen, Color color) {
	// Unlike drawCircle, (x, y) is the top-left corner of the d by d bounding square. endAngle is
	// passed to Arc2D as the angular extent in degrees, counterclockwise from three o'clock.
	// Afterwards the paint stays set to color.
	Graphics2D g2 = (Graphics2D) g;
	g2.setPaint(color);
	// The int pen width is widened to a float stroke width in pixels.
	g2.setStroke (new BasicStroke(pen));
  
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// OPEN draws only the curved edge, with no chord and no radii back to the centre.
	Arc2D.Double arc1  = new 
Arc2D.Double(x, y, d, d, startAngle, endAngle, Arc2D.OPEN);
	
	    g2.draw(arc1);
	
	 // The stroke is reset to width 1 and antialiasing to OFF, not to whatever the caller had set
	 // before.
	 g2.setStroke (new BasicStroke(1));
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);


}

}
