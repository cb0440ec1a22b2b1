/*
 * Builds an AWT control panel for a transmission-line stub and keeps a shared Stub object and the
 * panel's read-out labels in step with user input. The constructor reads the stub's position and
 * length once to seed two inverted sliders and two value labels, lays out the controls, and
 * registers the panel as listener on the sliders, the Update button and all four checkboxes. Each
 * handler writes new settings into the Stub, refreshes the admittance read-outs where needed, and
 * ends with state.ignition() on the shared Trans_State. The position slider is scaled by
 * state.lineLength, which is read again at every slider move.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * One instance listens to every control, so each handler tells the controls apart by comparing the
 * event source with the fields.
 */
public class StubPanel extends Panel
                       implements AdjustmentListener,ActionListener,ItemListener
{
    /**
     * The same grey is used for the panel background, the Update button and the sliders'
     * foreground.
     */
    private static final Color bgcolor = new Color(200,200,200);
    private Label lab1, lab2, lab3, lab4, lab5, lab6, lab7, titlelabel;
    /**
     * Value labels shown beside lab4–lab7: vlab6 shows the imaginary part of the stub admittance
     * in siemens, and vlab7 shows that admittance times Zchar.
     */
    private Label vlab4, vlab5, vlab6,vlab7; 
    private String titulo = "Unknown Title";
    /**
     * Each group makes its two checkboxes mutually exclusive: c1/c2 choose enabled or disabled,
     * and c3/c4 choose open or short. Disabled and Short start selected.
     */
    public CheckboxGroup cgrid1, cgrid2;
    public Checkbox c1,c2,c3,c4;
    private TextField text1;
    public Scrollbar s1, s2; 
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    
    /**
     * Both fonts are copied once, when StubPanel is initialized. TheFonts.setOldFonts or
     * setNewFonts must run before that, or these stay null, and later calls to them do not change
     * this panel.
     */
    private static final Font labfont=TheFonts.sanSerif12;
    private static final Font titlefont=TheFonts.bold16;
    
    /**
     * With a visible amount of 1, an AWT Scrollbar's value stays between 0 and SCROLLMAX-1, that
     * is 0..10000, which the handlers map onto 10000 steps.
     */
    private static final int SCROLLMIN=0;
    private static final int SCROLLMAX=10001;

    public Button b1;

    /**
     * The Stub and Trans_State are passed in and shared with the caller. Handlers change them in
     * place rather than keeping copies.
     */
    private Stub stub;
    private Trans_State state;
    
    public StubPanel(String ti, Stub s, Trans_State state) 
     

    {
        stub=s;
        this.state=state;
        setBackground(bgcolor);
        titulo = ti;                
        setLayout(gb);
        titlelabel = new Label (ti,Label.CENTER);

        titlelabel.setFont(titlefont);

        lab1 = new Label("Stub Status        ",Label.RIGHT);
        lab2 = new Label("Stub Type        ",Label.RIGHT);
        lab3 = new Label("Stub Zo [ Ω ]  =      ",Label.RIGHT);
        lab4 = new Label("Stub Position  =      ",Label.RIGHT);
        lab5 = new Label("Stub Length  =      ",Label.RIGHT);
        lab6 = new Label("Ystub  [ S ]   =       ",Label.RIGHT);
        lab7 = new Label("(normalized)   =       ",Label.RIGHT);

        lab1.setFont(labfont);
        lab2.setFont(labfont);
        lab3.setFont(labfont);
        lab4.setFont(labfont);
        lab5.setFont(labfont);
        lab6.setFont(labfont);
        lab7.setFont(labfont);

        lab1.setForeground(Color.blue);
        lab2.setForeground(Color.blue);
        lab3.setForeground(Color.blue);
        lab4.setForeground(Color.magenta);
        lab5.setForeground(Color.red);
        lab6.setForeground(Color.red);
        lab7.setForeground(Color.red);

        // The initial labels round to 5 places through MaestroA.rounder. Later updates from the
        // sliders print the raw double.
        vlab4=new Label("" + MaestroA.rounder(s.getPosition(),5) + " λ",Label.LEFT);
        vlab5=new Label("" + MaestroA.rounder(s.getLength(),5) + " λ",Label.LEFT);
        // This fixed text stays until a handler first recomputes the admittance. It does not come
        // from the stub.
        vlab6=new Label("   0.0  ( open )",Label.LEFT);
        vlab7=new Label("   0.0 ",Label.LEFT);

        vlab4.setFont(labfont);
        vlab5.setFont(labfont);
        vlab6.setFont(labfont);
        vlab7.setFont(labfont);

        cgrid1 = new CheckboxGroup();
        cgrid2 = new CheckboxGroup();
        
        c1 = new Checkbox("Enabled",cgrid1,false);
        c2 = new Checkbox("Disabled",cgrid1,true);
        c3 = new Checkbox("Open",cgrid2,false);
        c4 = new Checkbox("Short",cgrid2,true);
        
        // The field starts at 50.0, but the stub's Zchar is only set from it when Update is
        // pressed.
        text1 = new TextField("50.0",8);

        // Scrollbar values run inverted: the left end stands for the largest value
        s1 = new Scrollbar(Scrollbar.HORIZONTAL,
                          (int)(SCROLLMAX*(1.0-(stub.getPosition()/state.lineLength))),
                          1,SCROLLMIN,SCROLLMAX);

        // The length slider covers 0 to 0.5 λ. For example, a length of 0.125 gives
        // (int)(10001*0.75) = 7500, and reading it back gives (10000-7500)*0.5/10000 = 0.125.
        s2 = new Scrollbar(Scrollbar.HORIZONTAL,
                           (int)(SCROLLMAX*(1.0-(stub.getLength()/0.5))),
                           1,SCROLLMIN,SCROLLMAX);

        s1.setBackground(Color.white);
        s2.setBackground(Color.white);
        s1.setForeground(bgcolor);
        s2.setForeground(bgcolor);
        
        b1 = new Button("Update");
        b1.setBackground(bgcolor);

        // Each placement has its own try, so a failure prints its stack trace and the remaining
        // components are still added.
        try { MaestroG.addComponent(this,titlelabel ,0,0,3,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab1 ,0,1,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab2 ,0,2,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab3 ,0,3,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab4 ,0,4,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab5 ,0,6,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab6 ,0,8,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,lab7 ,0,9,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }
        

        try { MaestroG.addComponent(this,c1 ,1,1,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,c2 ,2,1,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,c3 ,1,2,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,c4 ,2,2,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,text1 ,1,3,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,b1 ,2,3,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,s1 ,0,5,3,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,s2 ,0,7,3,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,vlab4 ,1,4,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,vlab5 ,1,6,1,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,vlab6 ,1,8,2,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

        try { MaestroG.addComponent(this,vlab7 ,1,9,2,1,1,GridBagConstraints.CENTER); }
        catch (Exception excpt) { excpt.printStackTrace(); }

       // Listeners are registered last, after every control and label they touch has been created.
       s1.addAdjustmentListener(this);
       s2.addAdjustmentListener(this);
       b1.addActionListener(this);
       
       c1.addItemListener(this);
       c2.addItemListener(this);
       c3.addItemListener(this);
       c4.addItemListener(this);

        
    }
   
    
    /**
     * Overrides paint with an empty body, so the panel draws nothing of its own.
     */
    public void paint (Graphics g) {
    }
    
    /**
     * The position slider holds the stub's fraction of the line, so the stub keeps that fraction
     * when the line's length in wavelengths changes.
     */
    public void followLineLength() {
          // Worked example: with lineLength 2.0 and slider value 2500, the position is
          // (10001-1-2500)*2.0/10000 = 1.5 λ. A value of 0 gives the full line and 10000 gives 0.
          stub.setPosition((SCROLLMAX-1-s1.getValue())*state.lineLength/10000.0);
          vlab4.setText("" + (stub.getPosition()) +" λ");
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      // A position move only updates the position and its label. The admittance read-outs are left
      // as they are.
      if(e.getSource()==s1) {

          followLineLength();

         }

      else if(e.getSource()==s2) 
         {

             // A slider value of 5000 gives exactly 5000*0.5/10000 = 0.25, and 0 gives exactly
             // 0.5. That exactness lets the == tests below match at those slider stops.
             stub.setLength((SCROLLMAX-1-s2.getValue())*0.5/10000.0);
             vlab5.setText("" + stub.getLength() +" λ");

             // With Open selected, a length of exactly 0.25 shows ∞ and 0 or 0.5 shows 0.0. Any
             // other length shows the computed susceptance.
             if(c3.getState()==true) 
                 { stub.Open();
                   double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                   if(stub.getLength()==0.25) {
                    vlab6.setText("   ∞  ( short )");
                    vlab7.setText("   ∞ ");
                   } else if (stub.getLength()==0.0 || stub.getLength()==0.5) {
                    vlab6.setText("   0.0   ( open )");
                    vlab7.setText("   0.0 ");
                   }
                   else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }
                 }                   
             else
                 if(c4.getState()==true) 
                     { stub.Short();
                       double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                     if(stub.getLength()==0.0 || stub.getLength()==0.5) {
                         vlab6.setText("   ∞   ( short )");
                         vlab7.setText("   ∞ ");
                       } else if (stub.getLength()==0.25) {
                         vlab6.setText("   0.0   ( open )");
                         vlab7.setText("   0.0 ");

                       }
                       else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }

                     }
             
             


         }

      // ignition() runs after every slider event, including position-only moves.
      state.ignition();
    }

    

    /**
     * Only b1 is registered here. The read-outs are recomputed after the Zchar update, so vlab7
     * uses the new Zchar.
     */
    public void actionPerformed(ActionEvent e)
    {

      if(e.getSource()==b1) {

          // Text that is not a number makes Double.valueOf throw NumberFormatException out of the
          // handler, before the recompute and before ignition().
          stub.setZchar(Double.valueOf(text1.getText()).doubleValue());

      }


             // This is the same open/short read-out logic as in the length-slider branch, here run
             // with the current length and Zchar.
             if(c3.getState()==true) 
                 { stub.Open();
                   double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                   if(stub.getLength()==0.25) {
                    vlab6.setText("   ∞   ( short )");
                    vlab7.setText("   ∞ ");
                   } else if (stub.getLength()==0.0 || stub.getLength()==0.5) {
                    vlab6.setText("   0.0   ( open )");
                    vlab7.setText("   0.0 ");
                   }
                   else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }
                 }                   
             else
                 if(c4.getState()==true) 
                     { stub.Short();
                       double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                     if(stub.getLength()==0.0 || stub.getLength()==0.5) {
                         vlab6.setText("   ∞   ( short )");
                         vlab7.setText("   ∞ ");
                       } else if (stub.getLength()==0.25) {
                         vlab6.setText("   0.0   ( open )");
                         vlab7.setText("   0.0 ");

                       }
                       else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }

                     }






        
      // ignition() runs whenever the handler returns normally.
      state.ignition();
    }

    
    /**
     * An open/short change re-terminates the stub and redraws the read-outs. An enable/disable
     * change only sets the stub's enable flag. ignition() runs in both cases.
     */
    public void itemStateChanged(ItemEvent i) 
    { i.getItemSelectable();

        // Switching between c3 and c4 usually fires for the newly selected box. The branch reads
        // both states instead of the event's item, so whichever box is now on decides.
        if(i.getSource()==c3 || i.getSource()==c4) {

             // This is the same read-out logic as the slider and button handlers, run after the
             // termination changes.
             if(c3.getState()==true) 
                 { stub.Open();
                   double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                   if(stub.getLength()==0.25) {
                    vlab6.setText("   ∞   ( short )");
                    vlab7.setText("   ∞ ");
                   } else if (stub.getLength()==0.0 || stub.getLength()==0.5) {
                    vlab6.setText("   0.0   ( open )");
                    vlab7.setText("   0.0 ");
                   }
                   else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }
                 }                   
             else
                 if(c4.getState()==true) 
                     { stub.Short();
                       double I= Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

                     if(stub.getLength()==0.0 || stub.getLength()==0.5) {
                         vlab6.setText("   ∞   ( short )");
                         vlab7.setText("   ∞ ");
                       } else if (stub.getLength()==0.25) {
                         vlab6.setText("   0.0   ( open )");
                         vlab7.setText("   0.0 ");

                       }
                       else
                       if(I<0.0) {
                             vlab6.setText("- j " + MaestroA.rounder(-1.0*Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText("- j " + MaestroA.rounder(-1.0*I,8));
                       } else {
                             vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                             vlab7.setText(" j " + MaestroA.rounder(I,8));
                       }

                     }




        } 
        
        // Enable state is pushed to the stub only through isEnable. The read-outs are not
        // recomputed here.
        if(i.getSource()==c1 || i.getSource()==c2) 

            {
               // Because the group allows at most one selected box, at most one of the two
               // isEnable calls runs.
               if(c1.getState()==true) 
	         stub.isEnable(true);
               else if(c2.getState()==true)
                        stub.isEnable(false);
            }  
         

      // ignition() also runs for the open/short branch above.
      state.ignition();
    }



}
