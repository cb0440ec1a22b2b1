/*
 * Builds a fixed-position strip with two labelled drop-down lists, one pair at the left and one at
 * the right, and paints a raised two-pixel bevel around it. Each string array gives its label text
 * in element 0 and its list items in the elements after it. The two lists are public, so other
 * code can read or change their selections directly.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ChoicePanel extends Panel
{
    public Choice c1,c2;
    private Label lab1,lab2;
    
    private static final Color bgcolor = new Color(236,236,236);
    private static final Color tinta = new Color(236,236,236);
    
    /**
     * Each array must have at least one element, or reading element 0 fails. An array of length 1
     * gives a label with an empty list.
     */
    public ChoicePanel(String st1[],String st2[])
    {
      
       // With no layout manager, the fixed setBounds calls below are the only thing that places
       // and sizes the four components.
       this.setLayout(null);
       this.setBackground(bgcolor);   

       Font font = TheFonts.bold11;  
       lab1 = new Label(st1[0],Label.RIGHT);
       lab1.setFont(font);
              
       add(lab1);
       c1 = new Choice();
       for (int i=1; i < st1.length; i++) c1.addItem(st1[i]);
       add(c1);
       c1.setFont(TheFonts.sanSerif11);
       c1.setBackground(Color.white);
       c1.setForeground(Color.black);
       
       lab2 = new Label(st2[0],Label.RIGHT);
       lab2.setFont(font);
       add(lab2);

       c2 = new Choice();

       for (int i=1; i < st2.length; i++) c2.addItem(st2[i]);
       c2.setFont(TheFonts.sanSerif11);
       c2.setBackground(Color.white);
       c2.setForeground(Color.black);
       add(c2);
       
       // These are absolute pixel positions. Each label ends two pixels before its list, and the
       // right-hand pair starts at x = 320.
       lab1.setBounds(5,8,58,18);
       c1.setBounds(65,8,215,20);
       lab2.setBounds(320,8,58,18);
       c2.setBounds(380,8,215,20);
     }
                                                         
 public void paint(Graphics g)
 {
  
  // The darker strips along the bottom and right edges and the brighter strips along the top and
  // left make the panel look raised.
  g.clearRect(0, 0, getSize().width, getSize().height);
  g.setColor(bgcolor.darker());
  g.fillRect(0, getSize().height - 2, getSize().width, 2);
  g.fillRect(getSize().width - 2, 0, 2, getSize().height);
  g.setColor(bgcolor.brighter());
  g.fillRect(0, 0, 2, getSize().height - 1);
  g.fillRect(0, 0, getSize().width - 2, 2);

 }
 
}
