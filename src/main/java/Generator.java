/**
 * The source at the line's input: a 1 V source voltage behind a 50 Ω source impedance, the default
 * Z0. Only EMF reads them.
 */
public class Generator {

  /**
   * final fixes only the references; setReal, setImaginary, Add and Multiply can still change
   * these values.
   */
  final Complex Vg = new Complex(1.0, 0.0);
  final Complex Zg = new Complex(50.0, 0.0);
}
