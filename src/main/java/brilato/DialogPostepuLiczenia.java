package brilato;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Okno dialogowe z paskiem postępu
 *
 */

public class DialogPostepuLiczenia extends JDialog
{
  JProgressBar pasek;

  /**
   * Tworzy okienko
   * @param pasek pasek postępu
   */
  public DialogPostepuLiczenia(JProgressBar pasek)
  {
     // The dialog is modal over the main window, so the caller blocks until the shared okej button
     // hides and disposes it.
     super(Globalne.glowneOkno,true);
     this.pasek=pasek;
     pasek.setMinimumSize(new Dimension(180,20));
     pasek.setPreferredSize(new Dimension(180,20));
     pasek.setMaximumSize(new Dimension(180,20));
     JPanel panel=new JPanel();
     // Together with the empty windowClosing handler, this leaves the shared okej button as the
     // only way to close the dialog.
     setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
     setTitle("Computations...");
     setSize(new Dimension(200,115));
     setLocation(300,250);
     setResizable(false);
     addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {/* nie zamykaj */ };
     }
     );
     JDialog ja=this;
     // The listener is added to the shared global button for each dialog and removes itself
     // when the button closes that dialog.
     Globalne.okej.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
            Globalne.okej.removeActionListener(this);
            ja.setVisible(false);
            ja.dispose();
            Globalne.obliczeniaKomunikat.setText("             ");
         }
     }
     );
     // The label and button are global Swing components, and adding them here moves them out of
     // any earlier container.
     panel.add(Globalne.obliczeniaKomunikat);
     panel.add(pasek);
     panel.setBorder(BorderFactory.createLoweredBevelBorder());
     panel.add(Globalne.okej);
     getContentPane().add(panel);
  }
}
