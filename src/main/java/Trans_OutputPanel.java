import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

/**
 * A container for the output canvases.  The space dependent, space independent
 * and stub output canvases share the same position inside the Output panel.
 */
public class Trans_OutputPanel extends Panel           
{
  // Sub-components of the panel
  private  static final Color bgcolor      = new Color(236, 236, 236 );
  private  static final Font labfont = TheFonts.sanSerif11;
  private  static final Font titlefont = TheFonts.bold16;
           Label           titlelabel;
  public   SpaceDependentCanvas   canvas1;
  public   SpaceIndependentCanvas    canvas2;
  public   StubOutputCanvas       canvas3;
           
           Trans_State  state;

  // This constructor creates the output canvases and lays out 
  // the panel using the Label as well.
  public Trans_OutputPanel( Trans_State state )            
    {
      this.state = state;
      titlelabel     = new Label( "Output", Label.LEFT );
      setLayout( null );
           add( titlelabel );
           titlelabel.setFont(titlefont);
           setBackground( bgcolor ); 
      canvas1     = new SpaceDependentCanvas( state );
      canvas2     = new SpaceIndependentCanvas( state );
      canvas3     = new StubOutputCanvas( state );
      
      add( titlelabel );
      add( canvas1 );
      add( canvas2 );
      add( canvas3 );
    
    // Set their positions explicitly.
          int width = getFontMetrics(titlefont).stringWidth("Output");
          titlelabel.setBounds( 10, 2, width+5, 25 );
                        // All three canvases share one rectangle. canvas1, added first, is drawn
                        // on top whenever more than one is visible.
                        canvas1.setBounds( 6,  26, 298,  250 );
                        canvas2.setBounds( 6,  26, 298,  250 );
                        canvas3.setBounds( 6,  26, 298,  250 );
    }
    
    /**
     * Clears the whole panel, then draws a 2 px bevel with darker bottom and right edges and
     * brighter top and left edges.
     */
    public void paint ( Graphics g )
    {
            g.clearRect(0,0,getSize().width, getSize().height);
            g.setColor( bgcolor.darker() );
            g.fillRect( 0, getSize().height - 2, getSize().width , 2);
            g.fillRect( getSize().width - 2, 0, 2, getSize().height);
            
            g.setColor( bgcolor.brighter() );
            g.fillRect( 0, 0, 2, getSize().height - 1);
            g.fillRect( 0, 0, getSize().width - 2, 2);
    }
   
}        // end class
