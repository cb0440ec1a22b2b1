/*
 * Lays out four checkboxes in a 2 by 2 grid: the impedance and admittance grid choices share cgrid
 * and act as radio buttons, impedance selected first, and the SWR circle and cursor line boxes are
 * independent and start checked.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * The Panel for instrumentation configuration
**/

class SmithControls2 extends Panel {
	public Checkbox imp;
	public Checkbox adm;
	public CheckboxGroup cgrid;
	public Checkbox swr;
	public Checkbox swrline;

	private static final Color bgcolor = new Color(0xec, 0xec, 0xec);

	SmithControls2() {
		setLayout(new GridLayout(2,2));
		cgrid = new CheckboxGroup();

	    imp =
	       new Checkbox("Impedance Grid", cgrid, true);
	    adm =
	       new Checkbox("Admittance Grid", cgrid, false);
		swr = new Checkbox("SWR Circle", null, true);
		swrline = new Checkbox("Cursor Line", null, true);
		add(imp);
		add(adm);
		add(swr);
		add(swrline);
		imp.setBackground(bgcolor);
		adm.setBackground(bgcolor);
		swr.setBackground(bgcolor);
		swrline.setBackground(bgcolor);
	}

	/**
	 * Draws nothing itself, so only the child checkboxes appear.
	 */
	public void paint(Graphics g) {
	}
}
