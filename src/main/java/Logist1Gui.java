/*
 * Frame that reads the logistic parameter, start value and step count, then builds a trajectory
 * with Logist1Calculs and plots it in a SimpleDataViewer. It can save that trajectory as text
 * lines. Saving first asks for a file through a save dialog. If the file already exists, it asks
 * for confirmation through the modal Logist1DialegConfirmar. Desa starts disabled because guardar
 * reads calcul and max, which only calcular sets.
 */
import java.awt.Button;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class Logist1Gui extends Frame
{
	TextField a1,a2,a3;
	Button c1,c2,c3;
	Label l1,l2,l3,l4;
		
	Logist1Calculs  calcul = null;
	SimpleDataViewer sdv = null;
	
	String nom = "sensenom.dat";
	/**
	 * Defaults shown in the text fields; calcular overwrites them with the parsed values.
	 */
	float a = 1.5f;
	float x = 0.1f;
	int max = 100;
	
	Logist1Gui(String s)
	{
		super(s);
	}
	
	public void init()
	{
		setLayout(new GridLayout(0,2,10,10));
		
		a1 = new TextField(Float.toString(a));
		a2 = new TextField(Float.toString(x));
		a3 = new TextField(Integer.toString(max));
		
		c1 = new Button("Calcula");
		c2 = new Button("Desa");
		c3 = new Button("Abandona");
			
		l1 = new Label("Parametre a");
		l2 = new Label("Nombre inicial");
		l3 = new Label("Nombre de passos");
		l4 = new Label("");
		
		add(l1);add(a1); 
		add(l2);add(a2);
		add(l3);add(a3);
		add(c1);add(c2);add(c3);
		add(l4);
		
		pack();
		
		c2.disable();
		
	}
	
	/**
	 * Buttons deliver their label as o, which accioBoto dispatches on; Enter in a text field
	 * reaches accioCamp, which does nothing.
	 */
	public boolean action(Event e,Object o)
	{
		boolean b=true;
		if (e.target instanceof Button)   // Situacions segons component de la interfase
			b = accioBoto((String)o);
		if (e.target instanceof TextField)
			b = accioCamp((TextField)e.target);
		
		return b;
	}
	
	public boolean accioBoto(String nom)
	{
		if(nom.equals("Calcula"))
        {
        	calcular();
        }
        if(nom.equals("Desa"))
        {
        	guardar();
        }
        if(nom.equals("Abandona"))
        {
        	System.exit(0);
        }                
		return true;
	}
	
	
	public boolean accioCamp(TextField c)
	{
		return true;
	}
	
	public void calcular()
	{
	   // Each calculation opens a new viewer and closes the previous one.
	   if( sdv != null )	sdv.dispose();
	   sdv = new SimpleDataViewer("Visor de dades",1);
	   sdv.init();
	   
	   sdv.tpt.frameWidth = 475;
	   sdv.tpt.tickSeparation1 = 20;
	   sdv.tpt.tickSeparation2 = 40;
	   
	   sdv.grf.lx = "Pas de temps";
	   sdv.grf.ly = "Individus (normalitzat)";
	   
	   // Invalid text makes Float.valueOf or parseInt throw NumberFormatException out of this
	   // method after the viewer was already created.
	   Float fa = Float.valueOf(a1.getText());
	   Float fx = Float.valueOf(a2.getText());
	   a = fa.floatValue();
	   x = fx.floatValue();
	   // Kept in the field because guardar later writes this many lines.
	   max = Integer.parseInt(a3.getText());
	   
	   calcul = new Logist1Calculs(a,x,max);
	   
	   c2.enable();
	   
	   // The x coordinates are the step indices, e.g. max 3 plots 0,1,2 against traj[0], traj[1],
	   // traj[2].
	   double[] dext = new double[max];
	   double[] dy = new double[max];
       for(int i=0;i<max;i++) 
       {
       	   dext[i] = i;
       	   dy[i] = calcul.traj[i];
       }
       
       sdv.grf.cjt[0].initializeColor(1);
           sdv.grf.cjt[0].initializeCoordinates(dext,dy);
           sdv.grf.cjt[0].pointType = 2;
	   
       sdv.show();	
       
	}
	
	public void guardar()
	{
		boolean bescriure = true;
		FileWriter fes = null;
		File f1 = null;
		
		try
		{
			l4.setText("");
			f1 = demanarFitxer();
			if( f1 != null )
			{
			  // Existing files are only overwritten if the modal dialog answers yes.
			  if(!f1.exists()) bescriure = true;
			  else bescriure = demanarConfirmacio();
			  
			  if( bescriure )
			  {
			  	fes = new FileWriter(f1);
			  	// The finally block closes the writer even when a write fails; the IOException
			  	// still reaches the outer catch, which shows the error in l4.
			  	try
			  	{
			  		for(int i=0;i<max;i++)
			  		{
			  			// One line per step, the index then the value, e.g. a=1.5, x=0.1 gives "1
			  			// " followed by about 0.135.
			  			fes.write(Integer.toString(i)+" "+Double.toString(calcul.traj[i])+"\n");
			  		}
			  	}
			  	finally { fes.close(); }
			  }	
			}
		}
		catch(IOException ex){ l4.setText("Error en desar"); }
			
       
	}
	
	public boolean demanarConfirmacio()
	{
		Logist1DialegConfirmar diacon = new Logist1DialegConfirmar(this);
		boolean opcio = false;
		// Because the dialog is modal, show returns only after a button hid it, so getOpcio then
		// holds the answer.
		diacon.show();
		opcio = diacon.getOpcio();	
		diacon.dispose();
		return opcio;
	}
	
	public File demanarFitxer()
	{
		FileDialog fd1 = null;
		File f2 = null;
		
	      try
	      {
	         fd1 = new FileDialog(this,"Desa",FileDialog.SAVE);
	         fd1.setFile(nom);
	         fd1.show();
	         // A cancelled dialog returns a null name; File(dir, null) then throws
	         // NullPointerException, which the catch turns into a null result and restores the
	         // default name.
	         nom = fd1.getFile();
	         String dir = fd1.getDirectory();
	         fd1.dispose();
	         f2 = new File(dir,nom);
	      }
	      catch(NullPointerException e)
	      {
	      	f2 = null;
	      	nom = "sensenom.dat";
	      }
	      
		return f2;
	}
	
	public boolean handleEvent(Event evt)
   	{
      // Closing the main window exits the whole program, like Abandona.
      switch(evt.id)        // Aquest event controla el tancament de la finestra
      {
	      case Event.WINDOW_DESTROY:   System.exit(0);   break;
	      default: break;
      }
      return super.handleEvent(evt);
    }

}
