package brilato;

import java.util.ArrayList;

import javax.swing.JProgressBar;

/**
 * Klasa symulujaca drzewo z narzuconymi na nie relacjami.
*/

public class DrzewoZRelacjami extends Thread {
	private int  iloscWierzcholkow, iloscStrzalek, iloscRelacji = 0;
	private Wierzcholek wierzcholki[];
	private int strzalki[][];
	private Droga relacje[];
	private Droga odwrotnosciRelacji[];
	private Wierzcholek skalowane[];

	public DrzewoZRelacjami() {
		iloscWierzcholkow = 0;
		iloscStrzalek = 0;
	}
	
	public void zerujKolczan() {
		iloscWierzcholkow = 0;
		iloscStrzalek = 0;
		iloscRelacji = 0;
		wierzcholki = null;
		strzalki = null;
		relacje = null;
		odwrotnosciRelacji = null;
		skalowane = null;
	}

	public int dodajWierzcholek(Wierzcholek wierzcholek) {
		// Vertices must arrive numbered 0,1,2,... in order, so that wierzcholki[n] always holds
		// the vertex numbered n. Any other number is rejected with ZLY_NUMER and nothing
		// changes.
		if (wierzcholek.dajNumer() != iloscWierzcholkow) return Globalne.ZLY_NUMER; // zly numer wierzcholka
		iloscWierzcholkow++;
		Wierzcholek[] nowa = new Wierzcholek[iloscWierzcholkow];
		// The array grows by exactly one slot per call and copies the old entries. Adding n
		// vertices therefore copies about n*n/2 references in total.
		for (int i = 0; i < iloscWierzcholkow-1; i++) nowa[i] = wierzcholki[i];
		nowa[iloscWierzcholkow-1] = wierzcholek;
		wierzcholki = nowa;
		Globalne.zatwierdzenieKolczanu(false);
		return Globalne.OK;
	}

	public int dodajStrzalke(int poczatek, int koniec) {
		// Loops and out-of-range ends are rejected before the reachability test, which indexes
		// wierzcholki[skad] with no bounds check of its own.
		if (poczatek == koniec) return Globalne.STRZ_CYKL; // cykl albo zly poczatek/koniec
		if ((poczatek < 0) || (poczatek >= iloscWierzcholkow) || (koniec < 0) || (koniec >= iloscWierzcholkow)) {
			return Globalne.STRZ_BRAK_WIERZCHOLKOW;
		}
		// If the two ends are already joined ignoring direction, the new arrow would close an
		// undirected cycle, so the underlying graph stays a forest.
		if (istniejeDrogaNiezorientowana(poczatek,koniec)) return Globalne.STRZ_CYKL;

		Wierzcholek wPoczatkowy = wierzcholki[poczatek];
		Wierzcholek wKoncowy = wierzcholki[koniec];
		if (wPoczatkowy.dodajSasiadaPocz(wKoncowy) != Globalne.OK) {
			return Globalne.STRZ_ZA_DUZO;
		}
		// When the end vertex refuses the arrow, the neighbour just added to the start vertex is
		// removed again. This keeps both sides of the arrow consistent.
		if (wKoncowy.dodajSasiadaKon(wPoczatkowy) != Globalne.OK) {
			wPoczatkowy.usunSasiadaPocz();
			return Globalne.STRZ_ZA_DUZO;
		}
		iloscStrzalek++;
		// ok - doszlo nowy sasiad, konczymy procedure
		Globalne.zatwierdzenieKolczanu(false);
		return Globalne.OK;
	}

	/**
	 * Breadth-first search over arrows in both directions. Colours mark BIALY unseen, SZARY queued
	 * and CZARNY done. It overwrites the colour of every vertex, so no other traversal may rely on
	 * colours across this call. skad must be a valid vertex number.
	 */
	public boolean istniejeDrogaNiezorientowana(int skad, int dokad) {
		ArrayList kolejka = new ArrayList();
		for (int i = 0; i < iloscWierzcholkow; i++) wierzcholki[i].ustawKolor(Wierzcholek.BIALY);
		wierzcholki[skad].ustawKolor(Wierzcholek.SZARY);
		kolejka.add(new Integer(skad));
		while (!kolejka.isEmpty()) {
			// aktualny wierzcholek do przeanalizowania
			Wierzcholek wierz = wierzcholki[((Integer)kolejka.get(0)).intValue()];
			for (int i = 0; i < wierz.ileSasiadowPocz(); i++) {
				// wierzcholek ktorego sprawdzamy
				Wierzcholek wierz2 = wierzcholki[wierz.dajNrSasiadaPocz(i)];
				// The target is tested when a neighbour is discovered, not when it is dequeued.
				// The search therefore stops one level earlier.
				if (wierz2.dajNumer() == dokad) return true;
				if (wierz2.dajKolor() == Wierzcholek.BIALY) {
					wierz2.ustawKolor(Wierzcholek.SZARY);
					kolejka.add(new Integer(wierz2.dajNumer()));
				}
			}
			for (int i = 0; i < wierz.ileSasiadowKon(); i++) {
				// wierzcholek ktorego sprawdzamy
				Wierzcholek wierz2 = wierzcholki[wierz.dajNrSasiadaKon(i)];
				if (wierz2.dajNumer() == dokad) return true;
				if (wierz2.dajKolor() == Wierzcholek.BIALY) {
					wierz2.ustawKolor(Wierzcholek.SZARY);
					kolejka.add(new Integer(wierz2.dajNumer()));
				}
			}
			kolejka.remove(0);
			wierz.ustawKolor(Wierzcholek.CZARNY);
		}
		return false;
	}

	public boolean istniejeRelacja(Droga droga) {
		for (int i = 0; i < iloscRelacji; i++) {
			if (droga.rowna(relacje[i]))
				return true;
		}
		return false;
	}

	public int dodajRelacje(Droga droga) {
		if (droga.dlugosc() < 2) return Globalne.ZA_KROTKA_REL;
		// The incidence matrix is rebuilt first because jestDrogaZorientowanaTu reads only the
		// matrix. A stale or null matrix would reject valid paths.
		zbudujMacierzIncydencji();
		if (!jestDrogaZorientowanaTu(droga)) return Globalne.ZLA_RELACJA;
		if (istniejeRelacja(droga)) return Globalne.REL_JEST_JUZ;

		iloscRelacji++;
		Droga[] nowa = new Droga[iloscRelacji];
		Droga[] nowaOd = new Droga[iloscRelacji];
		for (int i = 0; i < iloscRelacji-1; i++) {
			nowa[i] = relacje[i];
			nowaOd[i] = odwrotnosciRelacji[i];
		}
		// Copies are stored, so later changes to the caller's path do not alter the stored
		// relation. The reversed copy is kept at the same index for matching against inverse
		// walks.
		nowa[iloscRelacji-1] = droga.skopiujSie();
		nowaOd[iloscRelacji-1] = droga.odwrotnosc();
		relacje = nowa;
		odwrotnosciRelacji = nowaOd;
		Globalne.zatwierdzenieKolczanu(false);
		return Globalne.OK;
	}

	public int zbudujMacierzIncydencji() {
		// strzalki[a][b] is JEST_STRZALKA exactly when an arrow a->b exists. Both neighbour lists
		// are read, so an arrow recorded on only one side still appears.
		strzalki = new int[iloscWierzcholkow][iloscWierzcholkow];
		for (int i = 0; i < iloscWierzcholkow; i++) {
			for (int j = 0; j < iloscWierzcholkow; j++) {
				strzalki[i][j] = Globalne.BRAK_STRZALKI;
			}
		}
        for (int i = 0; i < iloscWierzcholkow; i++) {
        	for (int j = 0; j < wierzcholki[i].ileSasiadowPocz(); j++) {
        		strzalki[i][wierzcholki[i].dajNrSasiadaPocz(j)] = Globalne.JEST_STRZALKA;
        	}
        	for (int j = 0; j < wierzcholki[i].ileSasiadowKon(); j++) {
        		strzalki[wierzcholki[i].dajNrSasiadaKon(j)][i] = Globalne.JEST_STRZALKA;
        	}
        }
		return Globalne.OK;
	}

	/* Funkcja sprawdza, czy wierzcholki na danej drodze tworza orientowana droge
	 * o tej samej kolejnosci, co w drodze. */
	public boolean jestDrogaZorientowanaTu(Droga droga) {
		if (strzalki == null) return false;
		if (strzalki.length < iloscWierzcholkow) return false;
		// czy ta droga na pewno poprawna? (czy wierzcholki naleza do wierzcholkow)
		for (int i = 0; i <= droga.dlugosc(); i++) {
			if ((droga.dajWierzcholek(i) < 0) || (droga.dajWierzcholek(i) >= iloscWierzcholkow))
				return false;
		}
		// a teraz sprawdz macierze incydencji
		for (int i = 0; i < droga.dlugosc(); i++) {
			if (strzalki[droga.dajWierzcholek(i)][droga.dajWierzcholek(i+1)] == Globalne.BRAK_STRZALKI)
				return false;
		}
		return true;
	}

	/* Funkcja sprawdza, czy wierzcholki na danej drodze tworza niezorientowana droge. */
	public boolean jestDrogaNiezorientowanaTu(Droga droga) {
		if (strzalki == null) return false;
		if (strzalki.length < iloscWierzcholkow) return false;
		// czy ta droga na pewno poprawna? (czy wierzcholki naleza do wierzcholkow)
		for (int i = 0; i <= droga.dlugosc(); i++) {
			if ((droga.dajWierzcholek(i) < 0) || (droga.dajWierzcholek(i) >= iloscWierzcholkow))
				return false;
		}
		// a teraz sprawdz macierze incydencji
		for (int i = 0; i < droga.dlugosc(); i++) {
			if ((strzalki[droga.dajWierzcholek(i)][droga.dajWierzcholek(i+1)] == Globalne.BRAK_STRZALKI)
					&& (strzalki[droga.dajWierzcholek(i+1)][droga.dajWierzcholek(i)] == Globalne.BRAK_STRZALKI))
				return false;
		}
		return true;
	}

	private void przejrzyjWGlab(Wierzcholek wierz) {
		wierz.ustawKolor(Wierzcholek.SZARY);
		for (int i = 0; i < wierz.ileSasiadowPocz(); i++)
			if (wierzcholki[wierz.dajNrSasiadaPocz(i)].dajKolor() == Wierzcholek.BIALY) przejrzyjWGlab(wierzcholki[wierz.dajNrSasiadaPocz(i)]);
		for (int i = 0; i < wierz.ileSasiadowKon(); i++)
			if (wierzcholki[wierz.dajNrSasiadaKon(i)].dajKolor() == Wierzcholek.BIALY) przejrzyjWGlab(wierzcholki[wierz.dajNrSasiadaKon(i)]);
		wierz.ustawKolor(Wierzcholek.CZARNY);
	}

	public boolean jestSpojny() {
		// An empty quiver counts as not connected. Otherwise a DFS from vertex 0 must colour every
		// vertex.
		if (iloscWierzcholkow <= 0) return false;
		for (int i = 0; i < iloscWierzcholkow; i++) wierzcholki[i].ustawKolor(Wierzcholek.BIALY);
		przejrzyjWGlab(wierzcholki[0]);
		for (int i = 0; i < iloscWierzcholkow; i++)
			if (wierzcholki[i].dajKolor() == Wierzcholek.BIALY) return false;
		return true;
	}

	/* Metoda zwraca numer wierzcholka, na ktory wskazuje (x,y) podane jako parametry */
	public int wKtoryTrafil(int x, int y) {
		for (int i = 0; i < iloscWierzcholkow; i++) {
			int a = wierzcholki[i].dajX();
			int b = wierzcholki[i].dajY();
			if ((x >= a-20) && (x <= a+20) && (y >= b-20) && (y <= b+20))
				return i;
		}
		// NIE_TRAFIL means no vertex lies within 20 pixels on both axes. The first match in vertex
		// order wins.
		return Globalne.NIE_TRAFIL;
	}

	/* Metoda zwracajaca wierzcholek o podanym numerze */
	public Wierzcholek dajWierzcholek(int nr) {
		if ((nr < 0)||(nr >= iloscWierzcholkow)) return null;
		return wierzcholki[nr];
	}

	/* Metoda sprawdza istnienie strzalki id pocz. do konca */
	public boolean istniejeStrzalka(int poczatek, int koniec) {
		if ((poczatek < 0) || (poczatek >= iloscWierzcholkow) || (koniec < 0) || (koniec >= iloscWierzcholkow))
			return false;
		for (int i = 0; i < wierzcholki[poczatek].ileSasiadowPocz(); i++)
			if (wierzcholki[poczatek].dajNrSasiadaPocz(i) == koniec) return true;
		return false;
	}

	/* Metoda wypisujaca zawartosc kolczana na standardowe wyjscie */
	public void wypiszGraf() {
		for (int i = 0; i < iloscWierzcholkow; i++) {
			for (int j = 0; j < wierzcholki[i].ileSasiadowPocz(); j++)
				System.out.print(wierzcholki[i].dajNrSasiadaPocz(j) + " ");
			for (int j = 0; j < wierzcholki[i].ileSasiadowKon(); j++)
				System.out.print(wierzcholki[i].dajNrSasiadaKon(j) + " ");
		}
	}

	// akcesory
	public int ileWierzcholkow() { return iloscWierzcholkow; }
	public int ileStrzalek() { return iloscStrzalek; }
	public int ileRelacji() { return iloscRelacji; }

	/* Metoda sprawdza, czy droga 'droga' zawiera jakas relacje w koncowce. */
	public boolean zawieraRelacjeOdKonca(Droga droga) {
		if (droga.dlugosc() < 2) return false;
		for (int i = 0; i < iloscRelacji; i++)
			if (relacje[i].jestemPoddrogaOdKonca(droga)) return true;
		return false;
	}

	/* Metoda sprawdza, czy droga 'droga' zawiera odwrotnosc jakiejs relacji w koncowce. */
	public boolean zawieraOdwrotnoscRelacjiOdKonca(Droga droga) {
		if (droga.dlugosc() < 2) return false;
		for (int i = 0; i < iloscRelacji; i++)
			if (odwrotnosciRelacji[i].jestemPoddrogaOdKonca(droga)) return true;
		return false;
	}

	/* Liczy wymiar algebry i pokazuje, co dalo. */
	public int liczWymiar(JProgressBar pasek) {
		// Every vertex adds one trivial path, so the count starts at iloscWierzcholkow. Each path
		// counted below adds one more.
		int wymiar = 0; // wynik liczenia

		// przygotowania
		wymiar += iloscWierzcholkow;
		Globalne.okej.setEnabled(false); // blokuj guzik
		pasek.setStringPainted(true); // pasek ma byc przerysowywany
		Globalne.obliczeniaKomunikat.setText("Liczenie wymiaru...");
		long czas = System.currentTimeMillis();
	    zbudujMacierzIncydencji();

	    // glowna petla liczenia
	    for (int i = 0; i < iloscWierzcholkow; i++) {
	    	for (int j = 0; j < wierzcholki[i].ileSasiadowPocz(); j++) {
	    		Droga droga = new Droga(i);
	    		Wierzcholek poprzedni = wierzcholki[i];
	    		Wierzcholek biezacy = wierzcholki[wierzcholki[i].dajNrSasiadaPocz(j)];
	    		droga.dodajWierzcholek(wierzcholki[i].dajNrSasiadaPocz(j));
	    		++wymiar;
	    		System.out.println(droga.wypisz());
	            boolean idziemDalej = true;
	            // The walk only follows outgoing arrows. At a vertex with two or more successors
	            // only branches 0 and 1 are examined. It stops when the path ends in a relation or
	            // reaches a sink.
	            while (idziemDalej) {
	            	if (biezacy.ileSasiadowPocz() == 0) {
	            		idziemDalej = false;
	            	}
	            	else if (biezacy.ileSasiadowPocz() == 1) {
	            		// mozliwa wstegawka nr 1 - on jest zwyklym punktem przeplywu
	            		poprzedni = biezacy;
	            		biezacy = wierzcholki[biezacy.dajNrSasiadaPocz(0)];
	            		droga.dodajWierzcholek(biezacy.dajNumer());
	            		if (zawieraRelacjeOdKonca (droga)) { // jest wstegawka
	            			idziemDalej = false;
	            		}
	            		else { // nie ma wstegawki, to nowy element bazy
	            			++wymiar;
	            			System.out.println(droga.wypisz());
	            		}
	            	}
	            	else { // mozliwe wstegawka 2 gdy DwaIMogaDojsc
	            		poprzedni = biezacy;
	            		biezacy = wierzcholki[biezacy.dajNrSasiadaPocz(0)];
	            		Wierzcholek biezacy2 = wierzcholki[poprzedni.dajNrSasiadaPocz(1)];
	            		droga.dodajWierzcholek(biezacy.dajNumer());
	            		if (zawieraRelacjeOdKonca (droga)) { // jest wstegawka
	            			// sprawdz druga galaz
	        	    		droga.usunKoniec();
	        	    		droga.dodajWierzcholek(biezacy2.dajNumer());
	        	    		biezacy = biezacy2;
	        	    		if (zawieraRelacjeOdKonca (droga)) idziemDalej = false;
	        	    		else {
	        	    			++wymiar;
	        	    			System.out.println(droga.wypisz());
	        	    		}
	            		}
	            		else { // nie ma wsteg, to nowy element bazy - dodaj
	            			++wymiar;
	            		}
	            	}
	    		}
	    	}
	    	pasek.setValue(i);
	    }

	    // wypisz wynik i zakoncz liczenie
	    czas = System.currentTimeMillis()-czas;
    	Globalne.obliczeniaKomunikat.setText("Computation time: "
    			+ ((float)czas/1000.0) + "s");
    	// The maximum set here is iloscWierzcholkow+1, which is consistent only with a bar range
    	// set to that value.
    	pasek.setValue(iloscWierzcholkow+1);
    	Globalne.okej.setEnabled(true);

		return wymiar;
	}

	/* metoda generująca reprezentacje nierozkładalne (projektywne, injektywne i ciągi),
	 * potrzebuje żeby drzewo i Globalne.nierozkladalne były zainicjalizowane */
	public int liczNierozkladalne(JProgressBar pasek) {
		// przygotowania
		Globalne.okej.setEnabled(false); // blokuj guzik do czasu policzenia
		pasek.setStringPainted(true); // pasek ma byc przerysowywany dla %
		long czas = System.currentTimeMillis();
		Globalne.obliczeniaKomunikat.setText("Connected quiver...");

		// ustal macierz roznych rzeczy
	    zbudujMacierzIncydencji();

	    // Scaling happens before the connectivity check, so scaled coordinates exist even when the
	    // method returns NIESPOJNY.
	    przeskalujWierzcholki();

	    // kolczan musi byc spojny
	    if (!jestSpojny()){
	    	Globalne.obliczeniaKomunikat.setText("Quiver is not connected");
	    	pasek.setValue(2);
	    	Globalne.okej.setEnabled(true);
	    	return Globalne.NIESPOJNY;
	    }

	 	// Progress runs 2, then 2+i for projectives, 2+n+i for injectives and 2+2n+i for strings,
	 	// and finally 3n+2. For n=4 the end value is 14.
	 	pasek.setValue(2);

	 	// generuj reprezentacje projektywne
	 	Globalne.obliczeniaKomunikat.setText("Determining the projectives...");

	 	for (int i = 0; i < iloscWierzcholkow; i++) {
	 		if (Globalne.nierozkladalne.sprobojDodacRepr(Nierozkladalna.generujP(i)))
	 		{
	 			Globalne.ileNierozkladalnych++;
	 		}
	 		pasek.setValue(2+i);
	 	}

	 	// generuj reprezentacje injektywne
	 	Globalne.obliczeniaKomunikat.setText("Determining the injectives...");
	 	Nierozkladalna injekt;
	 	for (int i = 0; i < iloscWierzcholkow; i++) {
	 		injekt = Nierozkladalna.generujI(i);
	 		if (Globalne.nierozkladalne.sprobojDodacRepr(injekt))
	 			Globalne.ileNierozkladalnych++;
	 		else // juz jest taka, trzeba ja zinjektywnic
	 			Globalne.nierozkladalne.dajReprezentacje(injekt.haszujSie()).zinjektywnij(i);
	 		pasek.setValue(2+i+iloscWierzcholkow);
	 	}

	 	// generuj ciagi
	 	Globalne.obliczeniaKomunikat.setText("Determining the remainings...");
	 	for (int i = 0; i < iloscWierzcholkow; i++) {
	 		generujVciagiRek(new Droga(i));
	 		pasek.setValue(2+2*iloscWierzcholkow+i);
	 	}

	    // policzone
	    czas = System.currentTimeMillis()-czas;
    	Globalne.obliczeniaKomunikat.setText("Computation time: "
    			+ ((float)czas/1000.0) + "s");
    	pasek.setValue(3*iloscWierzcholkow+2);
    	Globalne.okej.setEnabled(true);

    	// debug
		Globalne.nierozkladalne.wypiszWszystkie();

    	return Globalne.OK;
	}

	/* Pomocnicza funkcja generująca ciągi */
	void generujVciagiRek(Droga d)
	{
    	// juz mamy droge, sprawdz czy nie jest juz dodana i dodaj
    	if (Globalne.nierozkladalne.sprobojDodacVciag(d.skopiujSie()))
    	{
    		Globalne.ileNierozkladalnych++;
    	}
    	Wierzcholek wierz = wierzcholki[d.koniec()];
    	// -100 is never a vertex number, so a path of length 0 may go to every neighbour.
    	int nrPoprzednika = -100;
    	if (d.dlugosc() > 0) nrPoprzednika = d.dajWierzcholek(d.dlugosc()-1);

    	// teraz idź po nie zawierajacych relacji sasiadach
		for (int i = 0; i < wierz.ileSasiadowPocz(); i++)
		{
			if (nrPoprzednika != wierz.dajNrSasiadaPocz(i))
			{
				d.dodajWierzcholek(wierz.dajNrSasiadaPocz(i));
				if (!zawieraRelacjeOdKonca(d))
				{
					// A copy is passed down because d itself is extended and trimmed again right
					// after. usunKoniec restores d for the next neighbour.
					generujVciagiRek(d.skopiujSie());
				}
				d.usunKoniec();
			}
		}
		for (int i = 0; i < wierz.ileSasiadowKon(); i++)
		{
			if (nrPoprzednika != wierz.dajNrSasiadaKon(i))
			{
				d.dodajWierzcholek(wierz.dajNrSasiadaKon(i));
				if (!zawieraOdwrotnoscRelacjiOdKonca(d))
				{
					generujVciagiRek(d.skopiujSie());
				}
				d.usunKoniec();
			}
		}
	}

	/* Metoda przeskalowujaca wspolrzedne wierzcholkow,
	 * aby miescily sie w obszarze 117x72 */
	public void przeskalujWierzcholki() {
		if (wierzcholki  == null) return;
		// wierzcholki[0] is read, so at least one vertex is required.
		int minX = wierzcholki[0].dajX();
		for (int i = 1; i < iloscWierzcholkow; i++) {
			if (wierzcholki[i].dajX() < minX)
				minX = wierzcholki[i].dajX();
		}
		int maxX = wierzcholki[0].dajX();
		for (int i = 1; i < iloscWierzcholkow; i++) {
			if (wierzcholki[i].dajX() > maxX)
				maxX = wierzcholki[i].dajX();
		}
		int minY = wierzcholki[0].dajY();
		for (int i = 1; i < iloscWierzcholkow; i++) {
			if (wierzcholki[i].dajY() < minY)
				minY = wierzcholki[i].dajY();
		}
		int maxY = wierzcholki[0].dajY();
		for (int i = 1; i < iloscWierzcholkow; i++) {
			if (wierzcholki[i].dajY() > maxY)
				maxY = wierzcholki[i].dajY();
		}

		// Maps the bounding box onto 0..117 by 0..72. For x in 100..334 the scale is 0.5, so x=200
		// becomes 50. If all x are equal, the divisor is zero and the scale is infinite.
		double skalaX = 117.0 / (maxX - minX);
		double skalaY = 72.0 / (maxY - minY);

		skalowane = new Wierzcholek[iloscWierzcholkow];
		for (int i = 0; i < iloscWierzcholkow; i++) {
			int tX = wierzcholki[i].dajX();
			int tY = wierzcholki[i].dajY();
			skalowane[i] = new Wierzcholek(i, (int)((tX - minX)*skalaX), (int)((tY - minY)*skalaY));
		}
	}

	// akcesor do skalowanych wierzcholkow
	public Wierzcholek dajSkalowane(int numer) {
		return skalowane[numer];
	}

	public static void main(String args[]) {
		// nic
	}
}
