import java.awt.Event;
import java.awt.Frame;

class SimpleDataViewer extends Frame
{
	DataViewerSettings tpt;
	DataGraph grf;
	int n;
	
	SimpleDataViewer(String s,int _n)
	{
		super(s);
		n = _n;
	}
	
	public void init()
	{
		tpt = new DataViewerSettings();
		grf = new DataGraph(tpt,n);
		add("Center",grf);
	}
	
	public void show()
	{
		// The settings are read here, so the caller may change them between init and show.
		setSize(tpt.frameWidth,tpt.frameWidth*3/4);
		super.show();
	}
	
	public boolean handleEvent(Event evt)
	{
		switch(evt.id)        // Closing the viewer hides it; the program goes on.
		{
			case Event.WINDOW_DESTROY:   hide();   break;
			default: break;
		}
		return super.handleEvent(evt);
	}
}
