/*
 * Starts the program: sets the look and feel, creates every shared Globalne component, then builds
 * and shows the main window. Those components must exist before the window is built, because its
 * tabs place and wire them.
 */
package brilato;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyBluer;

import java.awt.Dimension;

import javax.swing.UIManager;

public class Main {
    public static void main(String[] args) {
	// With no arguments the JGoodies Plastic XP look with the SkyBluer theme is set. Any argument
	// keeps the default Swing look, and so does a failure to set it.
	if ( args.length == 0 ) {
	    PlasticLookAndFeel.setMyCurrentTheme( new SkyBluer() );
	    try { UIManager.setLookAndFeel( new PlasticXPLookAndFeel() );
	    } catch ( Exception e ) {}
	}
	// Must run before GlowneOkno is built, because its constructor reads these globals.
	inicjacjaZmiennychGlobalnych(); 
	Globalne.glowneOkno = new GlowneOkno();
	Globalne.glowneOkno.show();
    }
	
    static void inicjacjaZmiennychGlobalnych() {
	Globalne.drzewoZRelacjami     = new DrzewoZRelacjami();
	Globalne.nierozkladalne       = new ReprezentacjeNierozkladalne();
	// zakladka Algebra:
	Globalne.obrazKolczan  = new PanelZObrazem( Globalne.kolczanMaxX, Globalne.kolczanMaxY ) ;
	Globalne.stanAlgebry   = new StanAlgebry();
	Globalne.komentarze    = new Komentarze( new Dimension( 700, 22 ) );
	Globalne.komentarze.zmienTekst("Draw a quiver in the panel above...");
	Globalne.relacjeSpis = new RelacjeSpis();
	// zakladka nierozkladalne:
	Globalne.obrazNierozkladalne = new PanelZObrazem( Globalne.kolczanMaxX, Globalne.kolczanMaxY );
	Globalne.komentarzeN = new Komentarze( new Dimension( 700, 22 ) );
	Globalne.komentarzeN.zmienTekst("Indecomposable representations have not been generated yet");
	// macierze:
	Globalne.macierzeTekst = new Komentarze( new Dimension( 10000, 10000 ) );
	Globalne.macierzeTekst.dajOpisMacierzy();
	// pozostale:
	Globalne.nrReprezentacji = new NrReprezentacji();
	Globalne.setEnabledGuziki( false );
        // At 30000 pixels wide, the V-sequence field scrolls horizontally inside its 600-pixel
        // pane.
        Globalne.komentarzeVCiag = new Komentarze( new Dimension( 30000, 22 ) );
        Globalne.komentarzeVCiag.zmienTekst("?");
    }
}
