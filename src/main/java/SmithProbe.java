/*
 * Shows a two-line text readout with a small icon in its left column. Callers either pass a
 * distance, which is turned into the d and 0.5λ−d lines in wavelengths, radians and degrees, or
 * pass two ready strings through set. setmode picks the icon (1 arcs, 2 red cross, anything else
 * blank), and update redraws only that icon so the labels are not cleared.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

//=====================================================================================================
//  Smith Probe class
//

class SmithProbe extends Panel
{
  /**
   * Two labels stacked by a 2×1 grid; index 0 is the upper line, index 1 the lower.
   */
  Label[] lab;
  private int mode;
  
  private static final Color bcolor = new Color( 236, 236, 236 );
  
  /**
   * w and h size the label panel, which starts at x 18 so the icon column at the left stays
   * uncovered.
   */
  SmithProbe( int w, int h )
  {
    setLayout(null);
    setBackground( bcolor );
    Font font = TheFonts.sanSerif11;

    Panel px = new Panel();
    px.setLayout( new GridLayout(2, 1) );
    lab = new Label[2];
    lab[0] = new Label(" ", Label.LEFT);        lab[1] = new Label(" ",  Label.LEFT);
    lab[0].setFont(font);      lab[1].setFont(font);
    px.add(lab[0]);            px.add(lab[1]);
    add(px); px.setBounds( 18, 1, w - 17, h-1 );
    mode = 2; //  start with the red cross
  }
  
//-------------------------------------------------------------------------------------

  public void paint( Graphics g )
  {
    int w   = getSize().width;
    int h   = getSize().height;
    g.setColor(bcolor);
    // Fills inside a one-pixel margin before the icon is drawn over the left part.
    g.fillRect(1,1, w-2, h-2);
    draw_icon(g);
  }

//-------------------------------------------------------------------------------------

//  Only the icon is redrawn, so the background is not erased and redrawn.
  
  public void update( Graphics g )
  {
    // Skipping the default clear avoids flicker in the labels when setmode repaints.
    draw_icon(g);
  }

//-------------------------------------------------------------------------------------

  public void setxpos( double dxpos ) //  dxpos distance in lambda from load
  //  Convert distances d and d' to degrees
  {
    // Distances up to 0.5λ are shown as they are, with 2βd = 4πd radians and 720d degrees; for d =
    // 0.125 that gives 1.5708 rad and 90°. Values of zero or below also take this branch
    // unchanged.
    double d = dxpos;
    
    if ( dxpos <= 0.5 )    //  first half of chart   
    {
      lab[0].setText ( "d = "    + MaestroA.rounder( d,       4 ) +
        " \u03bb  \u00a6  2\u03b2 d = " + MaestroA.rounder( d*4*Math.PI, 4 ) + " rad = " +
        MaestroA.rounder( d*4*180, 4 ) + "\u00ba" );
      
      lab[1].setText ( "0.5\u03bb-d = " + MaestroA.rounder( 0.5 - d, 4 ) +
        " \u03bb \u00a6  2\u03b2 (0.5\u03bb-d) = " + MaestroA.rounder( (0.5 - d)*4*Math.PI, 4) + " rad = " +
        MaestroA.rounder( (0.5 - d)*4*180, 4) + "\u00ba");
      
      repaint(); return;
    }

    //  second half of chart - reduce distance to no more than lambda/2.  d => d'
      while ( d > 0.5 ) { d -= 0.5; }
      // Larger distances are cut down by half wavelengths, e.g. 0.7 becomes 0.2 and 1.0 becomes
      // 0.5, since the loop stops once d is no longer above 0.5.
      lab[0].setText ( "d' = "   + MaestroA.rounder( d,       4 ) +
        " \u03bb  \u00a6  2\u03b2 d' = " + MaestroA.rounder( d*4*Math.PI, 4 ) + " rad = " +
        MaestroA.rounder( d*4*180, 4 ) + "\u00ba" );

      lab[1].setText ( "0.5\u03bb-d' = " + MaestroA.rounder( 0.5 - d, 4 ) +
        " \u03bb \u00a6 2\u03b2 (0.5\u03bb-d') = " + MaestroA.rounder( (0.5 - d)*4*Math.PI, 4) + " rad = " +
        MaestroA.rounder( (0.5 - d)*4*180, 4) + "\u00ba");
      
      repaint();
  }

//-------------------------------------------------------------------------------------

  public void set( String str1, String str2 ) //  z/y, gamma
  {
    lab[0].setText( str1 );
    lab[1].setText( str2 );
  }

//=====================================================================================

  private void draw_icon( Graphics g )
  {
    // The clip limits every fill and drawing to the left quarter of the panel, so the icon cannot
    // paint over the labels.
    int w = getSize().width / 4;
    int h = getSize().height;
    
    g.clipRect(2, 2, w, h - 2 );
    
    // Each branch first blanks the icon area with the background color, so switching modes leaves
    // no trace of the previous icon.
    if (mode == 1)
    {
      g.setColor(bcolor);  g.fillRect(1, 1, 20, 25);
      g.getFontMetrics();

      MaestroG.drawArcThick( g, 5.0, 4.0, 10.0, 40.0, 180.0, 3, new Color( 250, 0, 0 ) );  //  red part
      MaestroG.drawArcThick( g, 5.0, 20.0, 10.0, 40.0, 180.0, 3, new Color( 0, 220, 0 ) );  //  green part
    }
    else if (mode == 2)
    {
        int x=10; int y=10;
        g.setColor(bcolor); g.fillRect(1, 1, 20, 32);
        SmithCanvas2.plot_red_cross( g, x, y );
    }
    
    else
    {
      g.setColor(bcolor); g.fillRect(1, 1, 20, 32);
    }
    g.dispose();
  }

//=====================================================================================

  public synchronized void setmode( int i )
  {
    // Setting the mode triggers repaint, so callers need not repaint themselves.
    mode = i; repaint();
  }
}
