/*
 * Gives a read-only text area pinned to one size, used for status lines and for printed matrices.
 * Text is replaced with a leading space or appended with or without a newline, and the matrix
 * printer writes square integer tables row by row, ending each row with its index.
 */
package brilato;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTextArea;

public class Komentarze extends JTextArea {

    /**
     * Size is pinned at minimum, preferred and maximum, the font is plain 12-point sans-serif, and
     * editing is turned off.
     */
    public Komentarze( Dimension rozmiar ) {
	setMinimumSize( rozmiar );
	setPreferredSize( rozmiar );
        setMaximumSize( rozmiar );
	setFont( new Font( "sansserif", Font.PLAIN, 12 ) );
	setEditable(false);
    }

    /* zamiast zwyklego .setText() ---> troche optyczno-efektowek */
    public void zmienTekst( String tekst ) { setText ( " " + tekst ); }
    /**
     * dodajTekst appends followed by a newline, while dodajTekstBez appends the text exactly as
     * given.
     */
    public void dodajTekst( String tekst ) { append( tekst + "\n" ); } //z przejsciem do nowej lini
    public void dodajTekstBez( String tekst ) { append( tekst ); }

    // --------------------------------------------------------------------	
    
    public void dajOpisMacierzy() {
	zmienTekst("Press the button to compute the Auslander-Reiten matrix for the current algebra...\n\n");
	dodajTekst("This matrix encodes the Auslander-Reiten quiver of algebra.\n" +
	"Its inverse C=[ c[i,j] ] encodes the dimensions of homomorphism spaces between\n" +
	"all the indecomposables, i.e. c[i,j] = dim Hom(M_j, M_i). For more details, please\n" +
        "see the paper mentioned in the \"About\" tab.");
    }
    public void napisMacierzC() { zmienTekst("Macierz C\n\n"); }
    public void napisMacierzC_() { 
	zmienTekst("Auslander-Reiten matrix of the current algebra\n\n");
    }
    // --------------------------------------------------------------------	

    public void wypiszMacierz( int[][] M ) {
	// Loops over Globalne.ileNierozkladalnych rows and columns, so M must have at least that many
	// of each or an ArrayIndexOutOfBoundsException is thrown.
	int i, j;
	if (M != null)
	    for ( i = 0; i < Globalne.ileNierozkladalnych; i++ ) {
		for ( j = 0; j < Globalne.ileNierozkladalnych; j++ ) {
		    // Each cell takes three characters so single-digit columns line up: -1 prints as "-1 "
		    // and 5 as " 5 ". Each row then ends with "    :i", where i is the row index.
		    if ( M[i][j] == -1 ) dodajTekstBez( "-1 " );
		    else dodajTekstBez( " " + M[i][j] + " " );
		}
		dodajTekstBez( "    :" + i + "\n" );
	    }
	else
	    zmienTekst("Uknown error!");
    }
}
