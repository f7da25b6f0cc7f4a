/*
 * Builds the application's main window: a fixed-size frame whose four tabs are each laid out from
 * nested Swing Boxes. The panels reuse components kept in static Globalne fields (drawing panels,
 * text areas, buttons, the representation number control), so those fields must already be created
 * when the constructor runs. Every button is wired to one shared SluchaczWszelkichGuzikow listener
 * and is told apart only by its action command string. Sizes are pinned through ustawWymiar and
 * the frame cannot be resized, so the layout rests on these pixel values, and closing the window
 * ends the process.
 */
package brilato;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class GlowneOkno extends JFrame {
    /**
     * One listener instance serves every button in the window. The buttons differ only by their
     * setActionCommand strings, so renaming a command here means the listener must be changed to
     * match.
     */
    SluchaczWszelkichGuzikow sluchacz = new SluchaczWszelkichGuzikow();

    JPanel panelNierozkladalne = new JPanel();
    JPanel panelReprezentacja = new JPanel();
    JPanel panelRozklad = new JPanel();

    /**
     * Attaches the mouse listener to the quiver canvas, builds the tabs, then sizes and shows the
     * frame. Globalne.obrazKolczan and the other globals used by the tab builders must be non-null
     * by now, or a NullPointerException is thrown here.
     */
    public GlowneOkno() {
        super("Indecomposable representations of special biserial trees");

        Globalne.obrazKolczan.addMouseListener( new SluchaczMyszkiKolczanu() );
        stworzZakladki(); //pierwsze zakladki 

        // The frame is fixed at 790x580 and cannot be resized, because every tab below is laid out
        // with fixed pixel sizes.
        setSize(790, 580);
        setResizable(false);
        setVisible( true );

        // Closing the window calls System.exit, which ends the whole process instead of only
        // hiding the frame.
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                }
        ); 

    }
    
    /**
     * Pins a component to one size by giving it the same minimum, preferred and maximum size.
     * BoxLayout honours the maximum size, so without it a component inside a Box would stretch to
     * fill spare room.
     */
    void ustawWymiar( JComponent komp, Dimension wymiar ) {
	komp.setMinimumSize( wymiar ) ;
	komp.setPreferredSize( wymiar ) ;
        komp.setMaximumSize( wymiar );
    }


    /**
     * Wraps a button in a horizontal box with a 5x20 rigid area before it, which indents the
     * button by 5 pixels. The box is left-aligned so it lines up with the other left-aligned items
     * in the vertical column it is added to.
     */
    Box wsadzWPudlo( JButton guzik ) {
	Box zwrot = new Box(BoxLayout.X_AXIS );
        zwrot.setAlignmentX(Component.LEFT_ALIGNMENT);
	zwrot.add(Box.createRigidArea(new Dimension(5, 20)));
	zwrot.add( guzik );
	return zwrot;
    }
    //-----------------------------------------------TWORZENIE ZAKLADEK

    JPanel zbudujPanelAlgebra() {
	/* --------------------------------------------------------------------- zmienne */
	/* dolne okno */
	JPanel glownyPanel = new JPanel( new GridLayout() );
	// Algebra tab: the quiver canvas sits on the right under its title, the algebra state, "dim",
	// the vertex/arrow/relation mode radios and the New and Start buttons are in a left column,
	// and the status line and the relations list are below.
	JPanel panelNaKolczan = new JPanel( new BorderLayout() );
        JLabel napis = new JLabel(" Add: ");
        napis.setForeground(Color.BLACK);
        JLabel gornyNapis = new JLabel("Special biserial tree");
        gornyNapis.setForeground(Color.BLACK);

	// guziki
        Dimension wymiarek = new Dimension(80, 25);
	// New, Start and dim all share the 80x25 size, so the left column keeps an even width.
	JButton nowy = new JButton( "New" );
        ustawWymiar( nowy, wymiarek );
	nowy.setMnemonic( KeyEvent.VK_N );
	nowy.setActionCommand( "zerowanie kolczanu" );
	nowy.addActionListener( sluchacz );
	
	JButton licz = new JButton( "Start" );
        ustawWymiar( licz, wymiarek );
	licz.setMnemonic( KeyEvent.VK_T );
	licz.setActionCommand( "licz nierozkladalne" );
	licz.addActionListener( sluchacz );

	JButton wymiar = new JButton( "dim" );
        ustawWymiar( wymiar, wymiarek );
	wymiar.setMnemonic( KeyEvent.VK_D );
	wymiar.setActionCommand("licz wymiar");
	wymiar.addActionListener( sluchacz );


	/* --------------------------------------------------------------- ustawienia 1 */
	
	panelNaKolczan.setBorder( BorderFactory.createLoweredBevelBorder() );
	panelNaKolczan.add( Globalne.obrazKolczan );
        // The panel is 4 pixels larger than the canvas in each direction because the lowered bevel
        // border takes 2 pixels on every side; for example, a canvas kolczanMaxX wide needs
        // kolczanMaxX + 4.
        ustawWymiar(panelNaKolczan, new Dimension( Globalne.kolczanMaxX + 4, Globalne.kolczanMaxY + 4 ));

        Box glownePudlo = new Box(BoxLayout.Y_AXIS);
        Box gornePudlo = new Box(BoxLayout.X_AXIS);
        Box leweGornePudlo = new Box(BoxLayout.Y_AXIS);//gornePudlo z algebra dim new
        Box praweGornePudlo = new Box(BoxLayout.Y_AXIS);// napis + panelNaKolczan
        Box pomocnicze = new Box(BoxLayout.X_AXIS );
        Box dolnePudlo = new Box(BoxLayout.Y_AXIS);


        pomocnicze.add( gornyNapis );
        praweGornePudlo.add( pomocnicze );
        praweGornePudlo.add( panelNaKolczan ); 

        // BoxLayout aligns the children of a vertical box by their alignmentX, so each item in
        // this column is set to LEFT_ALIGNMENT; one item with another alignment would shift the
        // rest.
        Globalne.stanAlgebry.setAlignmentX( Component.LEFT_ALIGNMENT );
        leweGornePudlo.add( Globalne.stanAlgebry );
	leweGornePudlo.add( Box.createVerticalStrut( 15 ) ); //MAGIC
	leweGornePudlo.add( wsadzWPudlo( wymiar ) );
	leweGornePudlo.add( Box.createVerticalStrut( 25 ) );
        napis.setAlignmentX( Component.LEFT_ALIGNMENT );
	leweGornePudlo.add( napis );

	// The vertex radio button comes from Globalne, unlike the arrow and relation buttons made
	// here, and it starts selected, so vertex mode is the mode in force when the window opens.
	Globalne.wierzcholekButton.setMnemonic( KeyEvent.VK_V );
	Globalne.wierzcholekButton.setActionCommand("algebra radio wierzcholek");
	Globalne.wierzcholekButton.addActionListener( sluchacz );
	Globalne.wierzcholekButton.setSelected(true);

	JRadioButton strzalkaButton = new JRadioButton( "arrow" );
	strzalkaButton.setMnemonic( KeyEvent.VK_A );
	strzalkaButton.setActionCommand("algebra radio strzalka");
	strzalkaButton.addActionListener( sluchacz );

	JRadioButton relacjaButton = new JRadioButton( "relation" );
	relacjaButton.setMnemonic( KeyEvent.VK_R );
	relacjaButton.setActionCommand("algebra radio relacja");
	relacjaButton.addActionListener( sluchacz );

	// The group makes the three mode radios mutually exclusive: selecting one clears the other
	// two.
	ButtonGroup grupa = new ButtonGroup();
	grupa.add( Globalne.wierzcholekButton );
	grupa.add( strzalkaButton );
	grupa.add( relacjaButton );

        Globalne.wierzcholekButton.setAlignmentX( Component.LEFT_ALIGNMENT );
	leweGornePudlo.add( Globalne.wierzcholekButton );
        strzalkaButton.setAlignmentX( Component.LEFT_ALIGNMENT );
	leweGornePudlo.add( strzalkaButton );
        relacjaButton.setAlignmentX( Component.LEFT_ALIGNMENT );
        leweGornePudlo.add( relacjaButton );
	leweGornePudlo.add( Box.createVerticalStrut( 50 ) );	
	leweGornePudlo.add( wsadzWPudlo( nowy ) );
	leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( licz ) );

        

        Globalne.komentarze.setBorder( BorderFactory.createLoweredBevelBorder( ) );
        dolnePudlo.add( Globalne.komentarze );
        // The 700x13 rigid area adds a 13-pixel gap under the status line and keeps the bottom box
        // at least 700 pixels wide.
        dolnePudlo.add( Box.createRigidArea( new Dimension( 700, 13 ) ) );
        // The relations list always shows a vertical scroll bar and never a horizontal one.
        JScrollPane skrol = new JScrollPane( Globalne.relacjeSpis, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        dolnePudlo.add(skrol);


        // The 10x400 rigid areas on both ends pad the row by 10 pixels and hold it to at least 400
        // pixels high.
        gornePudlo.add( Box.createRigidArea( new Dimension( 10, 400 ) ) );
        gornePudlo.add( leweGornePudlo );
        gornePudlo.add( praweGornePudlo );
        gornePudlo.add( Box.createRigidArea( new Dimension( 10, 400 ) ) );
        
        glownePudlo.add( gornePudlo );
        glownePudlo.add( Box.createVerticalStrut(13) );
        glownePudlo.add( dolnePudlo );
        glownyPanel.add( glownePudlo );

	return glownyPanel ;
    }


/**
 * Indecomposables tab: a -1 / number / +1 navigator above the representation canvas, a left column
 * of six operation buttons, then the status line, the V-sequence field and a colour legend.
 */
JPanel zbudujPanelNierozkladalne() {
	/* --------------------------------------------------------------------- zmienne */
	/* srodkowe okno */
	JPanel glownyPanel = new JPanel( new GridLayout() ); //MAGIC
	JPanel panelNaReprezentacje = new JPanel( new BorderLayout() ); //MAGIC

	// guziki
	Dimension wymiarek = new Dimension(21, 17); //MAGIC
	Dimension wymiarGuzikow = new Dimension(82, 25); //MAGIC
	// The small insets let the "-1" and "+1" labels fit inside the 21x17 buttons.
	Insets insety = new Insets( 0, 2, 1, 1 ); //MAGIC

	// ustawienia 1
	ustawWymiar( Globalne.minus1, wymiarek );
	ustawWymiar( Globalne.plus1, wymiarek );
	Globalne.minus1.setMargin( insety );
	Globalne.plus1.setMargin( insety );

	// The number control is registered with the same listener as the -1 and +1 buttons, so it
	// reports its own action events there too.
	Globalne.minus1.setActionCommand( "-1" );
	Globalne.plus1.setActionCommand( "+1" );
	Globalne.minus1.addActionListener( sluchacz );
	Globalne.plus1.addActionListener( sluchacz );
	Globalne.nrReprezentacji.addActionListener( sluchacz );

	// The six operation buttons are global and share one 82x25 size; the listener tells them apart
	// by the commands "soc", "/soc", "rad", "/rad", "DTr" and "ASS".
	ustawWymiar( Globalne.guzikCokol, wymiarGuzikow );
	ustawWymiar( Globalne.guzikPrzezCokol, wymiarGuzikow );
	ustawWymiar( Globalne.guzikRadykal, wymiarGuzikow );
	ustawWymiar( Globalne.guzikPrzezRadykal, wymiarGuzikow );
        ustawWymiar( Globalne.guzikDTr, wymiarGuzikow );
        ustawWymiar( Globalne.guzikASS, wymiarGuzikow );
	Globalne.guzikCokol.setActionCommand( "soc" );
	Globalne.guzikCokol.addActionListener( sluchacz );
	Globalne.guzikPrzezCokol.setActionCommand( "/soc" );
	Globalne.guzikPrzezCokol.addActionListener( sluchacz );
	Globalne.guzikRadykal.setActionCommand( "rad" );
        Globalne.guzikRadykal.addActionListener( sluchacz );
	Globalne.guzikPrzezRadykal.setActionCommand( "/rad" );
        Globalne.guzikPrzezRadykal.addActionListener( sluchacz );
        Globalne.guzikDTr.setActionCommand( "DTr" );
        Globalne.guzikDTr.addActionListener( sluchacz );
	Globalne.guzikASS.setActionCommand( "ASS" );
        Globalne.guzikASS.addActionListener( sluchacz );

	/* --------------------------------------------------------------- ustawienia 2 */
        Box glownePudlo = new Box( BoxLayout.Y_AXIS );
	Box gornePudlo = new Box( BoxLayout.X_AXIS );
	Box leweGornePudlo = new Box( BoxLayout.Y_AXIS ); 
	Box praweGornePudlo = new Box( BoxLayout.Y_AXIS ); 
	Box pomocnicze = new Box( BoxLayout.X_AXIS ); 
        Box dolnePudlo = new Box( BoxLayout.Y_AXIS ); 

	pomocnicze.add( Globalne.minus1 );
	pomocnicze.add( Box.createRigidArea( new Dimension( 15, 15 ) ) );
	pomocnicze.add( Globalne.nrReprezentacji );
	pomocnicze.add( Box.createRigidArea( new Dimension( 15, 15 ) ) );
	pomocnicze.add( Globalne.plus1 );

	praweGornePudlo.add( pomocnicze );
	praweGornePudlo.add( panelNaReprezentacje );
	panelNaReprezentacje.setBorder( BorderFactory.createLoweredBevelBorder() );
	panelNaReprezentacje.add( Globalne.obrazNierozkladalne );
	// Same size as the Algebra canvas panel, so both canvases use the kolczanMaxX by kolczanMaxY
	// drawing area plus the 2-pixel border on each side.
	ustawWymiar( panelNaReprezentacje, new Dimension( Globalne.kolczanMaxX + 4, Globalne.kolczanMaxY + 4 ) );

	leweGornePudlo.add( new JLabel( "       Compute:" )); //MAGIC
	leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( Globalne.guzikRadykal ) );
        leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
        leweGornePudlo.add( wsadzWPudlo( Globalne.guzikPrzezRadykal ) );
	leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( Globalne.guzikCokol ) );
        leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( Globalne.guzikPrzezCokol ) );
        leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( Globalne.guzikDTr ) );
        leweGornePudlo.add( Box.createVerticalStrut( 15 ) );
	leweGornePudlo.add( wsadzWPudlo( Globalne.guzikASS ) );


        Globalne.komentarzeN.setBorder( BorderFactory.createLoweredBevelBorder( ) );
        dolnePudlo.add( Globalne.komentarzeN );
//okalanko
        Box pudloVCiag = new Box( BoxLayout.Y_AXIS );
            Box wierszPodpisu = new Box(BoxLayout.X_AXIS );
            wierszPodpisu.add( new JLabel( "Representation given by V-sequence" ));
            // The 390-pixel rigid area after the label pushes the caption to the left edge of the
            // V-sequence box.
            wierszPodpisu.add( Box.createRigidArea( new Dimension( 390, 5 ) ) );
            pudloVCiag.add( wierszPodpisu );
            // komentarzeVCiag is made 30000 pixels wide, so this pane shows a 600x38 window onto
            // it with a horizontal bar only.
            JScrollPane skrol =new JScrollPane(
                    Globalne.komentarzeVCiag,JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS
                ); //MAGIC
        ustawWymiar( skrol, new Dimension( 600, 38 ) ); //MAGIC
        pudloVCiag.add(skrol);

         
        JPanel legenda = new JPanel( new BorderLayout( ) );
        legenda.setBorder( BorderFactory.createLoweredBevelBorder( ) );  
        ustawWymiar(legenda, new Dimension(114, 54)); //MAGIC
        PanelZObrazem obrazLegenda = new PanelZObrazem( 110, 51 );//MAGIC
        legenda.add(obrazLegenda);
        
        Box dlaLegendyIVCiagu = new Box( BoxLayout.X_AXIS );
        dlaLegendyIVCiagu.add( Box.createRigidArea(new Dimension(32, 54)) ); //MAGIC
        dlaLegendyIVCiagu.add( pudloVCiag );
        
        dlaLegendyIVCiagu.add(Box.createRigidArea(new Dimension(21, 54))); //MAGIC
        dlaLegendyIVCiagu.add(legenda);
        // Draws the legend key for the two arrow colours, KOLOR_ID with "= id" and KOLOR_0 with "=
        // 0". Each text y is 3 pixels below its arrow's y (16 to 19, 35 to 38) so the text sits on
        // the arrow's line.
        obrazLegenda.rysujStrzalke(1, 16, 80, 16, 20, Globalne.KOLOR_ID);
        obrazLegenda.rysujStrzalke(1, 35, 80, 35, 20, Globalne.KOLOR_0);
        obrazLegenda.rysujTekst("= id", 80, 19, Color.WHITE);
        obrazLegenda.rysujTekst("= 0", 80, 38, Color.WHITE);

	gornePudlo.add( Box.createRigidArea( new Dimension( 10, 400 ) ) );
	gornePudlo.add( leweGornePudlo );
	gornePudlo.add( praweGornePudlo ); 
	gornePudlo.add( Box.createRigidArea( new Dimension( 10, 400 ) ) );	

        glownePudlo.add( gornePudlo );
	glownePudlo.add( Box.createVerticalStrut(13) ); //MAGIC
        glownePudlo.add( dolnePudlo );
        // The strut and the legend row are added to dolnePudlo after it has already been put into
        // glownePudlo; this works because Swing lays out the tree only when it is shown.
        dolnePudlo.add(Box.createVerticalStrut(12));
        dolnePudlo.add( dlaLegendyIVCiagu );

	glownyPanel.add( glownePudlo );
	return glownyPanel ;
 }

/**
 * Auslander-Reiten matrix tab: a row of three 132x25 buttons, a "Results:" label and a scrollable
 * text area for the output.
 */
JPanel zbudujPanelMacierzC() {
	/* --------------------------------------------------------------------- zmienne */
	/* dolne okno */
		JPanel glownyPanel = new JPanel( new GridLayout() );
		JPanel panelNaTekst = new JPanel( new BorderLayout() );

		Box glownePudlo = new Box( BoxLayout.Y_AXIS );
		Box gornePudlo = new Box( BoxLayout.X_AXIS );
		JLabel labelWyniki = new JLabel( "Results:" );
                // macierzeTekst is made 10000x10000 pixels, so both scroll bars are always shown
                // to move over it.
                JScrollPane skrolPolaMacierzy = new JScrollPane(Globalne.macierzeTekst,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
                ustawWymiar( skrolPolaMacierzy, new Dimension( Globalne.kolczanMaxX + 4, Globalne.kolczanMaxY + 4 ) );
		// guziki
		Dimension wymiarGuzikow = new Dimension(132, 25); //MAGIC
		JButton opisMacierzy = new JButton( "Description" );
		ustawWymiar( Globalne.macierzCG, wymiarGuzikow );
		ustawWymiar( opisMacierzy, wymiarGuzikow );
		// macierzCG sends the command "C_" and macierzC_G sends "C", so the listener's handling
		// has to be matched to these strings rather than to the field names.
		Globalne.macierzCG.setActionCommand( "C_" );
		Globalne.macierzCG.addActionListener( sluchacz );
		ustawWymiar( Globalne.macierzC_G, wymiarGuzikow );
		Globalne.macierzC_G.setActionCommand( "C" );
		Globalne.macierzC_G.addActionListener( sluchacz );
		opisMacierzy.setActionCommand( "opis macierzy" );
		opisMacierzy.addActionListener( sluchacz );
	/* --------------------------------------------------------------- ustawienia 1 */
                
		panelNaTekst.add(skrolPolaMacierzy);

		gornePudlo.add( Globalne.macierzCG);
		gornePudlo.add(Box.createRigidArea(new Dimension(50, 15))); //MAGIC
		gornePudlo.add( Globalne.macierzC_G );
		gornePudlo.add(Box.createRigidArea(new Dimension(50, 15))); //MAGIC
		gornePudlo.add( opisMacierzy );

		panelNaTekst.setBorder( BorderFactory.createLoweredBevelBorder() );
		ustawWymiar( panelNaTekst, new Dimension( Globalne.kolczanMaxX + 4, Globalne.kolczanMaxY + 4 ) ); //MAGIC

		glownePudlo.add( Box.createVerticalStrut( 20 ) ); //MAGIC
		glownePudlo.add( gornePudlo );
		glownePudlo.add( Box.createVerticalStrut( 30 ) ); //MAGIC
		glownePudlo.add( labelWyniki );
		
		glownePudlo.add( panelNaTekst );

		glownyPanel.add( glownePudlo );
	
	return glownyPanel ;
}



/**
 * About tab: a read-only text area inside a scroll pane, with a 50x50 rigid area above it. This
 * glownyPanel keeps JPanel's default FlowLayout, so the box keeps its preferred size instead of
 * filling the tab.
 */
JPanel zbudujPanelAbout() {
	/* tekst */
	JPanel glownyPanel = new JPanel();
	JTextArea napisy = new JTextArea();

	/* --------------------------------------------------------------------- ustawienia */

	Box glownePudlo = new Box(BoxLayout.Y_AXIS);
	JScrollPane skrolTekstu = new JScrollPane(napisy,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS ); //MAGIC
        ustawWymiar( skrolTekstu, new Dimension( Globalne.kolczanMaxX + 4, Globalne.kolczanMaxY + 4 ) ); //MAGIC
	napisy.setColumns(20);
	napisy.setText(
	"This is Java application which computes certain mathematical objects and allows to \n" +
	"perform some operations on them. If you want to know the theory which stands behind this, \n" +
        "please refer to any representation theory of algebras course, e.g. [1] (see references below).\n\n"+

        " Author: Jan Nowak, Faculty of Mathematics, Example University,\n" +
        "Sampletown. Email: author@university.example\n\n"+

	"This application computes all indecomposable modules (representations) of special biserial \n" +
        "trees (i.e. special biserial algebras [3], which quiver is a tree). You can define it, as a quiver  \n" +
        "with relations, in the tab \"Algebra\". In the tab \"Indecomposables\", you can browse all the \n" +
        "indecomposable representations, compute the Auslander-Reiten sequences (using the  \n "+
        "algorithm presented in [3]), translate (DTr), canonical subobjects and quotients. I hope  \n" +
        "the interface is quite intuitive. Moreover, in the tab \"Auslaned-Reiten matrix\", you can \n" +
	"compute the matrix, which definition and several properties are presented in [2].\n\n" +

        "I hope this application will be useful, especially for people who start their adventure with\n" +
        "fascinating representation theory, to observe how the above objects behave.\n Enjoy!\n\n"+

	"This software uses JGoodies Looks 1.3 look and feel (Copyright (c) 2001-2005 \n" +
        "JGoodies Karsten Lentzsch. All rights reserved) to improve the appearance.\n " +
        "Thanks to the authors!\n\n"+

        "References:\n"+
        "\n[1] I. Assem, D. Simson and A. Skowronski, Elements of Representation Theory of Associative Algebras,\n"+
        "Volume 1, Techniques of Representation Theory, London Math. Soc. Student Texts 65, \n"+
        "Cambridge Univ. Press, Cambridge - New York, 2006.\n"+
        "\n[2] P. Dowbor and J. Nowak, The multiplicity problem for indecomposable decompositions of modules over \n"+
	"a finite dimensional algebra. Algorithms and a computer algebra approach, Colloquium Math., 107 (2007), 221-261.\n\n"+
        "[3] A. Skowronski and J. Waschbusch, Representation-finite biserial algebras, J. reine angew. Mathematik,\n"+
        "345 (1983), 172-181." );
	// Turning off editing keeps the text selectable while the user cannot change it.
	napisy.setEditable(false);

	glownePudlo.add( Box.createRigidArea( new Dimension( 50, 50 ) ) ); //MAGIC
	glownePudlo.add( skrolTekstu );
	
        glownyPanel.add(glownePudlo);

	return glownyPanel;
}


//-------------------------------------------------------------------------------------
// ponizej tworze po kolei zakladki w oknie
    public void stworzZakladki() {
	// Sets the tab order and builds each panel in turn. A Swing component can have only one
	// parent, so each shared global component must be added to exactly one tab; adding it again
	// elsewhere would remove it from the first.
	JTabbedPane zakladki = new JTabbedPane( JTabbedPane.TOP );
	zakladki.addTab( "Algebra", zbudujPanelAlgebra() );
	zakladki.addTab( "Indecomposables", zbudujPanelNierozkladalne() );
	zakladki.addTab( "Auslander-Reiten matrix", zbudujPanelMacierzC() );
	zakladki.addTab( "About", zbudujPanelAbout() );
	getContentPane().add( zakladki );
    }
}
