import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * The legend under the Smith chart. Each normalized value stands beside a dot in the colour of its
 * marker on the chart: mode 1 (impedance grid) lists z_L (red), z(d) (green) and y(d) (blue); mode
 * 2 (admittance grid) lists y_L (yellow), y(d) (green) and z(d) (blue).
 */
class SmithMan extends Panel
{
  private static final Color bcolor = new Color( 236, 236, 236 );
  private static final Color blue = new Color( 0, 150, 255 );

  private final int w, h;
  private int mode = 1;
  //  the chart's starting values
  private Complex zl = new Complex( 1.0, 1.0 ), zin = new Complex();

  SmithMan( int w, int h )
  {
    this.w = w;
    this.h = h;
    setBackground( bcolor );
  }

  public void paint( Graphics g )
  {
    g.setColor( bcolor );
    g.fillRect( 0, 0, w, h );
    if ( mode == 2 )
    {
      row( g, 1, Color.yellow, "y", "L", EMF.Inv( zl ) );
      row( g, 2, Color.green, "y(d)", "", EMF.Inv( zin ) );
      row( g, 3, blue, "z(d)", "", zin );
    }
    else
    {
      row( g, 1, Color.red, "z", "L", zl );
      row( g, 2, Color.green, "z(d)", "", zin );
      row( g, 3, blue, "y(d)", "", EMF.Inv( zin ) );
    }
  }

  //  Beyond 1e130, Trans_State's bound for an open, the value is shown as infinite.
  private void row( Graphics g, int i, Color c, String name, String sub, Complex v )
  {
    // The rows sit at h/3, 2h/3 and h, 7 px up; at h = 74, row 1 gives y = 17 and a dot at 13.
    int y = i * h / 3 - 7;
    g.setColor( c );
    MaestroG.fillCircle( 15, y - 4, 9, g );
    g.setColor( Color.black );
    MaestroG.drawCircle( 15, y - 4, 9, g );
    String value = v.Magnitude() > 1e130 ? "\u221e" : v.toString( 0, 4 );
    MaestroG.subscripter( name, sub, " = " + value, g, 12, 30, y );
  }

  public synchronized void setMode( int m ) { mode = m; repaint(); }
  public synchronized void setZL( Complex z ) { zl = z; repaint(); }
  /**
   * The loads are always stored as impedances; an admittance is inverted once here.
   */
  public synchronized void setYL( Complex y ) { zl = EMF.Inv( y ); repaint(); }
  public synchronized void setZin( Complex z ) { zin = z; repaint(); }
  public synchronized void setYin( Complex y ) { zin = EMF.Inv( y ); repaint(); }
}
