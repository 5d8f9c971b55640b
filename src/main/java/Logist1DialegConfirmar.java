/*
 * Modal yes/no dialog that asks whether to overwrite an existing file. A button click records the
 * choice in opcio and hides the dialog. Hiding it lets the caller's blocked show return, after
 * which the caller reads getOpcio.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;

class Logist1DialegConfirmar extends Dialog
{
	Button c1,c2;
	Label l1;
	/**
	 * Only the D'acord branch sets this to true, so any other outcome reads as no.
	 */
	boolean opcio = false;
	
	Logist1DialegConfirmar(Frame _mare)
	{
		// The true argument makes the dialog modal, so show blocks the caller until hide.
		super(_mare,"Confirma",true);
		setLayout(new GridLayout(0,1,10,10));
		
		c1 = new Button("D'acord");
		c2 = new Button("Cancel.la");
		l1 = new Label("  El fitxer ja existeix. Vols escriure a sobre?");
		
		add(l1);
		add(c1);add(c2);
		pack();
	}	
	
	public boolean action(Event e,Object o)
	{
		boolean b=true;
		if (e.target instanceof Button)   // Situacions segons component de la interfase
		   { b = accioBoto((String)o); }
		
		return b;
	}
	
	/**
	 * Matches on the button label passed as the action argument, so these strings must equal the
	 * labels given to c1 and c2.
	 */
	public boolean accioBoto(String nom)
	{
		if(nom.equals("D'acord"))
        {
        	opcio=true;
        	hide();
        }
        if(nom.equals("Cancel.la"))
        {
        	opcio=false;
        	hide();
        }               
		return true;
	}
	
	public boolean getOpcio()
	{
		return opcio;
	}
}
