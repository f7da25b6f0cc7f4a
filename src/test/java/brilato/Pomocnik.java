package brilato;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Drives the program's own listeners the way GlowneOkno joins them: mouse clicks on the quiver
 * panel, button commands, and the Obliczacz thread body.
 */
class Pomocnik {
	/**
	 * One listener serves every call, so its state carries across the steps of a test.
	 */
	static SluchaczWszelkichGuzikow sluchacz = new SluchaczWszelkichGuzikow();

	/** Shared objects as Main creates them, the number box joined as the window joins it, and an empty quiver. */
	static void start() {
		Main.inicjacjaZmiennychGlobalnych();
		// Joined so that wybierz reaches the listener as a selection in the window would.
		Globalne.nrReprezentacji.addActionListener(sluchacz);
		guzik("zerowanie kolczanu");
	}

	static void guzik(String komenda) {
		// The number box is the event source; the command string picks the action.
		sluchacz.actionPerformed(new ActionEvent(Globalne.nrReprezentacji, ActionEvent.ACTION_PERFORMED, komenda));
	}

	static void klik(int x, int y) {
		new SluchaczMyszkiKolczanu().mouseClicked(new MouseEvent(Globalne.obrazKolczan, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	/** A click on vertex w, placed by wierzcholki on one line. */
	static void klik(int w) {
		// Vertex w sits at (60 + 80w, 150): vertex 0 at x 60, vertex 3 at x 300.
		klik(60 + 80 * w, 150);
	}

	static void wierzcholki(int ile) {
		guzik("algebra radio wierzcholek");
		for (int w = 0; w < ile; w++) klik(w);
	}

	static void strzalka(int poczatek, int koniec) {
		guzik("algebra radio strzalka");
		klik(poczatek);
		klik(koniec);
	}

	/** Starts relation mode and clicks the walk; the caller finishes it. */
	static void relacja(int... droga) {
		guzik("algebra radio relacja");
		for (int w : droga) klik(w);
	}

	/** Vertices 0, 1, 2 with arrows 0->1 and 1->2. */
	static void liniowy() {
		wierzcholki(3);
		strzalka(0, 1);
		strzalka(1, 2);
	}

	/** Vertices 0 to 3, arrows 0->1 and 1->2, then 3->1, which asks for one of two relations. */
	static void zWyborem(String odpowiedz) {
		wierzcholki(4);
		strzalka(0, 1);
		strzalka(1, 2);
		odpowiedz(odpowiedz);
		// The dialog opens during this arrow, so its answer is armed beforehand.
		strzalka(3, 1);
	}

	/** Runs the body of the computation thread that a button starts. */
	static void licz(int co) {
		// Run on the calling thread, so the results are ready when it returns.
		new Obliczacz(new JProgressBar(), co).run();
	}

	static void wybierz(int numer) {
		Globalne.nrReprezentacji.setSelectedIndex(numer);
	}

	static String tekst(Komentarze komentarze) {
		return komentarze.getText().trim();
	}

	/** Answers the next relation dialog: clicks the box with this command, or closes the window when it is null. */
	static void odpowiedz(String komenda) {
		// The dialog only shows later, so a watcher waits for it and acts on the event thread.
		gdy(() -> otwarty() != null, () -> {
			Window okno = otwarty();
			if (komenda == null) okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING));
			else kliknij(okno, komenda);
		});
	}

	/** Presses OK in the progress dialog once the computation says it is done. */
	static void ok(BooleanSupplier policzone) {
		gdy(() -> policzone.getAsBoolean() && Globalne.okej.isShowing(), Globalne.okej::doClick);
	}

	private static Window otwarty() {
		for (Window okno : Window.getWindows())
			if (okno instanceof WyborRelacji && okno.isShowing()) return okno;
		return null;
	}

	private static void kliknij(Container pojemnik, String komenda) {
		((AbstractButton) znajdz(pojemnik, k -> k instanceof AbstractButton && komenda.equals(((AbstractButton) k).getActionCommand()))).doClick();
	}

	static Component znajdz(Container pojemnik, Predicate<Component> jaki) {
		for (Component k : pojemnik.getComponents()) {
			if (jaki.test(k)) return k;
			Component znaleziony = k instanceof Container ? znajdz((Container) k, jaki) : null;
			if (znaleziony != null) return znaleziony;
		}
		return null;
	}

	/** Rows of a matrix printed by Komentarze.wypiszMacierz, without the row numbers. */
	static List<String> wiersze(Komentarze tekst) {
		List<String> wiersze = new ArrayList<>();
		for (String linia : tekst.getText().split("\n"))
			if (linia.contains(":")) wiersze.add(linia.substring(0, linia.indexOf(':')).trim().replaceAll(" +", " "));
		return wiersze;
	}

	/** Pixels of this colour in the middle half of the line from vertex w1 to vertex w2. */
	static int piksele(PanelZObrazem obraz, int w1, int w2, Color kolor) {
		int ile = 0;
		// 20 pixels are skipped at each end: for w1 0 and w2 1, x runs 80 to 139, 40 of the 80
		// pixels.
		for (int x = 60 + 80 * w1 + 20; x < 60 + 80 * w2 - 20; x++)
			if (obraz.dajRysunek().getRGB(x, 150) == kolor.getRGB()) ile++;
		return ile;
	}

	/** Whether the label of vertex w, k or 0, is drawn with this colour. */
	static boolean napis(PanelZObrazem obraz, int w, Color kolor) {
		// A 10 by 12 pixel box around the vertex centre.
		for (int x = 60 + 80 * w - 4; x < 60 + 80 * w + 6; x++)
			for (int y = 150 - 8; y < 150 + 4; y++)
				if (obraz.dajRysunek().getRGB(x, y) == kolor.getRGB()) return true;
		return false;
	}

	/** Whether the picture holds nothing but its background. */
	static boolean pusty(PanelZObrazem obraz) {
		for (int x = 0; x < obraz.x; x++)
			for (int y = 0; y < obraz.y; y++)
				if (obraz.dajRysunek().getRGB(x, y) != TLO.getRGB()) return false;
		return true;
	}

	/**
	 * The panels' background colour, assumed by pusty and piksele.
	 */
	static final Color TLO = new Color(150, 150, 160);

	private static void gdy(BooleanSupplier warunek, Runnable akcja) {
		Thread watek = new Thread(() -> {
			while (!warunek.getAsBoolean()) {
				// An interrupt ends the wait without the action.
				try { Thread.sleep(20); } catch (InterruptedException e) { return; }
			}
			SwingUtilities.invokeLater(akcja);
		});
		// Daemon, so a condition that never holds does not keep the JVM running.
		watek.setDaemon(true);
		watek.start();
	}
}
