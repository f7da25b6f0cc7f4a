/*
 * Checks the algebra computations end to end: each test rebuilds the shared Globalne state, draws
 * a quiver by replaying clicks through Pomocnik, runs the computation body synchronously with
 * Pomocnik.licz, and reads back the texts, selection and pictures. Browsing, radical, DTr and
 * sequence commands act on the entry selected in nrReprezentacji, so those tests compute the
 * indecomposables first.
 */
package brilato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The computations: dimension, Start, the Indecomposables tab and the Auslander-Reiten matrix tab. */
public class AlgebraTest {
	/**
	 * Globalne state is static and shared, so it is rebuilt and the quiver cleared before each
	 * test; otherwise one test's results would leak into the next.
	 */
	@Before
	public void start() {
		Pomocnik.start();
	}

	/** Vertices 0, 1, 2 with arrows 0->1 and 1->2, no relation, and Start. */
	static void liniowyPoliczony() {
		Pomocnik.liniowy();
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
	}

	@Test
	public void wymiar() {
		// The path algebra of 0->1->2 has the three trivial paths, the two arrows and the path
		// 0->1->2 as basis, so dimension 6; the relation kills the length-two path, leaving 5.
		Pomocnik.liniowy();
		Pomocnik.licz(Globalne.LICZ_WYMIAR);
		assertTrue(Globalne.stanAlgebry.getText().endsWith(" Dimension: 6"));
		Pomocnik.relacja(0, 1, 2);
		Pomocnik.guzik("algebra radio wierzcholek");
		Pomocnik.licz(Globalne.LICZ_WYMIAR);
		assertTrue(Globalne.stanAlgebry.getText().endsWith(" Dimension: 5"));
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
		assertEquals(5, Globalne.ileNierozkladalnych);
	}

	@Test
	public void nierozkladalne() {
		liniowyPoliczony();
		String[] opisy = new String[Globalne.ileNierozkladalnych];
		for (int i = 0; i < opisy.length; i++) {
			Nierozkladalna m = Globalne.nierozkladalne.dajReprezentacje(i);
			// The expected order is the index order used by the numbered box and the M0..M5 names;
			// an entry that is neither projective nor injective ends with a bare space.
			opisy[i] = m.dajVciagString() + " " + m.dajOpis();
		}
		assertEquals(Arrays.asList("0->1->2 projective-injective P(0)=I(2)", "1->2 projective P(1)", "2 simple projective P(2)",
				"0 simple injective  I(0)", "1<-0 injective  I(1)", "1 simple "), Arrays.asList(opisy));
		assertEquals(6, Globalne.nrReprezentacji.getItemCount());
		assertTrue(Globalne.guzikASS.isEnabled());
	}

	@Test
	public void niespojnyKolczanOdrzucony() {
		// Vertex 2 gets no arrow, so the quiver splits into two components and nothing is
		// computed.
		Pomocnik.wierzcholki(3);
		Pomocnik.strzalka(0, 1);
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
		assertEquals("Quiver is not connected", Globalne.obliczeniaKomunikat.getText());
		assertEquals(0, Globalne.ileNierozkladalnych);
		assertFalse(Globalne.guzikASS.isEnabled());
	}

	@Test
	public void zmianaKolczanuCzysciNierozkladalne() {
		liniowyPoliczony();
		Pomocnik.wierzcholki(4);
		assertEquals(0, Globalne.ileNierozkladalnych);
		assertEquals(0, Globalne.nrReprezentacji.getItemCount());
		assertEquals("Indecomposable representations have not been generated yet", Pomocnik.tekst(Globalne.komentarzeN));
		assertFalse(Globalne.guzikASS.isEnabled());
	}

	@Test
	public void przegladanie() {
		liniowyPoliczony();
		assertEquals("M0: indecomposable projective-injective P(0)=I(2)", Pomocnik.tekst(Globalne.komentarzeN));
		Pomocnik.guzik("+1");
		assertEquals("M1: indecomposable projective P(1)", Pomocnik.tekst(Globalne.komentarzeN));
		assertEquals("1->2", Pomocnik.tekst(Globalne.komentarzeVCiag));
		// From index 1 the first -1 reaches 0; the second keeps 0 rather than wrapping to the last
		// item.
		Pomocnik.guzik("-1");
		Pomocnik.guzik("-1");
		assertEquals(0, Globalne.nrReprezentacji.getSelectedIndex());
		Pomocnik.wybierz(3);
		assertEquals("M3: indecomposable simple injective  I(0)", Pomocnik.tekst(Globalne.komentarzeN));
		assertTrue(Pomocnik.napis(Globalne.obrazNierozkladalne, 0, Color.BLACK));
		assertTrue(Pomocnik.napis(Globalne.obrazNierozkladalne, 2, Color.WHITE));
		assertFalse(Pomocnik.napis(Globalne.obrazNierozkladalne, 2, Color.BLACK));
	}

	@Test
	public void radykalICokol() {
		liniowyPoliczony();
		Pomocnik.guzik("rad");
		assertEquals("Representation rad(M0)", Pomocnik.tekst(Globalne.komentarzeN));
		assertEquals("1->2", Pomocnik.tekst(Globalne.komentarzeVCiag));
		assertTrue(Pomocnik.napis(Globalne.obrazNierozkladalne, 1, Color.BLACK));
		assertFalse(Pomocnik.napis(Globalne.obrazNierozkladalne, 0, Color.BLACK));
		Pomocnik.guzik("soc");
		assertEquals("2", Pomocnik.tekst(Globalne.komentarzeVCiag));
		// 0->1 is M0/soc M0, not a quotient of the shown radical (that would be 1), so these
		// commands act on the selected M0, not on the last result.
		Pomocnik.guzik("/soc");
		assertEquals("0->1", Pomocnik.tekst(Globalne.komentarzeVCiag));
		Pomocnik.wybierz(3);
		Pomocnik.guzik("rad");
		assertEquals("-", Pomocnik.tekst(Globalne.komentarzeVCiag));
	}

	@Test
	public void radykalZDwomaSkladnikami() {
		Pomocnik.wierzcholki(3);
		Pomocnik.strzalka(1, 0);
		Pomocnik.strzalka(1, 2);
		// M1 is P(1) = 2<-1->0; its radical splits into the simples at 0 and 2, and the quotient
		// by it is the simple at 1.
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
		Pomocnik.wybierz(1);
		assertEquals("2<-1->0", Pomocnik.tekst(Globalne.komentarzeVCiag));
		Pomocnik.guzik("rad");
		assertEquals("0 + 2", Pomocnik.tekst(Globalne.komentarzeVCiag));
		Pomocnik.guzik("/rad");
		assertEquals("1", Pomocnik.tekst(Globalne.komentarzeVCiag));
	}

	@Test
	public void dTr() {
		liniowyPoliczony();
		Pomocnik.wybierz(3);
		// DTr of the simple at vertex 0 is the simple at vertex 1, which is found in the list and
		// selected.
		Pomocnik.guzik("DTr");
		assertEquals(5, Globalne.nrReprezentacji.getSelectedIndex());
		assertEquals("M5: indecomposable simple  (= DTr M3)", Pomocnik.tekst(Globalne.komentarzeN));
		Pomocnik.wybierz(0);
		Pomocnik.guzik("DTr");
		assertEquals("Representation M0 is projective => Dual Trans is zero!", Pomocnik.tekst(Globalne.komentarzeN));
	}

	@Test
	public void ciagAuslanderaReitena() {
		liniowyPoliczony();
		Pomocnik.wybierz(4);
		// Dimensions balance in the sequence: dim M1 = 2, dim M0 + dim M5 = 3 + 1, dim M4 = 2, and
		// 2 - 4 + 2 = 0.
		Pomocnik.guzik("ASS");
		assertEquals("Auslander-Reiten sequence given by M4:   0 -> M1 -> M0 + M5 -> M4 -> 0", Pomocnik.tekst(Globalne.komentarzeN));
		assertFalse(Pomocnik.pusty(Globalne.obrazNierozkladalne));
		Pomocnik.wybierz(0);
		Pomocnik.guzik("ASS");
		assertEquals("Right almost split homomorphism given by projective M0:   0 -> M1 (=rad M0) -> M0", Pomocnik.tekst(Globalne.komentarzeN));
		Pomocnik.wybierz(2);
		Pomocnik.guzik("ASS");
		assertEquals("M2 is simple projective! There is no right almost split homomorphism to it.", Pomocnik.tekst(Globalne.komentarzeN));
		// Built directly for M2, ASS still prints its header while jestWlasciwyASS reports no
		// proper sequence.
		assertTrue(new ASS(2).wypiszMnie().startsWith("Right almost split homomorphism given by projective M2:"));
		assertFalse(new ASS(Globalne.nierozkladalne.dajReprezentacje(2)).jestWlasciwyASS());
	}

	@Test
	public void macierzAuslanderaReitena() {
		liniowyPoliczony();
		Pomocnik.licz(Globalne.LICZ_MACIERZ_C_);
		Pomocnik.guzik("C_");
		// Pomocnik.wiersze drops the row numbers, so each string is one matrix row.
		assertEquals(Arrays.asList("1 -1 0 0 0 0", "0 1 -1 0 0 0", "0 0 1 0 0 0", "0 0 0 1 -1 1", "-1 1 0 0 1 -1", "0 -1 1 0 0 1"),
				Pomocnik.wiersze(Globalne.macierzeTekst));
	}

	@Test
	public void macierzCPoMacierzyAuslanderaReitena() {
		// Choosing the first relation keeps 0->1->2; the 9 x 9 matrix has a row for each of this
		// algebra's nine indecomposables.
		Pomocnik.zWyborem("pierwsza");
		Pomocnik.licz(Globalne.LICZ_NIEROZKLADALNE);
		Pomocnik.licz(Globalne.LICZ_MACIERZ_C_);
		Pomocnik.licz(Globalne.LICZ_MACIERZ_C);
		Pomocnik.guzik("C");
		assertEquals(Arrays.asList("1 1 0 0 0 0 0 1 0", "0 1 1 0 0 0 0 0 0", "0 0 1 0 0 0 0 0 0", "0 1 1 1 0 0 0 0 0", "1 0 0 0 1 1 0 0 0",
				"1 1 0 1 0 1 0 1 1", "0 0 0 1 0 1 1 0 1", "0 1 0 0 0 0 0 1 0", "0 1 0 1 0 0 0 1 1"), Pomocnik.wiersze(Globalne.macierzeTekst));
	}

	@Test
	public void opisMacierzy() {
		liniowyPoliczony();
		Pomocnik.licz(Globalne.LICZ_MACIERZ_C_);
		Pomocnik.guzik("C_");
		Pomocnik.guzik("opis macierzy");
		assertTrue(Globalne.macierzeTekst.getText().startsWith(" Press the button to compute the Auslander-Reiten matrix"));
		assertTrue(Globalne.macierzeTekst.getText().contains("c[i,j] = dim Hom(M_j, M_i)"));
	}
}
