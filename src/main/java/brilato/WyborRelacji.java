/*
 * Builds a modal dialog that shows two candidate relations as check boxes and commits whichever
 * one the user clicks. Both a click and closing the window go through rysujRelacje. That method
 * asks the global relation tree to accept the relation, and only on OK updates the comment bar,
 * the relation list, the quiver picture and the algebra state. It then hides and disposes the
 * dialog.
 */
package brilato;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class WyborRelacji extends JDialog
{
    /**
     * The two candidates; their wypisz() text becomes the check-box labels.
     */
    Droga r1, r2;
    /**
     * Lets rysujRelacje reach the dialog when it is called from the inner listener class.
     */
    JDialog ja = this;

//  -----------------------------------------------------
    public WyborRelacji(Droga relacja1, Droga relacja2)
    {
        // Owned by the main window and modal.
        super(Globalne.glowneOkno, true);
        this.setTitle("Choose the relation");

        r1 = relacja1;
        r2 = relacja2;

        this.setSize(new Dimension(215, 120));
        this.setLocation(300, 250);
        this.setResizable(false);

        // Closing from the title bar commits the first relation, so the dialog never closes
        // without an attempt to add one.
        this.addWindowListener(new WindowAdapter()
                               {
                                   public void windowClosing(WindowEvent e) { rysujRelacje(r1); } } );

        zrobZawartosc();
    }
//  -----------------------------------------------------
    void zrobZawartosc()
    {
        // One listener serves both boxes and tells them apart by action command.
        Sluchacz sluchacz = new Sluchacz();
        JLabel l1 = new JLabel(" You should add one"), l2 = new JLabel(" of the relations:");
        l1.setAlignmentX(JLabel.LEFT_ALIGNMENT);
        l2.setAlignmentX(JLabel.LEFT_ALIGNMENT);

        Box glownePudlo = new Box(BoxLayout.Y_AXIS);
        Box dolnePudlo = new Box(BoxLayout.X_AXIS), pudelko = new Box(BoxLayout.Y_AXIS);

        JCheckBox check1 = new JCheckBox(r1.wypisz()); check1.setActionCommand("pierwsza");
        check1.addActionListener(sluchacz);
        JCheckBox check2 = new JCheckBox(r2.wypisz()); check2.setActionCommand("druga");
        check2.addActionListener(sluchacz);

        dolnePudlo.setAlignmentX(JLabel.LEFT_ALIGNMENT);

        pudelko.add(check1);
        pudelko.add(check2);

        // The rigid area indents the check boxes 75 pixels from the left edge.
        dolnePudlo.add(Box.createRigidArea(new Dimension(75, 20)));
        dolnePudlo.add(pudelko);

        glownePudlo.add(l1);
        glownePudlo.add(l2);
        glownePudlo.add(Box.createVerticalStrut(7));
        glownePudlo.add(dolnePudlo);

        getContentPane().add(glownePudlo);
    }
//  -----------------------------------------------------------------------------------------------
    void rysujRelacje(Droga d)
    {
        // The list, the picture and the algebra state are updated only when the tree accepts the
        // relation with OK.
        int wynik = Globalne.drzewoZRelacjami.dodajRelacje(d);
        if (wynik == Globalne.OK)
        {
            Globalne.komentarze.zmienTekst("Relation added...");
            Globalne.relacjeSpis.dodajRelacje(d);
            Globalne.obrazKolczan.rysujRelacje(d);
            Globalne.stanAlgebry.odswiez(-1);
        }

        // The dialog closes even when the tree rejects the relation. dispose fires windowClosed,
        // not windowClosing, so the window listener does not add r1 a second time.
        ja.setVisible(false);
        ja.dispose();
    }
//  --------------------------------------------------------------------------------------------------
    private class Sluchacz implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // Only one command can match a given event, so each click commits exactly one
            // relation.
            if (e.getActionCommand().equals("pierwsza")) rysujRelacje(r1);
            if (e.getActionCommand().equals("druga")) rysujRelacje(r2);
        }
    }//=======================================
}
