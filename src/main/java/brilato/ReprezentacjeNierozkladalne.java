package brilato;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JProgressBar;

/**
 * Klasa przechowywujaca informacje o nierozkladalnych
 * reprezentacjach dla zbioru zwiazkow i algebry, dla ktorej szukane 
 * sa brilato.
 * Parymetry:
 * int ile - ile tak naprawede mamy nierozkladalnych zaraz w zbiorze
 * HashMap wektoryWymiaru - para (wektor wymiarowy, numer na liscie nier.)
 * 						    dla dodawania, sprawdzania i usuwania nier.
 * ArrayList nierozkladalne - wlasciwe obiekty-nierozkladalne 						    
 */
public class ReprezentacjeNierozkladalne {

	int ile;
	HashMap wektoryWymiaru = new HashMap();
	/**
	 * Initial capacity reads the tree's vertex count when the object is created, so the tree must
	 * already exist.
	 */
	ArrayList nierozkladalne = new ArrayList(3*Globalne.drzewoZRelacjami.ileWierzcholkow());
	int [][] C, C_;
	
	public ReprezentacjeNierozkladalne (){
		ile = 0;
	}

	/**
	 * Wywolanie tej metody powoduje, ze w zbiorze sa juz zero nierozkladalnych, tj,
	 * liczba nierozkladalnych ILE = 0, lista obiektow oraz wektorow wymiarowych sa skasowane.
	 */
	public void usunWszystkie() {
		wektoryWymiaru.clear();
		nierozkladalne.clear();
		ile = 0;
	}

	/**
	 * Mamy dany wektor wymiarowy (w postaci stringa), zwraca jego indeks w tablicy reprezentacji
	 */
	public int dajNrNierozkladalnej(String wektorWymiaru) {
		Integer temp = (Integer) wektoryWymiaru.get(wektorWymiaru);
		if (temp != null)
			return temp.intValue();
		else 
			return Globalne.NIE_MA_TAKIEJ_REPR;
	}

	/**
	 * Poprzez podanie wektora wymiarowego danej nierozkl. reprezentacji
	 * na funkcji sprobojDodac() mozna nie tylko sprawdzic, czy ta nier. repr. juz jest,
	 * ale teraz dodanie jej bedzie rowniezn ordynacja - bedzie na swoim miejscu
	 * Parametry: wektor wymiarowy nierozkladalnej reprezentakji
	 * Zwraca: true - jesli dodal nierozkladalna repr.,  false - jesli ona 
	 * 										    juz byla w zbiorze        
	 */
	public boolean sprobojDodacVciag(Droga Vciag) {
		Nierozkladalna repr = new Nierozkladalna(Vciag);
		String hasz = repr.haszujSie();
		if ( !wektoryWymiaru.containsKey( hasz ) ) { 
			wektoryWymiaru.put( hasz , new Integer(ile) );
			nierozkladalne.add(repr);
			ile++;
			return true;
		}
		else
			return false;
	}

	/**
	 * J.w., ale przekazujac wlasciwa klase Nierozkladalna od razu
	 */
	public boolean sprobojDodacRepr(Nierozkladalna repr) {
		String hasz = repr.haszujSie();
		if ( !wektoryWymiaru.containsKey( hasz ) ) { 
			wektoryWymiaru.put( hasz , new Integer(ile) );
			nierozkladalne.add(repr);
			ile++;
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Wyrzuca repr.nier., jesli taka juz byla w zbiorze
	 */
	public void sprobojUsunac(Droga Vciag) {
		Nierozkladalna repr = new Nierozkladalna(Vciag);
		String hasz = repr.haszujSie();
		if ( wektoryWymiaru.containsKey( hasz ) ) {
			Integer numer = (Integer) wektoryWymiaru.remove(hasz);
			// Removing from the ArrayList shifts later entries left, so every stored index above
			// the removed one must drop by one.
			nierozkladalne.remove( numer.intValue() );
			// dalsze elementy listy przesunely sie o jeden w lewo
			for (Object klucz : wektoryWymiaru.keySet()) {
				int n = ((Integer) wektoryWymiaru.get(klucz)).intValue();
				if (n > numer.intValue())
					wektoryWymiaru.put(klucz, new Integer(n - 1));
			}
			ile--;
		}
	}

	/**
	 * Zwraca reprezentacje o zadanym indeksie
	 */
	public Nierozkladalna dajReprezentacje(int ktora) {
		// Throws IndexOutOfBoundsException for an index outside 0..ile-1, including
		// NIE_MA_TAKIEJ_REPR.
		return (Nierozkladalna) nierozkladalne.get(ktora);
	}

	/**
	 * Zwraca reprezentacje o zadanym wektorze wymiarowym 
	 */	
	public Nierozkladalna dajReprezentacje(String wektorWymiaru) {
		Integer numer = (Integer) this.wektoryWymiaru.get(wektorWymiaru);
		if (numer != null)
			return (Nierozkladalna) nierozkladalne.get(numer.intValue());
		else
			return null;
	}

	public int [][] dajC (){
		return C;
	}

	public int [][] dajC_ (){
		return C_;
	}

	/**
	 * Wypisuje na standardowe wyjscie hasze wszystkich nierozkladalnych
	 */
	public void wypiszWszystkie() {
		int t = 0;
		while (t < nierozkladalne.size()) {
			System.out.print(t + ": " + ((Nierozkladalna) nierozkladalne.get(t)).haszujSie() + "  ");
			t++;
		}
	}

	/**
	 * Liczy macierz C, odwrotnosc macierzy C_ (C_ * C = I), pokazujac postep na pasku.
	 * Eliminacja Gaussa-Jordana bez ulamkow (Bareiss) na [C_ | I] daje [d*I | d*C], d = +-det C_.
	 */
	public void liczC (JProgressBar pasek) {
		if (!Globalne.policzonaC_) liczC_(pasek);
		Globalne.okej.setEnabled(false);
		pasek.setStringPainted(true);
		Globalne.obliczeniaKomunikat.setText("Computing the matrix...");
		long czas = System.currentTimeMillis();
		// The matrix size comes from Globalne.ileNierozkladalnych, not from ile.
		C = new int[Globalne.ileNierozkladalnych][Globalne.ileNierozkladalnych];
		int i, j;
		for (i=0; i < Globalne.ileNierozkladalnych; i++)
			C[i] = new int[Globalne.ileNierozkladalnych];

		int n = Globalne.ileNierozkladalnych;
		BigInteger[][] A = new BigInteger[n][2*n];
		for (i=0; i < n; i++)
			for (j=0; j < 2*n; j++)
				A[i][j] = BigInteger.valueOf(j < n ? C_[i][j] : (j-n == i ? 1 : 0));
		BigInteger poprzedni = BigInteger.ONE;
		for (int k=0; k < n; k++) {
			// C_ jest odwracalna, wiec w kolumnie k jest niezerowy element w wierszu >= k
			int p = k;
			while (A[p][k].signum() == 0) p++;
			BigInteger[] wiersz = A[k]; A[k] = A[p]; A[p] = wiersz;
			for (i=0; i < n; i++)
				if (i != k) {
					for (j=0; j < 2*n; j++)
						if (j != k)
							A[i][j] = A[k][k].multiply(A[i][j]).subtract(A[i][k].multiply(A[k][j])).divide(poprzedni);
					A[i][k] = BigInteger.ZERO;
				}
			poprzedni = A[k][k];
		}

		for (i=0; i < Globalne.ileNierozkladalnych; i++)
			for (j=0; j < Globalne.ileNierozkladalnych; j++) {
				// Progress i*j stays below the final value n*n+2 set after the loop.
				pasek.setValue(i*j);
				C[i][j] = A[i][n+j].divide(poprzedni).intValue();
			}

		czas = System.currentTimeMillis() - czas;
		Globalne.obliczeniaKomunikat.setText("Computation time: " + ( (float) czas / 1000.0) + "s");
		pasek.setValue(Globalne.ileNierozkladalnych * Globalne.ileNierozkladalnych + 2);
		Globalne.policzonaC = true;
		Globalne.okej.setEnabled(true);
	}

	/**
	 * Wiersz i macierzy C_: 1 na przekatnej i w kolumnie DTr,
	 * -1 w kolumnach wyrazow srodkowych ciagu ASS dla i
	 */
	public void liczC_ (JProgressBar pasek) {
		Globalne.okej.setEnabled(false);
		pasek.setStringPainted(true);
		Globalne.obliczeniaKomunikat.setText("Computing the matrix...");
		long czas = System.currentTimeMillis();
		C_ = new int[Globalne.ileNierozkladalnych][Globalne.ileNierozkladalnych];
		int i, j;
		for (i = 0; i < Globalne.ileNierozkladalnych; i++)
			C_[i] = new int[Globalne.ileNierozkladalnych];

		for (i = 0; i < Globalne.ileNierozkladalnych; i++)
			for (j = 0; j < Globalne.ileNierozkladalnych; j++)
				C_[i][j] = 0;

		for (i = 0; i < Globalne.ileNierozkladalnych; i++) {
			ASS ass = new ASS(i);
			C_[i][i] = 1;
			int [] srodek = ass.dajSrodekASS();
			for (j = 0; j < srodek.length; j++)
				if (srodek[j] > Globalne.NIE_MA_TAKIEJ_REPR)
					C_[i][srodek[j]] = -1;
			if (ass.dajDTr() > Globalne.NIE_MA_TAKIEJ_REPR)
				C_[i][ass.dajDTr()] = 1;
		}
		czas = System.currentTimeMillis() - czas;
		Globalne.obliczeniaKomunikat.setText("Computation time: " + ( (float) czas / 1000.0) + "s");
		pasek.setValue(Globalne.ileNierozkladalnych * Globalne.ileNierozkladalnych + 2);
		Globalne.policzonaC_ = true;
		Globalne.okej.setEnabled(true);
	}

}
