/*
 * Draws an interactive Smith chart on an AWT canvas, in a normal layout or an extended layout that
 * also shows reflection magnitudes above one, and lets the mouse probe it. Setters store a load,
 * an input impedance or admittance and display flags, derive reflection coefficients through EMF,
 * and call repaint. paint then rebuilds the whole chart into an off-screen image via drawSmith and
 * copies that image to the screen. drawSmith recomputes the centres and radii from the current
 * size on every pass, and the circle, tick, arc, point and SWR helpers read those fields, so they
 * give correct pixels only after drawSmith has set them. Mouse presses, releases, clicks and drags
 * go to cricket_1, which draws a cross straight onto the screen, turns the pixel offset into a
 * probe reflection coefficient and stores the matching impedance and admittance for the probe
 * getters.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Canvas que desenha a carta Smith (normal ou estendida) com a sonda do mouse.
 */
class SmithCanvas2 extends Canvas implements MouseListener, MouseMotionListener {

    // Fields -------------------------------------------------------------------

    /**
     * Cor de fundo da carta.
     */
    private final Color bgcolor = new Color(236, 236, 236);
    /**
     * Posicoes dos centros da carta Smith.
     */
    private int xCenter, yCenter, yCenter2, yCenter3;
    // Raios dos circulos.
    private int Radius1, Diam1, Radius2, Diam2, Radius3, Diam3, Radius4;
    /**
     * Largura do canvas.
     */
    private int width;
    /**
     * Altura do canvas.
     */
    private int height;
    /**
     * Desenha as impedancias.
     */
    public boolean draw_impedance_chart;
    /**
     * Desenha as admittances.
     */
    public boolean draw_admittance_chart;
    /**
     * Toggles for the circle of radius |GammaZL| and for the lines from the centre through the
     * plotted points; set_swr_circle and set_swr_line change them and repaint, and drawSmith
     * checks each one on every pass.
     */
    public boolean draw_swr_circle, draw_swr_line;
    /**
     * draw_arcs enables the thick red and green arcs of the draw_arcs method, and draw_vline
     * enables the vertical axis line; both start true and no method in this class changes them.
     */
    private boolean draw_arcs,
            /*Vertical line passing through the centre.*/ draw_vline;
    /**
     * Point visibility flags. drawPoints and draw_swr_line rewrite draw_Zin and draw_Yin from xpos
     * on every pass, so setZin(boolean) and setYin(boolean) only hold until the next paint;
     * draw_ZL is read there but never rewritten.
     */
    private boolean draw_ZL, draw_Zin, draw_Yin;
    /**
     * Current values in normalized units with their reflection coefficients. Each value setter
     * keeps one group consistent: Zin with Yin, GammaZin and GammaYin, or ZL with YL and GammaZL.
     * GammaZL is the one load coefficient read by the load marker, the SWR circle and the arcs.
     */
    private Complex Zin, Yin, ZL, YL, GammaZin, GammaYin, GammaZL;
    /**
     * xpos picks the drawing order of points and lines (below 0.1 or not), hides one input point
     * when it is exactly 0.0, and sets the arc lengths in draw_arcs.
     */
    private double xpos, Z0, alpha;
    /**
     * Probe results written by cricket_1 and handed out by the probe getters; until the first
     * accepted mouse event they hold the no-argument Complex values set in the constructor.
     */
    private Complex GammaProbe, ZProbe, YProbe;
    /**
     * Pixel position of the last accepted probe; cricket_1 repaints a 20 by 20 box around it to
     * erase the old cross before drawing the new one.
     */
    private int xProbe, yProbe;
    /**
     * Cursor used outside (cursorA) and over (cursorB) the canvas, switched by mouseExited and
     * mouseEntered.
     */
    private static final Cursor cursorA = new Cursor(Cursor.DEFAULT_CURSOR), cursorB = new Cursor(Cursor.CROSSHAIR_CURSOR);
    /**
     * Imagem Buffer; assim, evitamos escrever diretamente no canvas, evitando
     * possiveis problemas.
     */
    private Image im;
    /**
     * Buffer para algumas janelas graficas.
     */
    private Graphics buf;
    /**
     * Gamma maior que 1?
     */
    private boolean IsLargerThanOne, colore_dark;

    // ------------------------------------------------------------------------------- //
    // -------------------------------------- Constructor ---------------------------- //
    // ------------------------------------------------------------------------------- //
    /**
     * Construtor de inicializacao.
     */
    public SmithCanvas2() {
        this.setBackground(Color.white);

        // Views
        this.draw_impedance_chart = true;
        // Only one view starts on; set_impedance and set_admittance keep the two flags opposite,
        // and drawSmith chooses the highlighted unit circle from draw_impedance_chart alone.
        this.draw_admittance_chart = false;

        this.draw_swr_circle = true;
        this.draw_swr_line = true;

        // drawPoints rewrites draw_Zin and draw_Yin on the first paint, so these starting values
        // only matter until then.
        this.draw_ZL = true;
        this.draw_Zin = true;
        this.draw_Yin = true;

        this.draw_arcs = true;
        this.draw_vline = true;

        // Inizializa os valores principais:
        this.xpos = 0.0;
        this.Z0 = 1.0;
        this.alpha = 0.0;

        // Setting up
        this.ZL = new Complex(1.0, 1.0);
        // The load starts at 1 + j1, with YL and GammaZL derived from it, so all three load fields
        // agree before any setter runs.
        this.YL = EMF.Inv(this.ZL);
        this.GammaZL = EMF.computeGamma(this.ZL);

        // Zin starts at zero and Yin is taken as its inverse; whatever EMF.Inv returns for zero
        // decides where the Yin marker lands until setZin or setYin is called.
        this.Zin = new Complex(0.0, 0.0);
        this.GammaZin = EMF.computeGamma(this.Zin);

        this.Yin = EMF.Inv(this.Zin);
        this.GammaYin = EMF.computeGamma(this.Yin);

        // Probe:
        this.ZProbe = new Complex();
        this.YProbe = new Complex();
        this.GammaProbe = new Complex();

        // A probe position of (0, 0) makes the first clip box in cricket_1 the 20 by 20 square
        // around the top-left corner.
        this.xProbe = 0;
        this.yProbe = 0;

        // The canvas starts in the normal layout with the light palette; setGammaFlag and
        // setColoreDark switch them.
        this.IsLargerThanOne = false;
        this.colore_dark = false;

        // Adds the mouse listener.
        addMouseListener(this);
        // The canvas listens to its own events: button events and drags move the probe, while
        // entering and leaving switch the cursor.
        addMouseMotionListener(this);
    }

    // ---------------------------------------------------------------------- //
    // Method: paint
    // ---------------------------------------------------------------------- //
    /**
     * Paint: desenha a carta no buffer e copia o buffer para o canvas.
     */
    @Override
    public void paint(Graphics g) {
        // The buffer is created at the first paint, and again when the canvas size changes. Other
        // paints reuse it and redraw the whole chart into it before copying.
        if (this.im == null || this.im.getWidth(null) != this.getSize().width
                || this.im.getHeight(null) != this.getSize().height) {
            // The buffer is sized to the current canvas, for example 400 by 400, and buf stays
            // bound to that image until both are replaced on the next size change.
            this.im = this.createImage(this.getSize().width, this.getSize().height);
            this.buf = this.im.getGraphics();
            // Both branches redraw the full chart, so every paint costs a complete drawSmith pass,
            // even when nothing changed since the last one.
            this.drawSmith(buf);
        } else {
            this.drawSmith(buf);
        }
        // Only this copy touches the screen; because buf is filled first, the visible chart
        // changes in one step instead of showing each layer as it is drawn.
        g.drawImage(this.im, 0, 0, null);
    }

    // ---------------------------------------------------------------------- //
    // Method: update
    // ---------------------------------------------------------------------- //
    /**
     * Update: previne que o canvas seja limpo loda vez; assim, evitamos
     * cintilacao problema de cintilacao.
     */
    @Override
    public void update(Graphics g) {
        // Canvas.update would fill the background before painting; calling paint directly skips
        // that fill, and no stale pixels remain because paint copies an image as large as the
        // canvas.
        this.paint(g);
    }

    // ---------------------------------------------------------------------- //
    // method: clear
    // ---------------------------------------------------------------------- //
    /**
     * Limpa tudo!
     */
    public void clear() {
        // Wipes the visible canvas at once, then repaint schedules a normal paint that rebuilds
        // the chart from the stored values; impedances and flags are not reset, only the on-screen
        // probe cross disappears.
        final Graphics g = this.getGraphics();
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        g.dispose();
        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // method: drawSmith
    // ---------------------------------------------------------------------- //
    /**
     * Desenha a carta Smith.
     */
    public void drawSmith(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Font for the caption and legend of the extended layout at the bottom of the canvas.
        final Font sanSerif11 = TheFonts.sanSerif11;

        //.......................... LOCAL VARIABLES .....................................
        final int number_R_circles, number_X_circles;
        // R_circle lists resistance or conductance values and X_circle reactance or susceptance
        // values; the same arrays feed both the impedance and the admittance grids.
        final double R_circle[], X_circle[];

        // Condicional.
        if (this.IsLargerThanOne) {

            // Condicional.
            number_R_circles = 14;
            // Extended layout: negative resistances are included so the region outside |Gamma| = 1
            // also gets a grid. Values below -1 take the first branch of draw_resistance and the
            // rest the second.
            number_X_circles = 9;
            R_circle = new double[number_R_circles];
            X_circle = new double[number_X_circles];

            R_circle[0] = -4.0;
            R_circle[1] = -2.0;
            R_circle[2] = -1.5;
            // -0.999 sits just above -1, where 1 + R in draw_resistance would be zero; at -0.999
            // the circle's radius is 1000 times Radius1, so it crosses the chart as a nearly
            // straight arc.
            R_circle[3] = -0.999;
            R_circle[4] = -0.8;
            R_circle[5] = -0.6;
            R_circle[6] = -0.4;
            R_circle[7] = -0.2;
            R_circle[8] = 0.0;
            R_circle[9] = 0.2;
            R_circle[10] = 0.5;
            R_circle[11] = 1.0;
            R_circle[12] = 2.0;
            R_circle[13] = 4.0;

            X_circle[0] = 0.0;
            X_circle[1] = 0.2;
            X_circle[2] = 0.4;
            X_circle[3] = 0.6;
            X_circle[4] = 0.8;
            X_circle[5] = 1.0;
            X_circle[6] = 1.5;
            X_circle[7] = 2.0;
            X_circle[8] = 4.0;
        } else {

            // Condicional.
            number_R_circles = 17;
            // Normal layout: 17 values each, from 0 up to 50. Larger values give smaller circles
            // crowded toward the right edge; R = 50 gives a radius of Radius1 / 51, about 3 pixels
            // at Radius1 = 170.
            number_X_circles = 17;
            R_circle = new double[number_R_circles];
            X_circle = new double[number_X_circles];

            R_circle[0] = 0.0;
            R_circle[1] = 0.2;
            R_circle[2] = 0.4;
            R_circle[3] = 0.6;
            R_circle[4] = 0.8;
            R_circle[5] = 1.0;
            R_circle[6] = 1.2;
            R_circle[7] = 1.4;
            R_circle[8] = 1.6;
            R_circle[9] = 1.8;
            R_circle[10] = 2.0;
            R_circle[11] = 3.0;
            R_circle[12] = 4.0;
            R_circle[13] = 5.0;
            R_circle[14] = 10.0;
            R_circle[15] = 20.0;
            R_circle[16] = 50.0;

            X_circle[0] = 0.0;
            X_circle[1] = 0.2;
            X_circle[2] = 0.4;
            X_circle[3] = 0.6;
            X_circle[4] = 0.8;
            X_circle[5] = 1.0;
            X_circle[6] = 1.2;
            X_circle[7] = 1.4;
            X_circle[8] = 1.6;
            X_circle[9] = 1.8;
            X_circle[10] = 2.0;
            X_circle[11] = 3.0;
            X_circle[12] = 4.0;
            X_circle[13] = 5.0;
            X_circle[14] = 10.0;
            X_circle[15] = 20.0;
            X_circle[16] = 50.0;
        }

        // The size is read again on every pass, so a resize needs no extra call; paint has already
        // matched the buffer to this size.
        this.width = this.getSize().width;
        this.height = this.getSize().height;

        this.xCenter = this.width / 2;
        this.yCenter = this.height / 2;
        // Centres of the two shaded extended circles, above and below the chart centre. For a 400
        // by 400 canvas, (int)(200 / 2.414) = 82, 82 * 85 / 100 = 69, giving 131 and 269.
        this.yCenter2 = this.yCenter - ((int) (this.width / 2 / (1.0 + Math.sqrt(2)))) * 85 / 100;
        this.yCenter3 = this.yCenter + ((int) (this.width / 2 / (1.0 + Math.sqrt(2)))) * 85 / 100;

        // Condicional.
        if (this.IsLargerThanOne) {

            // Extended layout: the unit circle shrinks so that points with larger reflection
            // magnitudes still land inside the outer ring. For width 400, Radius1 = 69 + 1 = 70,
            // Radius2 = 190, Radius3 = 170, and Radius4 = (int)(70 * 1.414) + 1 = 99, the radius
            // of the two shaded circles.
            this.Radius1 = ((int) (this.width / 2 / (1.0 + Math.sqrt(2)))) * 85 / 100 + 1;
            this.Radius2 = this.width / 2 * 95 / 100;
            this.Radius3 = this.width / 2 * 85 / 100;
            this.Radius4 = (int) (this.Radius1 * Math.sqrt(2)) + 1;

            this.yCenter2 = this.yCenter - ((int) (this.width / 2 / (1.0 + Math.sqrt(2)))) * 85 / 100;
            this.yCenter3 = this.yCenter + ((int) (this.width / 2 / (1.0 + Math.sqrt(2)))) * 85 / 100;
        } else {

            // Normal layout: the half width is truncated first, so widths 400 and 401 both give
            // 200 * 85 / 100 = 170 for Radius1 and 190 for Radius2. Radius3 and Radius4 equal
            // Radius1, so the stencil and the probe disc coincide with the unit circle.
            this.Radius1 = this.width / 2 * 85 / 100;
            this.Radius2 = this.width / 2 * 95 / 100;
            this.Radius3 = this.Radius1;
            this.Radius4 = this.Radius1;

            // Ja nao necessitamos mudar este fator.
            this.yCenter2 = this.yCenter;
            this.yCenter3 = this.yCenter;
        }

        this.Diam1 = 2 * this.Radius1;
        this.Diam2 = 2 * this.Radius2;
        this.Diam3 = 2 * this.Radius3;

        // Condicional.
        if (this.IsLargerThanOne) {

            // The pale fill of the two extended circles goes down first, so the grey unit disc,
            // the grid and the stencil all paint over it.
            g.setColor(new Color(252, 252, 245));

            this.fillCircle(g, this.xCenter, this.yCenter2, this.Radius4);
            this.fillCircle(g, this.xCenter, this.yCenter3, this.Radius4);
        }

        // Cor cinza apropriada para uma area de desenho de cor cinza.
        if (this.colore_dark) {
            g.setColor(this.bgcolor.darker());
        } else {
            g.setColor(this.bgcolor);
        }

        // Filled unit disc of radius Radius1; the grid circles drawn next reach past it and are
        // trimmed later by the stencil.
        this.fillCircle(g, this.xCenter, this.yCenter, this.Radius1);

        g.setColor(Color.lightGray);

        g.drawLine(this.xCenter - this.Radius1, this.yCenter, this.xCenter + this.Radius1, this.yCenter);  //Real axis

        // Condicional.
        if (this.draw_vline) {
            g.drawLine(this.xCenter, this.yCenter - this.Radius1, this.xCenter, this.yCenter + this.Radius1); //Imaginary axis
        }

        final Color chart_color = Color.lightGray;

        // Condicional.
        if (this.draw_impedance_chart) {
            // Each value gives one circle of constant resistance; if both view flags are true, the
            // impedance and admittance grids overlap in the same grey.
            for (int k = 0; k < number_R_circles; k++) {
                draw_resistance(R_circle[k], g, chart_color);
            }
        }

        // Condicional.
        if (this.draw_impedance_chart) {
            for (int k = 0; k < number_X_circles; k++) {
                draw_reactance(X_circle[k], g, chart_color);
            }
        }

        // Condicional.
        if (this.draw_admittance_chart) {
            // The same R_circle values serve as conductances, mirrored to the left side by
            // draw_conductance.
            for (int k = 0; k < number_R_circles; k++) {
                draw_conductance(R_circle[k], g, chart_color);
            }
        }

        // Condicional.
        if (this.draw_admittance_chart) {
            for (int k = 0; k < number_X_circles; k++) {
                draw_supseptance(X_circle[k], g, chart_color);
            }
        }

        Color stencilColor;

        // Condicional.
        if (this.colore_dark) {
            // In the dark palette the stencil takes the light grey that the light palette uses
            // inside the disc, (236, 236, 236), the same value as bgcolor.
            stencilColor = new Color(236, 236, 236);
        } else {
            stencilColor = Color.lightGray;
        }

        // The stencil has to follow the grid: it repaints every pixel outside the Radius3 circle
        // and hides the parts of grid circles that reach past the chart. In the normal layout
        // Radius3 equals Radius1; in the extended layout it is larger (170 against 70 at width
        // 400), so the extended grid stays visible.
        this.drawStencil(g, this.width, this.height, this.Radius3, this.xCenter, this.yCenter, stencilColor);

        g.setColor(Color.black);

        // One-pixel border; width - 1 and height - 1 keep its right and bottom edges inside the
        // image.
        g.drawRect(0, 0, this.width - 1, this.height - 1);

        // Ticks are drawn after the stencil, so they sit on top of it in the ring between Radius3
        // and Radius2.
        this.draw_tick_marks(g);

        g.setColor(Color.black);

        // Black outlines of the unit circle and the outer ring come after the grid, so no grey
        // circle covers them.
        this.drawCircle(g, this.xCenter, this.yCenter, this.Radius1);
        this.drawCircle(g, this.xCenter, this.yCenter, this.Radius2);

        final Color mid_color;

        // Condicional.
        if (this.colore_dark) {
            mid_color = Color.white;
        } else {
            mid_color = Color.gray;
        }

        // Condicional.
        if (this.draw_impedance_chart) {
            // The R = 1 circle, or the G = 1 circle in the admittance view, is drawn again in a
            // contrasting colour over the grey grid; the choice depends only on
            // draw_impedance_chart.
            this.draw_resistance(1.0, g, mid_color);
        } else {
            this.draw_conductance(1.0, g, mid_color);
        }

        g.setColor(Color.blue);

        // Small blue ring marking the chart centre at 4 percent of Radius1: 0.04 * 170 = 6.8,
        // truncated to 6 pixels.
        this.drawCircle(g, this.xCenter, this.yCenter, (int) (0.04 * this.Radius1));

        // Condicional.
        if (this.draw_arcs) {
            // Arcs, SWR circle, SWR line and points come after the grid so they stay on top; the
            // arcs use a 3-pixel stroke, which drawArcThick sets back to 1 pixel before the next
            // call.
            this.draw_arcs(g);
        }

        // Condicional.
        if (this.draw_swr_circle) {
            this.draw_swr_circle(g);
        }

        // Condicional.
        if (this.draw_swr_line) {
            // draw_swr_line sets draw_Zin and draw_Yin from xpos alone; drawPoints runs next, sets
            // them again taking the view into account, and its values decide which markers appear.
            this.draw_swr_line(g);
        }

        // Desenha os pontos Zin, Yin e ZL.
        this.drawPoints(g);

        // Condicional.
        if (this.IsLargerThanOne) {

            // Extended-layout legend in the bottom corners: a caption on the left, and on the
            // right a swatch in bgcolor.darker() for |Gamma| < 1 and one in the pale extended fill
            // for |Gamma| > 1.
            g.setFont(sanSerif11);

            g.setColor(Color.white);

            g.drawString("Extended", 8, this.getSize().height - 23);
            g.drawString("Smith Chart", 8, this.getSize().height - 10);

            g.setColor(this.bgcolor.darker());

            g.fillRect(this.getSize().width - 65, this.getSize().height - 28, 10, 10); // |Gamma|<1

            g.setColor(new Color(252, 252, 245));

            g.fillRect(this.getSize().width - 65, this.getSize().height - 13, 10, 10); // |Gamma|>1

            // The bars leave a gap for the Greek capital Gamma drawn next in the symbol font, 5
            // pixels right of where each text starts.
            g.drawString("|    | < 1.0", this.getSize().width - 50, this.getSize().height - 20);
            g.drawString("|    | > 1.0", this.getSize().width - 50, this.getSize().height - 5);

            g.setFont(TheFonts.symbol12);

            g.drawString("\u0393", this.getSize().width - 45, this.getSize().height - 20);
            g.drawString("\u0393", this.getSize().width - 45, this.getSize().height - 5);
        }
    }

    /**
     * Preenche todo o canvas fora do circulo de raio radius.
     */
    private void drawStencil(Graphics gc, int width, int height, int radius, int x, int y, Color color) {
        // Opaque SRC_OVER compositing makes the stencil colour replace whatever lies under it; the
        // composite and paint stay set on gc after the method returns.
        final int rule = AlphaComposite.SRC_OVER;
        final float opacity = 1.0f;
        final Graphics2D g2d = (Graphics2D) gc;

        g2d.setPaint(color);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setComposite(AlphaComposite.getInstance(rule, opacity));
        // Area subtraction: the full canvas rectangle minus the disc of the given radius at (x, y)
        // leaves a rectangle with a round hole, which a single fill paints. For a 400 by 400
        // canvas with radius 170 at (200, 200), every pixel farther than 170 from the centre is
        // painted.
        Rectangle2D rect = new Rectangle2D.Double(0, 0, width, height);
        Area outside = new Area(rect);
        Ellipse2D ellipse = new Ellipse2D.Double(x - radius, y - radius, radius * 2, radius * 2);
        Area inside = new Area(ellipse);

        Area stencil = new Area();
        stencil.add(outside);
        stencil.subtract(inside);

        g2d.fill(stencil);
    }

    // ---------------------------------------------------------------------- //
    // Method: drawCircle
    // ---------------------------------------------------------------------- //
    /**
     * Method: drawCircle. Dessena um circulo.
     */
    private void drawCircle(Graphics g, int x, int y, int r) {
        // Turns centre and radius into drawOval's bounding box: x = 200, y = 200, r = 170 gives
        // the box at (30, 30), 340 wide and 340 high.
        g.drawOval(x - r, y - r, 2 * r, 2 * r);
    }

    // ---------------------------------------------------------------------- //
    // Method: fillCircle
    // ---------------------------------------------------------------------- //
    /**
     * Method: fillCircle. Preenche o circulo.
     */
    private void fillCircle(Graphics g, int x, int y, int r) {
        // Same bounding-box conversion as drawCircle, but filled.
        g.fillOval(x - r, y - r, 2 * r, 2 * r);
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_resistance
    // ---------------------------------------------------------------------- //
    /**
     * Method: draw_resistance. Desenha o circulo de resistencia constante.
     */
    private void draw_resistance(double R, Graphics g, Color color) {

        // img is always 0.0, so every resistance circle is centred on the horizontal axis; x is
        // assigned only in the second branch.
        final double x, img = 0.0;

        // Condicional.
        if (R < -1.0) {

            // For R < -1: r = 1 / (-1 - R), and the centre lies at xCenter + Radius1 + r *
            // Radius1, so the left edge of every such circle touches xCenter + Radius1. R = -2
            // gives r = 1 and a centre 2 * Radius1 right of xCenter; R = -4 gives r = 1/3.
            double r = (1 / (1 + ((-2) - R)));

            g.setColor(color);

            this.drawCircle(g, this.xCenter + this.Radius1 + (int) (r * this.Radius1), this.yCenter + (int) (img * this.Radius1), (int) (r * this.Radius1));
        } else {

            // Centre x = R / (1 + R) and radius 1 / (1 + R), so the right edge sits at (R + 1) /
            // (1 + R) = 1 and every circle touches xCenter + Radius1. With Radius1 = 170: R = 1
            // gives centre +85 and radius 85; R = 0 gives the unit circle; R = -0.8 gives centre
            // -680 and radius 850.
            double r = (1 / (1 + R));
            x = (R / (1 + R));

            g.setColor(color);

            // The int casts truncate toward zero, so a centre or radius can be off by up to one
            // pixel from its exact value.
            this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (img * this.Radius1), (int) (r * this.Radius1));
        }
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_conductance
    // ---------------------------------------------------------------------- //
    /**
     * Method: draw_conductance. Desenha o circulo de condutancia constante.
     */
    private void draw_conductance(double G, Graphics g, Color color) {

        final double x, img = 0.0;

        // Condicional.
        if (G < -1.0) {

            // Mirror of draw_resistance about the vertical axis: for G < -1 the circle lies left
            // of the chart with its right edge at xCenter - Radius1, and G = -2 gives a centre 2 *
            // Radius1 left of xCenter with radius Radius1.
            double r = (1 / (1 + ((-2) - G)));

            g.setColor(color);

            this.drawCircle(g, this.xCenter - this.Radius1 - (int) (r * this.Radius1), this.yCenter + (int) (img * this.Radius1), (int) (r * this.Radius1));
        } else {

            double r = (1 / (1 + G));
            // The negated centre moves the circles to the left, and every one passes through
            // xCenter - Radius1; G = 1 with Radius1 = 170 gives centre xCenter - 85 and radius 85.
            x = -(G / (1 + G));

            g.setColor(color);

            this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (img * this.Radius1), (int) (r * this.Radius1));
        }
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_reactance
    // ---------------------------------------------------------------------- //
    /**
     * Method: draw_reactance. Desenha os circulos de reatancia +X e -X.
     */
    private void draw_reactance(double X, Graphics g, Color color) {

        final double x, r;
        double y;

        // Both circles are centred on the vertical line xCenter + Radius1 with radius Radius1 / X,
        // at vertical offsets of +Radius1 / X and -Radius1 / X, so they touch the horizontal axis
        // at the right edge of the unit circle. X = 1 with Radius1 = 170 gives centres (xCenter +
        // 170, yCenter ± 170) and radius 170; X = 0.2 gives radius 850.
        x = 1;
        y = 1 / X;
        r = 1 / X;

        g.setColor(color);

        this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (y * this.Radius1), (int) (r * this.Radius1));

        // Screen y grows downward, so the circle drawn first lies below the axis and this one
        // above it; together they cover both signs of the same reactance magnitude.
        y = -1 / X;

        this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (y * this.Radius1), (int) (r * this.Radius1));
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_supseptance
    // ---------------------------------------------------------------------- //
    /**
     * Method: draw_supseptance. Desenha os circulos de susceptancia +B e -B.
     */
    private void draw_supseptance(double B, Graphics g, Color color) {

        final double x, r;
        double y;

        // Same as draw_reactance, but centred on xCenter - Radius1, so the susceptance circles
        // touch the horizontal axis at the left edge of the unit circle.
        x = -1;
        y = 1 / B;
        r = 1 / B;

        g.setColor(color);

        this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (y * this.Radius1), (int) (r * this.Radius1));

        y = -1 / B;

        this.drawCircle(g, this.xCenter + (int) (x * this.Radius1), this.yCenter + (int) (y * this.Radius1), (int) (r * this.Radius1));
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_tick_marks
    // ---------------------------------------------------------------------- //
    /**
     * Method: draw_tick_marks. Desenha os tracos.
     */
    private void draw_tick_marks(Graphics g) {

        final int m = 360;

        // twoPi * i / m is i degrees in radians.
        final double twoPi = Math.PI * 2.0;

        // Tick start radii lie 30, 50 and 70 percent of the way from Radius3 to Radius2, and every
        // tick ends at 98 percent of Radius2. At width 400 in the normal layout: X = 176, Y = 180,
        // Z = 184 and W = 186, so ticks at multiples of 10 degrees are 10 pixels long, multiples
        // of 5 are 6 pixels, and the rest 2.
        final int X = (int) (this.Radius3 + (this.Radius2 - this.Radius3) * 0.3);
        final int Y = (int) (this.Radius3 + (this.Radius2 - this.Radius3) * 0.5);
        final int Z = (int) (this.Radius3 + (this.Radius2 - this.Radius3) * 0.7);

        final int W = (int) (Radius2 * 0.98);

        int x1, y1, x2, y2;

        // d = 1 graus spacing de em graus.
        for (int i = 0; i < m; i++) {

            // Cor Cinza:
            g.setColor(Color.gray);
            // Each tick starts short, from Z; the two tests below lengthen it, and the i % 10 test
            // runs last, so i = 30 passes both tests and ends with the longest start radius X.
            x1 = (int) (this.xCenter + Z * Math.cos(twoPi * i / m));
            y1 = (int) (this.yCenter + Z * Math.sin(twoPi * i / m));

            // Condicional.
            if (i % 5 == 0) {
                x1 = (int) (this.xCenter + Y * Math.cos(twoPi * i / m));
                y1 = (int) (this.yCenter + Y * Math.sin(twoPi * i / m));
            }

            // Condicional.
            if (i % 10 == 0) {
                x1 = (int) (this.xCenter + X * Math.cos(twoPi * i / m));
                y1 = (int) (this.yCenter + X * Math.sin(twoPi * i / m));
            }

            x2 = (int) (this.xCenter + W * Math.cos(twoPi * i / m));
            y2 = (int) (this.yCenter + W * Math.sin(twoPi * i / m));

            // Condicional.
            if (i == 270) {
                // At i = 270 the tick points straight up, but cos returns a tiny negative value
                // there, so both ends truncate to xCenter - 1 (199 for xCenter 200); the increment
                // brings x1 back to xCenter and x2 copies it, keeping the tick vertical.
                x1++;
                x2 = x1;
            }

            g.drawLine(x1, y1, x2, y2);
        }
    }

    // ---------------------------------------------------------------------- //
    // Method: drawPoints
    // ---------------------------------------------------------------------- //
    /**
     * Method: drawPoints. Desenha no canvas os pontos Zin, Yin e ZL.
     */
    public void drawPoints(Graphics g) {

        // Markers are one pixel smaller in the extended layout, where the unit circle is smaller
        // as well.
        final int radius;

        // Condicional.
        if (this.IsLargerThanOne) {
            radius = 3;
        } else {
            radius = 4;
        }

        // Condicional.
        if (this.xpos == 0.0) {

            // Condicional.
            if (this.draw_impedance_chart) {
                // With xpos exactly 0.0, the impedance view hides Zin and shows Yin, and the
                // admittance view hides Yin and shows Zin; if both view flags are true, the
                // admittance block runs second and its values remain. Any other xpos shows both,
                // overriding setZin(boolean) and setYin(boolean).
                this.draw_Zin = false;
                this.draw_Yin = true;
            }

            // Condicional.
            if (this.draw_admittance_chart) {
                this.draw_Yin = false;
                this.draw_Zin = true;
            }

        } else {

            this.draw_Zin = true;
            this.draw_Yin = true;
        }

        // Condicional.
        if (this.xpos < 0.1) {

            // Condicional.
            if (this.draw_Zin) {

                // The two outer branches draw the same markers and differ only in order: below 0.1
                // the ZL marker comes last and lies on top, otherwise ZL comes first and the Zin
                // and Yin markers cover it.
                int x1, y1;

                // Condicional.
                if (this.draw_impedance_chart) {
                    // Reflection coefficient to pixels: x = xCenter + Re * Radius1 and y = yCenter
                    // - Im * Radius1, because screen y grows downward. Gamma = 0.2 + j0.4 with
                    // centre (200, 200) and Radius1 = 170 lands at (234, 132).
                    x1 = this.xCenter + (int) (this.GammaZin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZin.Imaginary()) * this.Radius1);

                    g.setColor(Color.green);

                    this.fillCircle(g, x1, y1, radius);

                    g.setColor(Color.black);

                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {

                    // In the admittance view the colours swap: green goes at GammaYin here, and
                    // blue at GammaZin in the Yin block below.
                    x1 = this.xCenter + (int) (this.GammaYin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaYin.Imaginary()) * this.Radius1);
                    g.setColor(Color.green);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }

            // Condicional.
            if (this.draw_Yin) {

                int x1, y1;
                // Condicional.
                if (this.draw_impedance_chart) {

                    x1 = this.xCenter + (int) (this.GammaYin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaYin.Imaginary()) * this.Radius1);
                    g.setColor(new Color(0, 150, 255));
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {

                    x1 = this.xCenter + (int) (this.GammaZin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZin.Imaginary()) * this.Radius1);
                    g.setColor(new Color(0, 150, 255));
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }

            // Condicional.
            if (this.draw_ZL) {

                int x1, y1;
                // Condicional.
                if (this.draw_impedance_chart) {
                    // The load marker sits at GammaZL in both views and only its fill changes, red
                    // for impedance and yellow for admittance; with both view flags true, the
                    // yellow marker covers the red one.
                    x1 = this.xCenter + (int) (this.GammaZL.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZL.Imaginary()) * this.Radius1);
                    g.setColor(Color.red);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    x1 = this.xCenter + (int) (this.GammaZL.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZL.Imaginary()) * this.Radius1);
                    g.setColor(Color.yellow);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }
        } else {

            // Condicional.
            if (this.draw_ZL) {
                // The same markers as above, drawn in the order ZL, Zin, Yin, so the input markers
                // lie over the load marker when xpos is 0.1 or more.
                int x1, y1;
                // Condicional.
                if (this.draw_impedance_chart) {
                    x1 = this.xCenter + (int) (this.GammaZL.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZL.Imaginary()) * this.Radius1);
                    g.setColor(Color.red);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    x1 = this.xCenter + (int) (this.GammaZL.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZL.Imaginary()) * this.Radius1);
                    g.setColor(Color.yellow);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }

            // Condicional.
            if (this.draw_Zin) {

                int x1, y1;
                // Condicional.
                if (this.draw_impedance_chart) {
                    x1 = this.xCenter + (int) (this.GammaZin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZin.Imaginary()) * this.Radius1);
                    g.setColor(Color.green);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    x1 = this.xCenter + (int) (this.GammaYin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaYin.Imaginary()) * this.Radius1);
                    g.setColor(Color.green);
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }

            // Condicional.
            if (this.draw_Yin) {

                int x1, y1;
                // Condicional.
                if (this.draw_impedance_chart) {

                    x1 = this.xCenter + (int) (this.GammaYin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaYin.Imaginary()) * this.Radius1);
                    g.setColor(new Color(0, 150, 255));
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }

                // Condicional.
                if (this.draw_admittance_chart) {

                    x1 = this.xCenter + (int) (this.GammaZin.Real() * this.Radius1);
                    y1 = this.yCenter + (int) ((-this.GammaZin.Imaginary()) * this.Radius1);
                    g.setColor(new Color(0, 150, 255));
                    this.fillCircle(g, x1, y1, radius);
                    g.setColor(Color.black);
                    this.drawCircle(g, x1, y1, radius);
                }
            }
        }
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_swr_circle
    // ---------------------------------------------------------------------- //
    /**
     * Method: Plots a circle of radius |Gamma|. Desenha um circulo com o raio
     * de |Gamma|.
     */
    public void draw_swr_circle(Graphics g) {

        if (this.colore_dark) {
            g.setColor(Color.cyan);
        } else {
            g.setColor(Color.magenta);
        }

        // The radius is |GammaZL| times Radius1, truncated: |Gamma| = 0.5 with Radius1 = 170 gives
        // 85 pixels. In the extended layout Radius1 is 70 at width 400, so |Gamma| = 2 gives 140,
        // still inside Radius3 = 170.
        this.drawCircle(g, this.xCenter, this.yCenter, (int) (this.Radius1 * this.GammaZL.Magnitude()));
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_swr_line
    // ---------------------------------------------------------------------- //
    /**
     * Desenha as linhas do centro ate os pontos Zin, Yin e ZL e ate a borda.
     */
    public void draw_swr_line(Graphics g) {

        // Condicional.
        if (this.xpos == 0.0) {
            // Unlike drawPoints, this method does not look at the view flags: at xpos 0.0 it is
            // always the Zin line that is hidden.
            this.draw_Zin = false;
            this.draw_Yin = true;
        } else {
            this.draw_Zin = true;
            this.draw_Yin = true;
        }

        // Condicional.
        if (this.xpos < 0.1) {

            // Condicional.
            if (this.draw_Zin) {

                // Each line runs from the centre to the point, then on to the outer ring at angle
                // phi = -Arg2(); the minus sign matches the downward screen y, and Math.cos and
                // Math.sin take phi in radians. phi = -pi/2 with Radius2 = 190 ends the line at
                // (xCenter, yCenter - 190).
                double phi = -GammaZin.Arg2();

                // Condicional.
                if (this.draw_impedance_chart) {

                    // Cor inicial para este caso.
                    g.setColor(Color.green.darker());
                }

                // Condicional.
                if (this.draw_admittance_chart) {

                    g.setColor(Color.blue);
                }

                int x1, y1;
                x1 = (int) (this.GammaZin.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaZin.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                g.drawLine(x1, y1, (int) (Math.cos(phi) * this.Radius2) + this.xCenter, (int) (Math.sin(phi) * Radius2) + this.yCenter);
            }

            // Condicional.
            if (this.draw_Yin) {

                double phi = -GammaYin.Arg2();

                // Condicional.
                if (this.draw_impedance_chart) {
                    g.setColor(Color.blue);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    g.setColor(Color.green.darker());
                }

                int x1, y1;
                x1 = (int) (this.GammaYin.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaYin.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                g.drawLine(x1, y1, (int) (Math.cos(phi) * this.Radius2) + this.xCenter, (int) (Math.sin(phi) * Radius2) + this.yCenter);
            }
            // Condicional.
            if (this.draw_ZL) {

                // The load line has two colours: the centre-to-point segment in dark red (204, 50,
                // 50), and the segment out to the ring in red or yellow by view, matching the ZL
                // marker.
                double x2, y2;
                double phi = -GammaZL.Arg2();

                g.setColor(new Color(204, 50, 50));

                int x1, y1;
                x1 = (int) (this.GammaZL.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaZL.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                // x2 and y2 are truncated to int before being stored as doubles, so the casts in
                // the drawLine below do not change them.
                x2 = (int) (Math.cos(phi) * this.Radius2) + this.xCenter;
                y2 = (int) (Math.sin(phi) * Radius2) + this.yCenter;

                // Condicional.
                if (this.draw_impedance_chart) {

                    // Red color starting point:
                    g.setColor(Color.red);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    g.setColor(Color.yellow);
                }

                g.drawLine(x1, y1, (int) x2, (int) y2);
            }
        } else {

            // Condicional.
            if (this.draw_ZL) {

                // The same segments as in the other branch, drawn in the order ZL, Zin, Yin, so
                // the input lines lie over the load line when xpos is 0.1 or more.
                double x2, y2;
                double phi = -GammaZL.Arg2();

                g.setColor(new Color(204, 50, 50));

                int x1, y1;
                x1 = (int) (this.GammaZL.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaZL.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                x2 = (int) (Math.cos(phi) * this.Radius2) + this.xCenter;
                y2 = (int) (Math.sin(phi) * Radius2) + this.yCenter;

                // Condicional.
                if (this.draw_impedance_chart) {

                    // Red color starting point:
                    g.setColor(Color.red);
                }

                // Condicional.
                if (this.draw_admittance_chart) {

                    g.setColor(Color.yellow);
                }

                g.drawLine(x1, y1, (int) x2, (int) y2);
            }
            // Condicional.
            if (this.draw_Zin) {

                double phi = -GammaZin.Arg2();

                // Condicional.
                if (this.draw_impedance_chart) {

                    // Cor inicial para este caso.
                    g.setColor(Color.green.darker());
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    g.setColor(Color.blue);
                }

                int x1, y1;
                x1 = (int) (this.GammaZin.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaZin.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                g.drawLine(x1, y1, (int) (Math.cos(phi) * this.Radius2) + this.xCenter, (int) (Math.sin(phi) * Radius2) + this.yCenter);
            }

            // Condicional.
            if (this.draw_Yin) {

                double phi = -GammaYin.Arg2();

                // Condicional.
                if (this.draw_impedance_chart) {
                    g.setColor(Color.blue);
                }

                // Condicional.
                if (this.draw_admittance_chart) {
                    g.setColor(Color.green.darker());
                }

                int x1, y1;
                x1 = (int) (this.GammaYin.Real() * this.Radius1) + this.xCenter;
                y1 = (int) (-this.GammaYin.Imaginary() * this.Radius1) + this.yCenter;
                g.drawLine(this.xCenter, this.yCenter, x1, y1);
                g.drawLine(x1, y1, (int) (Math.cos(phi) * this.Radius2) + this.xCenter, (int) (Math.sin(phi) * Radius2) + this.yCenter);
            }
        }
    }

    // ---------------------------------------------------------------------- //
    // Method: setZin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZin(Complex z) {

        // Stores the caller's reference, then replaces Zin, Yin, GammaZin and GammaYin together
        // before repainting, so paint only reads ready values; ZL and GammaZL are left alone.
        this.Zin = z;

        this.GammaZin = EMF.computeGamma(this.Zin);

        // Inverse:
        this.Yin = EMF.Inv(z);

        this.GammaYin = EMF.computeGamma(this.Yin);

        // repaint only schedules a paint; the new value appears once AWT calls update, which calls
        // paint in this class.
        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setZin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZin(Complex z, double value) {

        // Normalizes before storing: z = 50 + j50 with value 50 gives 1 + j1, which then goes
        // through the single-argument setZin.
        this.setZin(Complex.Divide(z, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setZin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZin(Complex z, Complex value) {

        // Same normalization with a complex divisor.
        this.setZin(Complex.Divide(z, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setYin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Y.
     */
    public final synchronized void setYin(Complex z) {

        // Admittance-side counterpart of setZin: Yin is stored, Zin comes from its inverse, and
        // each gamma from its own value, with GammaYin taken directly from z.
        this.Yin = z;

        this.Zin = EMF.Inv(z);

        this.GammaZin = EMF.computeGamma(this.Zin);

        this.GammaYin = EMF.computeGamma(z);

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setYin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setYin(Complex z, double value) {

        // Like setYL, this multiplies, e.g. z = 0.02 S with value 50 gives 1.0.
        this.setYin(Complex.Multiply(z, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setYin.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setYin(Complex z, Complex value) {

        // Multiplies rather than divides, just as the double overload does.
        this.setYin(Complex.Multiply(z, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setZL.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZL(Complex z) {

        // Changes only the load side; Zin and Yin keep their old values, so a caller that changes
        // the load also needs setZin or setYin for the input markers to follow.
        this.ZL = z;

        this.GammaZL = EMF.computeGamma(this.ZL);

        // setting up YL:
        this.YL = EMF.Inv(z);

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setZL.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZL(Complex z, double value) {

        // Normalization by division, as in setZin(z, value).
        this.setZL(Complex.Divide(z, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setZL.
    // ---------------------------------------------------------------------- //
    /**
     * @param z New value of property Z.
     */
    public final synchronized void setZL(Complex z, Complex value) {

        this.setZL(Complex.Divide(z, value));
    }

    // -------------------------- Admittance._----------------------------------- //
    // Method: setYL.
    // ---------------------------------------------------------------------- //
    /**
     * Set admittance.
     */
    public final synchronized void setYL(Complex Y) {

        // Here GammaZL comes from the admittance through EMF.computeGamma(YL, false), while setZL
        // uses the one-argument form on ZL; the load marker, SWR circle and arcs read GammaZL
        // either way, and Zin and Yin stay unchanged.
        this.YL = Y;

        // calculate gammaL.
        this.GammaZL = EMF.computeGamma(this.YL, false);

        // setting up ZL:
        this.ZL = EMF.Inv(Y);

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setYL.
    // ---------------------------------------------------------------------- //
    /**
     * Set admittance.
     */
    public final synchronized void setYL(Complex yl, double value) {

        // Multiplies, matching setYin(z, value): 0.01 S with value 50 gives 0.5.
        this.setYL(Complex.Multiply(yl, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: setYL.
    // ---------------------------------------------------------------------- //
    /**
     * Set admittance.
     */
    public final synchronized void setYL(Complex Z0, Complex value) {

        // The parameter named Z0 shadows the field and is only the first factor of the product;
        // the field Z0 keeps its value.
        this.setYL(Complex.Multiply(Z0, value));
    }

    // ---------------------------------------------------------------------- //
    // Method: set swr_circle
    // ---------------------------------------------------------------------- //
    /**
     * Set swr circle.
     */
    public synchronized void set_swr_circle(boolean value) {

        this.draw_swr_circle = value;

        // Each flag setter in this group stores one value and repaints, holding the canvas monitor
        // like the value setters; none of them draws immediately.
        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: set swr_line
    // ---------------------------------------------------------------------- //
    /**
     * Set swr line.
     */
    public synchronized void set_swr_line(boolean value) {

        this.draw_swr_line = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: set_impedance
    // ---------------------------------------------------------------------- //
    /**
     * Define se eu quero ver as impedancias.
     */
    public synchronized void set_impedance(boolean value) {

        this.draw_impedance_chart = value;

        // The two views stay exclusive: set_impedance(false) turns the admittance view on.
        this.draw_admittance_chart = !this.draw_impedance_chart;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: set_admittance
    // ---------------------------------------------------------------------- //
    /**
     * Define se eu quero ver as admitancias.
     */
    public synchronized void set_admittance(boolean value) {

        this.draw_admittance_chart = value;

        // set_admittance(true) turns the impedance view off, which also moves the highlighted unit
        // circle from R = 1 to G = 1.
        this.draw_impedance_chart = !this.draw_admittance_chart;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setZL
    // ---------------------------------------------------------------------- //
    /**
     * Set Zl. draw or not.
     */
    public synchronized void setZL(boolean value) {

        // draw_ZL is the only marker flag that drawPoints never rewrites, so this value lasts
        // across paints.
        this.draw_ZL = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setZin
    // ---------------------------------------------------------------------- //
    /**
     * Se eu devo desenhar Zin ou nao.
     */
    public synchronized void setZin(boolean value) {

        // drawPoints sets draw_Zin again from xpos and the view on every paint, so this value only
        // lasts until that paint.
        this.draw_Zin = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setYin
    // ---------------------------------------------------------------------- //
    /**
     * Se eu devo desenhar Yin ou nao.
     */
    public synchronized void setYin(boolean value) {

        // As with setZin(boolean), the next drawPoints pass sets draw_Yin again.
        this.draw_Yin = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setxpos
    // ---------------------------------------------------------------------- //
    /**
     * Define a posicao x.
     */
    public synchronized void setxpos(double value) {
        // xpos is used as given: exactly 0.0 hides one input marker, values below 0.1 change the
        // drawing order, and draw_arcs folds it in steps of 0.5 for the arc lengths.
        this.xpos = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setalpha
    // ---------------------------------------------------------------------- //
    /**
     * Define alpha.
     */
    public synchronized void setalpha(double value) {

        this.alpha = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: setGammaFlag
    // ---------------------------------------------------------------------- //
    /**
     * Define se a carta estendida (|Gamma| > 1) deve ser desenhada.
     */
    public synchronized void setGammaFlag(boolean value) {

        // Switches layouts; the next drawSmith picks the circle tables and radii from this flag,
        // and cricket_1 picks its probe regions and scale from it too.
        this.IsLargerThanOne = value;

        this.repaint();
    }

    // ---------------------------------------------------------------------- //
    // Method: cricket_1
    // ---------------------------------------------------------------------- //
    /**
     * Move a sonda para o ponto do mouse e calcula Gamma, Z e Y nesse ponto.
     */
    private void cricket_1(MouseEvent evt) {

        final int px, py, leftx, rightx;

        px = evt.getX();
        py = evt.getY();

        // Draws straight onto the screen, not into the buffer, so the cross and labels disappear
        // at the next full repaint; xCenter, yCenter and the radii come from the most recent
        // drawSmith pass.
        final Graphics g = this.getGraphics();

        // Label columns at 15 and 80 percent of the width, for example 60 and 320 at width 400.
        leftx = 15 * this.getSize().width / 100;
        rightx = 80 * this.getSize().width / 100;

        // ------------------------ Carta sem gamma  > 1 ---------------------- //
        if (!this.IsLargerThanOne) {

            // Normal layout: only points inside the Radius3 disc, which equals the unit circle
            // here, move the probe; other points leave both the probe and the screen unchanged.
            final int dx = px - xCenter;
            final int dy = py - yCenter;

            if (dx * dx + dy * dy <= Radius3 * Radius3) {

                // Painting through a 20 by 20 clip around the previous probe copies the buffer's
                // clean chart over the old cross, which spans 11 pixels, without touching the rest
                // of the screen.
                g.clipRect(this.xProbe - 10, this.yProbe - 10, 20, 20);

                this.paint(g);

                // Restores a full-canvas clip before drawing the cross, which may lie far from the
                // old box.
                g.setClip(0, 0, this.getSize().width, this.getSize().height);

                SmithCanvas2.plot_red_cross(g, px, py);

                g.dispose();

                // The position is stored after drawing, so the next event erases this cross.
                this.xProbe = px;
                this.yProbe = py;

                // Pixel offset to reflection coefficient, with y negated for screen coordinates:
                // with Radius3 = 170, a point 85 right of and 85 above the centre gives 0.5 +
                // j0.5.
                if (this.IsLargerThanOne) {
                    this.GammaProbe = new Complex(2.414 * dx / this.Radius3, -2.414 * dy / Radius3);
                } else {
                    this.GammaProbe = new Complex(1.0 * dx / this.Radius3, -1.0 * dy / Radius3);
                }

                // A point exactly at either end of the horizontal diameter (dx = ±Radius3, dy = 0)
                // gives Gamma exactly ±1.0; those two cases get fixed impedance and admittance
                // values instead of going through EMF.computeZ.
                if ((Complex.Real(GammaProbe) == 1.0) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                    // open circuit:
                    this.ZProbe = new Complex(0, 1.0E230);
                    this.YProbe = new Complex(0, 0.0);

                } else {

                    if ((Complex.Real(GammaProbe) == (-1.0)) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                        // short circuit:
                        this.YProbe = new Complex(0, 1.0E230);
                        this.ZProbe = new Complex(0, 0.0);
                    } else {
                        // Any other point: Z comes from Gamma through EMF.computeZ, and Y is 1 /
                        // Z.
                        this.ZProbe = EMF.computeZ(GammaProbe);
                        this.YProbe = Complex.Divide(new Complex(1, 0.0), ZProbe);
                    }
                }
            }
        } // Condicional.
        else {

            // dx and dy are offsets from the chart centre; y3 is the vertical offset from the
            // centre of the allowed circle in the clicked half. Its radius, imp_Y_offset, for
            // Radius3 = 170 is 170 / 2.414 = 70.4, times 1.414 = 99.6, truncated to 99, plus 1,
            // giving 100.
            int dx, dy, imp_Y_offset, y3;

            // Raio do circulo permitido em cada metade da carta estendida.
            imp_Y_offset = 1 + (int) (Radius3 / (1.0 + Math.sqrt(2)) * Math.sqrt(2));

            // Condicional.
            if (py <= this.yCenter) { // Upper half of the Smith Chart.

                dx = px - xCenter;
                dy = py - yCenter;
                // Centre of the upper allowed circle at imp_Y_offset + height / 2 - Radius3; at
                // height 400 that is 100 + 200 - 170 = 130, beside yCenter2 = 131, with radius 100
                // beside Radius4 = 99.
                y3 = py - (imp_Y_offset + (getSize().height / 2) - Radius3);

                // In the extended layout both labels, the SWR circle, the SWR line and the markers
                // are drawn on screen for every event before the position is tested, so they
                // appear even when the press falls outside every region.
                g.setColor(Color.black);

                g.drawString("Forbidden", rightx, getSize().height / 2);
                g.drawString("Region", rightx, getSize().height / 2 + 12);

                g.drawString("Forbidden", leftx, getSize().height / 2);
                g.drawString("Region", leftx, getSize().height / 2 + 12);

                this.draw_swr_circle(g);

                // draw SWR line:
                this.draw_swr_line(g);

                // Plot:
                this.drawPoints(g);

                // Condicional.
                if ((dx * dx + y3 * y3) <= (imp_Y_offset * imp_Y_offset)) {

                    // inside the allowed circle:
                    g.clipRect(this.xProbe - 10, this.yProbe - 10, 20, 20);

                    // The same clip-and-repaint erase as in the normal layout.
                    this.paint(g);

                    g.setClip(0, 0, this.getSize().width, this.getSize().height);

                    SmithCanvas2.plot_red_cross(g, px, py);

                    g.dispose();

                    this.xProbe = px;
                    this.yProbe = py;

                    // Check for Gamma > 1.
                    if (this.IsLargerThanOne) {
                        // Extended scale: the offset is divided by Radius3 and multiplied by
                        // 2.414, so dx = 70, the extended Radius1 at width 400, gives 2.414 * 70 /
                        // 170 = 0.994, and dx = Radius3 gives 2.414.
                        this.GammaProbe = new Complex(2.414 * dx / Radius3, -2.414 * dy / Radius3);
                    } else {
                        this.GammaProbe = new Complex(1.0 * dx / Radius3, -1.0 * dy / Radius3);
                    }

                    if ((Complex.Real(GammaProbe) == 1.0) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                        this.ZProbe = new Complex(0, 1.0E230);
                        this.YProbe = new Complex(0, 0.0);

                    } else {

                        if ((Complex.Real(GammaProbe) == (-1.0)) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                            this.YProbe = new Complex(0, 1.0E230);
                            this.ZProbe = new Complex(0, 0.0);

                        } // Condicional.
                        else {

                            ZProbe = EMF.computeZ(GammaProbe);
                            YProbe = Complex.Divide(new Complex(1, 0.0), ZProbe);
                        }
                    }
                } else {

                    // inside the big circle but outside the allowed circle:
                    if (((dx * dx + dy * dy) <= Radius3 * Radius3) && ((dx * dx + y3 * y3) > (imp_Y_offset * imp_Y_offset))) {

                        // Condicional.
                        if (px < this.xCenter) {

                            // Region proibida esquerda:
                            g.setColor(Color.black);

                            // Inside the chart but outside the allowed circle: the label on the
                            // other side is drawn black, then the label on the pointer's side is
                            // drawn white over its earlier black copy, so only that side stands
                            // out. A point exactly on the vertical centre line matches neither
                            // side.
                            g.drawString("Forbidden", rightx, getSize().height / 2);
                            g.drawString("Region", rightx, getSize().height / 2 + 12);

                            // draw SWR circle:
                            this.draw_swr_circle(g);

                            // draw SWR line:
                            this.draw_swr_line(g);

                            // Plot:
                            this.drawPoints(g);

                            // White overwrites the black label drawn at this same position at the
                            // start of the upper-half branch.
                            g.setColor(Color.white);

                            g.drawString("Forbidden", leftx, getSize().height / 2);
                            g.drawString("Region", leftx, getSize().height / 2 + 12);

                        }

                        // Condicional.
                        if (px > this.xCenter) {

                            // Region proibida direita:
                            g.setColor(Color.black);

                            g.drawString("Forbidden", leftx, getSize().height / 2);
                            g.drawString("Region", leftx, getSize().height / 2 + 12);

                            // draw SWR circle:
                            this.draw_swr_circle(g);

                            // draw SWR line:
                            this.draw_swr_line(g);

                            // Plot:
                            this.drawPoints(g);

                            g.setColor(Color.white);

                            g.drawString("Forbidden", rightx, getSize().height / 2);
                            g.drawString("Region", rightx, getSize().height / 2 + 12);
                        }
                    }
                }
            } else {
                // Always true here, because the branch above took every py up to and including
                // yCenter.
                if (py > this.yCenter) {

                    // Lower half of the Smith Chart.
                    dx = px - xCenter;
                    dy = py - yCenter;

                    // Centre of the lower allowed circle at yCenter + Radius3 - imp_Y_offset: 200
                    // + 170 - 100 = 270 on a 400 by 400 canvas, the mirror of the upper centre at
                    // 130 about the horizontal axis.
                    y3 = py - (yCenter + Radius3 - imp_Y_offset);

                    g.setColor(Color.black);

                    g.drawString("Forbidden", rightx, getSize().height / 2);
                    g.drawString("Region", rightx, getSize().height / 2 + 12);
                    g.drawString("Forbidden", leftx, getSize().height / 2);
                    g.drawString("Region", leftx, getSize().height / 2 + 12);

                    // draw SWR circle:
                    this.draw_swr_circle(g);

                    // draw SWR line:
                    this.draw_swr_line(g);

                    // plotting...
                    this.drawPoints(g);

                    // Condicional.
                    if ((dx * dx + y3 * y3) <= (imp_Y_offset * imp_Y_offset)) {

                        // inside the allowed circle:
                        g.clipRect(this.xProbe - 10, this.yProbe - 10, 20, 20);

                        this.paint(g);

                        g.setClip(0, 0, this.getSize().width, this.getSize().height);

                        // draw the cross:
                        SmithCanvas2.plot_red_cross(g, px, py);

                        g.dispose();

                        this.xProbe = px;
                        this.yProbe = py;

                        if (this.IsLargerThanOne) {
                            // Same scaling as in the upper half; dy is still measured from the
                            // chart centre, not from the allowed circle, so the sign of the
                            // imaginary part follows the side of the horizontal axis.
                            this.GammaProbe = new Complex(2.414 * dx / Radius3, -2.414 * dy / Radius3);
                        } else {
                            this.GammaProbe = new Complex(1.0 * dx / Radius3, -1.0 * dy / Radius3);
                        }

                        if ((Complex.Real(GammaProbe) == 1.0) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                            // Open circuit:
                            this.ZProbe = new Complex(0, 1.0E230);
                            this.YProbe = new Complex(0, 0.0);

                        } else {

                            if ((Complex.Real(GammaProbe) == (-1.0)) && (Complex.Imaginary(GammaProbe) == 0.0)) {

                                this.YProbe = new Complex(0, 1.0E230);
                                this.ZProbe = new Complex(0, 0.0);

                            } else {

                                // Impedance calculation starts here:
                                this.ZProbe = EMF.computeZ(GammaProbe);
                                this.YProbe = Complex.Divide(new Complex(1, 0.0), ZProbe);
                            }
                        }
                    } else {

                        // inside the big circle but outside the allowed circle:
                        if (((dx * dx + dy * dy) <= Radius3 * Radius3) && ((dx * dx + y3 * y3) > (imp_Y_offset * imp_Y_offset))) {

                            if (px < this.xCenter) {

                                // Region proibida esquerda:
                                g.setColor(Color.black);

                                g.drawString("Forbidden", rightx, getSize().height / 2);
                                g.drawString("Region", rightx, getSize().height / 2 + 12);

                                // draw SWR circle:
                                this.draw_swr_circle(g);

                                // draw SWR line:
                                this.draw_swr_line(g);

                                // plotting...
                                this.drawPoints(g);

                                g.setColor(Color.white);

                                g.drawString("Forbidden", leftx, getSize().height / 2);
                                g.drawString("Region", leftx, getSize().height / 2 + 12);
                            }

                            if (px > this.xCenter) {

                                // Regioe proibida direita:
                                g.setColor(Color.black);

                                g.drawString("Forbidden", leftx, getSize().height / 2);
                                g.drawString("Region", leftx, getSize().height / 2 + 12);

                                // draw SWR circle:
                                this.draw_swr_circle(g);

                                // draw SWR line:
                                this.draw_swr_line(g);

                                // plotting...
                                this.drawPoints(g);

                                g.setColor(Color.white);

                                g.drawString("Forbidden", rightx, getSize().height / 2);
                                g.drawString("Region", rightx, getSize().height / 2 + 12);
                            }
                        }
                    }
                }
            }
        }
        // Presses that move no probe leave g undisposed above; disposing it twice is harmless.
        g.dispose();
    }

    // ---------------------------------------------------------------------- //
    // Method: Item Handlers
    // ---------------------------------------------------------------------- //
    @Override
    public void mouseDragged(MouseEvent evt) {
        // Dragging keeps updating the probe while a button is held.
        this.cricket_1(evt);
    }

    /**
     * Plain movement does nothing, so the probe only follows the pointer while a button is down.
     */
    @Override
    public void mouseMoved(MouseEvent evt) {
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
        // One click arrives as a press, a release and a click, so cricket_1 runs three times at
        // the same point.
        this.cricket_1(evt);
    }

    @Override
    public void mouseEntered(MouseEvent evt) {
        // Crosshair while the pointer is over the canvas, default cursor after it leaves.
        this.setCursor(cursorB);
    }

    @Override
    public void mouseExited(MouseEvent evt) {
        this.setCursor(cursorA);
    }

    @Override
    public void mousePressed(MouseEvent evt) {
        this.cricket_1(evt);
    }

    @Override
    public void mouseReleased(MouseEvent evt) {
        this.cricket_1(evt);
    }

    // ---------------------------------------------------------------------- //
    // Method: draw_arcs
    // ---------------------------------------------------------------------- //
    /**
     * Arcos verdes e vermelhos na carta Smith.
     */
    public void draw_arcs(Graphics g) {

        // Program variables:
        double delta, alpha, theta;
        double startx, angle;
        double xpos_folded;

        // Folds xpos by repeatedly subtracting 0.5: 1.2 becomes 0.7 and then 0.2. Values at or
        // below 0.5, negatives included, pass through unchanged.
        xpos_folded = this.xpos;

        while (xpos_folded > 0.5) {
            xpos_folded = xpos_folded - 0.5;
        }

        // Valor padrao:
        final double init_coeff = 2.03;

        // Coeficiente de escala.
        final double diameter = init_coeff * this.Radius3;
        // Arc2D angles are in degrees, positive counter-clockwise; alpha = 2.0 makes one unit of
        // xpos two full turns, so xpos = 0.125 gives theta = -90, a quarter turn clockwise. The
        // box diameter 2.03 * Radius3 places the arcs just outside the stencil circle: 345.1 wide
        // for Radius3 = 170.
        alpha = 2.0;

        // The red arc starts at the load's angle from GammaZL.Arg2(1), which Arc2D takes as
        // degrees.
        delta = this.GammaZL.Arg2(1);
        theta = -this.xpos * alpha * 360;

        // Ajustes angulares:
        while (Math.abs(delta) > 360) {
            // These loops raise values below -360 one turn at a time: theta = -432 for xpos 0.6
            // becomes -72.
            delta = delta + 360;
        }

        while (Math.abs(theta) > 360) {
            theta = theta + 360;
        }

        // The green arc begins where the red one ends and sweeps -(0.5 - xpos_folded) * 720
        // degrees, so the two extents add up to one full clockwise turn. xpos 0.125 gives red -90
        // and green -270; xpos 0.6 gives red -72 after adjustment and green -288 from the folded
        // 0.1.
        startx = this.GammaZL.Arg2(1) + theta;
        angle = -(0.5 - xpos_folded) * alpha * 360;

        if (Math.abs(startx) > 360) {
            startx = startx + 360;
        }

        if (Math.abs(angle) > 360) {
            angle = angle + 360;
        }

        // Both arcs share one square box centred on the chart; the red arc is drawn second, so it
        // lies on top where the two meet.
        this.drawArcThick(g, this.xCenter - diameter / 2,
                this.yCenter - diameter / 2,
                diameter + 1, startx, angle, 3, Color.green);

        this.drawArcThick(g, this.xCenter - diameter / 2,
                this.yCenter - diameter / 2,
                diameter + 1, delta, theta,
                3, Color.red);
    }

    // ---------------------------------------------------------------------- //
    // Method: drawArcThick
    // ---------------------------------------------------------------------- //
    /**
     * Desenha um arco com traco grosso.
     */
    private void drawArcThick(Graphics gc, double x, double y, double width, double start, double angle, int size, Color color) {

        final Graphics2D g2d = (Graphics2D) gc;

        g2d.setPaint(color);
        // BasicStroke(size) widens the arc to size pixels. The stroke is set back to 1 below
        // because gc is the chart's shared Graphics, and later lines in drawSmith would otherwise
        // be drawn thick; the paint colour is not restored, since later calls set their own.
        g2d.setStroke(new BasicStroke(size));
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Arc2D.OPEN draws only the curve, with no chord and no radii to the centre.
        g2d.draw(new Arc2D.Double(x, y, width, width, start, angle, Arc2D.OPEN));

        // Restaurado ao padrao:
        g2d.setStroke(new BasicStroke(1f));
    }

    /**
     * Returns the stored object itself, which stays the same until the next accepted probe event
     * replaces the field.
     */
    public final Complex getZProbe() {
        return (ZProbe);
    }

    public final Complex getYProbe() {
        return (YProbe);
    }

    public final Complex getGammaProbe() {
        return (GammaProbe);
    }

    // ---------------------------------------------------------------------- //
    // Method: plot_red_cross
    // ---------------------------------------------------------------------- //
    /**
     * Desenha uma cruz vermelha no ponto (x, y).
     */
    public static void plot_red_cross(Graphics g, int x, int y) {

        // very simple red cross:
        g.setColor(Color.white);
        // White backing bars, 11 by 3 and 3 by 11, keep the red strokes visible on the grey grid;
        // the cross fits within x - 5 to x + 5, inside the 20 by 20 box that cricket_1 repaints to
        // erase it.
        g.fillRect(x - 5, y - 1, 11, 3);
        g.fillRect(x - 1, y - 5, 3, 11);

        g.setColor(Color.red);
        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y - 4, x, y + 4);
    }

    public Complex getZL() {

        // Returns ZL.clone() instead of the field itself, unlike the probe getters.
        return ((Complex) this.ZL.clone());
    }

    public Complex getZin() {

        return ((Complex) this.Zin.clone());
    }

    public Complex getYin() {

        return ((Complex) this.Yin.clone());
    }

    public synchronized void setColoreDark(boolean value) {

        // The dark palette gives a darker grey disc, a white unit-circle highlight, a cyan SWR
        // circle and a light grey stencil.
        this.colore_dark = value;

        this.repaint();
    }
}
