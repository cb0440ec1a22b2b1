/*
 * Shows three stub editors, built from state.stub[0], [1] and [2], in one shared grid spot under a
 * title and a choice. The panel listens to its own choice and, on each selection, makes exactly
 * one editor visible and hides the other two. paint draws light and dark edges for a raised
 * border.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A container for StubPanel objects.
 */

public class Trans_MultiStubPanel extends Panel implements ItemListener
{
  public static final Color bgcolor = new Color( 200 , 200 , 200 );
  public StubPanel stp1;
  public StubPanel stp2;
  public StubPanel stp3;
  public Choice c1; 
  
  GridBagLayout gb = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();

  private String    titulo      = "Unknown Title";
  private static final Font titlefont = TheFonts.bold16;
  private Label titlelabel;
  
  private Trans_State state;
  
  public Trans_MultiStubPanel ( String titulo , Trans_State state )
    {
        this.state = state;
        setBackground( bgcolor );
        this.titulo = titulo;
        stp1 = new StubPanel ( "Stub 1", state.stub[0] , state );
        stp2 = new StubPanel ( "Stub 2", state.stub[1] , state );
        stp3 = new StubPanel ( "Stub 3", state.stub[2] , state );
      
        setLayout (gb);
    titlelabel = new Label( titulo, Label.CENTER );
           titlelabel.setFont(titlefont);
           c1 = new Choice();
           c1.addItem( "Stub 1" );
           c1.addItem( "Stub 2" );
           c1.addItem( "Stub 3" );
           c1.setBackground( bgcolor.brighter() );


    // Each placement is tried separately and a failure is only printed, so the remaining
    // components are still added.
    try { MaestroG.addComponent(this, titlelabel, 0,0,1,1,  1, 10); }  catch (Exception ex) {ex.printStackTrace();}
    try { MaestroG.addComponent(this, c1,         0,1,1,1,  0, 10); }  catch (Exception ex) {ex.printStackTrace();}
    // The three stub panels get identical placement arguments, so they occupy the same spot; until
    // the first selection all three are visible there.
    try { MaestroG.addComponent(this, stp1,       0,2,1,1,  1, 10); }  catch (Exception ex) {ex.printStackTrace();}   
    try { MaestroG.addComponent(this, stp2,       0,2,1,1,  1, 10); }  catch (Exception ex) {ex.printStackTrace();}   
    try { MaestroG.addComponent(this, stp3,       0,2,1,1,  1, 10); }  catch (Exception ex) {ex.printStackTrace();}   
   
    // Registered last, after every component exists, so the handler never finds stp1 to stp3
    // unset.
    c1.addItemListener(this);  
    }
   
    public void paint ( Graphics g )
    {
    // Bottom and right edges in black, top and left in white, giving the panel a raised look.
    g.setColor(Color.black);
    g.drawLine(0, getSize().height - 1, getSize().width - 1, getSize().height - 1);
    g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);
    g.setColor(Color.white);
    g.drawLine(0, 0, getSize().width - 1, 0);
    g.drawLine(0, 0, 0, getSize().height - 1 );
    }


  public void itemStateChanged( ItemEvent event )
    {
      ItemSelectable source = event.getItemSelectable();

      if ( event.getSource() == c1 )
        {
          // The == compares references; it matches because the Choice hands back the very literals
          // added above, so the item text here and in the addItem calls must stay identical
          // literals.
          if ( source.getSelectedObjects()[0] == "Stub 1" )
            {
              stp1.setVisible(true);
              stp2.setVisible(false);
              stp3.setVisible(false);          
            }
          else if ( source.getSelectedObjects()[0] == "Stub 2" )
            {
              stp1.setVisible(false);
              stp2.setVisible(true);
              stp3.setVisible(false);          
            }
          else if ( source.getSelectedObjects()[0] == "Stub 3" )
            {
              stp1.setVisible(false);
              stp2.setVisible(false);
              stp3.setVisible(true);          
            }
        }
    }

 
} // end class
