/*
 * Tests quiver drawing in the Algebra tab by replaying clicks and mode commands through Pomocnik
 * and checking the status text, the relation list, the last comment and pixels of the quiver
 * picture. A relation walk is finished by the next mode command, and the arrow 3->1 in
 * Pomocnik.zWyborem opens a dialog whose answer decides which relation is kept.
 */
package brilato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Drawing the quiver in the Algebra tab: clicks on the panel and the mode buttons. */
public class KolczanTest {
	@Before
	public void start() {
		Pomocnik.start();
	}

	/**
	 * Dimension reads ? here because nothing computed the dimension after the last change.
	 */
	static void stan(int wierzcholki, int strzalki, int relacje) {
		assertEquals(" Vertices: " + wierzcholki + "\n Arrows: " + strzalki + "\n Relations: " + relacje + "\n Dimension: ?",
				Globalne.stanAlgebry.getText());
	}

	@Test
	public void rysowanieKolczanu() {
		Pomocnik.wierzcholki(3);
		Pomocnik.klik(1);
		// A click on existing vertex 1 and one at pixel (2, 2) add no vertex, so three remain.
		Pomocnik.klik(2, 2);
		stan(3, 0, 0);
		Pomocnik.strzalka(0, 1);
		Pomocnik.strzalka(1, 2);
		assertEquals("Added arrow 1 -> 2", Pomocnik.tekst(Globalne.komentarze));
		Pomocnik.relacja(0, 1, 2);
		Pomocnik.guzik("algebra radio strzalka");
		assertEquals("Relation added...", Pomocnik.tekst(Globalne.komentarze));
		stan(3, 2, 1);
		assertEquals(" Relations:\n 0 -> 1 -> 2\n", Globalne.relacjeSpis.getText());
	}

	@Test
	public void przelaczenieRelacjiJaDodaje() {
		Pomocnik.zWyborem("pierwsza");
		Pomocnik.relacja(3, 1, 2);
		Pomocnik.guzik("algebra radio relacja");
		assertEquals("Relation added...", Pomocnik.tekst(Globalne.komentarze));
		stan(4, 3, 2);
		assertEquals(" Relations:\n 0 -> 1 -> 2\n 3 -> 1 -> 2\n", Globalne.relacjeSpis.getText());
		Pomocnik.klik(0);
		// Relation mode stays on after the added walk, so the next click starts a new one.
		assertTrue(Pomocnik.tekst(Globalne.komentarze).startsWith("Indication of relation started: 0."));
	}

	@Test
	public void strzalkaZCyklemLubTrzeciaOdrzucona() {
		Pomocnik.wierzcholki(4);
		Pomocnik.strzalka(0, 1);
		Pomocnik.strzalka(0, 2);
		Pomocnik.strzalka(0, 3);
		assertEquals("Can not add this arrow (from the definition of spec. biser.)!", Pomocnik.tekst(Globalne.komentarze));
		Pomocnik.guzik("algebra radio wierzcholek");
		// Vertex 0 already has two outgoing arrows, so the third is refused; 1->2 would close a
		// cycle with 0->1 and 0->2.
		Pomocnik.strzalka(1, 2);
		assertEquals("Can not add this arrow - it yields a cycle!", Pomocnik.tekst(Globalne.komentarze));
		stan(4, 2, 0);
	}

	@Test
	public void relacjaZaKrotkaLubPowtorzonaOdrzucona() {
		Pomocnik.liniowy();
		// Vertices 0 and 2 share no arrow, which is reported at once; finishing then fails on the
		// length rule, and a repeated walk is refused.
		Pomocnik.relacja(0, 2);
		assertEquals("This will not be a valid relation!", Pomocnik.tekst(Globalne.komentarze));
		Pomocnik.guzik("algebra radio wierzcholek");
		assertEquals("Can not add this relation! The relation should be of length >= 2 (arrows)...", Pomocnik.tekst(Globalne.komentarze));
		Pomocnik.relacja(0, 1, 2);
		Pomocnik.guzik("algebra radio wierzcholek");
		Pomocnik.relacja(0, 1, 2);
		Pomocnik.guzik("algebra radio wierzcholek");
		assertEquals("This relation already exists!", Pomocnik.tekst(Globalne.komentarze));
		stan(3, 2, 1);
	}

	@Test
	public void zamkniecieWyboruDodajePierwszaRelacje() {
		Pomocnik.zWyborem(null);
		stan(4, 3, 1);
		assertEquals(" Relations:\n 0 -> 1 -> 2\n", Globalne.relacjeSpis.getText());
		// Closing the dialog keeps the first relation, 0->1->2; the pixel checks expect background
		// colour on the 0-1 segment, which choosing the second relation removes.
		assertTrue(Pomocnik.piksele(Globalne.obrazKolczan, 0, 1, Pomocnik.TLO) > 0);
		assertEquals(0, Pomocnik.piksele(Globalne.obrazKolczan, 2, 3, Pomocnik.TLO));
	}

	@Test
	public void wybranaRelacja() {
		Pomocnik.zWyborem("druga");
		assertEquals(" Relations:\n 3 -> 1 -> 2\n", Globalne.relacjeSpis.getText());
		assertEquals(0, Pomocnik.piksele(Globalne.obrazKolczan, 0, 1, Pomocnik.TLO));
	}

	@Test
	public void nowyKolczanCzysciWszystko() {
		Pomocnik.liniowy();
		Pomocnik.relacja(0, 1, 2);
		Pomocnik.guzik("algebra radio wierzcholek");
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
		Pomocnik.licz(Globalne.LICZ_MACIERZ_C_);
		// Clearing the quiver also discards the computed indecomposables, the C_ flag and the
		// matrix text.
		Pomocnik.guzik("zerowanie kolczanu");
		stan(0, 0, 0);
		assertEquals(" Relations:\n", Globalne.relacjeSpis.getText());
		assertTrue(Pomocnik.pusty(Globalne.obrazKolczan));
		assertEquals(0, Globalne.ileNierozkladalnych);
		assertEquals(0, Globalne.nrReprezentacji.getItemCount());
		assertEquals(false, Globalne.policzonaC_);
		assertTrue(Globalne.macierzeTekst.getText().startsWith(" Press the button"));
	}
}
