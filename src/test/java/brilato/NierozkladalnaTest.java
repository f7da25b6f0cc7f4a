package brilato;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** brilato.Nierozkladalna run as a program. */
public class NierozkladalnaTest {
	@Test
	public void mainWypisujeCzteryHasze() {
		PrintStream stare = System.out;
		ByteArrayOutputStream wyjscie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(wyjscie));
		try {
			Nierozkladalna.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main still leaves System.out for later tests.
			System.setOut(stare);
		}
		// the tree it creates has no vertex yet, so every dimension vector is empty
		assertEquals(String.format("%n%n%n%n"), wyjscie.toString());
	}
}
