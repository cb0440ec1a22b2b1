/*
 * Holds two wide plot canvases stacked under a title and a red resolution warning, placed by hand
 * in a panel with no layout manager. Impedance data enters through plotImpedance, which scans the
 * given state and then fills the upper canvas with the real part and the lower with the imaginary
 * part, each titled with a scaled ohm unit. setXpos and setIsVoltage pass each value to both
 * canvases. setTooLarge only records a flag; paint draws through an off-screen image, and
 * drawWarning there shows the warning and forwards the flag.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

/**
 * A container for TransGraphCanvas objects.  This application use only 2 graph 
 * canvases. 
 */
public class Trans_MultiGraphPanelB extends Panel           
{
  // Sub-components of the panel
  private  static final Color bgcolor      = new Color(161, 220, 220);
  private  static final Font titlefont = TheFonts.bold12;
           private  Label            titlelabel;
           private  String           titulo;
           public   Choice           c1;
           private  Image            im;
           private  Graphics         buf;
           /**
            * Read only inside drawWarning, so setTooLarge has no visible effect until the panel is
            * painted again.
            */
           private  boolean          IsLengthTooLarge;
           private  boolean          IsLengthTooSmall;

  TransGraphCanvas   tgc1, tgc2;
  
  // This constructor creates the graph canvas objects and lays out 
  // the panel using the Label and Choice as well.
  public Trans_MultiGraphPanelB( String titulo )
    {
        this.titulo      = titulo;
    // Null layout: the positions below are absolute and stay fixed whatever size the panel is
    // given.
    setLayout( null );
    setFont( TheFonts.sanSerif14 );
    setBackground(Color.white );      
           IsLengthTooLarge = false;
           IsLengthTooSmall = false;
           c1 = new Choice();
           c1.addItem( "Voltage Phasor" );
           c1.addItem( "Current Phasor" );
           c1.addItem( "Standing Wave Pattern - | V | & | I |" );           
           c1.addItem( "Impedance" );
           c1.addItem( "Admittance" );
           c1.addItem( "Reflection Coefficient" );
           c1.setBackground( bgcolor.brighter() );
           c1.setFont( TheFonts.sanSerif11 );               

    titlelabel  = new Label( titulo, Label.CENTER );
           titlelabel.setFont(titlefont);
    tgc1       = new TransGraphCanvas();
    tgc2    = new TransGraphCanvas();
    
    add( titlelabel );
        add( tgc1 );
        add( tgc2 );
    
    // Set their positions explicitly.
    titlelabel.setBounds     (  5,    3, 100,  15 );
              c1.setBounds   (  5,   30, 300,  25 );
              tgc1.setBounds (  6,   21, 613, 123 );
              tgc2.setBounds (  6,  151, 613, 123 );
  
    // Added after the canvases, these black panels lie under them in AWT's z-order. They reach one
    // pixel past each edge (x 5 to 620 against 6 to 619, y 20 to 145 against 21 to 144), which
    // shows as a black outline.
    Panel p1 = new Panel(); p1.setBackground(Color.black); add(p1); p1.setBounds(5, 20, 615, 125);
    Panel p2 = new Panel(); p2.setBackground(Color.black); add(p2); p2.setBounds(5,150, 615, 125);
       
    }

  /**
   * Skips the usual clear-then-paint, so the screen is overwritten only by the finished off-screen
   * image.
   */
  public void update(Graphics g) {paint(g);} 
  public void paint(Graphics g)
  {
   // The off-screen image is created at the first paint, and again when the panel size changes.
   // Other paints redraw the warning into it and copy the whole image.
   if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) { im = createImage(this.getSize().width, this.getSize().height); buf = im.getGraphics(); drawWarning(buf);} 
   else {drawWarning(buf);} 
   g.drawImage(im, 0, 0, null);   
  }
  
/**
 * Blanks the strip at x 115, y 1, 180 by 20 pixels before drawing, so an old warning disappears
 * once the flag is cleared. Both branches also set the canvases' flag and repaint them, which
 * makes each paint of this panel repaint the plots too.
 */
public void drawWarning(Graphics g)
{
   Font fontSymbol = TheFonts.symbol12;  Font f = TheFonts.sanSerif11; g.setFont(fontSymbol);
   String lowercalpha   = "\u03b1";
   String lowerclambda  = "\u03bb";
   String U  = "\u03a9";
   String inf= "\u221e";
   String U2  = "\u0393";
   String U3  = "\u03b5";
        
   g.setFont(f);
   if (IsLengthTooLarge)
    {
     g.setColor(Color.white); g.fillRect(115,1,180,20);
     g.setColor(Color.red);
     MaestroG.subscripterSanSym2IT("Plots resolution limit:  ","l"," < 15","","","" + lowerclambda, g, 11, 130, 14);
     tgc1.IsTooLarge(true);
     tgc2.IsTooLarge(true);
     tgc1.repaint(); tgc2.repaint();
    }        
   else  {g.setColor(Color.white); g.fillRect(115,1,180,20); tgc1.IsTooLarge(false); tgc2.IsTooLarge(false); tgc1.repaint(); tgc2.repaint();}
 }         

public synchronized void setXpos(double dn) 
 {
  tgc1.setXpos(dn);
  tgc2.setXpos(dn);
 }
 
  public synchronized void setIsVoltage(boolean val)
   {tgc1.setIsVoltage(val); tgc2.setIsVoltage(val);}
 
  public synchronized void setTooLarge(boolean val) 
   {IsLengthTooLarge = val;}

  public synchronized void setTooSmall(boolean val) 
   {IsLengthTooSmall = val;}
 
  /**
   * Synchronized with the other setters on this panel's lock, so calls from several threads reach
   * the canvases one at a time; paint and drawWarning do not take that lock.
   */
  public synchronized void plotImpedance(Trans_State state)
   {
   // Comes before every read of maxR, maxX, minX, x, y1 and y2 below.
   state.ScanImpedance();
   
   if ( ( (state.maxR >= 1) && (state.maxR < 1000) ) || (state.maxR == 0) ) { tgc1.setTitle("Re{ Z ( d ) }   [ \u03a9 ]");}
   else if ( (state.maxR < 1e6) && ( state.maxR >= 1000) )   { tgc1.setTitle("Re{ Z ( d ) }   [ k\u03a9 ]");}
   else if ( (state.maxR >= 1e6) )   { tgc1.setTitle("Re{ Z ( d ) }   [ M\u03a9 ]");}
   else if ( (state.maxR < 1) && (state.maxR >= 1e-3) ) {tgc1.setTitle("Re{ Z ( d ) }   [ m\u03a9 ]");}
   else if ( (state.maxR < 1e-3) && (state.maxR >= 1e-6) ) {tgc1.setTitle("Re{ Z ( d ) }   [ \u00b5\u03a9 ]");}
   else if ( (state.maxR < 1e-6) && (state.maxR >= 1e-9) ) {tgc1.setTitle("Re{ Z ( d ) }   [ n\u03a9 ]");}
   else if ( (state.maxR < 1e-9) && (state.maxR >= 1e-12) ) {tgc1.setTitle("Re{ Z ( d ) }   [ p\u03a9 ]");}
   else if ( (state.maxR < 1e-12) && (state.maxR >= 1e-15) ) {tgc1.setTitle("Re{ Z ( d ) }   [ f\u03a9 ]");}
   else if ( (state.maxR < 1e-15) ) {tgc1.setTitle("Re{ Z ( d ) }   [ a\u03a9 ]");}
     
     tgc1.reset();
     tgc1.setDynamics(false);
     tgc1.setYRangeMin(0.0);
     tgc1.plot( state.x, state.y1 );

     // Fallback title for a maxX that no branch below accepts, such as NaN.
     tgc2.setTitle("Im{ Z ( d ) }   [ \u03a9 ]");

   // The prefix follows maxX in steps of 1000: 3e-7 lies in [1e-9, 1e-6) and gives nΩ, 5e6 is at
   // least 1e6 and gives MΩ, and 0 keeps Ω.
   if ( ( (state.maxX >= 1) && (state.maxX < 1000) ) || (state.maxX == 0) )  tgc2.setTitle("Im{ Z ( d ) }   [ \u03a9 ]");            
   else if ( (state.maxX < 1e6) && ( state.maxX >= 1000) )  tgc2.setTitle("Im{ Z ( d ) }   [ k\u03a9 ]");
   else if ( (state.maxX >= 1e6) )    tgc2.setTitle("Im{ Z ( d ) }   [ M\u03a9 ]");
   else if ( (state.maxX < 1) && (state.maxX >= 1e-3) )  tgc2.setTitle("Im{ Z ( d ) }   [ m\u03a9 ]");
   else if ( (state.maxX < 1e-3) && (state.maxX >= 1e-6) )   tgc2.setTitle("Im{ Z ( d ) }   [ \u00b5\u03a9 ]");
   else if ( (state.maxX < 1e-6) && (state.maxX >= 1e-9) )   tgc2.setTitle("Im{ Z(d ) }   [ n\u03a9 ]");
   else if ( (state.maxX < 1e-9) && (state.maxX >= 1e-12) )  tgc2.setTitle("Im{ Z ( d ) }   [ p\u03a9 ]");
   else if ( (state.maxX < 1e-12) && (state.maxX >= 1e-15) ) tgc2.setTitle("Im{ Z ( d ) }   [ f\u03a9 ]");
   else if ( (state.maxX < 1e-15) )           tgc2.setTitle("Im{ Z ( d ) }   [ a\u03a9 ]");

     tgc2.setDynamics(false);
     // The lower bound comes from state.minX, so a negative imaginary part stays inside the plot,
     // unlike the upper canvas, which is fixed at zero.
     tgc2.setYRangeMin(state.minX);
     tgc2.reset();
     tgc2.plot( state.x, state.y2 );
  }  
  

}
