package brilato;

public class Droga {

    /* drogi sa ustalone poprzez drzewa. Droga moze byc pusta (to okreslamy przez dlugosc=-1)
       albo niepusta o jednym przynajmniej wierzcholku */

    /**
     * dlugosc<0 - pusta
     */
    private int dlugosc;
    private int[] wierzcholki;

    /**
     * Tworzy pusta droge
     */
    public Droga(){
      dlugosc=-1;
    }

    /**
     * Tworzy droge o jednym wierzcholku <b>wierzcholek</b>.
     * @param wierzcholek numer wierzcholka.
     */
    public Droga(int wierzcholek){
      dlugosc=0;
      wierzcholki=new int[1];
      wierzcholki[0]=wierzcholek;
    }

    /**
     * Zwraca poczatek niepustej drogi (czyli poczatek->...->koniec)
     * @return poczatek drogi
     */
    public int poczatek(){
      if (dlugosc>=0) return wierzcholki[0];
      else return -1;
    }

    /**
     * Koniec niepustej drogi
     * @return koniec drogi
     */
    public int koniec(){
      if (dlugosc>=0) return wierzcholki[dlugosc];
      else return -1;
    }

    /**
     * (0..dlugosc). Zwraca numer
     * i-tego wrzcholka z drogi
     * @param i - numer wierzcholka
     * @return wierzcholek
     */
    public int dajWierzcholek(int i){
      if (dlugosc>=0 && i>=0 && i<=dlugosc)
        return wierzcholki[i];
      else return -1;
    }

    /**
     * Zwraca kopie obiektu
     * @return kopia drogi
     */
    public Droga skopiujSie(){
      Droga zwrot=new Droga();
      zwrot.dlugosc=dlugosc;
      // For an empty path this creates a zero-length array, and the loop does nothing.
      zwrot.wierzcholki=new int[dlugosc+1];
      for (int i=0; i<=dlugosc; i++)
        zwrot.wierzcholki[i]=wierzcholki[i];
      return zwrot;
    }

    /**
     * Zwraca dlugosc drogi (-1 - pusta)
     * @return dlugosc.
     */
    public int dlugosc(){
      return dlugosc;
    }

    /**
     * Sprawdza czy droga nie jest pusta
     */
    public boolean niePusta(){
      if (dlugosc>=0)
        return true;
      else return false;
    }

    /**
     * Dodaje wierzcholek na koniec drogi
     * @param wierzcholek wierzcholek do dodania.
     */
    public void dodajWierzcholek(int wierzcholek){
      // Adding to an empty path gives a single vertex at index 0. Each call copies the whole
      // array, so building a path of n vertices costs O(n²).
      dlugosc++;
      int[] nowa=new int[dlugosc+1];
      for (int i=0; i<dlugosc; i++)
        nowa[i]=wierzcholki[i];
      nowa[dlugosc]=wierzcholek;
      wierzcholki=nowa;
    }

    /**
     * Usuwa ostatni wierzcholek niepustej drogi.
     * Jesli droga byla 0-wierzcholkowa, to staje sie pusta.
     */
    public void usunKoniec() {
       // Only the counter shrinks; the array keeps its old last element, which is overwritten by
       // the next dodajWierzcholek.
       if (dlugosc>=0) dlugosc--;
    }

    /**
     * Zwraca napis podajacy wierzcholki drogi i strzalki miedzy nimi.
     * @return opis drogi
     */
    public String wypisz(){
      if (dlugosc<0) return "";
      String napis="";
      for (int i=0; i<dlugosc; i++) {
         napis+=wierzcholki[i];
         // Each edge is printed by the direction of the arrow in the tree. For example, vertices
         // 3,2 with an arrow 2->3 print as "3<-2".
         if (Globalne.drzewoZRelacjami.istniejeStrzalka(wierzcholki[i],wierzcholki[i+1]))
             napis+="->";
         else napis+="<-";
      }
      napis+=wierzcholki[dlugosc];
      return napis;
    }

    /**
     * Sprawdza, czy ta droga jest koncowym fragmentem drogi <b>droga</b>.
     * @param droga droga, w ktorej szukamy
     * @return false - nie zawiera, true - zawiera.
     */
    public boolean jestemPoddrogaOdKonca(Droga droga){
      // An empty path (-1) passes this check and the loop does not run, so it counts as a tail of
      // any path.
      if (dlugosc>droga.dlugosc())
        return false;
      else {
        // Vertices are aligned at the tail. For example, a path of length 1 against one of length
        // 3 compares its index 0 with index 2 and its index 1 with index 3.
        int roznica=droga.dlugosc()-dlugosc;
        for (int i=dlugosc; i>=0; i--)
          if (wierzcholki[i]!=(droga.dajWierzcholek(i+roznica))) return false;
      }
      return true;
    }

    /**
     * Sprawdza, czy dana droga jest rowna (a nie zawiera sie) drodze <b>droga</b>.
     *
     * @param droga podejrzanie rowna droga
     * @return true - jesli rowna, false - wpp.
     */
    public boolean rowna(Droga droga){
      if (dlugosc!=droga.dlugosc()) return false;
      for (int i=0; i<=dlugosc; i++)
        if (wierzcholki[i]!=droga.dajWierzcholek(i)) return false;
      return true;
    }

    /**
     * Zwraca nowy obiekt, bedacy odwrotnoscia sciezki, na ktorej ta metoda zostala wywolana.

     *  @return droga, która jest odwrotnoscią
     */
    public Droga odwrotnosc(){
      Droga zwrot=new Droga();
      zwrot.dlugosc=dlugosc;
      if (dlugosc>=0) {
        zwrot.wierzcholki=new int [dlugosc+1];
        for (int i=0; i<=dlugosc; i++)
          zwrot.wierzcholki[i]=wierzcholki[dlugosc-i];
      }
      return zwrot;
    }

    /**
     * Statyczna metoda konkatenacji drog. Nie modyfikuje tych argumentow.
     * Jesli <b>droga1.koniec()!=droga2.poczatek()</b> lub ktorakolwiek
     * sciezka jest pusta, konkatenacja zwraca pusta drogę.
     * @param droga1 pierwsza droga
     * @param droga2 druga droga
     * @return konkatenacja drog
     */
    public static Droga skonkatenuj(Droga droga1, Droga droga2){
      Droga zwrot=new Droga();
      if ((droga1.niePusta()) && (droga2.niePusta()) && (droga1.koniec()==droga2.poczatek())) {
        // The shared joining vertex is counted once. For example, 3->2 joined with 2->4 gives
        // length 1+1=2, with vertices 3,2,4.
        zwrot.dlugosc=(droga1.dlugosc())+(droga2.dlugosc());
        zwrot.wierzcholki=new int[(zwrot.dlugosc)+1];
        int i;
        for (i=0; i<=droga1.dlugosc; i++)
          zwrot.wierzcholki[i]=droga1.wierzcholki[i];
        // Starts from 1 to skip droga2's first vertex, which is already droga1's last.
        for (i=1; i<=droga2.dlugosc; i++)
          zwrot.wierzcholki[droga1.dlugosc + i]=droga2.wierzcholki[i];
      }
      return zwrot;
    }

    public static void main(String Args[]){
      Droga d1=new Droga(3);
      d1.dodajWierzcholek(2);
      Droga d2=new Droga(2);
      d2.dodajWierzcholek(4);
    }
}
