package brilato;

import javax.swing.JProgressBar;

//watek wykonujacy wybrane obliczenie z paskiem postepu
public class Obliczacz extends Thread {

	JProgressBar pasek;	//pasek postepu
	int co;				//co ma liczyc: Globalne.LICZ_WYMIAR, LICZ_NIEROZKLADALNE, LICZ_MACIERZ_C lub LICZ_MACIERZ_C_

	//konstruktor
	public Obliczacz(JProgressBar pasek_, int co_) {
		pasek = pasek_;
		co = co_;
	}
	
	//wykonuje obliczenie wybrane przez co
	@Override
	public void run() {
		// Several codes are checked in sequence; any value other than the four LICZ_ codes does
		// nothing.
		if(co == Globalne.LICZ_WYMIAR) Globalne.stanAlgebry.odswiez(Globalne.drzewoZRelacjami.liczWymiar(pasek));	
		if(co == Globalne.LICZ_NIEROZKLADALNE) {
			// The quiver is accepted and the buttons are enabled only when the count returns OK.
			if(Globalne.drzewoZRelacjami.liczNierozkladalne(pasek) == Globalne.OK) {
				Globalne.zatwierdzenieKolczanu(true);
				Globalne.nrReprezentacji.ustawIloscReprezentacji(Globalne.ileNierozkladalnych);
				Globalne.setEnabledGuziki(true);
			}
		}
		if(co == Globalne.LICZ_MACIERZ_C) {
			Globalne.nierozkladalne.liczC(pasek);
		}
		if(co == Globalne.LICZ_MACIERZ_C_) {
			Globalne.nierozkladalne.liczC_(pasek);
		}
	}
}
