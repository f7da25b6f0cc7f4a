/*
 * Handles buttons, radio buttons, the combo box and menu items by comparing the action command
 * with fixed strings. Before a mode switch stores the new stanRysowania, it closes what the mouse
 * listener left half done: przerwijStrzalke drops a pending arrow source and sprobojDodacRelacje
 * submits a started relation, and both check the old mode. Reset clears the quiver, its picture,
 * the relation list and the shared drawing state. Computations get a JProgressBar whose maximum is
 * set here; the bar goes both to an Obliczacz and to a DialogPostepuLiczenia. Other commands take
 * the indecomposable chosen in Globalne.nrReprezentacji and draw a module derived from it, or
 * print the C and C_ matrices.
 */
package brilato;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JProgressBar;

public class SluchaczWszelkichGuzikow implements ActionListener
// akcje zdefiniowane dla przyciskow i menu
{
	/*
	 * Jesli aktualnie rysowana relacja jest juz zaczeta, probuje sie ja dodac
	 * (przy bledzie sygnalizuje sie go dzwiekiem i komunikatem).
	 * Tak konczy sie rysowanie relacji, ktore zostalo przerwane
	 * przelaczeniem trybu rysowania.
	 */
	
	void sprobojDodacRelacje()
	{
		// Uses the same started-path test as the mouse listener: a Droga of negative length means
		// nothing was clicked yet in relation mode, so nothing is submitted.
		if ( (Globalne.stanRysowania == Globalne.RYS_RELACJA) && (Globalne.rysowanaRelacja.dlugosc() >= 0) )
		{
			// dodajRelacje returns OK on success, ZA_KROTKA_REL for a path shorter than two arrows,
			// REL_JEST_JUZ for a duplicate and ZLA_RELACJA for other refusals.
			int wynik = Globalne.drzewoZRelacjami.dodajRelacje(Globalne.rysowanaRelacja);
			if (wynik==Globalne.ZA_KROTKA_REL)
			{
				Toolkit.getDefaultToolkit().beep();
				Globalne.komentarze.zmienTekst("Can not add this " +
											 "relation! The relation should be of length >= 2 (arrows)...");
			}
			if (wynik==Globalne.ZLA_RELACJA)
			{
				Toolkit.getDefaultToolkit().beep();
				Globalne.komentarze.zmienTekst("Can not add this relation!");
			}
			if (wynik==Globalne.REL_JEST_JUZ)
			{
				Toolkit.getDefaultToolkit().beep();
				Globalne.komentarze.zmienTekst("This relation already exists!");
			}
			if (wynik==Globalne.OK)
			{
				Globalne.komentarze.zmienTekst("Relation added...");
				// The list and the picture receive this Droga before the field is pointed at a
				// fresh one below.
				Globalne.relacjeSpis.dodajRelacje(Globalne.rysowanaRelacja);
				Globalne.obrazKolczan.rysujRelacje(Globalne.rysowanaRelacja);
				Globalne.stanAlgebry.odswiez(-1);
			}
			// On any outcome the path is dropped, so a refused relation must be drawn again from
			// its first vertex.
			Globalne.obrazKolczan.wyczyscZaznaczanaRelacje();
			Globalne.rysowanaRelacja = new Droga();
		}
	}
	
	// przerywa rysowanie strzalki z poczatkiem w zadanym miejscu
	void przerwijStrzalke()
	{
		// Repaints the chosen source in its normal colour and resets the NIE_ZACZAL marker, so a
		// half-drawn arrow does not survive a mode switch.
		if ( (Globalne.stanRysowania == Globalne.RYS_STRZALKA) && (Globalne.poczatekStrzalki != Globalne.NIE_ZACZAL) )
		{
			Wierzcholek wierz = Globalne.drzewoZRelacjami.dajWierzcholek(Globalne.poczatekStrzalki);
			Globalne.obrazKolczan.rysujWierzcholek (wierz.dajX(), wierz.dajY(), Globalne.poczatekStrzalki);
			Globalne.poczatekStrzalki = Globalne.NIE_ZACZAL;
		}
	}
	
	public void actionPerformed (ActionEvent zdarzenie)
	{
		// Uwaga: drugi parametr dla Obliczacz
		// decyduje co ma liczyc obliczacz.

		String komenda = zdarzenie.getActionCommand();

		// wybieranie algebry
        if (komenda.equals("algebra radio wierzcholek"))
        						{
        							// przerwijStrzalke and sprobojDodacRelacje each act only in
        							// their own old mode, so at most one of them does anything.
        							przerwijStrzalke();
        							Globalne.komentarze.zmienTekst("Add a vertex...");
        							// This must run before the mode changes, because
        							// sprobojDodacRelacje acts only while stanRysowania is still
        							// RYS_RELACJA.
        							sprobojDodacRelacje();
        							Globalne.stanRysowania = Globalne.RYS_WIERZCHOLEK;
        						}

        // Unlike the other two mode branches, this one does not call przerwijStrzalke, so a source
        // already chosen in arrow mode stays selected.
        if (komenda.equals("algebra radio strzalka"))
        						{
        							Globalne.komentarze.zmienTekst("Add an arrow - indicate a source vertex...");
        							sprobojDodacRelacje();
         							Globalne.stanRysowania = Globalne.RYS_STRZALKA;
        						}

        if (komenda.equals("algebra radio relacja"))  
        						{
        							przerwijStrzalke();
        							Globalne.komentarze.zmienTekst("Add a relation - indicate a source vertex...");
        							// Toggling the button again finishes a started relation, as
        							// the hint on screen says; its outcome replaces the text above.
        							sprobojDodacRelacje();
        							Globalne.stanRysowania = Globalne.RYS_RELACJA;
 								}

		if (komenda.equals("zerowanie kolczanu"))
								{
									// Counts are refreshed after zerujKolczan so the panel shows
									// the emptied quiver. The vertex radio button is selected to
									// match the mode set below.
									Globalne.drzewoZRelacjami.zerujKolczan();
									Globalne.obrazKolczan.czyscObraz();
									Globalne.stanAlgebry.odswiez(-1);
									Globalne.relacjeSpis.zeruj();

									Globalne.wierzcholekButton.setSelected(true);
									Globalne.komentarze.zmienTekst("Draw a quiver in the panel above...");
									Globalne.stanRysowania = Globalne.RYS_WIERZCHOLEK;
									Globalne.poczatekStrzalki = Globalne.NIE_ZACZAL;
									Globalne.rysowanaRelacja = new Droga();

								// poniewaz bedzie nowy kolczan - nie zostaly policzone nierozkladalne,
								// ani macierze C i C_ :=
									Globalne.zatwierdzenieKolczanu (false);
									Globalne.policzonaC = false;
									Globalne.policzonaC_ = false;
									Globalne.macierzeTekst.dajOpisMacierzy();
								}

		if (komenda.equals("licz nierozkladalne"))
								{
									JProgressBar pasek;
									// The bar's maximum is 3n + 2 for n vertices, so 4 vertices
									// give 14 steps. The dialog is opened on the same bar that the
									// Obliczacz receives.
									pasek = new JProgressBar (0, 3*Globalne.drzewoZRelacjami.ileWierzcholkow() + 2);

									(new Obliczacz(pasek, Globalne.LICZ_NIEROZKLADALNE)).start();
									(new DialogPostepuLiczenia ( pasek )).show();
								}

		if (komenda.equals("licz wymiar"))
								{
									JProgressBar pasek;
									// Here the maximum is n + 1, so 4 vertices give 5 steps.
									pasek = new JProgressBar (0, Globalne.drzewoZRelacjami.ileWierzcholkow() + 1);

									(new Obliczacz(pasek, Globalne.LICZ_WYMIAR)).start();
									(new DialogPostepuLiczenia ( pasek )).show();
								}

		// The arrow buttons step the selection in Globalne.nrReprezentacji, the same list that the
		// commands below read their index from.
		if (komenda.equals("+1"))     // od tylu -> do przodu
								   Globalne.nrReprezentacji.doPrzodu();

		if (komenda.equals("-1"))     // do przodu -> do tylu
								   Globalne.nrReprezentacji.doTylu();

		if (komenda.equals("zmiana nr repr"))
								{
									// The event source is the combo box itself. getSelectedIndex
									// returns -1 when nothing is selected, and then nothing is
									// drawn.
									JComboBox cb = (JComboBox) zdarzenie.getSource();
									int numer = cb.getSelectedIndex();

									if (numer>=0)
									{
										Nierozkladalna repr = Globalne.nierozkladalne.dajReprezentacje(numer);
										Globalne.obrazNierozkladalne.rysujNierozkladalna (repr);
										Globalne.komentarzeVCiag.zmienTekst(repr.dajVciagString());
										Globalne.komentarzeN.zmienTekst ("M" + numer + ": indecomposable " + repr.dajOpis());
									}
								}			

		if (komenda.equals("soc"))
								{
									// soc, /soc, rad and /rad share one pattern: take the selected
									// indecomposable, build the derived representation, then draw
									// and describe it. The combo selection is left unchanged, so M
									// followed by the index names the listed module.
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna soc = Globalne.nierozkladalne.dajReprezentacje(numer).cokol();
									Globalne.obrazNierozkladalne.rysujNierozkladalna (soc);
									Globalne.komentarzeVCiag.zmienTekst(soc.dajVciagowDuzo());									
									Globalne.komentarzeN.zmienTekst ("Representation soc(M" + numer + ")");
								}			

		if (komenda.equals("/soc"))
								{
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna psoc = Globalne.nierozkladalne.dajReprezentacje(numer).przezCokol();
									Globalne.obrazNierozkladalne.rysujNierozkladalna (psoc);
									Globalne.komentarzeVCiag.zmienTekst(psoc.dajVciagowDuzo());
									Globalne.komentarzeN.zmienTekst ("Representation M" + numer + "/soc(M" + numer + ")");
								}			

		if (komenda.equals("rad"))	
								{
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna rad = Globalne.nierozkladalne.dajReprezentacje(numer).radykal();
									Globalne.obrazNierozkladalne.rysujNierozkladalna (rad);
									Globalne.komentarzeVCiag.zmienTekst(rad.dajVciagowDuzo());
									Globalne.komentarzeN.zmienTekst ("Representation rad(M" + numer + ")");
								}			
		
		if (komenda.equals("/rad"))
								{
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna prad= Globalne.nierozkladalne.dajReprezentacje(numer).przezRadykal();
									Globalne.obrazNierozkladalne.rysujNierozkladalna (prad);
									Globalne.komentarzeVCiag.zmienTekst(prad.dajVciagowDuzo());
									Globalne.komentarzeN.zmienTekst ("Representation M" + numer + "/rad(M" + numer + ")");
								}			

		if (komenda.equals("DTr"))
								{
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna rep = Globalne.nierozkladalne.dajReprezentacje(numer);
									// A null result is tested first, before jestZerowa is called
									// on it.
									Nierozkladalna wynik = ASS.liczDTr(rep);
									
									if (wynik == null)
										Globalne.komentarzeN.zmienTekst ("Unknown error: can not compute DTr M" + numer);
									else if (wynik.jestZerowa())
									{
										// An empty Nierozkladalna is drawn in place of a zero
										// result.
										Globalne.obrazNierozkladalne.rysujNierozkladalna (new Nierozkladalna());
										Globalne.komentarzeN.zmienTekst ("Representation M"+numer+" is projective" +
																		" => Dual Trans is zero!");
										Globalne.komentarzeVCiag.zmienTekst ("-");
									}
									else
									{
										// The DTr result is matched to a listed indecomposable by
										// its hash. NIE_MA_TAKIEJ_REPR means no match, which is reported as an
										// error. Otherwise, selecting the combo entry redraws that
										// module, and the note is appended to its text.
										int numerDTr = Globalne.nierozkladalne.dajNrNierozkladalnej (wynik.haszujSie());
										if (numerDTr != Globalne.NIE_MA_TAKIEJ_REPR)
										{
											Globalne.nrReprezentacji.setSelectedIndex (numerDTr);
											Globalne.komentarzeN.dodajTekst	(" (= DTr M" + numer + ")");
										}	
										else
											Globalne.komentarzeN.zmienTekst ("Unknown error: can not compute DTr M" + numer);
									}
								}

		if (komenda.equals("ASS"))
								{
									int numer = Globalne.nrReprezentacji.getSelectedIndex();
									Nierozkladalna ta = Globalne.nierozkladalne.dajReprezentacje(numer);

									// zapobiega blednemu wywolywaniu ASS na prostym projektywnym
									if ( (ta.jestProsta()) && (ta.jestProjektywna()) )
										Globalne.komentarzeN.zmienTekst ("M"+numer+" is simple projective! "+
																	"There is no right almost split homomorphism to it.");
									else
									{
										// ASS is built from the index, not from ta, which is used
										// only for the simple-projective check above.
										ASS ass = new ASS(numer);
										Globalne.komentarzeN.zmienTekst (ass.wypiszMnie());
										Globalne.komentarzeVCiag.zmienTekst ("-");
										Globalne.obrazNierozkladalne.rysujASS (ass);
									}
								}			

		if (komenda.equals("C"))
								{
									// policzonaC is set false on a quiver reset. While it is true,
									// the stored matrix is printed without recomputing.
									if (Globalne.policzonaC)
									{
										Globalne.macierzeTekst.napisMacierzC();
										Globalne.macierzeTekst.wypiszMacierz (Globalne.nierozkladalne.dajC());
									}	
									else
									{							
										// The bar maximum is k*k + 2 for k =
										// Globalne.ileNierozkladalnych, so k = 3 gives 11. After
										// the dialog, the matrix is printed the same way as in the
										// already-computed case.
										JProgressBar pasek = new JProgressBar (0, (Globalne.ileNierozkladalnych * Globalne.ileNierozkladalnych + 2));
										(new Obliczacz(pasek, Globalne.LICZ_MACIERZ_C)).start();
										(new DialogPostepuLiczenia ( pasek )).show();

										Globalne.macierzeTekst.napisMacierzC();
										Globalne.macierzeTekst.wypiszMacierz (Globalne.nierozkladalne.dajC());
									}	

								}

		if (komenda.equals("C_"))
								{
									if (Globalne.policzonaC_)
									{
										Globalne.macierzeTekst.napisMacierzC_();
										Globalne.macierzeTekst.wypiszMacierz (Globalne.nierozkladalne.dajC_());
									}	
									else
									{							
										// Same flow as for C, using policzonaC_ and
										// LICZ_MACIERZ_C_.
										JProgressBar pasek = new JProgressBar (0, (Globalne.ileNierozkladalnych * Globalne.ileNierozkladalnych + 2));
										(new Obliczacz(pasek, Globalne.LICZ_MACIERZ_C_)).start();
										(new DialogPostepuLiczenia ( pasek )).show();

										Globalne.macierzeTekst.napisMacierzC_();
										Globalne.macierzeTekst.wypiszMacierz (Globalne.nierozkladalne.dajC_());
									}	

								}

		if (komenda.equals("opis macierzy"))
										Globalne.macierzeTekst.dajOpisMacierzy();
	}
}
