/*
 * Shows the loaded relations in a read-only text area under a " Relations:" header. dodajRelacje
 * appends one line per path, and zeruj brings back just the header.
 */
package brilato;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTextArea;

/*
 * Okno z lista wczytanych relacji.
 */
public class RelacjeSpis extends JTextArea {

	public RelacjeSpis () {
		super (7, 70);
		setMinimumSize(new Dimension(700, 40));
		setPreferredSize(new Dimension(700, 40));
		setMaximumSize(new Dimension(700, 40));
		setFont(new Font("sansserif", Font.PLAIN, 12));
		setEditable(false);
		setText(" Relations:\n");
	}
	
	/**
	 * Writes vertices 0..dlugosc-1, each followed by an arrow, then ends the line with koniec().
	 */
	public void dodajRelacje (Droga droga) {
		append(" ");
		for (int i = 0; i < droga.dlugosc(); i++) {
			append( droga.dajWierzcholek(i) + " -> ");
		}
		append( droga.koniec() + "\n");
	}

	public void zeruj () {
		setText(" Relations:\n");
	}
	
}
