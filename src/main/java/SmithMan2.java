/**
 * The legend under the large Smith chart: SmithMan at SmithPanel2's size.
 */
class SmithMan2 extends SmithMan
{
  /**
   * This adds nothing to SmithMan; only the size it is given differs.
   */
  SmithMan2( int w, int h ) { super( w, h ); }
}
