/*
 * Draws the data sets as one scatter plot on shared axes. paint first scans every set that has
 * coordinates for the combined x and y range. It then draws the axes with ticks and value labels
 * spaced by the settings, then the two axis labels, and last each point in its set's colour and
 * marker.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class DataGraph extends Canvas
{
	DataViewerSettings tpt;
	String lx = "", ly = "";
	DataSet[] cjt;
	
	DataGraph(DataViewerSettings _tpt,int n)
	{
		tpt = _tpt;
		cjt = new DataSet[n];
		for(int i=0;i<n;i++) cjt[i] = new DataSet();
	}
	
	public void paint(Graphics g)
	{
		// Plot area: left, bottom, right, top edges in pixels.
		int x0 = 50, y0 = getSize().height-40, x1 = getSize().width-20, y1 = 25;
		// Start inverted so the first point sets both ends; sets whose x is null add nothing.
		double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE;
		double ymin = Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
		for(DataSet d : cjt)
		{
			for(int i=0;d.x!=null && i<d.x.length;i++)
			{
				xmin = Math.min(xmin,d.x[i]); xmax = Math.max(xmax,d.x[i]);
				ymin = Math.min(ymin,d.y[i]); ymax = Math.max(ymax,d.y[i]);
			}
		}
		// With no points at all, fall back to a 0 to 1 range; equal ends are widened next so the
		// scaling below never divides by zero.
		if(xmin > xmax) { xmin = ymin = 0; xmax = ymax = 1; }
		if(xmax == xmin) xmax = xmin+1;
		if(ymax == ymin) ymax = ymin+1;
		
		g.setColor(Color.black);
		g.drawLine(x0,y0,x1,y0);
		g.drawLine(x0,y0,x0,y1);
		for(int p=0;x0+p<=x1;p+=tpt.tickSeparation1)
		{
			// With the default 20 and 40, a tick falls every 20 pixels and every other one is long
			// and labelled.
			boolean major = p % tpt.tickSeparation2 == 0;
			g.drawLine(x0+p,y0,x0+p,y0+(major ? 6 : 3));
			if(!major) continue;
			// The label is the data value at this pixel offset: with width 400, x1-x0 is 330, so
			// p=40 shows xmin plus 40/330 of the range.
			String v = valor(xmin+(xmax-xmin)*p/(x1-x0));
			g.drawString(v,x0+p-g.getFontMetrics().stringWidth(v)/2,y0+18);
		}
		for(int p=0;y0-p>=y1;p+=tpt.tickSeparation1)
		{
			boolean major = p % tpt.tickSeparation2 == 0;
			g.drawLine(x0,y0-p,x0-(major ? 6 : 3),y0-p);
			if(major) g.drawString(valor(ymin+(ymax-ymin)*p/(y0-y1)),5,y0-p+4);
		}
		g.drawString(lx,(x0+x1)/2-g.getFontMetrics().stringWidth(lx)/2,y0+34);
		g.drawString(ly,5,y1-10);
		
		for(DataSet d : cjt)
		{
			g.setColor(d.color);
			for(int i=0;d.x!=null && i<d.x.length;i++)
			{
				// Screen y grows downward, so y is subtracted from the bottom edge.
				int px = x0+(int)((d.x[i]-xmin)*(x1-x0)/(xmax-xmin));
				int py = y0-(int)((d.y[i]-ymin)*(y0-y1)/(ymax-ymin));
				switch(d.pointType)
				{
					case 1: g.drawLine(px-2,py,px+2,py); g.drawLine(px,py-2,px,py+2); break;
					case 2: g.drawOval(px-2,py-2,4,4); break;
					default: g.fillRect(px,py,1,1); break;
				}
			}
		}
	}
	
	String valor(double v)
	{
		// Rounds to two decimals: 1.2345 gives round(123.45) = 123, then 1.23.
		return Double.toString(Math.round(v*100)/100.0);
	}
}
