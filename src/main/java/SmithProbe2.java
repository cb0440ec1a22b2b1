/*
 * Shows two label lines and a small status icon to their left, filled either from a distance along
 * the line via setxpos or from caller strings via set. A distance up to half a wavelength is shown
 * as d and 0.5λ−d, larger ones after being reduced by half wavelengths, each also as 2β times the
 * length in radians and degrees. setmode stores the icon choice and repaints, and update redraws
 * only the icon.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

//=====================================================================================================

//  Smith Probe class

//=====================================================================================================

class SmithProbe2 extends Panel
{
  /**
   * Upper and lower readout lines, laid out by a 2×1 grid inside an inner panel.
   */
  Label[] lab;
  private int mode;
  
  private final Color bcolor = new Color( 236, 236, 236 );
  
  /**
   * The label panel starts at x 20, leaving the leftmost strip for the icon; the initial mode 2
   * shows the red cross before any probe position is set.
   */
  SmithProbe2( int w, int h )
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
    add(px); px.setBounds( 20, 1, w - 17, h-1 );
    mode = 2;
  }

//=====================================================================================
  
  public void paint( Graphics g )
  {
    int w   = getSize().width;
    int h   = getSize().height;
    g.setColor(bcolor);
    // Leaves a one-pixel margin unpainted, then lets draw_icon overwrite the left strip.
    g.fillRect(1,1, w-2, h-2);
    draw_icon(g);
  }

//=====================================================================================

  public void update( Graphics g )
  //  Only the icon is redrawn, so the background is not erased and redrawn.
  {
    // Not calling the default update keeps the labels from being erased and redrawn each time the
    // icon mode changes.
    draw_icon(g);
  }
  
//=====================================================================================

  public void setxpos( double dxpos )   //  dxpos distance in lambda from load
  {
    // 2βd is computed as 4πd because d is in wavelengths; d = 0.25 gives 3.1416 rad and 180°, and
    // its complement 0.25 gives the same.
    double d = dxpos;
    
//  first half of map        
    if ( dxpos <= 0.5 )
    {
      lab[0].setText ( "d = "   + MaestroA.rounder( d, 4 ) +
        "\u03bb  \u00a6  2\u03b2 d = "    + MaestroA.rounder( d*4*Math.PI, 4 ) +
        " rad = " + MaestroA.rounder( d*4*180, 4 ) + "\u00ba" );
      lab[1].setText ( "0.5\u03bb-d = " + MaestroA.rounder( 0.5 - d, 4 ) +
        "\u03bb \u00a6  2\u03b2 (0.5\u03bb-d) = " + MaestroA.rounder( (0.5 - d)*4*Math.PI, 4) +
        " rad = " + MaestroA.rounder( (0.5 - d)*4*180, 4) + "\u00ba");
      // Returning here keeps the reduction loop below from running on distances that are already
      // within half a wavelength.
      repaint();
      return;
    }
//    second half of map
      while ( d > 0.5 ) { d -= 0.5; }
      // After the loop d lies in (0, 0.5], so 0.9 is shown as d' = 0.4 and its complement as 0.1.
      lab[0].setText ( "d' = " + MaestroA.rounder( d,       4 ) +
        "\u03bb  \u00a6  2\u03b2 d' = " + MaestroA.rounder( d*4*Math.PI, 4 ) +
        " rad = " + MaestroA.rounder( d*4*180, 4 ) + "\u00ba" );
      lab[1].setText ( "0.5\u03bb-d' = " + MaestroA.rounder( 0.5 - d, 4 ) +
        "\u03bb \u00a6 2\u03b2 (0.5\u03bb-d') = " + MaestroA.rounder( (0.5 - d)*4*Math.PI, 4) +
        " rad = " + MaestroA.rounder( (0.5 - d)*4*180, 4) + "\u00ba");
      repaint();
  }

//=====================================================================================

  public void set( String str1, String str2 )
  {
    lab[0].setText( str1 );
    lab[1].setText( str2 );
  }

//=====================================================================================

  private void draw_icon( Graphics g )
  {
    int w = getSize().width / 4;
    int h = getSize().height;
    // Drawing is clipped to the left quarter of the panel width, a strip about 75 pixels wide at
    // the bounds SmithPanel2 uses.
    g.clipRect(2, 2, w, h - 2 );

    // Mode 1 shows two arcs, red above green; mode 2 shows the red cross at (10, 10); any other
    // value leaves the icon area blank.
    if (mode == 1)  //  draw the red and green arcs
    {
      g.setColor(bcolor);  g.fillRect(1, 5, 20, 25);
      g.getFontMetrics();
      MaestroG.drawArcThick( g, 5.0,   5.0, 12.0, 40.0, 180.0, 3, new Color( 250, 0, 0 ) );
      MaestroG.drawArcThick( g, 5.0,  22.0, 12.0, 40.0, 180.0, 3, new Color( 0, 220, 0 ) );
    }
    else if (mode == 2)  //plot the little red cross
    {
        int x=10; int y=10;
        // The cleared block is taller than in mode 1 so the whole icon column is blanked before
        // the cross is drawn.
        g.setColor(bcolor); g.fillRect(1, 1, 20, 40);
        SmithCanvas2.plot_red_cross( g, x, y );
    }
    else  // mode 0 blank
    {
      g.setColor(bcolor); g.fillRect(1, 1, 20, 40);
    }
    g.dispose();
}

//=====================================================================================

  public synchronized void setmode( int i )
  {
    // Synchronized like the panel's setters; the repaint it requests goes through update, so only
    // the icon changes.
    mode = i; repaint();
  }
}

//=======================================================================================
