/*
 * Puts a Smith chart canvas, a SmithMan readout, a SmithProbe readout and the option checkboxes
 * into one fixed-position panel. The public setters forward load and input values to both sc and
 * sm so the chart and the readout agree. Mouse activity on the canvas refreshes the probe text,
 * and checkbox changes switch the canvas display options and the mode of sm. Each component is
 * placed with absolute bounds because the layout is null.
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

/**
 * It gathers the Smith Chart Canvas + SmithMan + Control into a single Panel.
*/
public class SmithPanel  extends Panel
	implements MouseListener, MouseMotionListener, ItemListener
{

private static final Color bgcolor = Color.white;

public SmithCanvas2 sc;
public SmithMan sm;
private SmithProbe sp;
public SmithControls scon;
public Button small, colore;
public boolean colore_dark;

protected static final Font buttonfont = TheFonts.sanSerif11;

	public SmithPanel() {
		Panel p;

		setLayout(null);

        small = new Button("Enlarge");
        add(small);
		small.setBackground(Color.white);
	 	small.setBounds(7,7,50,20);
		small.setFont(buttonfont);

        colore = new Button("Color");
        add(colore);
		colore.setBackground(Color.white);
	 	colore.setBounds(263,7,40,20);
		colore.setFont(buttonfont);

		colore_dark = false;

		setBackground(bgcolor);
	    sc = new  SmithCanvas2();
	    add(sc);
	    sc.setBounds(5,5,300,300);


		sm = new  SmithMan(298,74);
		add(sm);
		sm.setBounds(6,310,298,76);

		sp = new  SmithProbe(297,33);
		add(sp);
		sp.setBounds(6,391,297,33);

		scon = new SmithControls();
		add(scon);
		scon.setBounds(12,431,291,30);

		sc.addMouseListener(this);
		sc.addMouseMotionListener(this);

		scon.imp.addItemListener(this);
		scon.adm.addItemListener(this);
		scon.swr.addItemListener(this);
		scon.swrline.addItemListener(this);

		/** Enquadramento de tudo **/
		p = new Panel();
		p.setBackground(Color.black);
		add(p);
		p.setBounds(5,309,300,78);
		p = new Panel();
		p.setBackground(Color.black);
		add(p);
		p.setBounds(5,390,300,36);
		p = new Panel();
		p.setBackground(new Color(0xec, 0xec, 0xdd));
		add(p);
		p.setBounds(6,430,297,31);
		p = new Panel();
		p.setBackground(Color.black);
		add(p);
		p.setBounds(5,429,300,34);

	   } // Painel

	public void paint(Graphics g) {
		g.setColor(bgcolor.darker());
	 	g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0, 2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0, 2,getSize().height-1);
		g.fillRect(0, 0, getSize().width-2, 2);
	}

	/**
	 * Sends the same value to the canvas and the readout; setting only one would leave them
	 * showing different points.
	 */
	public synchronized void setZin(Complex val) {
		sc.setZin(val);
		sm.setZin(val);
	}
	public synchronized void setYin(Complex val) {
		sc.setYin(val);
		sm.setYin(val);
	}

	/**
	 * Impedance overloads divide by the factor and admittance overloads multiply by it, so both
	 * reach the same normalised scale before being forwarded.
	 */
	public synchronized void setZin(Complex val, double factor) {
		this.setZin(Complex.Divide(val,factor));
	}
	public synchronized void setYin(Complex val, double factor) {
		this.setYin(Complex.Multiply(val,factor));
	}
	public synchronized void setZin(Complex val, Complex factor) {
		this.setZin(Complex.Divide(val,factor));
	}
	public synchronized void setYin(Complex val, Complex factor) {
		this.setYin(Complex.Multiply(val,factor));
	}
	public synchronized void setZL(Complex val) {
		sc.setZL(val);
		sm.setZL(val);
	}
	public synchronized void setZL(Complex val, double factor) {
		this.setZL(Complex.Divide(val,factor));
	}
	public synchronized void setZL(Complex val, Complex factor) {
		this.setZL(Complex.Divide(val,factor));
	}
	public synchronized void setYL(Complex val) {
		sc.setYL(val);
		sm.setYL(val);
	}
	public synchronized void setYL(Complex val, double factor) {
		this.setYL(Complex.Multiply(val,factor));
	}
	public synchronized void setYL(Complex val, Complex factor) {
		this.setYL(Complex.Multiply(val,factor));
	}
	public synchronized void setColoreDark(boolean v) {
		sc.setColoreDark(v);
	}
	public synchronized void set_swr_circle(boolean v) {
		sc.set_swr_circle(v);
	}
	public synchronized void set_swr_line(boolean v) {
		sc.set_swr_line(v);
	}
	public synchronized void set_impedance(boolean v) {
		sc.set_impedance(v);
	}
	public synchronized void set_admittance(boolean v) {
		sc.set_admittance(v);
	}
	/**
	 * These boolean overloads only toggle what the canvas shows and leave sm unchanged.
	 */
	public synchronized void setZL(boolean v) {
		sc.setZL(v);
	}
	public synchronized void setZin(boolean v) {
		sc.setZin(v);
	}
	public synchronized void setYin(boolean v) {
		sc.setYin(v);
	}

	/**
	 * Moves the canvas cursor and the probe to the same position, then puts sp in mode 1, whereas
	 * mouse activity uses mode 2.
	 */
	public synchronized void setxpos(double val) {
		sc.setxpos(val);
		sp.setxpos(val);
		sp.setmode(1);
	}


	/** this is a hard-coded core of onmousedrag, onmousebutton_pressed,
	 * onmousebutton_released and onmouseclicked.
	 ****/
	public void mouseDragged(MouseEvent evento) {
		// Every press, release, click and drag on the canvas rebuilds the probe text; mouseMoved
		// does nothing, so hovering alone leaves the readout unchanged.
		cricket_1();
	}
	public void mouseMoved(MouseEvent evento) {
	}
	public void mouseClicked(MouseEvent evento) {
		cricket_1();
	}
	public void mouseEntered(MouseEvent evento) {
	}
	public void mouseExited(MouseEvent evento) {
	}
	public void mousePressed(MouseEvent evento) {
		cricket_1();
	}
	public void mouseReleased(MouseEvent evento) {
		cricket_1();
	}
	public void itemStateChanged(ItemEvent evento) {
		cricket_2(evento);
	}

	/***
	 ** The small function that solves it:
	 ***/
	private void cricket_1() {
		// Reads the probe point held by sc rather than the event position, and shows y as 1
		// divided by z. sp is switched to mode 2 before set(), so the two strings are shown in
		// that mode.
		String s = "z = "+sc.getZProbe().toString(0,5)+
			"       y = "+Complex.Divide(1.,sc.getZProbe()).toString(0,5);
		String gs = "\u0393 = "+sc.getGammaProbe().toString(1,5);
		sp.setmode(2);
		sp.set(s,gs);
	}

	/*
	 * This function interprets some control actions and , by means of these,
	 * modify and cause a note in the Drawing object
	 */
	private void cricket_2(ItemEvent evento) {
		// Choosing a grid switches sm to mode 1 for impedance or mode 2 for admittance. It then
		// reloads sm with the canvas's current load and input values, so the readout matches the
		// new grid.
		if (evento.getSource() == scon.imp) {
			sc.set_impedance(scon.imp.getState());
			sm.setMode(1);
			sm.setZL(sc.getZL());
			sm.setZin(sc.getZin());
		}
		else if (evento.getSource() == scon.adm) {
			sc.set_admittance(scon.adm.getState());
			sm.setMode(2);
			sm.setZL(sc.getZL());
			sm.setYin(sc.getYin());
		}
		else if (evento.getSource() == scon.swr) {
			sc.set_swr_circle(scon.swr.getState());
		}
		else if (evento.getSource() == scon.swrline) {
			sc.set_swr_line(scon.swrline.getState());
		}
		// Both views are repainted after any option change, including changes that affect only the
		// canvas.
		sc.repaint();
		sm.repaint();
	}
} // SmithPanel
