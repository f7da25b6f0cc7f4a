package brilato;

//klasa odpowiedzialna za przechowywanie jednej przedstawienia nierozłożalnego 
public class Nierozkladalna {

	private int[] wymiar;	//wymiar podprzestrzeni przyporządkowanych do wierzczałki - 0 lub 1 
	private Droga Vciag;	//vcieg warunki początkowe przedstawienia 
	boolean prosta;			//czy jest prosta
	boolean projektywna;	//czy jest projektywna
	boolean injektywna;		//czy jest injektywna
	int P, I; 				//numery projektywnej i injektywnej, -1 gdy nie dotyczy

	public Nierozkladalna() {
		prosta = false;
		projektywna = false;
		injektywna = false;
		P = -1;
		I = -1;
		// The array size is read from the global tree when the object is built, so objects made
		// before and after the tree changes can differ in length.
		wymiar = new int[Globalne.drzewoZRelacjami.ileWierzcholkow()];
		for(int i=0; i<wymiar.length; i++) wymiar[i] = 0;
		Vciag = new Droga();
	}
	
	public Nierozkladalna(Droga Vciag) {
		prosta = false;
		projektywna = false;
		injektywna = false;
		P = -1;
		I = -1;
		this.Vciag = Vciag;
		wymiar = new int[Globalne.drzewoZRelacjami.ileWierzcholkow()];
		int i;
		for(i=0; i<wymiar.length; i++) wymiar[i] = 0;
		// Marks each vertex on the path with dimension 1; numbers at or above the vertex count are
		// skipped, so an out-of-range vertex never indexes past the array.
		for(i=0; i<=Vciag.dlugosc(); i++) if(Vciag.dajWierzcholek(i)<wymiar.length) wymiar[Vciag.dajWierzcholek(i)] = 1;
		// A path of length zero is a single vertex, so the representation is one-dimensional at
		// that vertex and counts as simple.
		if(Vciag.dlugosc() == 0) prosta = true;
	}
	
	//zwraca stringa będącego nazwą do zhaszowania 
	public String haszujSie() {
		String zwrot = "";
		// The key is the dimension vector written digit by digit, e.g. dimensions 1,0,1 give
		// "101"; two representations with equal dimension vectors get the same key.
		for(int i=0; i<wymiar.length; i++) zwrot += Integer.toString(wymiar[i]);
		return zwrot;
	}
	
	//zwraca wektor warunków początkowych w postaci stringa
	public String dajVciagString() {
		return Vciag.wypisz();
	}

	//zwraca wektor warunków początkowych jako obiekt Droga
	public Droga dajVciag() {
		return Vciag.skopiujSie();
	}
	
	//zwraca V-ciagi skladnikow prostych sumy: spojnych kawalkow nosnika, kazdy jest droga; "-" dla zerowej
	public String dajVciagowDuzo() {
		String napis = "";
		boolean[] odwiedzony = new boolean[wymiar.length];
		for(int i=0; i<wymiar.length; i++) {
			if(wymiar[i]==0 || odwiedzony[i]) continue;
			//od i idziemy po nosniku w obie strony, jak w generujP
			Droga droga[] = new Droga[2];
			odwiedzony[i] = true;
			for(int j=0; j<2; j++) {
				droga[j] = new Droga(i);
				int nastepny;
				while((nastepny = nastepnyWNosniku(droga[j].koniec(), odwiedzony)) >= 0) {
					odwiedzony[nastepny] = true;
					droga[j].dodajWierzcholek(nastepny);
				}
			}
			if(napis.length()>0) napis += " + ";
			napis += Droga.skonkatenuj(droga[1].odwrotnosc(), droga[0]).wypisz();
		}
		if(napis.length()==0) return "-";
		return napis;
	}

	//zwraca nieodwiedzonego sasiada wierzcholka ktory z wymiarem 1, -1 gdy go nie ma
	private int nastepnyWNosniku(int ktory, boolean[] odwiedzony) {
		Wierzcholek wierz = Globalne.drzewoZRelacjami.dajWierzcholek(ktory);
		for(int j=0; j<wierz.ileSasiadowPocz(); j++)
			if(dimK(wierz.dajNrSasiadaPocz(j))==1 && !odwiedzony[wierz.dajNrSasiadaPocz(j)]) return wierz.dajNrSasiadaPocz(j);
		for(int j=0; j<wierz.ileSasiadowKon(); j++)
			if(dimK(wierz.dajNrSasiadaKon(j))==1 && !odwiedzony[wierz.dajNrSasiadaKon(j)]) return wierz.dajNrSasiadaKon(j);
		return -1;
	}
	
	//zwraca opis w postaci stringa
	public String dajOpis() {
		String napis = "";
		if(prosta) napis += "simple "; 
		if(projektywna && injektywna) napis += "projective-injective P("+P+")=I("+I+")";
		else {
			if(projektywna) napis += "projective P("+P+")";
			if(injektywna) napis += "injective  I("+I+")";
		}
		return napis;
	}

	//zwraca numer projektywnej
	public int dajP() {
		return P;
	}
	
	//zwraca wymiar nad k wierzchołka numer ktory
	public int dimK(int ktory) {
		if(ktory<0 || ktory>=wymiar.length) return 0;
		return wymiar[ktory];
	}
	
	//generuje nierozłożalną projektywną co ma numer i 
	public static Nierozkladalna generujP(int i) {
		Nierozkladalna zwrot = new Nierozkladalna();
		if(i<0 || i>=Globalne.drzewoZRelacjami.ileWierzcholkow()) return(zwrot);
		
		// Only two walk slots exist, so this relies on each vertex having at most two outgoing
		// neighbours; a third would index past the array.
		Droga droga[] = new Droga[2];
		droga[0] = new Droga(i);
		droga[1] = new Droga(i);		
		DrzewoZRelacjami graf = Globalne.drzewoZRelacjami;
		Wierzcholek biezacy, biezacy2, poprzedni;
		poprzedni = graf.dajWierzcholek(i);
		int ileSasiadow = poprzedni.ileSasiadowPocz();
		for(int j=0; j<ileSasiadow; j++) {
			poprzedni = graf.dajWierzcholek(i);
			biezacy = graf.dajWierzcholek(poprzedni.dajNrSasiadaPocz(j));
			droga[j].dodajWierzcholek(biezacy.dajNumer());			
			boolean idziemDalej = true;
			while(idziemDalej) {
				// Walks forward along outgoing arrows until a vertex has none or every way on
				// closes a relation.
				if(biezacy.ileSasiadowPocz()==0) idziemDalej = false;
				else if(biezacy.ileSasiadowPocz()==1) {
					poprzedni = biezacy;
					biezacy = graf.dajWierzcholek(biezacy.dajNrSasiadaPocz(0));
					droga[j].dodajWierzcholek(biezacy.dajNumer());
					// When the newly added arrow ends a relation, that vertex is dropped and the
					// walk stops, so the path never contains a full relation.
					if(graf.zawieraRelacjeOdKonca(droga[j])) {
						idziemDalej = false;
						droga[j].usunKoniec();
					}
				} else {
					//przechodzi na pierwsza galaz, a gdy tam jest relacja - na druga
					poprzedni = biezacy;
					biezacy = graf.dajWierzcholek(biezacy.dajNrSasiadaPocz(0));
					biezacy2 = graf.dajWierzcholek(poprzedni.dajNrSasiadaPocz(1)); //inna droga
					droga[j].dodajWierzcholek(biezacy.dajNumer());
					if(graf.zawieraRelacjeOdKonca(droga[j])) {
						droga[j].usunKoniec();
						//tutaj zamieniamy miejscami
						droga[j].dodajWierzcholek(biezacy2.dajNumer());
						biezacy = biezacy2;
						if(graf.zawieraRelacjeOdKonca(droga[j])) {
							//w tym przypadku mamy dwie relacje - koniec
							idziemDalej = false;
							droga[j].usunKoniec();
						}
					}						
				}	
			}
		}
		//konkatenacja drogi
		zwrot = new Nierozkladalna(Droga.skonkatenuj(droga[1].odwrotnosc(), droga[0]));
		zwrot.projektywna = true;
		zwrot.P = i;
		// With no arrow added on either side, the projective is just the simple module at i.
		if(droga[0].dlugosc()==0 && droga[1].dlugosc()==0) zwrot.prosta=true;
		return zwrot;		
	}

	//generuje nierozłożalną injektywną co ma numer i - wykorzystuje fakt ze kolczan ma strukture drzewa
	public static Nierozkladalna generujI(int i) {
		Nierozkladalna zwrot = new Nierozkladalna();
		if(i<0 || i>=Globalne.drzewoZRelacjami.ileWierzcholkow()) return(zwrot);
		
		Droga droga[] = new Droga[2];
		droga[0] = new Droga(i);
		droga[1] = new Droga(i);		
		DrzewoZRelacjami graf = Globalne.drzewoZRelacjami;
		Wierzcholek biezacy, biezacy2, poprzedni;
		poprzedni = graf.dajWierzcholek(i);
		// Mirror of generujP using incoming arrows and reversed relations.
		int ileSasiadow = poprzedni.ileSasiadowKon();
		for(int j=0; j<ileSasiadow; j++) {
			poprzedni = graf.dajWierzcholek(i);
			biezacy = graf.dajWierzcholek(poprzedni.dajNrSasiadaKon(j));
			droga[j].dodajWierzcholek(biezacy.dajNumer());			
			boolean idziemDalej = true;
			while(idziemDalej) {
				if(biezacy.ileSasiadowKon()==0) idziemDalej = false;
				else if(biezacy.ileSasiadowKon()==1) {
					poprzedni = biezacy;
					biezacy = graf.dajWierzcholek(biezacy.dajNrSasiadaKon(0));
					droga[j].dodajWierzcholek(biezacy.dajNumer());
					if(graf.zawieraOdwrotnoscRelacjiOdKonca(droga[j])) {
						idziemDalej = false;
						droga[j].usunKoniec();
					}
				} else {
					//przechodzi na pierwsza galaz, a gdy tam jest relacja - na druga
					poprzedni = biezacy;
					biezacy = graf.dajWierzcholek(biezacy.dajNrSasiadaKon(0));
					biezacy2 = graf.dajWierzcholek(poprzedni.dajNrSasiadaKon(1)); //inna droga
					droga[j].dodajWierzcholek(biezacy.dajNumer());
					if(graf.zawieraOdwrotnoscRelacjiOdKonca(droga[j])) {
						droga[j].usunKoniec();
						//tutaj zamieniamy miejscami
						droga[j].dodajWierzcholek(biezacy2.dajNumer());
						biezacy = biezacy2;
						if(graf.zawieraOdwrotnoscRelacjiOdKonca(droga[j])) {
							//w tym przypadku mamy dwie relacje - koniec
							idziemDalej = false;
							droga[j].usunKoniec();
						}
					}						
				}	
			}
		}
		//konkatenacja drogi
		zwrot = new Nierozkladalna(Droga.skonkatenuj(droga[1].odwrotnosc(), droga[0]));
		zwrot.injektywna = true;
		zwrot.I = i;
		if(droga[0].dlugosc()==0 && droga[1].dlugosc()==0) zwrot.prosta=true;
		return zwrot;
	}	
	
	//oznacza jako projektywna o numerze i
	public void zprojektywnij(int i) {
		projektywna = true;
		P = i;
	}
	
	//oznacza jako injektywna o numerze i
	public void zinjektywnij(int i) {
		injektywna = true;
		I = i;
	}
	
	//zwraca podzielone przez dzielnik (wymiary obciete od dolu do zera)
	public Nierozkladalna podzielPrzez(Nierozkladalna dzielnik) {
		// The result has no path and keeps none of the flags, only the dimension vector.
		Nierozkladalna zwrot = new Nierozkladalna();
		for(int i=0; i<wymiar.length; i++) {
			// Subtracts dimensions vertex by vertex and clamps at zero, e.g. 1 minus 1 is 0 and 0
			// minus 1 is also 0.
			zwrot.wymiar[i] = wymiar[i] - dzielnik.dimK(i);
			if(zwrot.wymiar[i]<0) zwrot.wymiar[i] = 0;
		}
		return zwrot;
	}
	
	//zwraca radykal przedstawienia
	public Nierozkladalna radykal() {
		Nierozkladalna zwrot = new Nierozkladalna();
		boolean jestStrzalka = false;
		Wierzcholek wierz;
		// A vertex stays in the radical only if some vertex with dimension 1 has an arrow into it.
		for(int i=0; i<wymiar.length; i++) {
			jestStrzalka = false;
			if(wymiar[i]==1) {
				wierz = Globalne.drzewoZRelacjami.dajWierzcholek(i);
				for(int j=0; j<wierz.ileSasiadowKon(); j++) {
					if(wymiar[wierz.dajNrSasiadaKon(j)]==1) {
						jestStrzalka = true;
					}
				}
				if(jestStrzalka) zwrot.wymiar[i]=1;
			}
		}
		return zwrot;
	}
	
	//zwraca podzielone przez radykal
	public Nierozkladalna przezRadykal() {
		return podzielPrzez(radykal());
	}

	//zwraca cokol przedstawienia
	public Nierozkladalna cokol() {
		Nierozkladalna zwrot = new Nierozkladalna();
		boolean jestStrzalka = false;
		Wierzcholek wierz;
		// A vertex belongs to the socle when it has dimension 1 and none of its outgoing
		// neighbours do.
		for(int i=0; i<wymiar.length; i++) {
			jestStrzalka = false;
			if(wymiar[i]==1) {
				wierz = Globalne.drzewoZRelacjami.dajWierzcholek(i);
				for(int j=0; j<wierz.ileSasiadowPocz(); j++) {
					if(wymiar[wierz.dajNrSasiadaPocz(j)]==1) {
						jestStrzalka = true;
					}
				}
				if(!jestStrzalka) zwrot.wymiar[i]=1;
			}
		}
		return zwrot;
	}
	
	//zwraca podzielone przez cokol przedstawienia
	public Nierozkladalna przezCokol() {
		return podzielPrzez(cokol());
	}
	
	//czy jest projektywna
	public boolean jestProjektywna() {
		return projektywna;
	}
	
	//czy jest injektywna
	public boolean jestInjektywna() {
		return injektywna;
	}
	
	//czy jest prosta
	public boolean jestProsta() {
		return prosta;
	}
	
	//czy jest zerowa
	public boolean jestZerowa() {
		// True only when the path has been shortened below a single vertex, which marks the zero
		// representation.
		if(Vciag.dlugosc()<0) return true;
		else return false;
	}
	
	//zwraca nierozkladalna wyznaczona przez wydluzenie lub skrocenie drogi Vciag
	//boolean: czy dokladac pierwsza strzalke, czy tylko druga (gdy droga jest pojedynczym wierzcholkiem)
	public Nierozkladalna R(boolean naprawdeToR) {
		if(jestZerowa()) return new Nierozkladalna();	
		DrzewoZRelacjami graf = Globalne.drzewoZRelacjami;
		Droga drogaR = Vciag.skopiujSie();
		Wierzcholek wierz;
		boolean rozszerzalna = false;
		wierz = Globalne.drzewoZRelacjami.dajWierzcholek(drogaR.koniec()); 
		// First tries to extend the end of the path by an outgoing arrow that does not go back
		// along the last step and does not close a relation.
		if(wierz.ileSasiadowPocz()>0) {
			// For a single vertex the flag chooses the arrow: true takes the first neighbour,
			// false only the second and only if there are two.
			if(drogaR.dlugosc()==0) {
				if(naprawdeToR) {
					drogaR.dodajWierzcholek(wierz.dajNrSasiadaPocz(0));
					rozszerzalna = true;
				} else {
					if(wierz.ileSasiadowPocz()==2) {
						drogaR.dodajWierzcholek(wierz.dajNrSasiadaPocz(1));
						rozszerzalna = true;
					} else rozszerzalna=false;
				}
			} else {
				if(drogaR.dajWierzcholek(drogaR.dlugosc()-1) != wierz.dajNrSasiadaPocz(0)) {
					drogaR.dodajWierzcholek(wierz.dajNrSasiadaPocz(0));
					rozszerzalna = true;
					//cofamy, gdy dolozona strzalka tworzy relacje
					if(graf.zawieraRelacjeOdKonca(drogaR)) {
						drogaR.usunKoniec();
						rozszerzalna = false;
					}
				}
				//a druga strzalka - tylko gdy pierwsza nie przeszla
				if(!rozszerzalna && wierz.ileSasiadowPocz()==2) {
					if(drogaR.dajWierzcholek(drogaR.dlugosc()-1) != wierz.dajNrSasiadaPocz(1)) {
						drogaR.dodajWierzcholek(wierz.dajNrSasiadaPocz(1));
						rozszerzalna = true;
						if(graf.zawieraRelacjeOdKonca(drogaR)) {
							drogaR.usunKoniec();
							rozszerzalna = false;
						}
					}
				}
			} 
		}
		if(rozszerzalna) {
			Wierzcholek w = graf.dajWierzcholek(drogaR.koniec());
			// After extending, if the new end has two incoming arrows the path turns back along
			// the one it did not arrive by, then keeps walking against the arrows until a reversed
			// relation stops it.
			if(w.ileSasiadowKon()==2) {
				//idziemy odwrotna strzalka, inna niz ta, ktora przyszlismy
				if(w.dajNrSasiadaKon(0)!=drogaR.dajWierzcholek(drogaR.dlugosc()-1)) {
					drogaR.dodajWierzcholek(w.dajNrSasiadaKon(0));
					w = graf.dajWierzcholek(w.dajNrSasiadaKon(0));
				} else {
					drogaR.dodajWierzcholek(w.dajNrSasiadaKon(1));
					w = graf.dajWierzcholek(w.dajNrSasiadaKon(1));
				}
				//jedzmy taka sama metoda jak wyzej, tylko dorzucajac odwrotna strzalke
				boolean jedziemyDalej = true;
				while(jedziemyDalej) {
					if(w.ileSasiadowKon()>0) {
						drogaR.dodajWierzcholek(w.dajNrSasiadaKon(0));
						if(graf.zawieraOdwrotnoscRelacjiOdKonca(drogaR)) {
							drogaR.usunKoniec();
							if(w.ileSasiadowKon()==2) {
								drogaR.dodajWierzcholek(w.dajNrSasiadaKon(1));
								if(graf.zawieraOdwrotnoscRelacjiOdKonca(drogaR)) {
									drogaR.usunKoniec();
									jedziemyDalej = false;
								}
								else {
									//jedzie dalej druga strzalka
									w = graf.dajWierzcholek(w.dajNrSasiadaKon(1));
								}
							} else {
								jedziemyDalej = false;
							}
						} else {
							//strzalka dolozona, jedziemy dalej
							w = graf.dajWierzcholek(w.dajNrSasiadaKon(0)); 
						}
					} else {
						//brak dalszych strzalek
						jedziemyDalej = false;
					}
				}
			}
		} else {
			//nie da sie wydluzyc - zwijamy drogeR az do odwrotnosci ostatniej strzalki
			boolean dalej = true;
			while(dalej) {
				if(drogaR.dlugosc()==0) {
					drogaR.usunKoniec();
					dalej = false;
				} else {
					if(!graf.istniejeStrzalka(drogaR.dajWierzcholek(drogaR.dlugosc()-1), drogaR.koniec())) {
						dalej = false;
					}
					drogaR.usunKoniec();
				}
			}
		}
		
		return(new Nierozkladalna(drogaR));		
	}

	//liczy L(M) przez R odwroconej drogi
	public Nierozkladalna L() {
		// L is R applied to the reversed path with the second-arrow choice, then reversed back.
		Nierozkladalna odwrotnoscMnie = new Nierozkladalna(Vciag.odwrotnosc());
		return new Nierozkladalna(odwrotnoscMnie.R(false).dajVciag().odwrotnosc());
	}
	
	public static void main(String args[]) {
		// konstruktory czytaja drzewo, wiec tworzy sie je jak w Main
		Globalne.drzewoZRelacjami = new DrzewoZRelacjami();
		
		//proste sprawdzenie konstruktorow
		Nierozkladalna n = new Nierozkladalna();
		System.out.println(n.haszujSie());
		n = new Nierozkladalna(new Droga());
		System.out.println(n.haszujSie());
		n = new Nierozkladalna(new Droga(2));
		System.out.println(n.haszujSie());
		Droga d = new Droga(1);
		d.dodajWierzcholek(2);
		d.dodajWierzcholek(4);
		System.out.println(new Nierozkladalna(d).haszujSie());
	}
	
}
