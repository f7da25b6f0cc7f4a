/*
 * Turns clicks on the quiver drawing into edits of Globalne.drzewoZRelacjami, and
 * Globalne.stanRysowania picks the action. In vertex mode a click places a numbered vertex. In
 * arrow mode, two clicks on vertices give a source and a target. In relation mode, each click
 * extends the path in Globalne.rysowanaRelacja along existing arrows. Progress between clicks is
 * kept in the shared Globalne fields poczatekStrzalki and rysowanaRelacja, which the button
 * listener also resets on a mode switch. After each accepted arrow, sprawdzCzyTrzebaDodacRelacje
 * looks at the two-arrow paths through the new arrow and may open WyborRelacji dialogs.
 */
package brilato;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SluchaczMyszkiKolczanu extends MouseAdapter
{
	/**
	 * Called only after dodajStrzalke has accepted pierwszy -> drugi, so the neighbour counts
	 * already include that arrow. In the paths built below, dajNrSasiadaKon is used as the vertex
	 * before the given one and dajNrSasiadaPocz as the vertex after it. Each block tests exact
	 * counts of 1 or 2. Several blocks can match in one call, and each opens its own WyborRelacji.
	 */
	void sprawdzCzyTrzebaDodacRelacje(Wierzcholek pierwszy, Wierzcholek drugi)
	{
		// po dodaniu strzalki pierwszy -> drugi sprawdza, czy trzeba zapytac o wybor relacji
		if (pierwszy.ileSasiadowKon() == 2)
		{
			// Case of two predecessors of pierwszy. With arrows 5 -> 1 and 7 -> 1 and the new
			// arrow 1 -> 2, the dialog gets 5 -> 1 -> 2 and 7 -> 1 -> 2.
			Droga d1 = new Droga (pierwszy.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(pierwszy.dajNumer());
				d1.dodajWierzcholek(drugi.dajNumer());
			Droga d2 = new Droga (pierwszy.dajNrSasiadaKon(1));
				d2.dodajWierzcholek(pierwszy.dajNumer());
				d2.dodajWierzcholek(drugi.dajNumer());
			
			(new WyborRelacji(d1,d2)).show();
		}

		if (drugi.ileSasiadowPocz() == 2)
		{
			// Mirror case at drugi: two arrows leave drugi, so the dialog is offered pierwszy ->
			// drugi -> each of the two successors.
			Droga d1 = new Droga (pierwszy.dajNumer());
				d1.dodajWierzcholek(drugi.dajNumer());
				d1.dodajWierzcholek(drugi.dajNrSasiadaPocz(0));
			Droga d2 = new Droga (pierwszy.dajNumer());
				d2.dodajWierzcholek(drugi.dajNumer());
				d2.dodajWierzcholek(drugi.dajNrSasiadaPocz(1));
				
			(new WyborRelacji(d1,d2)).show();
		}
		
		if ( (pierwszy.ileSasiadowKon() == 1) && (pierwszy.ileSasiadowPocz() == 2) )
		{
			// pierwszy has one incoming and two outgoing arrows. d1 runs through successor index
			// 0, and a dialog opens only while d1 is not yet a relation, pairing it with the path
			// that ends in drugi.
			Droga d1 = new Droga (pierwszy.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(pierwszy.dajNumer());
				d1.dodajWierzcholek(pierwszy.dajNrSasiadaPocz(0));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNrSasiadaKon(0));
					d2.dodajWierzcholek(pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());
					
				(new WyborRelacji(d1,d2)).show();
			}
		}
		
		if ( (drugi.ileSasiadowPocz() == 1) && (drugi.ileSasiadowKon() == 2) )
		{
			// Mirror of the previous block at drugi, which has one outgoing and two incoming
			// arrows. The path from predecessor index 0 through drugi is compared with the path
			// starting at pierwszy.
			Droga d1 = new Droga (drugi.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(drugi.dajNumer());
				d1.dodajWierzcholek(drugi.dajNrSasiadaPocz(0));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());
					d2.dodajWierzcholek(drugi.dajNrSasiadaPocz(0));
				
				(new WyborRelacji(d1,d2)).show();
			}
		}	
		
		if ( (pierwszy.ileSasiadowKon() == 2) && (pierwszy.ileSasiadowPocz() == 2) )
		{
			// Both neighbour counts of pierwszy are 2. Each of its two predecessors is tried in
			// turn against successor index 0. A dialog opens only when neither that path nor the
			// path to drugi is already a relation.
			Droga d1 = new Droga (pierwszy.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(pierwszy.dajNumer());
				d1.dodajWierzcholek(pierwszy.dajNrSasiadaPocz(0));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNrSasiadaKon(0));
					d2.dodajWierzcholek(pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());
					
				if (!Globalne.drzewoZRelacjami.istniejeRelacja(d2))
				 	(new WyborRelacji(d1,d2)).show();
			}
			
			// d1 is reassigned to a new Droga for the second predecessor, and any dialog opened
			// above keeps the earlier object.
			d1 = new Droga (pierwszy.dajNrSasiadaKon(1));
				d1.dodajWierzcholek(pierwszy.dajNumer());
				d1.dodajWierzcholek(pierwszy.dajNrSasiadaPocz(0));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNrSasiadaKon(1));
					d2.dodajWierzcholek(pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());

				if (!Globalne.drzewoZRelacjami.istniejeRelacja(d2))
				 	(new WyborRelacji(d1,d2)).show();
			}
		}
		
		if ( (drugi.ileSasiadowPocz() == 2) && (drugi.ileSasiadowKon() == 2) )
		{
			// Same test at drugi when it has two predecessors and two successors. Here predecessor
			// index 0 stays fixed, and each successor is tried against the path from pierwszy to
			// that successor.
			Droga d1 = new Droga (drugi.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(drugi.dajNumer());
				d1.dodajWierzcholek(drugi.dajNrSasiadaPocz(0));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());
					d2.dodajWierzcholek(drugi.dajNrSasiadaPocz(0));
					
				if (!Globalne.drzewoZRelacjami.istniejeRelacja(d2))
					(new WyborRelacji(d1,d2)).show();
			}
			
			d1 = new Droga (drugi.dajNrSasiadaKon(0));
				d1.dodajWierzcholek(drugi.dajNumer());
				d1.dodajWierzcholek(drugi.dajNrSasiadaPocz(1));
			
			if (!Globalne.drzewoZRelacjami.istniejeRelacja(d1))
			{
				Droga d2 = new Droga (pierwszy.dajNumer());
					d2.dodajWierzcholek(drugi.dajNumer());
					d2.dodajWierzcholek(drugi.dajNrSasiadaPocz(1));
					
				if (!Globalne.drzewoZRelacjami.istniejeRelacja(d2))
					(new WyborRelacji(d1,d2)).show();
			}
		}
	}

	
	/**
	 * The click is handled by Globalne.stanRysowania: RYS_WIERZCHOLEK places vertices, RYS_STRZALKA
	 * draws arrows, RYS_RELACJA draws relations. Exactly one block runs because the state is not
	 * changed inside them.
	 */
	@Override
	public void mouseClicked (MouseEvent zdarzenie)
	{
		// klikanie w obrazek rysujac wierzcholki 
		if (Globalne.stanRysowania == Globalne.RYS_WIERZCHOLEK)
		{
			// The margins keep a new vertex inside the drawing area. A wKtoryTrafil result of
			// NIE_TRAFIL means the click hit no existing vertex, so vertices never overlap.
			if ( (zdarzenie.getX() > 4 ) &&
				 (zdarzenie.getX() < Globalne.kolczanMaxX - 19) &&
				 (zdarzenie.getY() > 4 ) &&
				 (zdarzenie.getY() < Globalne.kolczanMaxY - 4 ) &&
				 (Globalne.drzewoZRelacjami.wKtoryTrafil(zdarzenie.getX(), zdarzenie.getY()) == Globalne.NIE_TRAFIL) )
			{
				// Both the label drawn here and the number given to the new Wierzcholek read
				// ileWierzcholkow() before dodajWierzcholek runs. With 3 vertices, the new one is
				// drawn and stored as number 3.
				Globalne.obrazKolczan.rysujWierzcholek(zdarzenie.getX(), zdarzenie.getY(), Globalne.drzewoZRelacjami.ileWierzcholkow());
				Globalne.drzewoZRelacjami.dodajWierzcholek(new Wierzcholek(Globalne.drzewoZRelacjami.ileWierzcholkow(), zdarzenie.getX(), zdarzenie.getY()));
				// Refreshing with -1 shows the new counts and resets the shown dimension to '?'.
				Globalne.stanAlgebry.odswiez(-1);
			}
			else
				 Toolkit.getDefaultToolkit().beep();
		}
		
		// klikanie tedy rysujac strzalki
		if (Globalne.stanRysowania == Globalne.RYS_STRZALKA)
		{
			int numer = Globalne.drzewoZRelacjami.wKtoryTrafil(zdarzenie.getX(), zdarzenie.getY());
			
			// NIE_TRAFIL from wKtoryTrafil means empty space. That click is ignored, and a pending
			// arrow source is kept.
			if (numer == Globalne.NIE_TRAFIL)
				Toolkit.getDefaultToolkit().beep();
			else if (Globalne.poczatekStrzalki == Globalne.NIE_ZACZAL)
			{
				// The first vertex hit becomes the pending source and stays marked blue until an
				// arrow is added or the mode switch clears it.
				Globalne.poczatekStrzalki = numer;
				Globalne.obrazKolczan.rysujWierzcholekNiebieski (    Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajX(),
				 											     	 Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajY() );
				Globalne.komentarze.zmienTekst("Arrow source - vertex " + numer + ", indicate the target...");
			}
			else
			{
				// dodajStrzalke returns OK on success, STRZ_CYKL when the arrow would close a cycle,
				// and STRZ_ZA_DUZO when the arrow is refused for another reason. On a refusal the
				// source stays selected, so the user can pick another target.
				int wynik = Globalne.drzewoZRelacjami.dodajStrzalke(Globalne.poczatekStrzalki,numer);
				if (wynik == Globalne.STRZ_CYKL)
				{
					Toolkit.getDefaultToolkit().beep();
					Globalne.komentarze.zmienTekst("Can not add this arrow - it yields a cycle!");
				}
				if (wynik == Globalne.STRZ_ZA_DUZO)
				{
					Toolkit.getDefaultToolkit().beep();
					Globalne.komentarze.zmienTekst("Can not add this arrow (from the definition of spec. biser.)!");
				}
				if (wynik == Globalne.OK)
				{
					// The source is read from poczatekStrzalki before that field is reset below.
					Wierzcholek pierwszy = Globalne.drzewoZRelacjami.dajWierzcholek(Globalne.poczatekStrzalki);
					Wierzcholek drugi = Globalne.drzewoZRelacjami.dajWierzcholek(numer);
				 	Globalne.obrazKolczan.rysujStrzalke (    pierwszy.dajX(),
				 										 	 pierwszy.dajY(),	 
				 											 drugi.dajX(),
				 											 drugi.dajY(),
				 											 20,
				 											 Color.BLACK );
				 	// Redrawing the source with the plain vertex drawing replaces its blue
				 	// marking.
				 	Globalne.obrazKolczan.rysujWierzcholek		 ( pierwszy.dajX(), pierwszy.dajY(), Globalne.poczatekStrzalki);
				 	Globalne.obrazKolczan.rysujWierzcholek		 ( drugi.dajX(), drugi.dajY(), numer);
				 	Globalne.komentarze.zmienTekst("Added arrow " + Globalne.poczatekStrzalki + " -> " + numer);
				 	Globalne.poczatekStrzalki = Globalne.NIE_ZACZAL;
					Globalne.stanAlgebry.odswiez(-1);
					
					// Runs last, after the arrow is stored, so the neighbour counts it reads
					// include the new arrow.
					sprawdzCzyTrzebaDodacRelacje (pierwszy,drugi);
				}
			}			
		}

		// klikanie tedy rysujac relacje
		if (Globalne.stanRysowania == Globalne.RYS_RELACJA)
		{
			int numer = Globalne.drzewoZRelacjami.wKtoryTrafil(zdarzenie.getX(), zdarzenie.getY());
			if (numer == Globalne.NIE_TRAFIL)
				Toolkit.getDefaultToolkit().beep();
			else if (Globalne.rysowanaRelacja.dlugosc() < 0)
			{
				// A negative dlugosc means no relation is in progress, which is how the empty
				// Droga put back by SluchaczWszelkichGuzikow is recognised here. The first vertex
				// hit then starts the path.
				Globalne.rysowanaRelacja = new Droga(numer);
				Globalne.obrazKolczan.rysujWierzcholekCzerwony (    Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajX(),
				 											     	 Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajY() );
				Globalne.komentarze.zmienTekst("Indication of relation started: " + numer + ". Continue, or stop and add to set of relations by toggling the radio button 'relation'.");
			}
			else if (Globalne.drzewoZRelacjami.istniejeStrzalka (Globalne.rysowanaRelacja.koniec(), numer))
			{
				// A vertex is appended only when an arrow leads to it from the path's current end,
				// so the path follows arrows of the quiver.
				Globalne.rysowanaRelacja.dodajWierzcholek(numer);
				Globalne.obrazKolczan.rysujWierzcholekCzerwony (    Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajX(),
				 											     	 Globalne.drzewoZRelacjami.dajWierzcholek(numer).dajY() );
				Globalne.komentarze.zmienTekst("Indication of relation started: " + Globalne.rysowanaRelacja.wypisz() + ". Continue, or stop and add to set of relations by toggling the radio button 'relation'.");
			}
			else
			{
				Globalne.komentarze.zmienTekst("This will not be a valid relation!");
				Toolkit.getDefaultToolkit().beep();
			}
		}		
	}
}
