/*
 * Holds shared Font objects in public static fields that other classes read by nominal size and
 * style. The fields stay null until setOldFonts or setNewFonts fills them, and either call
 * replaces every field. A class that copied a field earlier keeps the value it copied.
 */
import java.awt.Font;

public class TheFonts {

    /**
     * The number in each name is the nominal size. After setNewFonts the actual size is 2 points
     * larger.
     */
    public static Font serif11, serif12, serif13, serif14;

    public static Font sanSerif9, sanSerif10,sanSerif11, sanSerif12, sanSerif13, 
                                                                    sanSerif14, sanSerif15, sanSerif16;
    public static Font bold11, bold12, bold14, bold16;
    public static Font italic12,italic13,italic16;
    public static Font symbol12, symbol14;

    /**
     * Fixed point sizes using logical family names.
     */
    public static void setOldFonts(){

        serif11=new Font("Serif",Font.PLAIN,11);
        serif12=new Font("Serif",Font.PLAIN,12);
        serif13=new Font("Serif",Font.PLAIN,13);
        serif14=new Font("Serif",Font.PLAIN,14);

        sanSerif9=new Font("SansSerif",Font.PLAIN,9);
        sanSerif10=new Font("SansSerif",Font.PLAIN,10);
        sanSerif11=new Font("SansSerif",Font.PLAIN,11);
        sanSerif12=new Font("SansSerif",Font.PLAIN,12);
        sanSerif13=new Font("SansSerif",Font.PLAIN,13);
        sanSerif14=new Font("SansSerif",Font.PLAIN,14);
        sanSerif15=new Font("SansSerif",Font.PLAIN,15);
        sanSerif16=new Font("SansSerif",Font.PLAIN,16);

        bold11=new Font("SansSerif",Font.BOLD,11);
        bold12=new Font("SansSerif",Font.BOLD,12);
        bold14=new Font("SansSerif",Font.BOLD,14);
        bold16=new Font("SansSerif",Font.BOLD,16);

        italic12=new Font("Serif",Font.ITALIC,12);
        italic13=new Font("Serif",Font.ITALIC,13);
        italic16=new Font("Serif",Font.ITALIC,16);

        symbol12=new Font("Symbol",Font.PLAIN,12);
        symbol14=new Font("Symbol",Font.PLAIN,14);


    }

    /**
     * Each font is derived at two points above its name: sanSerif12 becomes 14.0F and bold16
     * becomes 18.0F bold. The serif, sanSerif, bold and symbol fields all derive from normal, with
     * bold ones adding Font.BOLD. Only the italic fields derive from italic.
     */
    public static void setNewFonts(Font normal, Font bold, Font italic){

        serif11=normal.deriveFont(13.0F);
        serif12=normal.deriveFont(14.0F);
        serif13=normal.deriveFont(15.0F);
        serif14=normal.deriveFont(16.0F);

        sanSerif9=normal.deriveFont(11.0F);
        sanSerif10=normal.deriveFont(12.0F);
        sanSerif11=normal.deriveFont(13.0F);
        sanSerif12=normal.deriveFont(14.0F);
        sanSerif13=normal.deriveFont(15.0F);
        sanSerif14=normal.deriveFont(16.0F);
        sanSerif15=normal.deriveFont(17.0F);
        sanSerif16=normal.deriveFont(18.0F);

        bold11=normal.deriveFont(Font.BOLD,13.0F);
        bold12=normal.deriveFont(Font.BOLD,14.0F);
        bold14=normal.deriveFont(Font.BOLD,16.0F);
        bold16=normal.deriveFont(Font.BOLD,18.0F);

        italic12=italic.deriveFont(14.0F);
        italic13=italic.deriveFont(15.0F);
        italic16=italic.deriveFont(18.0F);

        // The symbol fields become plain sizes of normal here, not the "Symbol" family used by
        // setOldFonts.
        symbol12=normal.deriveFont(14.0F);
        symbol14=normal.deriveFont(16.0F);


    }

}
