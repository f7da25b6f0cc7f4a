package brilato;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class Globalne {
	// referencje do czesci okna
	public static GlowneOkno glowneOkno;             // glowne okno
	public static DrzewoZRelacjami drzewoZRelacjami; // drzewo z relacjami
	public static ReprezentacjeNierozkladalne nierozkladalne; // kontener na reprezentacje
	public static PanelZObrazem obrazKolczan;        // panel z obrazem kolczana
	public static StanAlgebry stanAlgebry;           // panel ze stanem algebry
	public static Komentarze komentarze;             // panel komentarzy w panelu kolczana
	public static RelacjeSpis relacjeSpis;           // panel do kontrolowania listy dodanych relacji
	public static JRadioButton wierzcholekButton = new JRadioButton("vertex");
	public static JButton okej = new JButton("OK");
	public static JLabel obliczeniaKomunikat = new JLabel();

	/* komponenty zwiazane z panelem nierozkladalnych */
	public static PanelZObrazem obrazNierozkladalne; // obraz aktualnej nierozkladalnej
	public static Komentarze komentarzeN;            // panel komentarzy w panelu nierozkladalnych
	public static NrReprezentacji nrReprezentacji;   // numer reprezentacji na liscie
	public static JButton minus1 = new JButton("-"), plus1 = new JButton("+");
	public static JButton guzikRadykal = new JButton("rad M");
	public static JButton guzikPrzezRadykal = new JButton("M/rad M");
	public static JButton guzikCokol = new JButton("soc M");
	public static JButton guzikPrzezCokol = new JButton("M/soc M");
	public static JButton guzikDTr = new JButton("DTr");
	public static JButton guzikASS = new JButton("A-R s.");
	public static Komentarze komentarzeVCiag; // 'V-ciag'

	/* komponenty zwiazane z panelem macierzy C/C' */
	public static JButton macierzCG = new JButton("Compute matrix");
	/**
	 * The text of this button is written with Unicode escapes so the source stays ASCII.
	 */
	public static JButton macierzC_G = new JButton("Odwrotno\u015b\u0107 C");
	public static Komentarze macierzeTekst; // tekstowe

	// stale do wyliczania/rysowania
	public static final int RYS_WIERZCHOLEK = 0;
	public static final int RYS_STRZALKA = 1;
	public static final int RYS_RELACJA = 2;
	public static final int NIE_ZACZAL = -10;
	/**
	 * The drawing mode is one of the RYS_ constants. poczatekStrzalki stays at NIE_ZACZAL until
	 * the first end of an arrow has been chosen.
	 */
	public static int stanRysowania = RYS_WIERZCHOLEK;
	public static int poczatekStrzalki = NIE_ZACZAL;
	public static Droga rysowanaRelacja = new Droga();
	public static boolean zatwierdzonyKolczan = false;
	public static boolean policzonaC = false,
	                      policzonaC_ = false; // czy policzono macierz C / C'
	public static int ileNierozkladalnych = 0;

	// parametry i interakcje
	public static int kolczanMaxX = 650, kolczanMaxY = 400;

	/* zresetuj wszystko co zwiazane z operacjami na algebrze - gdy zmieniono
	 * cos w kolczanie lub zatwierdzono jego obecna zawartosc */
	public static void zatwierdzenieKolczanu (boolean jak) {
		// Reset happens only on a change from confirmed to unconfirmed. Repeated false calls do
		// nothing, and a true call only sets the flag. All referenced panels must already exist,
		// or the reset fails on null.
		if (zatwierdzonyKolczan && (!jak)) {
			zatwierdzonyKolczan = false;
			setEnabledGuziki(false);
			ileNierozkladalnych = 0;
			Globalne.nierozkladalne.usunWszystkie();
			Globalne.nrReprezentacji.ustawIloscReprezentacji(0);
			Globalne.komentarzeN.zmienTekst("Indecomposable representations have not been generated yet");
			Globalne.komentarzeVCiag.zmienTekst("?");
			Globalne.obrazNierozkladalne.czyscObraz();
			Globalne.policzonaC = false;
			Globalne.policzonaC_ = false;
			// Resets the matrix data and the state of the matrix buttons.
			Globalne.macierzeTekst.dajOpisMacierzy(); // wyzeruj dane oraz stan przyciskow
		}
		zatwierdzonyKolczan = jak;
	}

	/* metoda wlacza i wylacza guziki sterujace reprezentacjami -
	 * czyli tez GUI niedostepne do czasu policzenia algebry */
	public static void setEnabledGuziki(boolean jak) {
		nrReprezentacji.setEnabled(jak);
		minus1.setEnabled(jak);
		plus1.setEnabled(jak);
		guzikRadykal.setEnabled(jak);
		guzikPrzezRadykal.setEnabled(jak);
		guzikCokol.setEnabled(jak);
		guzikPrzezCokol.setEnabled(jak);
		guzikDTr.setEnabled(jak);
		guzikASS.setEnabled(jak);
		macierzCG.setEnabled(jak);
		macierzC_G.setEnabled(jak);
	}

	// stale
	public static final int JEST_STRZALKA = 1,
	                        BRAK_STRZALKI = 0,
	                        STRZ_PRZERYWANA = 10,
	                        STRZ_NORMALNA   = 20,
	                        NIE_TRAFIL = 123;
	/**
	 * Results from quiver operations: OK is zero and every failure is negative. Callers compare
	 * against these values, so they must stay distinct.
	 */
	public static final int OK = 0,
	                        STRZ_BRAK_WIERZCHOLKOW = -1,
	                        STRZ_ZA_DUZO = -2,
	                        STRZ_CYKL = -3,
	                        ZLY_SASIAD = -4,
	                        ZLY_NUMER = -5,
	                        ZLA_RELACJA = -6,
	                        ZA_KROTKA_REL = -7, 
	                        REL_JEST_JUZ = -8, 
	                        NIESPOJNY = -9,
	                        NIE_MA_TAKIEJ_REPR = -10;
	public static final int LICZ_WYMIAR = 100,
							LICZ_NIEROZKLADALNE = 200,
							LICZ_MACIERZ_C  = 300,
							LICZ_MACIERZ_C_ = 400;
	public static final Color KOLOR_ID = Color.black,
	                          KOLOR_0  = Color.gray;
}
