/*
 * Drives the window that Trans.create() builds through its own controls, so every change goes
 * through Trans's listeners, Trans_State.ignition() and refresh() as it does in use. The helpers
 * set a control's value and then dispatch the matching AWT event by hand. build() makes a new
 * window and state before each test, so no test sees another's changes. Most tests read the
 * resulting Trans_State fields and then check that the Smith chart or the plot canvas was handed
 * the same values. Tests that show a Frame dispose of it in a finally block.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The window as main builds it, driven through its controls with the events a user makes. */
class TransTest {

  private Trans t;
  private Trans_State s;

  /**
   * create() sets every font before the first panel is built, which the bare constructor does not
   * do.
   */
  @BeforeEach
  void build() {
    t = Trans.create();
    s = t.state;
  }

  /**
   * Scrollbar.setValue fires no listener, so the event is dispatched by hand with the same value
   * to reach Trans.adjustmentValueChanged.
   */
  private static void adjust(Scrollbar b, int value) {
    b.setValue(value);
    b.dispatchEvent(new AdjustmentEvent(b, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
  }

  /**
   * Trans.actionPerformed tells buttons apart by their source, so the label passed as the command
   * does not matter.
   */
  private static void click(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  /**
   * The event is dispatched even when the box was already checked.
   */
  private static void check(Checkbox c) {
    c.setState(true);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
  }

  /**
   * select() must come first, because Trans.itemStateChanged reads getSelectedIndex() rather than
   * the event's item.
   */
  private static void pick(Choice c, int index) {
    c.select(index);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
  }

  private static void assertComplex(Complex expected, Complex actual) {
    assertEquals(expected.Real(), actual.Real(), 1e-9, actual.toString(0, 9));
    assertEquals(expected.Imaginary(), actual.Imaginary(), 1e-9, actual.toString(0, 9));
  }

  /** The chart was handed the state's load and input impedance, normalized. */
  private void assertChartFollows(SmithCanvas2 chart) {
    // The chart holds values divided by Z0: with Z0 = 50, the default 25 - j50 Ω is 0.5 - j1.
    assertComplex(Complex.Divide(s.ZL, s.lineZ0), chart.getZL());
    assertComplex(Complex.Divide(s.Zin, s.lineZ0), chart.getZin());
  }

  /**
   * getDeclaredField looks only at TransGraphCanvas itself, and setAccessible lets the field be
   * read whatever its access.
   */
  private static Object field(TransGraphCanvas c, String name) throws ReflectiveOperationException {
    Field f = TransGraphCanvas.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(c);
  }

  private static String title(TransGraphCanvas c) throws ReflectiveOperationException {
    return (String) field(c, "TITLE");
  }

  private static void press(SmithCanvas2 sc, int x, int y) {
    sc.dispatchEvent(new MouseEvent(sc, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void frequencyMovesTheCursorInWavelengths() {
    // The cursor is moved off the load first, because at d = 0 the doubling check below would hold
    // trivially.
    adjust(t.slide.slider, 2000);
    Complex before = s.Zin;
    double d = s.xpos;
    adjust(t.freq.slider2, 3010); // 1 GHz + 10 steps of 0.1 GHz
    // Doubling the frequency halves λ from 0.3 m to 0.15 m, so the same metres count twice as many
    // wavelengths.
    assertEquals(2e9, s.frequency, 1e-3);
    assertEquals(2*d, s.xpos, 1e-9); // the cursor keeps its place in metres
    // The electrical length at the cursor changes, so Zin must change too.
    assertFalse(Math.abs(before.Imaginary() - s.Zin.Imaginary()) < 1e-6);
    assertChartFollows(t.smith.sc);
    assertEquals(s.xpos, t.graphA.tgc1.getXpos(), 0.0);
  }

  @Test
  void lengthPartsFollowTheLineAndFeedTheSlider() {
    adjust(t.freq.slider2, 3010); // l = 0.5 m / 0.15 m = 3.3333 λ
    // part1 keeps three decimals and part2 the remainder, 0.000333…; the counters 3333 and 333 are
    // those parts in thousandths and millionths.
    assertEquals(3.333, s.lineLength_part1, 1e-12);
    assertEquals(s.lineLength - 3.333, s.lineLength_part2, 1e-12);
    assertEquals(3333, s.linecounter1);
    assertEquals(333, s.linecounter2);
    adjust(t.slide.slider, 0); // the coarse slider's far end is part1
    assertEquals(3.333, s.xpos, 1e-9);
  }

  @Test
  void positionSlidersSetTheCursor() {
    // Coarse value v counts as 3335 - v steps, so 1668 gives 1667 steps and value 0 gives all of
    // part1; fine value 0 likewise gives its full 999 steps. Here d ≈ 0.83275 + 0.000999 =
    // 0.833749 λ.
    adjust(t.slide.slider, 1668);
    adjust(t.slide.slider2, 0);
    // 1667 of 3335 coarse steps over part1 = 1.666, plus 999 fine steps of 0.001/1000
    double d = MaestroA.rounder(1667*1.666/3335, 5) + 0.000999;
    assertEquals(d, s.xpos, 1e-12);
    assertEquals(d*0.3, s.xpos_meters, 1e-12);
    // No stub is enabled, so Zin is the load seen through the bare line at d.
    assertComplex(EMF.computeZinAt(s.ZL, 50, d, false), s.Zin);
    assertChartFollows(t.smith.sc);
    assertEquals(d, t.graphA.tgc1.getXpos(), 0.0);
  }

  @Test
  void lineUpdateInMetresAndInWavelengths() {
    // The three fields are Z0, ε_r and the length, read when b1 is clicked.
    t.line.lowpanel.text1[0].setText("75");
    t.line.lowpanel.text1[1].setText("4");
    t.line.lowpanel.text1[2].setText("0.3");
    click(t.line.lowpanel.b1);
    assertEquals(75, s.lineZ0, 0.0);
    assertEquals(4, s.epsilon_r, 0.0);
    assertEquals(0.3, s.lineLength_meters, 0.0);
    assertEquals(2.0, s.lineLength, 1e-12); // λ = 0.3 m / √4
    assertChartFollows(t.smith.sc);

    // With c3 checked the length is read in wavelengths: 0.25 λ × 0.15 m = 0.0375 m.
    check(t.line.c3); // [ λ ]
    t.line.lowpanel.text1[2].setText("0.25");
    click(t.line.lowpanel.b1);
    assertTrue(s.Is_Wavelength);
    assertEquals(0.25, s.lineLength, 0.0);
    assertEquals(0.25*0.15, s.lineLength_meters, 1e-12);
    assertEquals(0.25, s.lineLength_part1, 1e-12);
  }

  @Test
  void loadUpdateAsImpedanceAndAsAdmittance() throws ReflectiveOperationException {
    assertEquals("25.0", t.load.text1[0].getText());
    t.load.text1[0].setText("");
    // The exception passes out of dispatchEvent, and ZL keeps its old value.
    assertThrows(NumberFormatException.class, () -> click(t.load.b1));
    assertComplex(new Complex(25, -50), s.ZL);

    // 5000 Ω is 100 Z0, a real load that counts as regular.
    t.load.text1[0].setText("5000");
    t.load.text2[0].setText("0");
    click(t.load.b1);
    assertComplex(new Complex(5000, 0), s.ZL);
    assertTrue(s.is_Load_Ztype && s.IsLoadRegular);
    assertChartFollows(t.smith.sc);
    assertEquals("Re{ Z ( d ) }   [ k\u03a9 ]", title(t.graphA.tgc1)); // clipped at 20 Z0

    // The imaginary field still holds 0 from before, so this load is a short.
    t.load.text1[0].setText("0");
    click(t.load.b1);
    assertTrue(s.IsLoadShort);
    assertComplex(new Complex(0, 0), t.smith.sc.getZL());

    check(t.load.c2); // Admittance: the fields show YL
    assertEquals(String.valueOf(s.YL.Real()), t.load.text1[0].getText());
    // A zero admittance is an open. The chart's zL then exceeds 1e130, the bound SmithMan shows as
    // infinite, and (z - 1)/(z + 1) rounds to 1.
    t.load.text1[0].setText("0");
    t.load.text2[0].setText("0");
    click(t.load.b1);
    assertFalse(s.is_Load_Ztype);
    assertTrue(s.IsLoadOpen);
    assertTrue(t.smith.sc.getZL().Magnitude() > 1e130);
    assertEquals(1.0, EMF.computeGamma(t.smith.sc.getZL()).Real(), 1e-12);
  }

  @Test
  void stubControlsReachTheLine() {
    // Stub 1 sits at the load, so at d = 0 its admittance adds directly to YL.
    check(t.stubs.stp1.c1); // Enabled; stub 1 sits at the load, shorted, 0.25 λ long
    assertTrue(s.stub[0].isEnable());
    adjust(t.stubs.stp1.s2, 7500); // 0.125 λ: Ystub = -j0.02
    assertEquals(0.125, s.stub[0].getLength(), 1e-12);
    // at d = 0: 1/(0.008 + j0.016 - j0.02) = 100 + j50
    assertComplex(new Complex(100, 50), s.Zin);
    assertChartFollows(t.smith.sc);
    check(t.stubs.stp1.c3); // Open: Ystub = +j0.02
    // An open stub adds +j0.02, so 0.008 + j0.016 becomes 0.008 + j0.036.
    assertComplex(EMF.Inv(new Complex(0.008, 0.036)), s.Zin);
    assertChartFollows(t.smith.sc);
  }

  @Test
  void stubsKeepTheirFractionOfTheLineWhenTheFrequencyChanges() {
    check(t.stubs.stp1.c1);
    // At 500 MHz λ is 0.6 m. Stubs 2 and 3 hold 0.3 and 0.6 of the line, so they move from 0.5 and
    // 1.0 λ to 0.25 and 0.5 λ.
    adjust(t.freq.slider2, 2500); // 500 MHz: the 0.5 m line is 0.8333 λ
    assertEquals(5.0/6.0, s.lineLength, 1e-12);
    assertEquals(0.25, s.stub[1].getPosition(), 1e-12);
    assertEquals(0.5, s.stub[2].getPosition(), 1e-12);
    // Add(0, YL) only copies YL; the quarter-wave short adds nothing, so Zin is 1/YL.
    assertComplex(EMF.Inv(Complex.Add(0, s.YL)), s.Zin); // Stub 1 at the load, 0.25 λ short: Ystub = 0
    assertChartFollows(t.smith.sc);
    // The plot's last scanned point equals the new length, so the arrays were scanned again.
    assertEquals(s.lineLength, s.x[Trans_State.NPoints - 1], 1e-12); // the plot scanned the new line
    adjust(t.freq.slider2, 3000);
    // Back at 1 GHz, stub 3 is again at 0.6 × 5/3 = 1.0 λ.
    assertEquals(1.0, s.stub[2].getPosition(), 1e-12);
  }

  @Test
  void lineUpdatePutsTheCursorBackAtTheLoad() {
    // Both sliders at 0 put the cursor at the line's far end before the Update.
    check(t.stubs.stp3.c1);
    adjust(t.slide.slider, 0);
    adjust(t.slide.slider2, 0);
    t.line.lowpanel.text1[2].setText("0.2");
    click(t.line.lowpanel.b1);
    assertEquals(0.0, s.xpos, 0.0);
    assertEquals(0.0, s.xpos_meters, 0.0);
    assertEquals(0.0, t.slide.getValue() + t.slide.getValue2(), 0.0);
    assertEquals(0.6*0.2/0.3, s.stub[2].getPosition(), 1e-12); // Stub 3 stays at 0.6 of the line
    // With stub 3 at 0.4 λ, beyond the cursor, the input at d = 0 sees only the load.
    assertComplex(s.ZL, s.Zin);
    assertChartFollows(t.smith.sc);
  }

  @Test
  void smithChartProbeAndAdmittanceGrid() {
    // getGraphics returns null for a component that is not displayable, so the window is shown
    // first.
    Frame f = new Frame();
    f.add(t);
    f.pack();
    f.setVisible(true);
    try {
      SmithCanvas2 sc = t.smith.sc;
      sc.paint(sc.getGraphics()); // the chart takes its centre and radius from its size as it paints
      // 300 px wide: centre 150, unit circle 127 px. Pressed 64 px right and 32 px up: Γ = (64 + j32)/127.
      press(sc, 214, 118);
      Complex gamma = new Complex(64/127.0, 32/127.0);
      assertComplex(gamma, sc.getGammaProbe());
      // z = (1 + Γ)/(1 - Γ), with 1 - Γ written out part by part.
      Complex z = Complex.Divide(Complex.Add(1, gamma), new Complex(1 - gamma.Real(), -gamma.Imaginary()));
      assertComplex(z, sc.getZProbe());
      SmithProbe probe = null;
      for (Component c : t.smith.getComponents()) if (c instanceof SmithProbe) probe = (SmithProbe) c;
      assertEquals("z = " + z.toString(0, 5) + "       y = " + EMF.Inv(z).toString(0, 5), probe.lab[0].getText());
      assertEquals("\u0393 = " + gamma.toString(1, 5), probe.lab[1].getText());

      // The admittance grid switches the legend to mode 2.
      check(t.smith.scon.adm);
      assertTrue(sc.draw_admittance_chart);
      // The legend's first dot, z_L's red, turns to y_L's yellow.
      BufferedImage legend = new BufferedImage(298, 74, BufferedImage.TYPE_INT_RGB);
      // SmithMan.row puts row 1 at h/3 - 7 and draws its dot at y - 4; for a 74 px legend that is
      // 24 - 7 - 4 = 13.
      t.smith.sm.paint(legend.getGraphics());
      assertEquals(Color.yellow.getRGB(), legend.getRGB(15, 13));
    } finally {
      f.remove(t);
      f.dispose();
    }
  }

  @Test
  void smithChartRedrawsTheProbeAndItsSizeAndTakesAdmittances() {
    BufferedImage screen = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    // getGraphics is sent to an image, so the pixels the chart draws can be read back.
    SmithCanvas2 sc = new SmithCanvas2() {
      public Graphics getGraphics() { return screen.getGraphics(); }
    };
    Frame f = new Frame();
    f.add(sc);
    f.addNotify(); // the chart's buffer needs a peer
    try {
      sc.setSize(300, 300);
      sc.paint(sc.getGraphics());
      press(sc, 214, 118);
      press(sc, 100, 200); // far from the old probe's 20 px box
      // The new probe is drawn in red at the pressed point.
      assertEquals(Color.red.getRGB(), screen.getRGB(100, 200));
      sc.setSize(400, 400);
      sc.paint(sc.getGraphics());
      // A pixel past the old 300 px edge is painted, so the repaint used the new size.
      assertEquals(Color.lightGray.getRGB(), screen.getRGB(350, 350));
    } finally {
      f.dispose();
    }
    // 0.02 + j0.02 S times 50 Ω is 1 + j1, and its inverse is 0.5 - j0.5.
    sc.setYin(new Complex(0.02, 0.02), 50); // normalized by Z0, as setYL does
    assertComplex(new Complex(1, 1), sc.getYin());
    assertComplex(new Complex(0.5, -0.5), sc.getZin());
    // With complex Z0, 0.02 × (50 + j50) also gives 1 + j1.
    sc.setYin(new Complex(0.02, 0), new Complex(50, 50));
    assertComplex(new Complex(1, 1), sc.getYin());
  }

  @Test
  void traceKeepsThePreviousCurve() throws ReflectiveOperationException {
    TransGraphCanvas c = new TransGraphCanvas();
    c.setSize(298, 123);
    c.setTrace(true);
    c.plot(new double[] {0, 1}, new double[] {0, 1});
    // The copy keeps the first curve's rows, even if plot reuses the array.
    int[] first = ((int[]) field(c, "yy")).clone();
    c.plot(new double[] {0, 1}, new double[] {1, 0});
    assertArrayEquals(first, (int[]) field(c, "yy_old"));
  }

  @Test
  void parameterPanelPlacesEveryRow() {
    PC p = new PC("Line", new String[] {"Z0", "l"}, new String[] {"[ \u03a9 ]", "[ m ]"});
    for (Component c : p.getComponents()) assertTrue(c.getWidth() > 0 && c.getHeight() > 0, c.toString());
  }

  @Test
  void choicesShowOnePanelEach() {
    Choice output = t.choices.c2;
    assertTrue(output.getParent() == t.choices && output.getWidth() > 0
               && new Rectangle(t.choices.getSize()).contains(output.getBounds()));
    // Index 2 of the input choice is Stubs, and index 1 of the output choice is the second canvas.
    pick(t.choices.c1, 2);
    assertTrue(t.stubs.isVisible() && !t.line.isVisible() && !t.load.isVisible());
    pick(output, 1);
    assertTrue(t.output.canvas2.isVisible() && !t.output.canvas1.isVisible() && !t.output.canvas3.isVisible());
  }

  @Test
  void enlargeReduceAndColor() {
    // small enlarges, since enlarge gets s == smith.small; after this, refresh feeds smith2 and
    // graphB.
    click(t.smith.small);
    assertTrue(t.smith2.isVisible() && t.graphB.isVisible());
    assertFalse(t.smith.isVisible() || t.graphA.isVisible());
    adjust(t.slide.slider, 1000); // the large chart follows now
    assertChartFollows(t.smith2.sc);
    assertEquals(s.xpos, t.graphB.tgc1.getXpos(), 0.0);
    click(t.smith2.colore);
    assertTrue(t.smith2.colore_dark);
    click(t.smith2.large);
    assertTrue(t.smith.isVisible() && t.graphA.isVisible());
    assertFalse(t.smith2.isVisible() || t.graphB.isVisible());
    assertChartFollows(t.smith.sc);
    // Each press of colore flips colore_dark, so two presses restore it.
    click(t.smith.colore);
    assertTrue(t.smith.colore_dark);
    click(t.smith.colore);
    assertFalse(t.smith.colore_dark);
  }

  @Test
  void instructionsOpenAndClose() {
    assertFalse(t.instructions.isVisible());
    // freq.bupdate shows the Instructions, and their own bupdate hides them.
    click(t.freq.bupdate);
    assertTrue(t.instructions.isVisible());
    click(t.instructions.bupdate);
    assertFalse(t.instructions.isVisible());
  }
}
