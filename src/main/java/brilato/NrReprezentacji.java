package brilato;

import java.awt.Dimension;

import javax.swing.JComboBox;

//komponent JComboBox służący do pokazywania numeru reprezentacji 
public class NrReprezentacji extends JComboBox {

	//liczba pozycji na liscie
	int ileItemow;
	
	//ustawia staly rozmiar i komende akcji, lista poczatkowo pusta
	public NrReprezentacji() {
		Dimension wymiar = new Dimension(65, 17);
		this.setMinimumSize(wymiar);
		this.setPreferredSize(wymiar);
		this.setMaximumSize(wymiar);
		this.setEditable(false);
		// Listeners tell this box apart from others by this command string.
		this.setActionCommand("zmiana nr repr");
		ileItemow = 0;
	}
	
	//wypelnia liste pozycjami M0..M(ilosc-1)
	public void ustawIloscReprezentacji(int ilosc) {
		this.removeAllItems();
		for(int i=0; i<ilosc; i++) this.addItem("M"+i);
		ileItemow = ilosc;
	}
	
	//pomaga obsłużyć guziki przodu i wstecz
	public void doPrzodu() {
		int ktory = this.getSelectedIndex();
		// Stops at the last item and does nothing when nothing is selected, which getSelectedIndex
		// reports as -1.
		if(ktory>=0 && ktory<ileItemow-1) {
			this.setSelectedIndex(ktory+1);
		}
	}
	
	//pomaga obsłużyć guziki przodu i wstecz
	public void doTylu() {
		int ktory = this.getSelectedIndex();
		if(ktory>0) {
			this.setSelectedIndex(ktory-1);
		}
	}
}
