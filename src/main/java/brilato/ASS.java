package brilato;

/**
 * Ta klasa przechowuje informacje o krotkim ciagu Auslandera-Reitena. Ciag postaci:</br>
 * </br>
 * 0 -> M(DTr(prawy)) -> M(srodekASS) -> M(prawy) -> 0</br>
 * </br>
 * jest zwracany dla prawego skladnika nierozkladalnego. M(srodekASS) moze byc rozkladalny.</br>
 * </br>
 * W klasie ASS majac reprezentacje prawego skladnika tworzy sie obiekt o metodach publicznych
 * zwracajacych postac danego ciagu ASS.</br>
 * </br>
 * Jesli prawy skladnik jest projektywny i nie prosty, zamiast ciagu liczony jest
 * prawie rozszczepialny homomorfizm z radykalu tego skladnika.
 *
 */

public class ASS {

    /**
     * numer lewego wyrazu ciagu (translacji prawego skladnika)
     */
    int DTr=Globalne.NIE_MA_TAKIEJ_REPR;
    /**
     * numery wyrazow ciagu po srodku
     */
    int [] srodekASS;
    /**
     * numer wyrazu ciagu po prawej
     */
    int prawy=Globalne.NIE_MA_TAKIEJ_REPR;
    /**
     * reprezentacja wyrazu ciagu po prawej
     */
    Nierozkladalna prawyRep;
    private DrzewoZRelacjami graf=Globalne.drzewoZRelacjami;
    boolean wlasciwyASS=true;

    public ASS()
    {
    }

    /**
     * Tworzy ciag krotki dla prawego skladnika o numerze <b>numer</b>
     * @param numer numer skladnika nierozkladalnego
     */
    public ASS(int numer)
    {
        prawy=numer;
        prawyRep=Globalne.nierozkladalne.dajReprezentacje(numer);
        if (prawyRep.jestProjektywna()) {
            if (!prawyRep.jestProsta())
                liczSkladnikiRadykalu();
            else {
                // For a simple projective the radical is zero; NIE_MA_TAKIEJ_REPR marks an empty
                // middle term and DTr keeps it as its default.
                wlasciwyASS=false;
                srodekASS=new int[1];
                srodekASS[0]=Globalne.NIE_MA_TAKIEJ_REPR;
            }
         }
         else {
             liczWlasciwyASS();
         }
     }

    /**
     * Tworzy ciag krotki dla prawego skladnika <b>rep</b>
     * @param rep reprezentacja
     */
    public ASS(Nierozkladalna rep)
    {
        // The number comes from the hash of rep, so rep must already be registered; otherwise
        // prawy takes whatever value the lookup returns for an unknown hash.
        prawy=Globalne.nierozkladalne.dajNrNierozkladalnej(rep.haszujSie());
        prawyRep=rep;
        if (rep.jestProjektywna()) {
            if (!rep.jestProsta())
                liczSkladnikiRadykalu();
            else {
                wlasciwyASS=false;
                srodekASS=new int[1];
                srodekASS[0]=Globalne.NIE_MA_TAKIEJ_REPR;
            }
         }
         else {
             liczWlasciwyASS();
         }
    }

    /* metoda dla prawego skladnika projektywnego nie prostego.
       Jesli srodkiem ciagu jest skladnik nierozkladalny,
       zwracane jest jego nr w tablicy srodekASS. Jesli jest to suma
       dwoch skladnikow, zwracany jest wektor dwuelementowy */

    /**
     * Ta metoda obliczajaca skladniki epimorfizmu minimalnego dla prawego projektywnego
     * nie prostego skladnika.
     *
     */
    private void liczSkladnikiRadykalu()
    {
       // Here a projective module yields the right almost split map from its radical, not a true
       // sequence, so wypiszMnie uses the second format.
       wlasciwyASS=false;
       Nierozkladalna radykal=prawyRep.radykal();
       // A lookup result of NIE_MA_TAKIEJ_REPR means the radical is not a registered
       // indecomposable, so it gets split into two summands below.
       int numer=Globalne.nierozkladalne.dajNrNierozkladalnej(radykal.haszujSie());
       if (numer!=Globalne.NIE_MA_TAKIEJ_REPR) { /* radykal jest nierozkladalny */
           srodekASS=new int [1];
           srodekASS[0]=numer;
       }
       else {
         srodekASS=new int [2];
         int P=prawyRep.dajP();
         // Getting P as -1 means there is no starting vertex to walk from, so the middle term is
         // left as the zero pair (NIE_MA_TAKIEJ_REPR twice).
         if (P==-1) { //zwracamy wektor zerowy
             srodekASS[0]=Globalne.NIE_MA_TAKIEJ_REPR;
             srodekASS[1]=Globalne.NIE_MA_TAKIEJ_REPR;
         }
         else {
           Wierzcholek w=Globalne.drzewoZRelacjami.dajWierzcholek(prawyRep.dajP());
           boolean idziemDalej=true;
           // With no starting neighbour, or a zero dimension at the first one, no path can be
           // built and the split yields the zero pair instead.
           if (w.ileSasiadowPocz()==0 || prawyRep.dimK( w.dajNrSasiadaPocz(0)  )==0) {
                    srodekASS[0]=Globalne.NIE_MA_TAKIEJ_REPR; //zwracamy wektor zerowy
                    srodekASS[1]=Globalne.NIE_MA_TAKIEJ_REPR;
                    return;
           }
           // The path begins at the first starting neighbour of P; the loop below extends it while
           // the neighbour still has nonzero dimension.
           Droga droga=new Droga(w.dajNrSasiadaPocz(0));
           w=Globalne.drzewoZRelacjami.dajWierzcholek(w.dajNrSasiadaPocz(0));
           // The walk stops at a vertex with no starting neighbours, at a zero-dimension
           // neighbour, or at a branch where neither neighbour has dimension 1. With three or more
           // starting neighbours nothing changes the flag, so that case depends on the tree never
           // producing it.
           while (idziemDalej)
           {
                int ileSasiadow;
                ileSasiadow=w.ileSasiadowPocz();
                if (ileSasiadow==0) idziemDalej=false;
                if (ileSasiadow==1)
                {
                   int sasiad0=w.dajNrSasiadaPocz(0);
                   w=Globalne.drzewoZRelacjami.dajWierzcholek(sasiad0);
                   if (prawyRep.dimK(sasiad0)==0) idziemDalej=false;
                   else droga.dodajWierzcholek(sasiad0);
                }
                if (ileSasiadow==2)
                {
                    int sasiad0=w.dajNrSasiadaPocz(0);
                    int sasiad1=w.dajNrSasiadaPocz(1);
                    // At a branch the walk follows the first neighbour with dimension exactly 1,
                    // trying sasiad0 before sasiad1.
                    if (prawyRep.dimK(sasiad0)==1)
                    {
                        droga.dodajWierzcholek(sasiad0);
                        w=Globalne.drzewoZRelacjami.dajWierzcholek(sasiad0);
                    }
                    else if (prawyRep.dimK(sasiad1)==1)
                    {
                        droga.dodajWierzcholek(sasiad1);
                        w=Globalne.drzewoZRelacjami.dajWierzcholek(sasiad1);
                    }
                    else idziemDalej=false;
                }
           }
           // The indecomposable built from the path is one summand of the radical; dividing it out
           // gives the other, so srodekASS holds both numbers.
           Nierozkladalna lewySkladnik=new Nierozkladalna(droga);
             Nierozkladalna prawySkladnik=radykal.podzielPrzez(lewySkladnik);
             srodekASS[0]=Globalne.nierozkladalne.dajNrNierozkladalnej(lewySkladnik.haszujSie());
             srodekASS[1]=Globalne.nierozkladalne.dajNrNierozkladalnej(prawySkladnik.haszujSie());
         }
       }
    }

    private void liczWlasciwyASS()
    {
        Nierozkladalna L=prawyRep.L();
        Nierozkladalna R=prawyRep.R(true);
        // When one of L or R is zero, the middle term has a single summand, and the translate is
        // reached through the other side.
        if (L.jestZerowa() || R.jestZerowa())
        {
            srodekASS=new int[1];
            if (L.jestZerowa()) {
               srodekASS[0]=Globalne.nierozkladalne.dajNrNierozkladalnej(R.haszujSie());
                 DTr=Globalne.nierozkladalne.dajNrNierozkladalnej(R.L().haszujSie());
            }
            else {
                 srodekASS[0]=Globalne.nierozkladalne.dajNrNierozkladalnej(L.haszujSie());
                   DTr=Globalne.nierozkladalne.dajNrNierozkladalnej(L.R(true).haszujSie());
            }
        }
        else
        {
          srodekASS=new int[2];
          srodekASS[0]=Globalne.nierozkladalne.dajNrNierozkladalnej(L.haszujSie());
          srodekASS[1]=Globalne.nierozkladalne.dajNrNierozkladalnej(R.haszujSie());

            // The translate is taken as L of R when R has a nonempty V sequence, and otherwise as
            // R(true) of L.
            if (R.dajVciag().dlugosc()>0) {
               R=R.L();
               DTr=Globalne.nierozkladalne.dajNrNierozkladalnej(R.haszujSie());
            }
            else {
               L=L.R(true);
               DTr=Globalne.nierozkladalne.dajNrNierozkladalnej(L.haszujSie());
            }
        }
    }

    /**
     * Zwraca index w tablicy skladnikow dla skladnika
     * translacja, lezacego na lewo w ciagu ASS
     * @return index lewego skladnika w tablicy skladnikon
     */
    public int dajDTr()
    {
       return DTr;
    }

    /**
     *Zwraca tablice jedno- lub dwuwyrazowa z numerami wyrazow lezacych
     * w ciagu ASS posrodku
     *@return tablicę z numerami wyrazow ciagu ASS
     */
    public int[] dajSrodekASS()
    {
       return srodekASS;
    }

    public Nierozkladalna dajPrawyRep()
    {
       return prawyRep;
    }

    public boolean jestWlasciwyASS()
    {
        return wlasciwyASS;
    }

    /**
     *Zwraca napis zawierajacy opis mojego ciagu ASS
     *@return ciag ASS
     */
    public String wypiszMnie()
    {
        String zwrot;
        if (wlasciwyASS)  {
           zwrot="Auslander-Reiten sequence given by M"+prawy+":   0 -> ";
           // A non-projective module always has at least one middle entry, so index 0 exists.
           zwrot+=("M"+DTr+" -> M"+srodekASS[0]);
           if (srodekASS.length==2)
             zwrot+=(" + M"+srodekASS[1]);
           zwrot+=(" -> M"+prawy+" -> 0");
           }
        else {
           zwrot="Right almost split homomorphism given by projective M"+prawy+":   0 -> ";
           zwrot+=("M"+srodekASS[0]);
           if (srodekASS.length==2)
             zwrot+=(" + M"+srodekASS[1]);
           zwrot+=(" (=rad M"+prawy+") -> M"+prawy);
        }
        return zwrot;
    }

    /**
     * Statyczna metoda obliczajaca jaka jest translacja AR dla danego skladnika
     * @param rep skladnik
     * @return translacja reprezentacji <b>rep</b>
     */
    public static Nierozkladalna liczDTr(Nierozkladalna rep)
    {
        // For a projective module the result is a new zero Nierozkladalna, not null.
        if (rep.jestProjektywna()) /* dla projektywnej translacja jest zerowa */
            return new Nierozkladalna();
        else {
          Nierozkladalna wynik;
          wynik=rep.R(true);
          boolean wystapilDziwnyBlad=false;
          // R(true) is tried first, and L is the fallback when R is zero or has an empty V
          // sequence. The method returns null when both routes give a zero module.
          if (wynik.jestZerowa() || wynik.dajVciag().dlugosc()<=0) {
            wynik=rep.L();
            if (!wynik.jestZerowa()) wynik=wynik.R(true);
            else wystapilDziwnyBlad=true;
          }
          else wynik=wynik.L();
          if (wynik.jestZerowa()) wystapilDziwnyBlad=true;
          if (wystapilDziwnyBlad) {
            return null;
          }
          return wynik;
        }
    }
}
