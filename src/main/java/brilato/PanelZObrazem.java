/*
 * Draws graphs and diagrams into a fixed-size off-screen image, and the Swing panel shows that
 * image as it is. Every drawing method renders through the one shared Graphics2D `grafika` onto
 * `obraz` and then calls repaint, so the panel shows whatever has built up in the image. Vertex
 * positions, arrows and representations are read from `Globalne.drzewoZRelacjami` and
 * `Globalne.nierozkladalne`. Colour, stroke and antialiasing stay set on `grafika` between calls,
 * so each method sets what it needs and puts back any stroke or hint it changes.
 */
package brilato;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class PanelZObrazem extends JPanel {

	/**
	 * The backing image. paint only copies it, so anything not drawn into it never appears on
	 * screen.
	 */
	BufferedImage obraz;
	BufferedImage kopia;
	Graphics2D grafika;
	Graphics2D grafikaKopia;
	/**
	 * Width and height of the image, kept so czyscObraz can refill the whole area.
	 */
	int x, y;
	
	final BasicStroke szerszyStroke = new BasicStroke(2.0f);
	final BasicStroke jeszczeSzerszyStroke = new BasicStroke(3.0f);
	final BasicStroke normalnyStroke = new BasicStroke();
	/**
	 * Dash pattern for dashedStroke: 8 pixels drawn, then 3 pixels skipped.
	 */
	final float dash1[] = {8.0f, 3.0f};
	final  BasicStroke dashedStroke = new BasicStroke(2.0f,
                                        BasicStroke.CAP_BUTT,
                                        BasicStroke.JOIN_MITER,
                                        10.0f, dash1, 0.0f);

	PanelZObrazem(int szerokosc, int wysokosc) {
		super();
		x = szerokosc;
		y = wysokosc;
		// TYPE_3BYTE_BGR has no alpha channel, so the background is filled explicitly just below.
		obraz = new BufferedImage (szerokosc, wysokosc, BufferedImage.TYPE_3BYTE_BGR);
		grafika = obraz.createGraphics();
		// Minimum, preferred and maximum sizes all match the image, so layout managers keep the
		// panel exactly as large as the image.
		setMinimumSize(new Dimension(szerokosc, wysokosc));
		setPreferredSize(new Dimension(szerokosc, wysokosc));
		setMaximumSize(new Dimension(szerokosc, wysokosc));
		grafika.setColor(new Color(150, 150, 160));
		grafika.fillRect(0, 0, szerokosc, wysokosc);
		// Antialiasing is on by default. Methods that draw text switch it off only around the
		// drawString call.
		grafika.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	
		grafika.setColor(Color.BLACK);
	}

	public void paint(Graphics g) {
		g.drawImage(obraz, 0, 0, this);
	}
	
	public BufferedImage dajRysunek() {
		return obraz;
	}
	
	/**
	 * Takes a snapshot of the current image for odtworzRysunek, which draws `kopia` back over the
	 * whole of `obraz`.
	 */
	public void skopiujRysunek() {
		grafikaKopia.drawImage(obraz, 0, 0, null);
	}

	public void odtworzRysunek() {
		grafika.drawImage(kopia, 0, 0, null);
		repaint();
	}

	/**
	 * The 8x8 dot starts at (wX-3, wY-3), so its centre is at (wX+1, wY+1). The number goes in
	 * white to the right of the dot.
	 */
	public void rysujWierzcholek ( int wX, int wY, int numer) {
		grafika.setColor(Color.BLACK);
		grafika.fillOval( wX - 3, wY - 3, 8, 8 );
		grafika.setColor(Color.WHITE);
		grafika.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);	
		grafika.drawString(Integer.toString(numer), wX + 7, wY + 5);
		grafika.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);	
		repaint();
	}

	public void rysujWierzcholekNiebieski ( int wX, int wY) {
		grafika.setColor(Color.BLUE);
		grafika.fillOval( wX - 3, wY - 3, 8, 8);
		repaint();
	}

	public void rysujWierzcholekCzerwony ( int wX, int wY) {
		grafika.setColor(Color.RED);
		grafika.fillOval( wX - 3, wY - 3, 8, 8);
		repaint();
	}
	
	/**
	 * Redraws every vertex of `Globalne.rysowanaRelacja` as a plain numbered black dot, which
	 * covers any blue or red highlight drawn with the same oval. The loop uses <= because a path
	 * of length n has n+1 vertices. Vertices that are not found are skipped.
	 */
	public void wyczyscZaznaczanaRelacje () {
		for (int i = 0; i <= Globalne.rysowanaRelacja.dlugosc(); i++) {
			Wierzcholek w = Globalne.drzewoZRelacjami.dajWierzcholek( Globalne.rysowanaRelacja.dajWierzcholek(i) );
			if (w != null)
				rysujWierzcholek( w.dajX(), w.dajY(), w.dajNumer() );
		}
	}
	
	public void rysujTekst (String tekst, int X, int Y, Color kolor) {
		grafika.setColor(kolor);
		grafika.drawString(tekst, X, Y);
		repaint();
	}

	/**
	 * The shaft is shortened by 13 px at each end. For a move from (0,0) to (100,0): dlugosc=100,
	 * a=10, b=0, a1=13. The line runs from x=13 to x=87, the head base corners are (80,-4) and
	 * (80,4), and the tip is at (90,0).
	 */
	public void rysujStrzalke(int wX1, int wY1, int wX2, int wY2, int rodzaj, Color kolor) {

		double przesuniecie = 10;
		double dX = wX2 - wX1, dY = wY2 - wY1;
		// If both points coincide, dlugosc is 0 and the offsets become NaN. The int casts and
		// Math.round then turn them into 0.
		double dlugosc = Math.sqrt(dX*dX + dY*dY);

		double a=0, b=0, a1=0, b1=0; 
		a = przesuniecie * dX / dlugosc;
		b = przesuniecie * dY / dlugosc;	
		a1 = (przesuniecie + 3) * dX / dlugosc;
		b1 = (przesuniecie + 3) * dY / dlugosc;	

		grafika.setStroke(szerszyStroke);

		// rodzaj 10 (used by rysujRelacje) first paints a wider line in the background grey to
		// blank what lies under it. The dashed line then shows background in its gaps. Any other
		// value gives a solid 2 px line.
		if (rodzaj == 10) {
			grafika.setColor(new Color(150, 150, 160));
			grafika.setStroke(jeszczeSzerszyStroke);
			// The shaft offsets are truncated toward zero, while the head points are rounded.
			grafika.drawLine(wX1 + (int) a1, wY1 + (int) b1, 
					wX2 - (int) a1, wY2 - (int) b1);
			grafika.setStroke(dashedStroke);
		}
		grafika.setColor(kolor);
		grafika.drawLine(wX1 + (int) a1, wY1 + (int) b1, 
				wX2 - (int) a1, wY2 - (int) b1);

		// Head base centre lies two steps back from the end; its corners are offset
		// perpendicularly by (b, -a)/zwezenieGrota and the tip sits one step before the end
		// point.
		double x = wX2 - 2 * a, y = wY2 - 2 * b;
		double zwezenieGrota = 2.5;

		grafika.fill(new Polygon(
				new int [] {(int) Math.round(x + b/zwezenieGrota), 
						   (int) Math.round(x - b/zwezenieGrota), 
						    wX2 - (int) Math.round(a)},
				new int [] {(int) Math.round(y - a/zwezenieGrota), 
						   (int) Math.round(y + a/zwezenieGrota), 
						    wY2 - (int) Math.round(b)},
				3
				));

		// Restores the default stroke so that later ovals, text and thin arrows are not drawn wide
		// or dashed.
		grafika.setStroke(normalnyStroke);
		
		repaint();
	}

	/**
	 * Draws the arrows first and the vertices second, so the dots sit on top of the arrow ends. A
	 * path of length n gives n dashed arrows and n+1 dots labelled with the path's vertex indices.
	 */
	public void rysujRelacje(Droga droga) {
		int i;
		for (i = 0; i < droga.dlugosc(); i++) {
			rysujStrzalke(
					Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i) ).dajX(),
					Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i) ).dajY(),
					Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i+1) ).dajX(),
					Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i+1) ).dajY(),
					10, Color.BLACK);
		}
		for (i = 0; i <= droga.dlugosc(); i++) {
			rysujWierzcholek( Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i) ).dajX(),
					Globalne.drzewoZRelacjami.dajWierzcholek( droga.dajWierzcholek(i) ).dajY(),
					droga.dajWierzcholek(i));
		}
	}

	/**
	 * Uses the same grey as the constructor and the rodzaj 10 underlay, and leaves the colour
	 * black.
	 */
	public void czyscObraz () {
		grafika.setColor(new Color(150, 150, 160));
		grafika.fillRect(0, 0, x, y);
		grafika.setColor(Color.BLACK);
		repaint();
	}

	/**
	 * Clears the image, then labels each vertex "0" when dimK is 0 and "k" otherwise. Only dimK ==
	 * 1 is drawn in black, and other nonzero values print "k" in white. It then draws one arrow
	 * for each ordered pair (j,i) with istniejeStrzalka(j,i): in KOLOR_ID when both ends have dimK
	 * 1, and in KOLOR_0 otherwise.
	 */
	public void rysujNierozkladalna(Nierozkladalna repr) {
		czyscObraz();
		int ileW = Globalne.drzewoZRelacjami.ileWierzcholkow();
		grafika.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);	
		grafika.setColor(Color.WHITE);
		int i, j;
		Wierzcholek w;
		for (i=0; i < ileW; i++) {
			w = Globalne.drzewoZRelacjami.dajWierzcholek(i);
			if ( repr.dimK(i) == 1)
				grafika.setColor( Color.BLACK );
			grafika.drawString( repr.dimK(i) == 0 ? "0" : "k", w.dajX() - 3, w.dajY() + 3 );
			grafika.setColor( Color.WHITE );
		}
		grafika.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Wierzcholek w2;
		// Checks all ileW*ileW ordered pairs, so drawing cost grows quadratically with the vertex
		// count.
		for (j=0; j < ileW; j++) {
			for (i=0; i < ileW; i++) {
				if (Globalne.drzewoZRelacjami.istniejeStrzalka(j, i)) {
					w = Globalne.drzewoZRelacjami.dajWierzcholek(j);
					w2 = Globalne.drzewoZRelacjami.dajWierzcholek(i);
					if (( repr.dimK(j) == 1 ) && ( repr.dimK(i) == 1 ))
						rysujStrzalke (w.dajX(), w.dajY(), w2.dajX(), w2.dajY(), 20, Globalne.KOLOR_ID);
					else
						rysujStrzalke (w.dajX(), w.dajY(), w2.dajX(), w2.dajY(), 20, Globalne.KOLOR_0);
				}
			}
		}
		repaint();
	}

	/**
	 * Draws a small copy of the tree offset by (X,Y), using the scaled positions from
	 * dajSkalowane. Vertices are 4 px dots centred on those points, and arrows use the thin
	 * variant. It does not clear the image, so several copies can be combined.
	 */
	public void rysujSkalowana (int X, int Y, Nierozkladalna rep) {
		
		// A null representation only adds a message to `Globalne.komentarzeN` and draws nothing.
		if (rep == null) {
			Globalne.komentarzeN.dodajTekst(" Unknown error!");
			return;
		}
		
		int ileW = Globalne.drzewoZRelacjami.ileWierzcholkow();
		int i, j;

		for (i=0; i < ileW; i++) {
			if ( rep.dimK(i) == 1 )
				grafika.setColor( Globalne.KOLOR_ID );
			else 
				grafika.setColor( Globalne.KOLOR_0 );
			grafika.fillOval( X + Globalne.drzewoZRelacjami.dajSkalowane(i).dajX() - 2, 
					 Y + Globalne.drzewoZRelacjami.dajSkalowane(i).dajY() - 2,
					 4, 4
			);
		}

		Wierzcholek w, w2;
		for (j=0; j < ileW; j++) {
			for (i=0; i < ileW; i++) {
				if (Globalne.drzewoZRelacjami.istniejeStrzalka(j, i)) {
					w = Globalne.drzewoZRelacjami.dajSkalowane(j);
					w2 = Globalne.drzewoZRelacjami.dajSkalowane(i);
					if (( rep.dimK(j) == 1 ) && ( rep.dimK(i) == 1 ))
						rysujStrzalkeCienka (X + w.dajX(), Y + w.dajY(), X + w2.dajX(), Y + w2.dajY(), Globalne.KOLOR_ID);
					else
						rysujStrzalkeCienka (X + w.dajX(), Y + w.dajY(), X + w2.dajX(), Y + w2.dajY(), Globalne.KOLOR_0);
				}
			}
		}
		repaint();
	}

	/**
	 * Clears the image and lays the sequence out in a row around y=195. When jestWlasciwyASS is
	 * true the row reads "0", DTr, the middle term(s), the right term, "0", and the last "0" sits
	 * at x=630. Otherwise the DTr column is dropped and the row starts at "0" near x=80.
	 */
	public void rysujASS (ASS ass) {
		czyscObraz();
		int [] srodek = ass.dajSrodekASS();
		if (ass.jestWlasciwyASS()) {
			grafika.setColor( Color.WHITE );
			grafika.drawString("0", 15, 200);
			grafika.drawLine(30, 195, 60, 195);
			grafika.drawLine(60, 195, 55, 190);
			grafika.drawLine(60, 195, 55, 200);
			grafika.drawString("0", 630, 200);
			grafika.drawLine(590, 195, 620, 195);
			grafika.drawLine(620, 195, 615, 190);
			grafika.drawLine(620, 195, 615, 200);
			rysujSkalowana(75, 164, Globalne.nierozkladalne.dajReprezentacje(ass.dajDTr()));
			// A single middle term is drawn centred. Any other length is drawn as two terms
			// stacked at y offsets 104 and 224, read from srodek[0] and srodek[1], with diagonal
			// arrows in and out.
			if (srodek.length == 1) {
				rysujSkalowana(267, 164, Globalne.nierozkladalne.dajReprezentacje(srodek[0]));
				grafika.setColor(Color.WHITE);
				grafika.drawLine(214, 195, 244, 195);
				grafika.drawLine(244, 195, 239, 190);
				grafika.drawLine(244, 195, 239, 200);
				grafika.drawLine(406, 195, 436, 195);
				grafika.drawLine(436, 195, 431, 190);
				grafika.drawLine(436, 195, 431, 200);
			}
			else {
				rysujSkalowana(267, 104, Globalne.nierozkladalne.dajReprezentacje(srodek[0]));
				rysujSkalowana(267, 224, Globalne.nierozkladalne.dajReprezentacje(srodek[1]));
				grafika.setColor(Color.WHITE);
				grafika.drawLine(214, 180, 244, 165);
				grafika.drawLine(214, 210, 244, 225);
				grafika.drawLine(244, 165, 237, 163);
				grafika.drawLine(244, 165, 240, 174);
				grafika.drawLine(244, 225, 240, 217);
				grafika.drawLine(244, 225, 237, 227);
				grafika.drawLine(406, 165, 436, 180);
				grafika.drawLine(436, 180, 432, 172);
				grafika.drawLine(436, 180, 429, 182);
				grafika.drawLine(406, 225, 436, 210);
				grafika.drawLine(436, 210, 429, 208);
				grafika.drawLine(436, 210, 432, 219);
				// A circled plus sign between the two stacked middle terms.
				grafika.drawLine(325, 195, 325, 205);
				grafika.drawLine(320, 200, 330, 200);
				grafika.drawOval(320, 195, 10, 10);
			}
			rysujSkalowana(458, 164, ass.dajPrawyRep());
		} 
		else {
			if (srodek.length == 1) {
				grafika.setColor( Color.WHITE );
				grafika.drawString("0", 85, 200);
				grafika.drawLine(100, 195, 130, 195);
				grafika.drawLine(130, 195, 125, 190);
				grafika.drawLine(130, 195, 125, 200);
				grafika.drawLine(310, 195, 340, 195);
				grafika.drawLine(340, 195, 335, 190);
				grafika.drawLine(340, 195, 335, 200);
				rysujSkalowana(155, 164, Globalne.nierozkladalne.dajReprezentacje(srodek[0]));
			}
			else {
				grafika.setColor( Color.WHITE );
				grafika.drawString("0", 80, 200);
				grafika.drawLine(100, 180, 130, 165);
				grafika.drawLine(100, 210, 130, 225);
				grafika.drawLine(130, 165, 123, 163);
				grafika.drawLine(130, 165, 126, 174);
				grafika.drawLine(130, 225, 126, 217);
				grafika.drawLine(130, 225, 123, 227);
				grafika.drawLine(310, 165, 340, 180);
				grafika.drawLine(340, 180, 336, 172);
				grafika.drawLine(340, 180, 333, 182);
				grafika.drawLine(310, 225, 340, 210);
				grafika.drawLine(340, 210, 333, 208);
				grafika.drawLine(340, 210, 336, 219);
				grafika.drawLine(214, 195, 214, 205);
				grafika.drawLine(209, 200, 219, 200);
				grafika.drawOval(209, 195, 10, 10);
				rysujSkalowana(155, 104, Globalne.nierozkladalne.dajReprezentacje(srodek[0]));
				rysujSkalowana(155, 224, Globalne.nierozkladalne.dajReprezentacje(srodek[1]));
			}
			rysujSkalowana(377, 164, ass.dajPrawyRep());
			grafika.setColor( Color.WHITE );
			grafika.drawString("0", 559, 200);
			grafika.drawLine(519, 195, 549, 195);
			grafika.drawLine(549, 195, 544, 190);
			grafika.drawLine(549, 195, 544, 200);	
		}
		repaint();
	}

	/**
	 * Thin variant of rysujStrzalke: 3-pixel step, no background pass and a wider head
	 * (zwezenieGrota 1.5).
	 */
	public void rysujStrzalkeCienka(int wX1, int wY1, int wX2, int wY2, Color kolor) {

		double przesuniecie = 3;
		double dX = wX2 - wX1, dY = wY2 - wY1;
		double dlugosc = Math.sqrt(dX*dX + dY*dY);

		double a=0, b=0, a1=0, b1=0; 
		a = przesuniecie * dX / dlugosc;
		b = przesuniecie * dY / dlugosc;	
		a1 = (przesuniecie + 3) * dX / dlugosc;
		b1 = (przesuniecie + 3) * dY / dlugosc;	

		grafika.setColor(kolor);
		grafika.drawLine(wX1 + (int) a1, wY1 + (int) b1, 
						 wX2 - (int) a1, wY2 - (int) b1);

		double x = wX2 - 2 * a, y = wY2 - 2 * b;
		double zwezenieGrota = 1.5;

		grafika.fill(new Polygon(
				new int [] {(int) Math.round(x + b/zwezenieGrota), 
						   (int) Math.round(x - b/zwezenieGrota), 
						    wX2 - (int) Math.round(a)},
				new int [] {(int) Math.round(y - a/zwezenieGrota), 
						   (int) Math.round(y + a/zwezenieGrota), 
						    wY2 - (int) Math.round(b)},
				3
				));
		
		repaint();
	}
}
