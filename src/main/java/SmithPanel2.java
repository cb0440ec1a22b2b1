/*
 * Lays out a Smith chart canvas, an icon panel, a probe readout and a row of display checkboxes at
 * fixed pixel positions, and relays values between them. Setter calls from outside are forwarded
 * to the canvas and, for load and input points, also to the icon panel, with the overloads taking
 * a reference value scaling the number first. Mouse activity on the canvas reads the probe point
 * back from it and writes z, y and Γ text into the probe, while checkbox changes switch what the
 * canvas draws and which quantity the icon shows. The canvas is the shared state that the mouse
 * and checkbox handlers both query.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

//=====================================================================================================
//  extends Panel

public class SmithPanel2 extends Panel implements MouseListener, MouseMotionListener, ItemListener
{
    //  Create a pointer to panels.
    public SmithCanvas2  sc;
    public SmithMan2     sm;
    /**
     * Kept private because only setxpos and the mouse handler drive it; the icon mode set there (1
     * or 2) decides what the probe draws next to its text.
     */
    private SmithProbe2   sp;
    public SmithControls2 scon;
    private static final Color        bgcolor = Color.white;
   
    public Button large;
    public Button colore;
    public boolean colore_dark;
    protected static final Font buttonfont = TheFonts.sanSerif11;

    //-------------------------------------------------------------------------
    
    public SmithPanel2()
    {
      // With no layout manager every child keeps the bounds set below, so the whole panel assumes
      // a fixed size of about 571 by 662 pixels.
      setLayout( null );
  
      //__  scale button
      
      large = new Button( "Reduce" );
      // Both buttons are added before the canvas; AWT paints lower-index children on top, so they
      // stay visible over the canvas, whose bounds (5 to 566) contain the button positions. The
      // black frame panels are added last for the same reason, so they lie beneath the icon, probe
      // and controls they surround.
      add( large );
      large.setBackground( Color.white );
      large.setBounds( 7, 7, 50, 20 );      
      large.setFont( buttonfont );
      
        
       //__ color button
       
      colore = new Button( "Color" );
      add( colore );
      colore.setBackground( Color.white );
      colore.setBounds( 514, 7, 50, 20 );
      colore.setFont( buttonfont );
      colore_dark = false;

      //_____Create and add the canvas

      setBackground( bgcolor );

      sc = new SmithCanvas2();
      add( sc );
      // A square area keeps the chart circle undistorted; its 561 width ends at x 566, lining up
      // with the right edges of the probe and control frames.
      sc.setBounds( 5, 5,  561, 561 );
      
      //__ create and add man class
      
      sm = new SmithMan2(250, 83);      
      add( sm );  
      sm.setBounds ( 6, 571, 250, 85 );

      //__ create and add probe class
      
      sp = new SmithProbe2  ( 298, 37 );      
      add( sp );
      sp.setBounds  ( 261, 571, 303, 37 );

      //__ add controls
      
      scon    = new SmithControls2();
      add( scon );
      scon.setBounds( 268, 615, 296, 40 );

      //______cricket

      sc.addMouseListener( this );
      // Listeners sit on the canvas only, so probe readouts change only for mouse activity over
      // the chart itself.
      sc.addMouseMotionListener( this );
      
      // All four checkboxes share this one listener; cricket_2 tells them apart by comparing the
      // event source with each field of scon.
      scon.imp.       addItemListener( this );
      scon.adm.       addItemListener( this );
      scon.swr.       addItemListener( this );
      scon.swrline.   addItemListener( this );
      
      //__contorno man
      Panel cm = new Panel(); cm.setBackground(Color.black); add( cm ); cm.setBounds( 5, 570, 252, 87 );
      //__contorno probe
      Panel cp = new Panel(); cp.setBackground(Color.black); add( cp ); cp.setBounds( 260, 570, 306, 40 );
      //__sfondo controls
      Panel pa = new Panel(); pa.setBackground(new Color( 236, 236, 221 )); add( pa ); pa.setBounds( 261, 615, 303, 40 );
      //__contorno controls
      Panel cs = new Panel(); cs.setBackground(Color.black); add( cs ); cs.setBounds( 260, 614, 306, 43 );
    }
    //-------------------------------------------------------------------------
    
    public void paint( Graphics g )
    {
        // Draws a two-pixel bevel: a darker strip along the bottom and right edges and a brighter
        // strip along the top and left.
        g.setColor( bgcolor.darker() );
        g.fillRect(0, getSize().height-2, getSize().width, 2);
        g.fillRect(getSize().width-2, 0, 2, getSize().height);

        g.setColor( bgcolor.brighter() );
        g.fillRect(0, 0, 2, getSize().height-1);
        g.fillRect(0, 0, getSize().width-2, 2);
    }

    //-------------------------------------------------------------------------
    //  Set parameters on the Smith chart and the icon

    public synchronized void setZin( Complex z )    { sc.setZin( z ); sm.setZin( z );  }
    public synchronized void setYin( Complex y )    { sc.setYin( y ); sm.setYin( y );  }
    /**
     * Dividing by the reference before delegating means z = 100 + j50 with dZ0 = 50 reaches the
     * chart and icon as 2 + j1.
     */
    public synchronized void setZin( Complex z, double dZ0 )  { setZin( Complex.Divide(   z, dZ0 )); }
    /**
     * Admittance overloads multiply instead, so y = 0.02 with dY0 = 50 is passed on as 1.0.
     */
    public synchronized void setYin( Complex y, double dY0 )  { setYin( Complex.Multiply( y, dY0 )); }
    public synchronized void setZin( Complex z, Complex cZ0 ) { setZin( Complex.Divide(   z, cZ0 )); }
    public synchronized void setYin( Complex y, Complex cY0 ) { setYin( Complex.Multiply( y, cY0 )); }

    /**
     * Load and input values go to both the chart and the icon, while alpha, the Γ flag and the
     * display switches below affect the chart alone.
     */
    public synchronized void setZL(  Complex z ){ sc.setZL ( z ); sm.setZL ( z );  }
    public synchronized void setalpha( double a){ sc.setalpha(a);  }
    public synchronized void setGammaFlag( boolean b ){ sc.setGammaFlag( b ); }
    
    public synchronized void setZL(  Complex z, double dZ0 )  { setZL( Complex.Divide( z, dZ0 )); }
    public synchronized void setZL(  Complex z, Complex cZ0 ) { setZL( Complex.Divide( z, cZ0 )); }
    public synchronized void setYL(  Complex y )              { sc.setYL ( y ); sm.setYL ( y );  }
    public synchronized void setYL(  Complex y, double dY0 )  { setYL(   Complex.Multiply( y, dY0 )); }
    public synchronized void setYL(  Complex y, Complex cY0 ) { setYL(   Complex.Multiply( y, cY0 )); }
    public synchronized void setColoreDark( boolean b )       { sc.setColoreDark(b);   }
    public synchronized void set_swr_circle( boolean state )  { sc.set_swr_circle( state ); }
    public synchronized void set_swr_line( boolean state )    { sc.set_swr_line( state );    }
    public synchronized void set_impedance( boolean state )   { sc.set_impedance( state );   }
    public synchronized void set_admittance( boolean state )  { sc.set_admittance( state ); }
    /**
     * The boolean overloads only toggle whether the chart shows that point; they pass no value to
     * the icon.
     */
    public synchronized void setZL( boolean state )
      { sc.setZL( state );  }
    public synchronized void setZin( boolean state )
      { sc.setZin( state ); }
    public synchronized void setYin( boolean state )
      { sc.setYin( state ); }

    //  Moves the position on the chart and shows the distance on the probe

    public synchronized void setxpos( double dZ ){ sc.setxpos( dZ ); sp.setxpos( dZ ); sp.setmode( 1 ); }

    //-------------------------------------------------------------------------
    //  Mouse support for probe
    
    public void mouseDragged( MouseEvent e ) { cricket_1(); }    
    /**
     * Moving without a button, entering and exiting do nothing; dragging, clicking, pressing and
     * releasing all refresh the readout from the canvas's current probe point.
     */
    public void mouseMoved  ( MouseEvent e ) { }
    public void mouseClicked( MouseEvent e ) { cricket_1(); }
    public void mouseEntered( MouseEvent e ) { }
    public void mouseExited ( MouseEvent e ) { }
    public void mousePressed( MouseEvent e ) { cricket_1();  }
    public void mouseReleased(MouseEvent e ) { cricket_1();  }
        
    public void itemStateChanged  ( ItemEvent e )   { cricket_2( e ); }

    //=========================================================================
    
    private void cricket_1()
    {
      // Builds two readout lines from the canvas probe: z and y on the first, Γ on the second,
      // then switches the probe icon to the red cross.
      String ZYtext;
      String GammaText;
      
      // An imaginary part above 1e200 is treated as infinite, so an open circuit shows z = ∞ and y
      // = 0, and a short shows the reverse, instead of dividing by zero. Otherwise y is computed
      // here as 1/z rather than read from the canvas.
      if ( Complex.Imaginary( sc.getZProbe() ) > 1.0e+200 )
        ZYtext = "z =  \u221e            y = 0.0 + j 0.0";
      else
      if ( Complex.Imaginary( sc.getYProbe() ) > 1.0e+200 )
        ZYtext = "z =  0.0 + j 0.0         y =  \u221e     ";
      else
        ZYtext = "z = " + sc.getZProbe().toString( 0, 5 ) +
               "       y = " + Complex.Divide( 1.0, sc.getZProbe() ).toString( 0, 5 );
      // Γ uses a different toString format argument (1) than z and y (0), with 5 digits in each
      // case.
      GammaText = "\u0393 = " + sc.getGammaProbe().toString( 1, 5 );
 
      sp.setmode( 2 );
      sp.set   ( ZYtext, GammaText );
    }
    
    //-------------------------------------------------------------------------
    
    private void cricket_2( ItemEvent e )
    {
      
      // Each checkbox first updates the matching canvas display flag; only the impedance and
      // admittance boxes also change the icon.
      if (e.getSource() == scon.imp )
      {
        sc.set_impedance( scon.imp.getState() );
        // Icon mode 1 pairs with the load and input impedance, mode 2 with the load and input
        // admittance, so the icon is refilled from the canvas after each switch.
        sm.setMode(1); 
        sm.setZL( sc.getZL() );
        sm.setZin( sc.getZin() );
      }

      else if (e.getSource() == scon.adm )
      {
        sc.set_admittance( scon.adm.getState() );
        sm.setMode(2);
        sm.setZL( sc.getZL() );
        sm.setYin(sc.getYin());
      }
      else if (e.getSource() == scon.swr )
        sc.set_swr_circle( scon.swr.getState() );

      else if (e.getSource() == scon.swrline )
        sc.set_swr_line( scon.swrline.getState() );

      // Both panels are repainted whatever box changed, including the SWR ones that leave the icon
      // untouched.
      sc.repaint();
      sm.repaint();
    }
    //-------------------------------------------------------------------------
}
