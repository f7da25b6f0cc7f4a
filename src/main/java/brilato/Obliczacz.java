package brilato;

import javax.swing.JProgressBar;

//watek wykonujacy wybrane obliczenie z paskiem postepu
public class Obliczacz extends Thread {

	JProgressBar pasek;	//pasek postepu
	int co;				//co ma liczyc 100=wymiar, 200=nierozkladalne, 300=C, 400=C'

	//konstruktor
	public Obliczacz(JProgressBar pasek_, int co_) {
		pasek = pasek_;
		co = co_;
	}
	
	//wykonuje obliczenie wybrane przez co
	@Override
	public void run() {
		// Several codes are checked in sequence; any value other than 100, 200, 300 or 400 does
		// nothing.
		if(co == 100) Globalne.stanAlgebry.odswiez(Globalne.drzewoZRelacjami.liczWymiar(pasek));	
		if(co == 200) {
			// The quiver is accepted and the buttons are enabled only when the count returns 0.
			if(Globalne.drzewoZRelacjami.liczNierozkladalne(pasek) == 0) {
				Globalne.zatwierdzenieKolczanu(true);
				Globalne.nrReprezentacji.ustawIloscReprezentacji(Globalne.ileNierozkladalnych);
				Globalne.setEnabledGuziki(true);
			}
		}
		if(co == 300) {
			Globalne.nierozkladalne.liczC(pasek);
		}
		if(co == 400) {
			Globalne.nierozkladalne.liczC_(pasek);
		}
	}
}
