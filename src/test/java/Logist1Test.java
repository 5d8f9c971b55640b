/*
 * Drives a Logist1Gui built with init through its button actions and checks its fields, its viewer
 * window and the files that guardar writes. The save and confirm dialogs block guardar, so answer
 * replies to them from another thread, and showing polls the open windows until the wanted one
 * appears.
 */
import static org.junit.Assert.*;

import java.awt.FileDialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

public class Logist1Test
{
	Logist1Gui gui()
	{
		Logist1Gui g = new Logist1Gui("Logist1");
		g.init();
		return g;
	}
	
	@Test
	public void startHoldsTheDefaultsWithDesaDisabled()
	{
		Logist1Gui g = gui();
		assertEquals("1.5",g.a1.getText());
		assertEquals("0.1",g.a2.getText());
		assertEquals("100",g.a3.getText());
		assertFalse(g.c2.isEnabled());
	}
	
	@Test
	public void calculaPlotsTheTrajectoryInANewViewer()
	{
		Logist1Gui g = gui();
		g.accioBoto("Calcula");
		// Matches 1.5 × 0.1 × 0.9 from the default field values.
		assertEquals(0.135,g.calcul.traj[1],1e-6);
		assertTrue(g.c2.isEnabled());
		SimpleDataViewer first = g.sdv;
		assertTrue(first.isShowing());
		DataSet d = first.grf.cjt[0];
		assertEquals(g.max,d.x.length);
		
		BufferedImage img = new BufferedImage(first.grf.getWidth(),first.grf.getHeight(),BufferedImage.TYPE_INT_RGB);
		// Paints into an off-screen image and looks for any pixel in the set's colour.
		first.grf.paint(img.getGraphics());
		boolean found = false;
		for(int x=0;x<img.getWidth();x++)
			for(int y=0;y<img.getHeight();y++)
				found |= img.getRGB(x,y) == d.color.getRGB();
		assertTrue(found);
		
		// A second Calcula hides the first viewer and shows a new one.
		g.accioBoto("Calcula");
		assertFalse(first.isShowing());
		assertTrue(g.sdv.isShowing());
	}
	
	@Test(timeout = 60000)
	public void desaWritesAndAsksBeforeOverwriting() throws Exception
	{
		Logist1Gui g = gui();
		g.accioBoto("Calcula");
		File dir = Files.createTempDirectory("logist1").toFile();
		File f = new File(dir,"traj.dat");
		
		answer(dir,"traj.dat",null);
		g.guardar();
		List<String> lines = Files.readAllLines(f.toPath());
		assertEquals(g.max,lines.size());
		// 0.10000000149011612 is the float 0.1 widened to double.
		assertEquals("0 0.10000000149011612",lines.get(0));
		
		Files.write(f.toPath(),"x\n".getBytes());
		// Choosing Cancel.la in the Confirma dialog leaves the existing file as it was.
		answer(dir,"traj.dat","Cancel.la");
		g.guardar();
		assertEquals(List.of("x"),Files.readAllLines(f.toPath()));
		
		answer(dir,"traj.dat","D'acord");
		g.guardar();
		assertEquals(g.max,Files.readAllLines(f.toPath()).size());
		
		// A directory that does not exist makes the write fail and sets l4.
		answer(new File(dir,"no"),"traj.dat",null);
		g.guardar();
		assertEquals("Error en desar",g.l4.getText());
		
		// With no file name chosen nothing is written, l4 is cleared and nom is sensenom.dat.
		answer(dir,null,null);
		g.guardar();
		assertEquals("",g.l4.getText());
		assertEquals("sensenom.dat",g.nom);
		assertEquals(1,dir.list().length);
	}
	
	/** Answers, from a second thread, the save dialog and then, if asked, the Confirma dialog. */
	static void answer(File dir,String file,String confirm)
	{
		new Thread(() -> {
			FileDialog fd = (FileDialog)showing(FileDialog.class);
			fd.setDirectory(dir.getPath());
			fd.setFile(file);
			fd.hide();
			if(confirm != null) ((Logist1DialegConfirmar)showing(Logist1DialegConfirmar.class)).accioBoto(confirm);
		}).start();
	}
	
	static Window showing(Class<?> c)
	{
		// There is no limit here; the test's 60 second timeout ends a wait that never finds the
		// window.
		while(true)
		{
			for(Window w : Window.getWindows())
				if(c.isInstance(w) && w.isShowing()) return w;
			try { Thread.sleep(50); } catch(InterruptedException e) { }
		}
	}
}
