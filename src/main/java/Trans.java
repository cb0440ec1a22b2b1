import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's window: every panel at its own size, joined to one Trans_State. The panels change
 * the state and run ignition(); after each change refresh() hands the new state to every view.
 */
public class Trans extends Panel implements ActionListener, ItemListener, AdjustmentListener {

  private static final Color bgcolor = new Color(236, 236, 236);

  final Trans_State state;
  final Instructions instructions;
  final FrequencyInputPanel freq;
  final CircuitCanvas circuit;
  final TransSlidePanel slide;
  final ChoicePanel choices;
  final LinePanel line;
  final TransLoadPanel load;
  final Trans_MultiStubPanel stubs;
  private final StubPanel[] stubPanels;
  final Trans_OutputPanel output;
  final SmithPanel smith;
  final SmithPanel2 smith2;
  final Trans_MultiGraphPanelA graphA;
  final Trans_MultiGraphPanelB graphB;
  private final Component[] inputs, outputs;
  private boolean enlarged;

  public static void main(String[] args) {
    Frame frame = new Frame("Transmission Line");
    frame.add(create());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * The panels copy TheFonts into static finals when their classes load, and MaestroG and
   * Instructions read their fonts unchecked, so every font is set before the first panel is built.
   */
  static Trans create() {
    TheFonts.setOldFonts();
    Trans_State state = new Trans_State();
    // The chained assignments give MaestroG and the state the same font objects.
    MaestroG.serifFont = state.serifFont = TheFonts.serif12;
    MaestroG.sanSerifFont = state.sanSerifFont = state.ttfFont = TheFonts.sanSerif12;
    MaestroG.symbolFont = state.symbolFont = TheFonts.symbol12;
    MaestroG.italicFont = state.italicFont = TheFonts.italic12;
    return new Trans(state);
  }

  Trans(Trans_State state) {
    this.state = state;
    // With no layout manager the bounds set in place() hold; a layout would overwrite them.
    setLayout(null);
    setBackground(bgcolor);
    // A null layout gives pack() nothing to measure, so the window's size must be stated.
    setPreferredSize(new Dimension(1270, 957));

    instructions = new Instructions(state);
    freq = new FrequencyInputPanel(state);
    circuit = new CircuitCanvas(state);
    slide = new TransSlidePanel();
    choices = new ChoicePanel(new String[] {"Input:", "Line", "Load", "Stubs"},
                              new String[] {"Output:", "Values at d", "Line and Power", "Stubs"});
    line = new LinePanel(state);
    line.slidepanel = slide;
    load = new TransLoadPanel("Load", new String[] {"Z"}, new String[] {"  [ \u03a9 ]"}, state);
    load.setValue(state.ZL, 0);
    stubs = new Trans_MultiStubPanel("Stubs", state);
    stubPanels = new StubPanel[] {stubs.stp1, stubs.stp2, stubs.stp3};
    output = new Trans_OutputPanel(state);
    smith = new SmithPanel();
    smith2 = new SmithPanel2();
    graphA = new Trans_MultiGraphPanelA("Impedance");
    graphB = new Trans_MultiGraphPanelB("Impedance");
    inputs = new Component[] {line, load, stubs};
    // The three output canvases are switched like the input cards, one shown at a time.
    outputs = new Component[] {output.canvas1, output.canvas2, output.canvas3};

    // Components added first are drawn on top, so the Instructions cover the circuit when shown.
    place(instructions, 5, 45, 625, 300);
    place(freq, 5, 5, 620, 37);
    place(circuit, 5, 45, 625, 300);
    place(slide, 5, 350, 630, 37);
    place(choices, 5, 392, 625, 36);
    // The three inputs share one rectangle; showOnly keeps exactly one of them visible.
    for (Component c : inputs) place(c, 5, 433, 310, 330);
    place(output, 320, 433, 310, 280);
    place(smith, 640, 5, 310, 466);
    place(graphA, 640, 476, 310, 280);
    // The large chart covers the small chart and graphA; enlarge() keeps only one pair visible.
    place(smith2, 640, 5, 571, 662);
    place(graphB, 640, 672, 625, 280);
    instructions.setVisible(false);
    showOnly(inputs, 0);
    showOnly(outputs, 0);
    // This also runs the first refresh(), so the views start from the state.
    enlarge(false);

    for (Scrollbar s : new Scrollbar[] {freq.slider1, freq.slider2, slide.slider, slide.slider2}) {
      s.addAdjustmentListener(this);
    }
    // Every button comes to actionPerformed, which tells them apart by their source.
    for (Button b : new Button[] {freq.bupdate, instructions.bupdate, line.lowpanel.b1, load.b1,
                                  smith.small, smith.colore, smith2.large, smith2.colore}) {
      b.addActionListener(this);
    }
    choices.c1.addItemListener(this);
    choices.c2.addItemListener(this);
    for (StubPanel p : stubPanels) {
      p.s1.addAdjustmentListener(this);
      p.s2.addAdjustmentListener(this);
      // The stub Update buttons reach the final else branch of actionPerformed and only refresh.
      p.b1.addActionListener(this);
      for (Checkbox c : new Checkbox[] {p.c1, p.c2, p.c3, p.c4}) c.addItemListener(this);
    }
  }

  private void place(Component c, int x, int y, int width, int height) {
    add(c);
    c.setBounds(x, y, width, height);
  }

  private static void showOnly(Component[] cards, int index) {
    // An index out of range hides every card.
    for (int i = 0; i < cards.length; i++) cards[i].setVisible(i == index);
  }

  /** Enlarge puts the large chart and the wide plots in place of the small ones; Reduce undoes it. */
  private void enlarge(boolean on) {
    // enlarged must be set before refresh(), which feeds only the pair it marks as shown.
    enlarged = on;
    smith.setVisible(!on);
    graphA.setVisible(!on);
    smith2.setVisible(on);
    graphB.setVisible(on);
    refresh();
  }

  /** Hands the state, after ignition(), to the views shown. The plots need l < 15 λ. */
  void refresh() {
    // The hidden pair is not updated; it catches up when enlarge() switches over and refreshes.
    if (enlarged) {
      smith2.setZL(state.ZL, state.lineZ0);
      smith2.setZin(state.Zin, state.lineZ0);
      smith2.setxpos(state.xpos);
      graphB.plotImpedance(state);
      graphB.setXpos(state.xpos);
      graphB.setTooLarge(state.lineLength >= 15);
      graphB.repaint();
    } else {
      smith.setZL(state.ZL, state.lineZ0);
      smith.setZin(state.Zin, state.lineZ0);
      smith.setxpos(state.xpos);
      graphA.plotImpedance(state);
      graphA.setXpos(state.xpos);
      graphA.setTooLarge(state.lineLength >= 15);
      graphA.repaint();
    }
    slide.setLineLength(state.lineLength, state.lineLength_part1, state.lineLength_part2,
                        state.linecounter1, state.linecounter2);
    circuit.repaint();
    for (Component c : outputs) c.repaint();
  }

  public void actionPerformed(ActionEvent e) {
    Object s = e.getSource();
    if (s == freq.bupdate || s == instructions.bupdate) {
      // The one statement toggles: freq.bupdate shows the instructions, their own button hides
      // them.
      instructions.setVisible(s == freq.bupdate);
    } else if (s == smith.colore) {
      smith.colore_dark = !smith.colore_dark;
      smith.setColoreDark(smith.colore_dark);
    } else if (s == smith2.colore) {
      smith2.colore_dark = !smith2.colore_dark;
      smith2.setColoreDark(smith2.colore_dark);
    } else if (s == smith.small || s == smith2.large) {
      // smith.small sits on the small chart and enlarges; smith2.large reduces.
      enlarge(s == smith.small);
    } else {
      // Load and stub updates only refresh; the line's Update also moves the stubs.
      if (s == line.lowpanel.b1) followLineLength();
      refresh();
    }
  }

  public void itemStateChanged(ItemEvent e) {
    // The choices only swap cards; the other items registered, the stub checkboxes, refresh.
    if (e.getSource() == choices.c1) showOnly(inputs, choices.c1.getSelectedIndex());
    else if (e.getSource() == choices.c2) showOnly(outputs, choices.c2.getSelectedIndex());
    else refresh();
  }

  /** The position sliders give d in wavelengths; ignition() keeps the pair member it takes as input. */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    if (e.getSource() == slide.slider || e.getSource() == slide.slider2) {
      // d is the coarse value plus the fine one; the metres follow from the current wavelength.
      state.xpos = slide.getValue() + slide.getValue2();
      state.xpos_meters = state.xpos * state.wavelength;
      state.ignition();
    } else if (e.getSource() == freq.slider1 || e.getSource() == freq.slider2) {
      followLineLength();
    }
    refresh();
  }

  /**
   * The frequency sliders and the line's Update change the length in wavelengths: each stub keeps
   * its fraction of the line, so that it stays on it, and ignition() runs on the new positions.
   */
  private void followLineLength() {
    // The panels move the stubs first so that ignition() computes with the new positions.
    for (StubPanel p : stubPanels) p.followLineLength();
    state.ignition();
  }
}
