/*
 * Shows a small, fixed-size, read-only summary of the quiver in Globalne.drzewoZRelacjami: its
 * vertex, arrow and relation counts plus a dimension.
 */
package brilato;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

public class StanAlgebry extends JTextArea
{
	public StanAlgebry()
	{
		// The constructor already calls odswiez, so Globalne.drzewoZRelacjami must exist before
		// this panel is built.
		super (4,15);
		setMinimumSize (new Dimension (90,60));
		setPreferredSize (new Dimension (90,60));
		setMaximumSize (new Dimension (90,60));
		setBorder (BorderFactory.createLoweredBevelBorder());
		setFont (new Font ("sansserif", Font.PLAIN, 10));
		setEditable(false);
		odswiez(-1);
	}

	public void odswiez (int wymiar)
	{
		// Any negative wymiar, such as the -1 that callers pass, shows '?'. A value of 0 or more
		// is printed as given.
		if (wymiar < 0)
			setText (" Vertices: " + Globalne.drzewoZRelacjami.ileWierzcholkow() + "\n"
					 + " Arrows: " + Globalne.drzewoZRelacjami.ileStrzalek() + "\n"
					 + " Relations: " + Globalne.drzewoZRelacjami.ileRelacji() + "\n"
					 + " Dimension: ?");
		else		 
			setText (" Vertices: " + Globalne.drzewoZRelacjami.ileWierzcholkow() + "\n"
					 + " Arrows: " 	 + Globalne.drzewoZRelacjami.ileStrzalek() + "\n"
					 + " Relations: " + Globalne.drzewoZRelacjami.ileRelacji() + "\n"
					 + " Dimension: "	 + wymiar);
	}
}
