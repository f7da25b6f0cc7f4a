/*
 * Starts the program once for the whole class through Main.main, so all tests share one real
 * window and its Globalne state; the tab pane is taken as the first component of the content pane.
 * The tests check the window size, look and feel and tab titles, the About text, and a matrix
 * computed by pressing its button.
 */
package brilato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The program as a user starts it: brilato.Main with no argument, in a real window. */
public class OknoTest {
	static JTabbedPane zakladki;

	@BeforeClass
	public static void start() {
		Main.main(new String[0]);
		zakladki = (JTabbedPane) Globalne.glowneOkno.getContentPane().getComponent(0);
	}

	@Test
	public void oknoZCzteremaZakladkami() {
		assertTrue(Globalne.glowneOkno.isShowing());
		assertEquals(790, Globalne.glowneOkno.getWidth());
		assertEquals(580, Globalne.glowneOkno.getHeight());
		assertEquals("com.jgoodies.looks.plastic.PlasticXPLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
		String[] tytuly = new String[zakladki.getTabCount()];
		for (int i = 0; i < tytuly.length; i++) tytuly[i] = zakladki.getTitleAt(i);
		assertArrayEquals(new String[] {"Algebra", "Indecomposables", "Auslander-Reiten matrix", "About"}, tytuly);
	}

	@Test
	public void zakladkaAbout() {
		JTextArea tekst = (JTextArea) Pomocnik.znajdz((Container) zakladki.getComponentAt(3), k -> k instanceof JTextArea);
		assertTrue(tekst.getText().startsWith("This is Java application which computes certain mathematical objects"));
	}

	@Test
	public void macierzCPrzyciskiem() throws Exception {
		assertNotNull(Pomocnik.znajdz((Container) zakladki.getComponentAt(2), k -> k == Globalne.macierzC_G));
		// The watcher starts before the click: it polls on its own thread until policzonaC is set
		// and the OK button shows, then presses it on the event thread.
		Pomocnik.ok(() -> Globalne.policzonaC);
		// in a window the listeners run on the event thread
		SwingUtilities.invokeAndWait(() -> {
			// The shared window may still hold another test's quiver, so it is cleared first.
			Pomocnik.guzik("zerowanie kolczanu");
			Pomocnik.liniowy();
			Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
			Globalne.macierzC_G.doClick();
		});
		// Rows fit c[i,j] = dim Hom(M_j, M_i): row 0 is 1 1 1 0 0 0 because P(0) receives maps
		// from M0, M1 and M2 only.
		assertEquals(Arrays.asList("1 1 1 0 0 0", "0 1 1 0 0 0", "0 0 1 0 0 0", "1 0 0 1 1 0", "1 1 0 0 1 1", "0 1 0 0 0 1"),
				Pomocnik.wiersze(Globalne.macierzeTekst));
	}
}
