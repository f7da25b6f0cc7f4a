/*
 * Represents one numbered vertex of the quiver picture, with its drawing position and up to two
 * neighbour links on each of two sides, the start list and the end list. Each neighbour list is a
 * fixed two-slot array whose count doubles as the next free index, so adds fill slots in order and
 * removal takes back the last one. The colour and predecessor fields are plain per-vertex state
 * that callers read and overwrite during a graph walk.
 */
package brilato;

public class Wierzcholek
{
    /**
     * Colour values for kolor; since the constructor never sets kolor, a new vertex starts as
     * BIALY (0).
     */
    public static final int BIALY = 0, SZARY = 1, CZARNY = 2;

    private int numer;
    private int x, y;
    /**
     * Each count is also the index of the next free slot in its array and stays within 0..2.
     */
    private int iloscSasiadowPocz, iloscSasiadowKon;
    private Wierzcholek sasiedziPocz[], sasiedziKon[];
    private int kolor;
    /**
     * Null until ustawPoprzednika is called.
     */
    private Wierzcholek poprzednik;

//    -------------------------------------------------------------
    public Wierzcholek(int nnumer, int nx, int ny)
    {
        // A negative number becomes 0, so -3 is stored as 0.
        if (nnumer >= 0) numer = nnumer;
        else numer = 0;

        // An out-of-range coordinate falls back to 0 rather than to the nearest bound, so x =
        // kolczanMaxX + 1 is stored as 0.
        if (nx >= 0 && nx <= Globalne.kolczanMaxX) x = nx;
        else x = 0;
        if (ny >= 0 && ny <= Globalne.kolczanMaxY) y = ny;
        else y = 0;

        iloscSasiadowPocz = 0;
        iloscSasiadowKon = 0;
        // The arrays have room for exactly two entries, which matches the limit checked in the add
        // methods.
        sasiedziPocz = new Wierzcholek[2];
        sasiedziKon = new Wierzcholek[2];
    }
//    -------------------------------------------------------------
    public void usunSasiadaPocz()
    {
        // Removes the most recently added start neighbour. It does nothing on an empty list, and
        // it clears the freed slot to null.
        if (iloscSasiadowPocz > 0)
        {
            iloscSasiadowPocz--;
            sasiedziPocz[iloscSasiadowPocz] = null;
        }
 	}
//    -------------------------------------------------------------
    public int dodajSasiadaPocz(Wierzcholek s)
    {
        // Returns STRZ_ZA_DUZO and leaves the list unchanged when both slots are taken; OK on
        // success.
        if (iloscSasiadowPocz == 2) return Globalne.STRZ_ZA_DUZO;  //Za duzo sasiadow

        // Duplicates are not checked, so one vertex added twice fills both slots.
        sasiedziPocz[iloscSasiadowPocz] = s;
        iloscSasiadowPocz++;

        return Globalne.OK;
	}
//    -------------------------------------------------------------
    public int dodajSasiadaKon(Wierzcholek s)
    {
        // Same two-slot limit as the start list: STRZ_ZA_DUZO when full, OK otherwise.
        if (iloscSasiadowKon == 2) return Globalne.STRZ_ZA_DUZO;  //Za duzo sasiadow

        sasiedziKon[iloscSasiadowKon] = s;
        iloscSasiadowKon++;

        return Globalne.OK;
    }
//    -------------------------------------------------------------
    public int ileSasiadowPocz()
    {
        return iloscSasiadowPocz;
    }
//    -------------------------------------------------------------
    public int ileSasiadowKon()
    {
        return iloscSasiadowKon;
    }
    //    -------------------------------------------------------------
    public int dajNrSasiadaPocz(int nr)  //gdy nr w tablicy
    {
        // The bound is the live count, not the array length, so slots freed by usunSasiadaPocz are
        // never read.
        if (nr >= 0 && nr < iloscSasiadowPocz) return sasiedziPocz[nr].dajNumer();

        // ZLY_SASIAD signals an index outside 0..count-1; valid vertex numbers are never negative.
        return Globalne.ZLY_SASIAD;  //nie ma takiego
    }
//    -------------------------------------------------------------
    public int dajNrSasiadaKon(int nr)  //gdy nr w tablicy
    {
        if (nr >= 0 && nr < iloscSasiadowKon) return sasiedziKon[nr].dajNumer();
        // Mirrors dajNrSasiadaPocz: an index outside 0..count-1 returns ZLY_SASIAD.
        return Globalne.ZLY_SASIAD;
    }
//    -------------------------------------------------------------
    public int dajNumer()
    {
        return numer;
    }
//    -------------------------------------------------------------
    public int dajKolor()
    {
        return kolor;
    }
//    -------------------------------------------------------------
    public void ustawKolor(int nkolor)
    {
        kolor = nkolor;
    }

//    -------------------------------------------------------------
    public Wierzcholek dajPoprzednika()
    {
        return poprzednik;
    }
//    -------------------------------------------------------------
    public void ustawPoprzednika(Wierzcholek pop)
    {
        poprzednik = pop;
    }
//    -------------------------------------------------------------
    public int dajX()          //do obliczen graficznych
    {
        // By the constructor this lies in 0..kolczanMaxX, and y lies in 0..kolczanMaxY.
        return x;
    }
//    -------------------------------------------------------------
    public int dajY()
    {
        return y;
    }
//    -------------------------------------------------------------
}
